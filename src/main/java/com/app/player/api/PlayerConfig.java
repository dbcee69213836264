/*
 * Applies a fixed set of options to an AliPlayer and returns the same player. A local cache is
 * turned on only when storage permissions are held, while the network, buffering, display and
 * decoding settings are applied on every call. The cache folder comes from getDefPath and is
 * created on demand by getFilePath before its path is handed to the SDK.
 */
package com.app.player.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;

import java.io.File;

public final class PlayerConfig {
    /**
     * Both must be granted for caching to be turned on.
     */
    private final String[] permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final String FOLDER_CACHE = "cache";
    private static final String FOLDER_FILE = "file";

    /**
     * mkdirs also creates any missing parent folders, e.g. both cache and file under the base
     * path.
     */
    private File createFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private String getDefPath(Context context) {
        // With external storage mounted, the base is a folder named after the package at the
        // storage root; otherwise an app-specific directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getPackageName();
        } else {
            boolean isExternalStorage = context.getExternalCacheDir() != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.getExternalStorageDirectory().getFreeSpace() > 0;
            if (isExternalStorage) {
                return context.getExternalCacheDir().getAbsolutePath();
            } else {
                return context.getCacheDir().getAbsolutePath();
            }
        }
    }

    /**
     * Yields the base path followed by cache/file.
     */
    private File getFilePath(Context context) {
        //本地缓存文件夹
        return createFile(getDefPath(context) + File.separator + FOLDER_CACHE + File.separator + FOLDER_FILE);
    }

    /**
     * True only if every permission passes; an empty array gives true.
     */
    private static boolean checkPermissionsGroup(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean checkPermission(Context context, String permission) {
        // Before API 23, permissions are granted at install time, so they count as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without the permissions the cache config is left untouched, and only the playback settings
     * below are applied.
     */
    public AliPlayer setConfig(Context context, AliPlayer aliPlayer) {
        //有存储权限时开启本地缓存
        if (checkPermissionsGroup(context, permission)) {
            //缓存配置
            CacheConfig cacheConfig = new CacheConfig();
            //开启缓存功能
            cacheConfig.mEnable = true;
            //能够缓存的单个文件最大时长。超过此长度则不缓存
            cacheConfig.mMaxDurationS = 100;
            //缓存文件位置
            cacheConfig.mDir = getFilePath(context).getAbsolutePath();
            //缓存能使用的最大磁盘占用大小。单位MB
            cacheConfig.mMaxSizeMB = 1024;
            // A single file longer than 100 s is not cached, and the whole cache is capped at 1024
            // MB.
            aliPlayer.setCacheConfig(cacheConfig);
        }
        //配置播放
        com.aliyun.player.nativeclass.PlayerConfig config = aliPlayer.getConfig();
        //最大延迟。直播有效
        config.mMaxDelayTime = 0;
        //30秒超时
        config.mNetworkTimeout = 30 * 1000;
        //最大重试次数
        config.mNetworkRetryCount = 2;
        //最大缓冲区时长。单位ms
        config.mMaxBufferDuration = 60 * 1000;
        //高缓冲时长。单位ms。当网络不好导致加载数据时，如果加载到这个时长，就会结束加载状态
        config.mHighBufferDuration = 3 * 1000;
        //起播缓冲区时长。单位ms。这个时间设置越短，起播越快。也可能会导致之后的播放时间较短，需要反复进行缓冲。
        config.mStartBufferDuration = 1 * 1000;
        // The edits made above to the fetched config take effect through this call.
        aliPlayer.setConfig(config);
        //设置镜像模式
        aliPlayer.setMirrorMode(IPlayer.MirrorMode.MIRROR_MODE_NONE);
        //设置顺时针旋转的角度
        aliPlayer.setRotateMode(IPlayer.RotateMode.ROTATE_0);
        //画面缩放模式
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // 启用硬解码
        aliPlayer.enableHardwareDecoder(true);
        // Returns the same player that was passed in, so calls can be chained.
        return aliPlayer;
    }
}
