/*
 * Shows a VIP purchase page in a pooled WebView and connects it to native payment. doInit loads
 * the URL built by splitJointVipUrl, and the page calls goSomePage through AppBridge, where type 6
 * leads to buyVip, which checks login before asking the view model for an order. The buyVipBean
 * observer either loads a zero-price form in the WebView or hands off to BuyTools, and
 * findOrderBean reports the result. Non-http links reach startAlipay, which sets isQuery so that
 * onResume re-queries the order and reloads the page. isBackPop is shared by the back button,
 * goSomePage and buyVip.
 */
package com.up.wnktw.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.show
import com.basemodel.extension.toast
import com.basemodel.manage.WebViewPool
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.brivotra.biz.BuyTools
import com.brivotra.biz.BuyTools.IBuyCallback
import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.UserBiz
import com.brivotra.viewmodel.BuyVipViewModel
import com.evsarix.ApiFactory
import com.evsarix.DomainConfig
import com.evsarix.ServerDomainType
import com.jalravia.Tracker
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.constant.MMKVConstant
import com.up.constant.RoutePath
import com.up.util.ChannelUtils
import com.up.util.KVUtils
import com.up.util.PageHelper
import com.up.util.TelephoneUtil
import com.up.util.UIHandler
import com.up.wnktw.databinding.ActivityVipWebBinding
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.BuyVipBean
import unnamed.VipPricePackage

class VipWebActivity : BaseMVVMActivity<BuyVipViewModel, ActivityVipWebBinding>() {

    @JvmField
    var pageType = 0

    /**
     * Set the same way as pageType, then sent both in the page URL and with the purchase request.
     */
    @JvmField
    var subValue = 0
    /**
     * The first back press runs the page's showPop and sets this, and the next press finishes.
     * Page type 5 sets it without the popup.
     */
    private var isBackPop = false
    /**
     * Set only when startAlipay launches an external app; onResume consumes it once.
     */
    private var isQuery = false
    /**
     * Held only for zero-price orders, so that onResume can query that order number.
     */
    private var payBean: BuyVipBean? = null
    /**
     * 1 selects wxPay and 2 selects aliPay in the buyVipBean observer. buyVip maps config.payType
     * "ali" to 2 and any other value to 1.
     */
    private var payType = 2
    /**
     * Cleared and refilled on every splitJointVipUrl call, then serialized into the header query
     * value.
     */
    private val urlParams: MutableMap<String, String> = HashMap()
    private lateinit var mWebView: WebView
    var url: String? = null
    override fun getViewBinding(): ActivityVipWebBinding =
        ActivityVipWebBinding.inflate(layoutInflater)


    /**
     * The order matters: attach and configure the WebView, add the bridge, apply stored values,
     * report, and then load. pageType and subValue must be final before splitJointVipUrl reads
     * them.
     */
    override fun doInit() {
        url = intent?.getStringExtra("url")
        // The pooled WebView is returned in onDestroy, so nothing may use it after that.
        mWebView = WebViewPool.getInstance().getWebView(this)
        binding.flContent.addView(mWebView)
        initWebView()
        mWebView.addJavascriptInterface(this, "AppBridge")

        // Zero means nothing is stored, so the intent extra stays. After a successful login check,
        // buyVip resets both keys to 0.
        if (KVUtils.get().getInt(MMKVConstant.PAGETYPE, 0) != 0) {
            pageType = KVUtils.get().getInt(MMKVConstant.PAGETYPE)
        }
        if (KVUtils.get().getInt(MMKVConstant.SUBVALUE, 0) != 0) {
            subValue = KVUtils.get().getInt(MMKVConstant.SUBVALUE)
        }
        vm?.payReport(pageType, subValue)
        binding.flContent.show()
        // With no url extra the WebView stays blank.
        url?.let {
            mWebView.loadUrl(splitJointVipUrl(it))
        }
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        mWebView.settings.javaScriptEnabled = true
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.setSupportZoom(true)
        mWebView.settings.builtInZoomControls = true
        mWebView.settings.displayZoomControls = false
        mWebView.settings.useWideViewPort = true
        // Removes these three interface names. AppBridge is added afterwards in doInit and is
        // unaffected.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_")
        mWebView.removeJavascriptInterface("accessibility")
        mWebView.removeJavascriptInterface("accessibilityTraversal")
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        mWebView.webViewClient = MyWebViewClient()
    }


    private fun putUrlParam(key: String, value: String) {
        urlParams[key] = value
    }

    @JavascriptInterface
    fun goSomePage(some: String?, data: String) {
        // Bridge calls arrive on a WebView thread, not the main thread, so the body is posted
        // through UIHandler.
        UIHandler.get().post {
            var type = 0
            var linkId = 0
            var e: Exception? = null
            // A non-numeric some leaves type at 0, which matches no branch, and data is then not
            // parsed; null also gives 0.
            try {
                type = some?.toInt() ?: 0
            } catch (ex: Exception) {
                e = ex
            }
            try {
                if (e == null) {
                    // Invalid JSON is caught too, but type was already parsed, so its branch still
                    // runs.
                    val obj = JSONObject(data)
                    if (obj.has("linkId")) {
                        linkId = obj.getInt("linkId")
                    }
                    // linkId is only logged; the action is chosen by `some`
                    Log.d(TAG, "goSomePage: $linkId")
                }
            } catch (exception: Exception) {
                e = exception
            }
            e?.printStackTrace()
            Log.d(TAG, "goSomePage: -->$type<-->$data")
            // For example, "6" with a price-config JSON reaches buyVip; "5" makes the next back
            // press finish without the popup; "999" closes the page.
            when (type) {
                3 -> PageHelper.showWebActivity(Bundle().apply {
                    putString("url", "https://agreement.example/duanju_vip_pr2.html")
                    putString("title", "会员服务协议")
                })

                4 -> PageHelper.showWebActivity(Bundle().apply {
                    putString("url", AppConstant.URL_PRICE_TXT)
                    putString("title", "自动续费协议")
                })

                5 -> isBackPop = true
                // The same data string is parsed as a PriceConfig, and buyVip does nothing further
                // when it is null.
                6 -> buyVip(
                    GsonUtils.fromJson(
                        data,
                        VipPricePackage.PriceConfig::class.java
                    )
                )
                999 -> finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed: $isBackPop")
        Tracker.get().addClickEvent(window.decorView, "返回按钮")
        if (!isBackPop) {
            mWebView.evaluateJavascript("javascript:showPop()", null)
            isBackPop = true
        } else {
            finish()
        }
    }

    private fun splitJointVipUrl(vipUrl: String): String {
        urlParams.clear()
        // An empty URL is returned unchanged and leaves urlParams empty.
        if (TextUtils.isEmpty(vipUrl)) {
            return vipUrl
        }
        var vipStatus = 0
        var token: String? = ""
        // Logged-out users send vipStatus 0 and an empty token.
        if (UserBiz.getUser() != null) {
            vipStatus = UserBiz.getUser()!!.vipLevel
            token = UserBiz.getToken()
        }

        val ttChannel = KVUtils.get().getString(MMKVConstant.TTCHANNEL)
        val ttSdkVersion = KVUtils.get().getString(MMKVConstant.TTSDKVERSION)

        putUrlParam("Authorization", "Bearer $token")
        putUrlParam("versionCode", AppUtils.getAppVersionCode().toString())
        putUrlParam("versionName", AppUtils.getAppVersionName())
        putUrlParam("oaid", TelephoneUtil.getOaid())
        putUrlParam("channel", ChannelUtils.getChannel().toString())
        putUrlParam("deviceType", "1")
        putUrlParam("productNum", AppConstant.getProductNum())
        putUrlParam("phoneBrand", Build.BOARD)
        putUrlParam("phoneModel", Build.MODEL)
        putUrlParam("deviceNo", TelephoneUtil.getUniqueDeviceId())
        putUrlParam("androidid", TelephoneUtil.getAndroidId())
        putUrlParam("packageName", AppUtils.getAppPackageName())
        putUrlParam("pageType", pageType.toString())
        putUrlParam("subValue", subValue.toString())
        // The !! operators throw NullPointerException if either stored string is null.
        putUrlParam("ttChannel", ttChannel!!)
        putUrlParam("ttSdkVersion", ttSdkVersion!!)
        putUrlParam("domain", DomainConfig.PRODUCT[ServerDomainType.API].toString())
        val json = GsonBuilder().setPrettyPrinting().create().toJson(urlParams)
        Log.d(
            TAG,
            "splitJointVipUrl: -->$vipUrl?vipStatus=$vipStatus&time=${System.currentTimeMillis()}"
        )
        // The query starts with ?, so vipUrl is expected to carry no query of its own.
        return "$vipUrl?header=${Uri.encode(json)}&vipStatus=$vipStatus&time=${System.currentTimeMillis()}"
    }

    /**
     * Both overloads route through payView, and a false return lets the WebView load the URL
     * itself.
     */
    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                return payView(view, url)
            }
            // A null view or url counts as handled, so nothing loads.
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            if (view == null) return super.shouldOverrideUrlLoading(view, request)
            if (request?.url != null) {
                val url = request.url.toString()
                return payView(view, url)
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Passes every non-http URL to startAlipay and always returns false. Any exception becomes
         * a payment-failed toast.
         */
        private fun payView(view: WebView, url: String): Boolean {
            try {
                if (!url.startsWith("http")) { // http and https pages load in the page itself
                    try {
                        startAlipay(view, url)
                    } catch (e: Exception) {
                        "支付失败".toast()
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                "支付失败".toast()
                e.printStackTrace()
            }
            return false
        }
    }

    /**
     * Always records the click. With a non-null config it calls needLogin through launchFlow: a
     * 401 opens login, and success places the order with payType, level, mealCode, pageType and
     * subValue, then zeroes the stored keys so that later launches use the intent extras.
     */
    private fun buyVip(config: VipPricePackage.PriceConfig?) {
        if (isBackPop) {
            pageType = 8
        }
        Tracker.get().addClickEvent(window.decorView, "付费页面支付拉起")
        if (config != null) {
            payType = if (config.payType == "ali") 2 else 1
            vm?.launchFlow(handlerErrorListener = { e ->
                if (e?.errCode == 401) {
                    PageHelper.showActivity(RoutePath.Login)
                }
            },request = {
                ApiFactory.getApi().needLogin(
                    2,
                    0,
                    UserBiz.getUserId()
                )
            }, success = {
                vm?.buyVip(
                    0,
                    1,
                    payType,
                    config.level,
                    config.mealCode,
                    pageType,
                    subValue
                )
                KVUtils.get().putInt(MMKVConstant.SUBVALUE, 0)
                KVUtils.get().putInt(MMKVConstant.PAGETYPE, 0)

            })
        }


    }

    override fun doListener() {
        // A non-null result means the order was paid. It posts PaySuccess over EventBus, then
        // calls refresh and getPeriodSubscribe, whose result drives the vipPeriodSubscribeBean
        // observer below. A null result shows a failure toast.
        vm?.findOrderBean?.observe(this) {
            if (it != null) {
                Tracker.get().addClickEvent(window.decorView, "支付成功")
                "支付成功".toast()
                EventBus.getDefault().post(EventBean(EventConstant.PaySuccess, null))
                vm?.refresh()
                vm?.getPeriodSubscribe()
            } else {
                Tracker.get().addClickEvent(window.decorView, "支付失败")
                "支付失败".toast()
            }
        }
        vm?.buyVipBean?.observe(this) {
            if (it != null) {
                // Only an orderPrice of exactly "0" skips the payment apps and goes to handlePay.
                // Otherwise payType 1 uses wxPay and any other value uses aliPay, and success in
                // either queries the order by orderNo.
                if (it.orderPrice == "0") {
                    payBean = it
                    handlePay(it)
                } else {
                    if (payType == 1) {
                        BuyTools.get().context(this).wxPay(it, object : IBuyCallback<BuyVipBean> {
                            override fun success(appPay: Int, data: BuyVipBean) {
                                vm?.findOrder(it.orderNo)
                            }

                            override fun failed(message: String) {
                                "支付失败".toast()
                                Tracker.get().addClickEvent(window.decorView, "支付失败")
                            }

                            override fun cancel() {
                                "支付取消".toast()
                            }
                        })
                    } else {
                        BuyTools.get().context(this).aliPay(it, object : IBuyCallback<BuyVipBean> {
                            override fun success(appPay: Int, data: BuyVipBean) {
                                vm?.findOrder(it.orderNo)
                            }

                            override fun failed(message: String) {
                                "支付失败".toast()
                            }

                            override fun cancel() {
                                "支付取消".toast()
                            }
                        })
                    }
                }
            }
        }
        // finish is called on every emission, right after launchFlow is started.
        vm?.vipPeriodSubscribeBean?.observe(this) {
            // Opens the ringtone page with the configured URL when the check returns status 1 and
            // the product number differs from the excluded one. Otherwise, users not logged in by
            // phone are sent to login.
            vm?.launchFlow(request =  {ApiFactory.getApi().getCheckCailing(UserBiz.getUserId().toString())}, success = {
                if (it != null && it.status == 1 && AppConstant.getProductNum() != "0048"
                ) {
                    PageHelper.showRingtoneViewActivity(Bundle().apply {
                        putInt("from", 1)
                        putString("url", ConfigBiz.getRingtoneUrl())
                    })
                } else {
                    if (!UserBiz.isPhoneLogin()) {
                        PageHelper.showLoginActivity()
                    }

                }
            })
            finish()
        }
    }

    /**
     * Loads the order's payForm with a Referer header and hides the WebView. A non-http redirect
     * from that form goes through payView to startAlipay, and the resulting onResume shows the
     * WebView again.
     */
    private fun handlePay(data: BuyVipBean) {
        val map = HashMap<String, String>()
        map["Referer"] = data.referer
        mWebView.loadUrl(data.payForm, map)
        mWebView.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewPool.getInstance().recycle(mWebView)
    }

    /**
     * Runs once after an external payment app returns: shows the WebView, queries any held
     * zero-price order, and reloads the page with fresh parameters.
     */
    override fun onResume() {
        super.onResume()
        if (isQuery) {
            isQuery = false
            mWebView.visibility = View.VISIBLE
            payBean?.orderNo?.let { vm?.findOrder(it) }
            url?.let {
                mWebView.loadUrl(splitJointVipUrl(it))
            }
        }
    }

    private fun startAlipay(view: WebView, oldUrl: String?) {
        oldUrl ?: return
        var url: String = oldUrl
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            "请先安装支付宝客户端".toast()
            return
        }
        if (url.startsWith("alipays://")
            || url.startsWith("alipayqr://")
            || url.startsWith("intent://platformapi/startapp")
        ) {
            if (url.startsWith("intent://platformapi/startapp")) { // 部分支付宝支付链接需要转换成alipays://
                url = url.replaceFirst("intent://platformapi/startapp".toRegex(),
                    "alipays://platformapi/startApp")
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            isQuery = true
        } else {
            view.loadUrl(url)
        }
    }
}
