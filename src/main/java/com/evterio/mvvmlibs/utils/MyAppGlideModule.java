package com.evterio.mvvmlibs.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的 AppGlideModule，生成 {@link GlideApp} 所需
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    /**
     * 不再解析 AndroidManifest 中的 GlideModule
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
