/*
 * Applies one fixed set of WebView settings, with JavaScript, DOM storage and file access on,
 * caching off and text at 200%, then shows the data string as an HTML page.
 */
package com.sx.flyfish.binding;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Desc WebView 的view binding
 *
 */
public class WebViewBinding {

    /**
     * 设置WebView的属性
     */
    public static void setWebData(WebView webView, String data) {
        if (webView != null) {
            WebSettings setting = webView.getSettings();
            setting.setJavaScriptEnabled(true);
            setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
            setting.setUseWideViewPort(true);
            setting.setLoadWithOverviewMode(true);
            setting.setSupportZoom(false);
            setting.setDisplayZoomControls(true);
            setting.setTextZoom(200);

            setting.setLoadsImagesAutomatically(true);
            setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            setting.setAllowFileAccess(true);
            setting.setJavaScriptCanOpenWindowsAutomatically(true);
            setting.setSupportMultipleWindows(true);
            setting.setAppCacheEnabled(true);
            setting.setDomStorageEnabled(true);
            setting.setBlockNetworkImage(false);
            setting.setJavaScriptCanOpenWindowsAutomatically(true);
            // Empty or null data leaves the page as it is, though the settings above are still
            // applied.
            if (!TextUtils.isEmpty(data)) {
                // A null base URL with UTF-8 HTML loads the string as markup rather than as a URL.
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }
        }

    }
}
