/*
 * Drives the VIP purchase path under Robolectric, against the server object from BackendTest.
 * Besides the web-page purchase, it checks JobTaskManager's priority order and the once-only
 * BuyVipJob flag. It also covers a pay answer delivered through the WeChat SDK's own message
 * channel to a plan screen, and the ringtone page's link handling and back-press event. Each flow
 * is followed by polling toasts and UserBiz state with waitUntil, since the answers arrive
 * asynchronously.
 */
package com.brivotra

import com.up.wnktw.waitUntil
import com.up.wnktw.BackendTest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.brivotra.act.PayActivity
import com.brivotra.viewmodel.BuyVipViewModel
import com.up.constant.AppConstant
import com.symevik.guangyicamera.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayResp
import com.up.constant.EventBean
import com.up.wnktw.activity.RingtoneViewActivity
import java.lang.reflect.Proxy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.brivotra.biz.UserBiz
import com.brivotra.job.BuyVipJob
import com.brivotra.job.JobTaskManager
import com.brivotra.job.SingleJob
import com.evsarix.ApiFactory
import com.up.util.KVUtils
import com.up.util.PageHelper
import com.up.wnktw.activity.VipWebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The VIP page's buy flow: JS bridge plan -> needLogin -> buy_vip -> pay stand-in (unpaid) -> paid order -> VIP. */
@RunWith(RobolectricTestRunner::class)
class VipPayTest : BackendTest() {
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun buyPlanFromVipPage_unpaidUntilOrderIsPaid() {
        val phone = "13800001111"
        // Signs in with the code the server recorded, so the test starts as a phone user without
        // VIP.
        runBlocking {
            ApiFactory.getMine().sendCode(1, phone)
            UserBiz.saveUser(ApiFactory.getMine().phoneLogin(1, phone, server.issuedCode(phone)).data)
        }
        assertTrue(UserBiz.isPhoneLogin())
        assertFalse(UserBiz.isVip())
        KVUtils.get().putString("TTCHANNEL", "test") // what LauncherActivity stores before the main screen
        KVUtils.get().putString("TTSDKVERSION", "1")
        val intent = Intent(RuntimeEnvironment.getApplication(), VipWebActivity::class.java)
            .putExtra("url", server.baseUrl() + "pages/vip").putExtra("pageType", 5)
        val page = Robolectric.buildActivity(VipWebActivity::class.java, intent).setup().get()
        val web = page.binding.flContent.getChildAt(0) as WebView
        // Cleared so the null check below sees only what the link handling produced.
        ShadowToast.reset()
        @Suppress("DEPRECATION")
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://agreement.example/terms.html"))
        assertEquals("an ordinary link is no payment", null, toast())

        page.goSomePage("6", """{"level":1,"mealCode":"month","payType":"ali"}""") // the page script's call
        // Either failure toast means the pay step ended without payment, and buyVipBean now holds
        // the order created for the plan.
        waitUntil("the pay answer") { toast() == "支付取消" || toast() == "支付失败" }
        val orderNo = page.vm!!.buyVipBean.value!!.orderNo
        page.vm!!.findOrder(orderNo)
        waitUntil("the unpaid check") { page.vm!!.findOrderBean.value == null && toast() == "支付失败" }
        assertFalse(UserBiz.isVip())

        assertTrue(server.markOrderPaid(orderNo))
        // The same query after markOrderPaid succeeds, toasts success and saves a VIP user.
        page.vm!!.findOrder(orderNo)
        waitUntil("the paid order and the VIP user") { toast() == "支付成功" && UserBiz.isVip() }
        // The remaining-VIP text is a four-two-two digit date, not a count of days.
        assertTrue(UserBiz.getVipRemainDay().matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
    }

    @Test
    fun jobQueue_runsByPriority_andVipTipOpensOnce() {
        val order = JobTaskManager().apply {
            // Added out of order; the priority-3 job ends up first, so a lower number runs sooner.
            addJob(listOf(object : SingleJob(6) { override fun handle() = true }, BuyVipJob(3)))
        }
        assertEquals(3, order.peek()!!.priority)
        // The first next consumes the priority-3 job and reports true, leaving the 6 job at the
        // head.
        assertTrue(order.next())
        assertEquals(6, order.peek()!!.priority)
        assertFalse(order.next())

        UserBiz.clean()
        KVUtils.get().putBoolean("BUY_VIP_HOME_TIP", true)
        assertFalse(BuyVipJob(3).handle()) // no pay page configured in the stand-in's config
        assertFalse(KVUtils.get().getBoolean("BUY_VIP_HOME_TIP")) // the flag is used up either way
    }

    @Test
    fun weChatPayAnswerReachesThePlanPage_andRingtonePageReportsBack() {
        val ctx = RuntimeEnvironment.getApplication()
        runBlocking { UserBiz.saveUser(ApiFactory.getMine().temporaryLogin(AppConstant.getProductNum()).data) }
        val plans = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        val list = plans.findViewById<ListView>(com.up.mine.R.id.mine_page_list)!!
        waitUntil("the plans") { list.adapter?.count == 2 }
        list.performItemClick(null, 1, 1) // the WeChat plan
        // ViewModelProvider on the same activity returns the instance the screen already uses, so
        // its buyVipBean shows the created order.
        waitUntil("the order") { ViewModelProvider(plans)[BuyVipViewModel::class.java].buyVipBean.value != null }
        shadowOf(ctx).clearNextStartedActivities()
        // Sends through the SDK's own message channel, so the started Intent is the one the SDK
        // builds for the app's pay-answer entry.
        MMessageActV2.send(ctx, MMessageActV2.Args().apply { // WeChat's answer: paid
            targetPkgName = ctx.packageName
            targetClassName = ctx.packageName + ".wxapi.WXPayEntryActivity"
            content = "pay"
            flags = MMessageActV2.Args.INVALID_FLAGS
            // An empty PayResp serialized into the bundle, plus the token key and message value
            // from ConstantsAPI.
            bundle = Bundle().apply { PayResp().toBundle(this); putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
        })
        val answer = shadowOf(ctx).nextStartedActivity
        // The Intent names a class under the app's package; resolving it shows that this manifest
        // entry points, through targetActivity, at WXPayEntryActivity.
        assertEquals(WXPayEntryActivity::class.java.name, ctx.packageManager.resolveActivity(answer, 0)!!.activityInfo.targetActivity)
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup().get().isFinishing)
        // The answer leads to an order check that still finds the order unpaid, so the plan screen
        // toasts failure.
        waitUntil("the server's unpaid answer") { toast() == "支付失败" }
        assertFalse(UserBiz.isVip())

        val url = server.baseUrl() + "pages/ringtone"
        PageHelper.showRingtoneViewActivity(Bundle().apply { putString("url", url); putInt("from", 1) })
        val ctl = Robolectric.buildActivity(RingtoneViewActivity::class.java, shadowOf(ctx).nextStartedActivity).setup()
        val page = ctl.get()
        val web = shadowOf(page.binding.mWebView)
        assertEquals(url, web.lastLoadedUrl)
        val link = Uri.parse("alipays://platformapi/startApp?appId=20000067")
        // A dynamic proxy implements WebResourceRequest with only getUrl answering, so the request
        // overload of shouldOverrideUrlLoading can be called directly.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, m, _ -> if (m.name == "getUrl") link else null }
        // The client takes over this non-http link and starts an activity whose data is the same
        // Uri.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.binding.mWebView, request as WebResourceRequest))
        assertEquals(link, shadowOf(ctx).nextStartedActivity.data)
        val got = mutableListOf<EventBean<*>>()
        // Registered only around onBackPressed, so it records just the events the back press
        // posts.
        val listener = object { @Subscribe fun on(e: EventBean<Any>) { got += e } }
        EventBus.getDefault().register(listener)
        page.onBackPressed()
        EventBus.getDefault().unregister(listener)
        assertEquals(listOf(19 to 1), got.map { it.type to it.data })
        assertTrue(page.isFinishing)
        ctl.pause().stop().destroy()
    }
}
