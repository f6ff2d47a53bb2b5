package com.up.util

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.brivotra.biz.ConfigBiz

/**
 * Opens screens by ARouter route path.
 */
object PageHelper {
    private const val LOGIN = "/mine/LoginActivity"
    private const val VIP_WEB = "/app/VipWebViewActivity"
    private const val BUY_VIP = "/mine/BuyVipActivity"
    private const val WEB = "/mine/WebViewActivity"
    private const val RINGTONE = "/app/RingtoneViewActivity"

    @JvmStatic
    fun showActivity(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    @JvmStatic
    fun showActivity(path: String, bundle: Bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation()
    }

    /** bundle: "url" (String), "from" (Int). */
    @JvmStatic
    fun showRingtoneViewActivity(bundle: Bundle) {
        showActivity(RINGTONE, bundle)
    }

    @JvmStatic
    fun showLoginActivity() {
        showActivity(LOGIN)
    }

    @JvmStatic
    fun showLoginActivity(activity: Activity) {
        ARouter.getInstance().build(LOGIN).navigation(activity)
    }

    /**
     * The VIP web page loads the configured pay page; with none configured the native buy page
     * opens instead (as MainActivity does for event type 5).
     */
    @JvmStatic
    fun showVipWebActivity() {
        val payPage = ConfigBiz.config?.pay_page_id
        if (payPage.isNullOrEmpty()) {
            showActivity(BUY_VIP)
        } else {
            showActivity(VIP_WEB, Bundle().apply { putString("url", payPage.toString()) })
        }
    }

    /** bundle: "url", "title". */
    @JvmStatic
    fun showWebActivity(bundle: Bundle) {
        showActivity(WEB, bundle)
    }
}
