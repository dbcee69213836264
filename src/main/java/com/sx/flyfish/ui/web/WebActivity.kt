/*
 * Shows a title and either a web page or an HTML fragment in a WebView. title and content are
 * lateinit and must be injected before initData or initViewModel read them. initWebView configures
 * the view and its clients. It then loads content directly as a URL when it starts with "http", or
 * otherwise as inline HTML through loadContent. initViewModel also posts both values into WebVM.
 */
package com.sx.flyfish.ui.web

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActWebBinding

@Route(path = "/app/web")
class WebActivity :
    AppBarBaseActivity<ActWebBinding, WebVM, LayoutAppBarBinding>(R.layout.act_web) {
    lateinit var title: String //标题
    lateinit var content: String //内容

    override fun initData() {
        titleBar.setTitle(title)
        initWebView(content)
    }

    private fun initWebView(content: String) {
        mBinding?.webView?.settings!!.apply {
            defaultTextEncodingName = "UTF-8"
            //如果访问的页面中有Javascript，则WebView必须设置支持Javascript
            javaScriptEnabled = true
            //启用 DOM 存储
            domStorageEnabled = true
            allowFileAccess = false
        }
        mBinding?.webView?.webChromeClient = WebChromeClient()
        mBinding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                //页面加载完再去掉边距，之前还没有文档
                view.loadUrl("javascript:document.getElementsByTagName('body')[0].style.marginBottom = '0px';document.getElementsByTagName('body')[0].style.marginRight = '0px';")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return try {
                    // http and https links stay in this WebView. Any other scheme, such as tel: or
                    // mailto:, is sent out as a browsable VIEW intent with component and selector
                    // cleared. Returning true means the WebView never loads the original URL
                    // itself.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    }
                    true
                } catch (e: Exception) {
                    true //没有应用能打开这个链接：也不交给 WebView 加载
                }

            }
        }
        if (content.startsWith("http"))
            mBinding.webView.loadUrl(content)
        else
            loadContent(content)
    }

    private fun loadContent(content: String) {
        // Adds a style to every img tag so images scale to the screen width. For example, "<img
        // src=a>" becomes "<img style=\"max-width:100%;...\" src=a>". Empty content loads an empty
        // page.
        val data = if (TextUtils.isEmpty(content)) "" else content.replace(
            "<img",
            "<img style=\"max-width:100%;width:auto;height:auto;\""
        )
        mBinding?.webView?.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.title.postValue(title)
        mViewModel.webData.postValue(content)
    }
}
