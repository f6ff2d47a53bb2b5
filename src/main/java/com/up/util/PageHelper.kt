/*
 * Opens screens through ARouter by route path, optionally with a Bundle of extras. Helpers name
 * the fixed login, ringtone, web and VIP routes.
 */
package com.up.util

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.brivotra.biz.ConfigBiz
import com.up.constant.RoutePath

/**
 * Opens screens by ARouter route path.
 */
object PageHelper {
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
        showActivity(RoutePath.RingtoneView, bundle)
    }

    @JvmStatic
    fun showLoginActivity() {
        showActivity(RoutePath.Login)
    }

    @JvmStatic
    fun showLoginActivity(activity: Activity) {
        // Navigates from the given Activity rather than from the Application context.
        ARouter.getInstance().build(RoutePath.Login).navigation(activity)
    }

    /**
     * The VIP web page loads the configured pay page; with none configured the native buy page
     * opens instead (as MainActivity does for event type 5).
     */
    @JvmStatic
    fun showVipWebActivity() {
        val payPage = ConfigBiz.config?.pay_page_id
        // Both a missing config and an empty pay_page_id lead to the native buy page.
        if (payPage.isNullOrEmpty()) {
            showActivity(RoutePath.BuyVip)
        } else {
            showActivity(RoutePath.VipWebAct, Bundle().apply { putString("url", payPage) })
        }
    }

    /** bundle: "url", "title". */
    @JvmStatic
    fun showWebActivity(bundle: Bundle) {
        showActivity(RoutePath.WebAct, bundle)
    }
}
