// 替身：Phoenix 图片/视频选择器（com.github.guoxiaoxing:phoenix，Maven 仓库未提供）的 MimeType：文件类型常量与判断。
package com.guoxiaoxing.phoenix.core.model;

import android.text.TextUtils;

public final class MimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** 由 mime type 得到文件类型：video/* 为视频，其余按图片处理 */
    public static int getFileType(String mimeType) {
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("video")) return ofVideo();
        return ofImage();
    }

    /** 由扩展名得到 mime type，不认识的返回 null */
    public static String fromFileName(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return "image/" + ext;
            case "mp4":
            case "webm":
                return "video/" + ext;
            case "3gp":
                return "video/3gpp";
            case "mkv":
                return "video/x-matroska";
            case "mov":
                return "video/quicktime";
            case "avi":
                return "video/x-msvideo";
            default:
                return null;
        }
    }
}
