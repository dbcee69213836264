/*
 * Small static helpers: joining strings with commas, reading the app's version name, and
 * formatting a millisecond time with a pattern.
 */
package com.sx.flyfish.utils;

import android.content.Context;

import com.evterio.mvvmlibs.utils.AppUtils;
import com.evterio.mvvmlibs.utils.ListUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 常用工具
 */
public class AndroidUtil {

    /**
     * 列表转为逗号分隔的字符串，列表为 null 时返回 null
     */
    public static String listToString(List<String> list) {
        return list == null ? null : ListUtil.jointString(",", list);
    }

    /**
     * 当前应用的版本名
     */
    public static String getVersionName(Context context) {
        return AppUtils.INSTANCE.getVersionName();
    }

    /**
     * 毫秒时间转为指定格式的字符串
     */
    public static String conversionTime(long time, String pattern) {
        // A new formatter is made for each call, so no SimpleDateFormat is shared. It uses the
        // default locale and time zone; for example, time 0 with "HH:mm" gives "08:00" in a UTC+8
        // zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
