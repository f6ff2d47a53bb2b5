package com.brivotra.act

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.basemodel.BaseActivity
import com.basemodel.extension.toast
import com.brivotra.viewmodel.BuyVipViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.mine.R
import com.up.util.PageHelper
import org.greenrobot.eventbus.EventBus

/**
 * A web page (extras url, title; referer sent as the Referer header). With an orderNo it is an H5
 * pay page: coming back to it, or leaving it, checks whether that order was paid.
 */
class WebViewActivity : BaseActivity() {
    private val vm by lazy { ViewModelProvider(this)[BuyVipViewModel::class.java] }
    private lateinit var webView: WebView
    private var orderNo: String? = null
    private var closing = false
    private var paid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_mine_web)
        val url = intent.getStringExtra("url")
        val referer = intent.getStringExtra("referer")
        orderNo = intent.getStringExtra("orderNo")
        val titleBar = findViewById<TitleBar>(R.id.mine_web_title)!!
        titleBar.setTitle(intent.getStringExtra("title"))
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                onBackPressedDispatcher.onBackPressed()
            }
        })
        webView = findViewById<WebView>(R.id.mine_web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url ?: return false
                if (uri.scheme == "http" || uri.scheme == "https") return false
                // alipays://, weixin:// and the like belong to the pay apps.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    toast("未安装对应的应用")
                }
                return true
            }
        }
        vm.findOrderBean.observe(this) {
            if (it != null) {
                // The page stays open until the refreshed (VIP) user is stored; back then closes it.
                paid = true
                toast("支付成功")
                EventBus.getDefault().post(EventBean<Any?>(EventConstant.PaySuccess, null))
                vm.refresh()
            } else if (closing) {
                toast("订单未支付")
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else if (!orderNo.isNullOrEmpty() && !closing && !paid) {
                    closing = true
                    vm.findOrder(orderNo!!)
                } else {
                    finish()
                }
            }
        })
        if (url.isNullOrEmpty()) {
            toast("链接无效")
            finish()
            return
        }
        if (referer.isNullOrEmpty()) webView.loadUrl(url) else webView.loadUrl(url, mapOf("Referer" to referer))
    }

    override fun onRestart() {
        super.onRestart()
        if (!paid) orderNo?.takeIf { it.isNotEmpty() }?.let { vm.findOrder(it) }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        fun startActivity(url: String?, title: String?) {
            PageHelper.showWebActivity(Bundle().apply {
                putString("url", url)
                putString("title", title)
            })
        }
    }
}
