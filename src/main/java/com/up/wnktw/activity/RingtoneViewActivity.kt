/*
 * Displays a web page in a WebView and hands off links with certain payment-app URL schemes to
 * outside apps. The companion starts the screen through PageHelper with a bundle, and the router
 * fills the url and from fields from it. Links are checked in shouldOverrideUrlLoading: a matched
 * scheme starts an ACTION_VIEW intent, and any other link is left to the WebView's default
 * handling. The back key steps through the page history first. Only when no history is left does
 * the screen post an EventBus event carrying from and then close.
 */
package com.up.wnktw.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ActivityUtils
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.constant.RoutePath
import com.up.util.PageHelper
import com.up.wnktw.databinding.ActivityRingtoneWebviewBinding
import java.io.File
import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.RingtoneView)
class RingtoneViewActivity: BaseMVVMActivity<BaseViewModel, ActivityRingtoneWebviewBinding>() {

    /**
     * The router fills this from the "url" extra. When it is null, doInit loads nothing.
     */
    @JvmField
    @Autowired(name = "url")
    var url: String? = ""

    /**
     * Origin code. It is not read here and is only echoed back in the event posted on exit.
     */
    @JvmField
    @Autowired(name = "from")
    var from = 0

    override fun getViewBinding(): ActivityRingtoneWebviewBinding {
        return ActivityRingtoneWebviewBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        if (url != null) {
            binding.mWebView.loadUrl(url!!)
        }
        initWebViewSettings(binding.mWebView)
    }

    override fun doListener() {
        binding.mWebView.webViewClient = object : WebViewClient() {
            // Returns true only after a matching scheme was handed to an external activity. Every
            // other URL, and any branch whose startActivity throws, falls through to super. The
            // intents are started from ActivityUtils' top activity rather than from this activity
            // directly.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                try {
                    if (request != null && request.url != null) {
                        val url = request.url.toString()
                        val activity = ActivityUtils.getTopActivity()
                        if (url.startsWith("alipays://platformapi/startApp?")) {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            return true
                        } else if (url.startsWith("alipays://")
                            || url.startsWith("alipayqr://")
                            || url.startsWith("intent://platformapi/startapp")
                        ) {
                            if (url.startsWith("intent://platformapi/startapp")) { // 部分支付宝支付链接需要转换成alipays://
                                val resultUrl = url.replaceFirst(Regex("intent://platformapi/startapp"), "alipays://platformapi/startApp")
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(resultUrl)
                                    )
                                )
                            } else {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url)
                                    )
                                )
                            }
                            return true
                        } else if (url.startsWith("weixin://")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Only this branch adds NEW_TASK to its intent.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                            return true
                        }
                    }
                } catch (e: Exception) {
                    // Failures such as no app handling the scheme end up here. After the toast,
                    // control continues to the super call.
                    e.printStackTrace()
                    // 如果上面开启第三方应用失败，则走这里
                    toast("请先安装客户端")
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * The event is posted only on the back press that actually closes the screen, not on each step
     * back through the history.
     */
    override fun onBackPressed() {
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack()
        } else {
            // Listeners receive the RingtoneViewAc constant together with the from code this
            // screen was started with.
            EventBus.getDefault().post(EventBean(EventConstant.RingtoneViewAc, from))
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings(webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // 设置是否允许 WebView 使用 File 协议
        settings.allowFileAccess = false
        // 设置是否允许访问 Content Provider
        settings.setAllowContentAccess(false)
        settings.loadsImagesAutomatically = true
        // safeBrowsingEnabled is available only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = true
        }
        // 设置启用DOM存储
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // 设置数据库缓存路径
        val dir = File(
            File(cacheDir, "webView"),
            "databaseCache"
        )
        settings.setDatabasePath(dir.absolutePath)
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Compatibility mode lets some insecure subresources load inside secure pages.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the WebView, and any siblings, from its parent, clears its content and destroys it.
        if (binding.mWebView.parent is ViewGroup) {
            (binding.mWebView.parent as ViewGroup).removeAllViews()
            binding.mWebView.loadUrl("") //  加载空内容
            binding.mWebView.destroy()
        }
    }

    companion object {
        fun startActivity(url: String, from: Int) {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putInt("from", from)
            PageHelper.showActivity(RoutePath.RingtoneView, bundle)
        }
    }
}
