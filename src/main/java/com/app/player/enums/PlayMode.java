/*
 * Names which path started playback: prepared, auto-start or loop restart.
 */
package com.app.player.enums;

//播放模式
public enum PlayMode {
    MANUAL, AUTO, LOOP;
}
