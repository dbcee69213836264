// 替身：Phoenix 图片/视频选择器的 MediaEntity：选中的一个媒体文件（路径、mime type、宽高）。
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

public class MediaEntity implements Serializable {
    private String finalPath;
    private String mimeType;
    private int width;
    private int height;

    public MediaEntity() {
    }

    public MediaEntity(String finalPath, String mimeType, int width, int height) {
        this.finalPath = finalPath;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }

    public String getFinalPath() {
        return finalPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
