// 替身：Phoenix 图片/视频选择器的 PhoenixOption：选择参数，start 打开选择页 PickerActivity。
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.PickerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhoenixOption implements Serializable {
    /** 主题色（选择页标题栏的颜色） */
    public static final int THEME_BLUE = 0xFF2196F3;

    private int theme = THEME_BLUE;
    private int fileType = MimeType.ofAll();
    private int maxPickNumber = 9;
    private int minPickNumber = 0;
    private int mediaFilterSize = 0;
    private boolean enableGif = false;
    private ArrayList<MediaEntity> pickedMediaList = new ArrayList<>();

    public PhoenixOption theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        this.minPickNumber = minPickNumber;
        return this;
    }

    /** 多少 KB 以下的文件不显示 */
    public PhoenixOption mediaFilterSize(int mediaFilterSize) {
        this.mediaFilterSize = mediaFilterSize;
        return this;
    }

    public PhoenixOption enableGif(boolean enableGif) {
        this.enableGif = enableGif;
        return this;
    }

    public PhoenixOption pickedMediaList(List<MediaEntity> pickedMediaList) {
        this.pickedMediaList = pickedMediaList == null ? new ArrayList<>() : new ArrayList<>(pickedMediaList);
        return this;
    }

    // 以下选项在选择页中没有对应功能（无预览、相机、压缩、缩略图、录像）
    public PhoenixOption spanCount(int spanCount) {
        return this;
    }

    public PhoenixOption enablePreview(boolean enablePreview) {
        return this;
    }

    public PhoenixOption enableCamera(boolean enableCamera) {
        return this;
    }

    public PhoenixOption enableAnimation(boolean enableAnimation) {
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        return this;
    }

    public PhoenixOption compressPictureFilterSize(int size) {
        return this;
    }

    public PhoenixOption compressVideoFilterSize(int size) {
        return this;
    }

    public PhoenixOption thumbnailHeight(int height) {
        return this;
    }

    public PhoenixOption thumbnailWidth(int width) {
        return this;
    }

    public PhoenixOption enableClickSound(boolean enableClickSound) {
        return this;
    }

    public PhoenixOption recordVideoTime(int seconds) {
        return this;
    }

    public int getTheme() {
        return theme;
    }

    public int getFileType() {
        return fileType;
    }

    public int getMaxPickNumber() {
        return maxPickNumber;
    }

    public int getMinPickNumber() {
        return minPickNumber;
    }

    public int getMediaFilterSize() {
        return mediaFilterSize;
    }

    public boolean isEnableGif() {
        return enableGif;
    }

    public ArrayList<MediaEntity> getPickedMediaList() {
        return pickedMediaList;
    }

    /**
     * 打开选择页
     *
     * @param type 1 选择媒体，3 浏览已选媒体
     */
    public void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, PickerActivity.class);
        intent.putExtra(PickerActivity.EXTRA_OPTION, this);
        intent.putExtra(PickerActivity.EXTRA_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }
}
