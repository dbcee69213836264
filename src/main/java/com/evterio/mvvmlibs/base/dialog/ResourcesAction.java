/*
 * Gives an implementer string, drawable, color, system service and Resources lookups from
 * getContext alone, each default method delegating to that context or to ContextCompat.
 */
package com.evterio.mvvmlibs.base.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * 资源处理
 */
public interface ResourcesAction {
    /**
     * 获取字符串
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    default String getString(@StringRes int id, Object... formatArgs) {
        // formatArgs fill the string's format placeholders, as with String.format.
        return getResources().getString(id, formatArgs);
    }

    /**
     * 获取 Drawable
     */
    default Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat uses the newer platform lookup where available and the older API
        // otherwise.
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取 Color
     */
    default int getColor(@ColorRes int id) {
        // Returns a packed ARGB int, not the resource id.
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取 系统服务
     */
    default <S> S getSystemService(@NonNull Class<S> serviceClass) {
        // Returns null when the platform has no service of that class.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }

    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 上下文
     */
    Context getContext();
}
