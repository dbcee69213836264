// 替身：PictureSelector 的 uCrop 分支（io.github.lucksiege:ucrop，Maven 仓库未提供）的 UCrop：
// start 打开 UCropActivity，它把源图片原样复制到目标 Uri（不做裁剪），按 uCrop 的约定返回结果。
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource（同批的全部图片）替身不用：UCropActivity 只复制 source 一张 */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    /**
     * Options are ignored here, and start sends only the two Uris. In uCrop, withOptions copies
     * the option bundle into the extras of the launch intent.
     */
    public UCrop withOptions(Options options) {
        return this; // 替身不裁剪，选项无人读取
    }

    public void setImageEngine(UCropImageEngine engine) {
        // 替身不显示图片，引擎无人调用
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(context, UCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** 裁剪选项：替身不裁剪，各项设置无人读取 */
    public static class Options {
        /**
         * These setters do nothing here. uCrop's Options stores each setting in its option bundle.
         */
        public void setCircleDimmedLayer(boolean isCircle) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void withAspectRatio(float x, float y) {
        }
    }
}
