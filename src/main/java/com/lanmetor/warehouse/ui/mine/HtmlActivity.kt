/*
 * Shows a web page in a WebView under a title bar, with an optional privacy-consent bar at the
 * bottom. Callers launch it through start, which puts the address under "URL" and the privacy flag
 * under "key_extra". initView reads both extras, normalizes the address, picks a title by exact
 * match and configures the WebView. initData then loads whatever url holds at that moment, so the
 * extra only takes effect if initView has already run. The back key and the two bar buttons step
 * back through the WebView history, and once none is left they open MainActivity and finish.
 */
package com.lanmetor.warehouse.ui.mine

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.ui.MainActivity
import app.binding.HtmlBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.EnterpriseViewModel

class HtmlActivity : BaseActivity<ViewBinding>() {
    /**
     * Used when no "URL" extra is given, and it matches the privacy title case below, so the
     * default screen opens as the privacy policy.
     */
    private var url = "https://h5.app.example/privacy.html"
    private val viewModel: EnterpriseViewModel by viewModel()

    companion object {
        // The type argument is stored as the address and normalized later in initView, so a bare
        // host path is accepted here.
        fun start(context: Context, type: String, showPrivacy: Boolean) {
            val intent = Intent(context, HtmlActivity::class.java)
            val bundle = Bundle()
            bundle.putString("URL", type)
            bundle.putBoolean("key_extra", showPrivacy)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun normalizeUrl(url: String): String {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return "https://$url"
        }
        return url
    }
    /**
     * Bound to both bar buttons unless the privacy bar is visible, in which case initView replaces
     * these listeners.
     */
    override fun onClick(view: View) {
        val currentBinding = binding as HtmlBinding?
        val webView = currentBinding?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            navigateTo(MainActivity::class.java)
            finish()
        }
    }
    /**
     * Returns true for the back key in both branches, so the default back handling never runs;
     * every other key goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentBinding = binding as HtmlBinding?
            val webView = currentBinding?.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack() // 网页返回
            } else {
                navigateTo(MainActivity::class.java)
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createBinding(): ViewBinding {
        return HtmlBinding.inflate(layoutInflater)
    }
    override fun initData() {
        (binding as HtmlBinding?)?.webView?.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // A missing extra keeps the default privacy address.
        intent?.extras?.getString("URL")?.let {
            url = normalizeUrl(it)
        }
        observeViewModel(viewModel)
        val currentBinding = binding as HtmlBinding?
        currentBinding?.let { vb ->
            vb.privacyContainer.visibility = if (intent?.extras?.getBoolean("key_extra") == true) View.VISIBLE else View.GONE

            // A view keeps only its last click listener, so the consent listeners set just below
            // override these two when the privacy bar is shown.
            vb.rightButton.setOnClickListener(::onClick)
            vb.leftButton.setOnClickListener(::onClick)
            // The privacy bar: agree stores the consent (ClickActionListener case 19), decline withdraws it (ClickDispatcher case 19).
            if (vb.privacyContainer.visibility == View.VISIBLE) {
                vb.rightButton.setOnClickListener(app.adapter.ClickActionListener(this, 19))
                vb.leftButton.setOnClickListener(app.adapter.ClickDispatcher(this, 19))
            }
            when (url) {
                "https://h5.app.example/problemList.html" -> {
                    vb.titleBar.setTitle("常见问题")
                }
                "https://h5.app.example/customerService.html" -> {
                    vb.titleBar.setTitle("联系客服")
                }
                "https://h5.app.example/privacy.html" -> {
                    vb.titleBar.setTitle("隐私政策")
                }
                "https://h5.app.example/about.html" -> {
                    vb.titleBar.setTitle("关于我们")
                }
            }
            val settings: WebSettings = vb.webView.settings

            // 基础设置
            settings.javaScriptEnabled = true               // 启用JavaScript
            settings.useWideViewPort = true                // 适配宽屏
            settings.loadWithOverviewMode = true           // 缩放以适应屏幕
            settings.setSupportZoom(true)                  // 支持缩放
            settings.builtInZoomControls = true            // 启用内置缩放
            settings.displayZoomControls = false           // 隐藏系统缩放控件

            // Serves cached content even when it has expired and goes to the network only if
            // nothing is cached.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 缓存模式
            settings.setAllowFileAccess(true)              // 允许文件访问
            settings.javaScriptCanOpenWindowsAutomatically = true // 允许JS弹窗
            settings.loadsImagesAutomatically = true      // 自动加载图片
            settings.defaultTextEncodingName = "utf-8"    // 设置编码
            // 设置 WebViewClient（处理页面加载行为）
            vb.webView.webViewClient = object : WebViewClient() {
                // Links with a scheme other than http or https are handed to the system as
                // ACTION_VIEW. If no app handles them, the exception is swallowed. Returning true
                // keeps the WebView from loading them itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val scheme = request?.url?.scheme
                    if (scheme != null && scheme != "http" && scheme != "https") {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        } catch (e: ActivityNotFoundException) {
                        }
                        return true
                    }
                    // 在当前 WebView 中打开链接
                    view?.loadUrl( normalizeUrl(request?.url.toString()))
                    return true
                }
            }
            vb.webView.webChromeClient = object : WebChromeClient() {
                // The indicator is hidden at exactly 100 and otherwise shown with the current
                // percentage, e.g. 45 shows the bar at 45.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    (binding as HtmlBinding?)?.progressIndicator?.apply {
                        visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                        progress = newProgress
                    }
                }
            }
        }

    }
}
