/*
 * Holds integer codes in two groups, REQUEST_* and SHARE_*, all assigned once in the static block;
 * the fields are public, non-final Integer objects, so any code can reassign them.
 */
package com.sx.flyfish.arouter;

public class Constant {

    public static Integer REQUEST_SET_NICKNAME;


    public static Integer REQUEST_SET_INTRO;
    public static Integer REQUEST_SET_HOBBY;

    public static Integer REQUEST_APP_LOCATION;
    public static Integer REQUEST_APP_PHONE;
    public static Integer REQUEST_BROWEING_TIME;
    public static Integer REQUEST_APP_UPDATE;
    public static Integer REQUEST_APP_AD;

    // 分享
    public static Integer SHARE_WX_FRI;  //微信朋友
    public static Integer SHARE_WX_CRICLE;
    public static Integer SHARE_COPY_LINE;
    public static Integer SHARE_PRI_LETTER;
    public static Integer SHARE_REPORT;  //投诉
    public static Integer SHARE_DETELE;

    static {
        REQUEST_SET_NICKNAME = 1;
        REQUEST_SET_INTRO = 2;
        REQUEST_SET_HOBBY = 3;
        REQUEST_APP_LOCATION = 4;
        REQUEST_APP_PHONE = 5;
        REQUEST_BROWEING_TIME = 6;
        REQUEST_APP_UPDATE = 7;
        REQUEST_APP_AD = 8;
        // SHARE codes 5 to 8 equal REQUEST_APP_PHONE to REQUEST_APP_AD, so a value alone doesn't
        // tell which group it came from.
        SHARE_WX_FRI = 5;
        SHARE_WX_CRICLE = 6;
        SHARE_COPY_LINE = 7;
        SHARE_PRI_LETTER = 8;
        SHARE_REPORT = 9;
        SHARE_DETELE = 16;
    }


}
