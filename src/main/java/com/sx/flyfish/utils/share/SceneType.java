/*
 * Lists the three share targets that ShareHelper maps to WeChat scene constants.
 */
package com.sx.flyfish.utils.share;

public enum SceneType {
    SESSION,
    FRIENDS,
    FAVORITE    // 微信收藏
}
