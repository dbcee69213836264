// 替身：uCrop 的裁剪页 UCropActivity：不显示界面，把源图片复制到目标 Uri 后以 RESULT_OK 返回
// （EXTRA_OUTPUT_URI 与图片宽高，PictureSelector 用 Crop.getOutput 读取）；复制失败返回 RESULT_ERROR。
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) throw new IOException("输入或输出地址为空");
            // The bytes are copied unchanged, so intent crop, format and quality options are
            // ignored, unlike uCrop, which writes the cropped, compressed bitmap.
            try (InputStream in = open(input); OutputStream out = create(output)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            Intent result = new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output);
            // Sizes are set only for file Uris, and come from the uncropped image; uCrop reports
            // the cropped size.
            if (isFile(output)) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(output.getPath(), bounds);
                result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth);
                result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight);
                if (bounds.outHeight > 0) {
                    result.putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, bounds.outWidth / (float) bounds.outHeight);
                }
            }
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }

    private InputStream open(Uri uri) throws IOException {
        if (isFile(uri)) return new FileInputStream(uri.getPath());
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("无法读取 " + uri);
        return in;
    }

    private OutputStream create(Uri uri) throws IOException {
        if (isFile(uri)) {
            File parent = new File(uri.getPath()).getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("无法写入 " + uri);
        return out;
    }
}
