/*
 * Wraps a context in a configuration that uses the language tag saved in preferences, or returns
 * it unchanged when the tag is null or empty.
 */
package com.evterio.mvvmlibs.utils.languageSwitch

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * 多语言切换：按保存的语言生成对应 Locale 的 Context
 */
object LanguageUtils {

    /** 与 SPUtils 相同的 SharedPreferences 文件 */
    private const val SP_NAME = "default"

    /** 保存的语言标签，如 "zh-CN"、"en" */
    private const val KEY_LANGUAGE = "language"

    /**
     * 返回使用已保存语言的 Context；没有保存语言时原样返回
     */
    @JvmStatic
    fun attachBaseContext(context: Context?): Context? {
        if (context == null) return null
        val tag = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
        if (tag.isNullOrEmpty()) return context
        val locale = Locale.forLanguageTag(tag)
        // Also changes the default locale for the whole process, so formatting based on Locale
        // follows the chosen language.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // The configuration is copied first, so the original context's resources stay unchanged.
        return context.createConfigurationContext(config)
    }
}
