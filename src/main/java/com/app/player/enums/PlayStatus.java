/*
 * Maps the player's integer state codes -1 through 7 to constants with Chinese descriptions. Both
 * lookups scan values() linearly and fall back to UNKNOWN for any code that is not listed.
 */
package com.app.player.enums;

//播放状态
public enum PlayStatus {
    UNKNOWN(-1, "未知状态"),
    IDLE(0, "空状态"),
    INIT(1, "初始化状态"),
    PREPARED(2, "准备播放"),
    STARTED(3, "开始播放"),
    PAUSED(4, "暂停播放"),
    STOPPED(5, "停止播放"),
    COMPLETION(6, "播放结束"),
    ERROR(7, "出错状态");

    int code;
    String str;

    PlayStatus(int code, String str) {
        this.code = code;
        this.str = str;
    }
    public int getCode() {
        return code;
    }

    public String getStr() {
        return str;
    }

    public static String getStr(int code) {
        for (PlayStatus type : PlayStatus.values()) {
            if (code == type.getCode()) {
                return type.getStr();
            }
        }
        return UNKNOWN.str;
    }

    /**
     * The state-change handler uses this, so out-of-range codes still yield a non-null status.
     */
    public static PlayStatus getStatusEnum(int code) {
        for (PlayStatus type : PlayStatus.values()) {
            if (code == type.getCode()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
