/*
 * Runs the Mine tab and the screens it opens under Robolectric, against the server object
 * inherited from BackendTest. Each test starts from an empty MMKV store and signs in through the
 * real MINE service where it needs a phone user. It then taps views and polls with waitUntil until
 * toasts, list rows or saved user state show the server's answer. started and open capture the
 * Intent a tap launches and build that activity from it, so navigation is checked by class name
 * and extras.
 */
package com.brivotra

import com.up.wnktw.waitUntil
import com.up.wnktw.BackendTest
import com.up.wnktw.resetTapGuards
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brivotra.act.*
import com.tencent.mmkv.MMKV
import com.brivotra.biz.UserBiz
import com.brivotra.frag.MineFragmeng
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.mine.MenuUseBean
import com.evsarix.ApiFactory
import com.hjq.bar.TitleBar
import com.up.constant.AppConstant
import com.up.util.PageHelper
import com.up.wnktw.activity.MainActivity
import java.io.File
import java.util.concurrent.CountDownLatch
import com.blankj.utilcode.util.ThreadUtils
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab and its screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest : BackendTest() {
    /** Hosts the Mine tab the way the main screen's pager does. */
    class MineHost : AppCompatActivity() {
        val tab = MineFragmeng()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // commitNow attaches the fragment synchronously, so its views exist once setup()
            // returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        }
    }

    @Before
    fun freshInstall() {
        // Wipes the default MMKV store before each test, so no saved user or setting carries over
        // between tests.
        MMKV.defaultMMKV().clearAll()
        resetTapGuards()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Clears Robolectric's queue of started activities first, so the Intent returned is the first
     * one the tap itself started.
     */
    private fun started(tap: () -> Any?): Intent {
        app.clearNextStartedActivities()
        tap()
        return app.nextStartedActivity
    }

    /**
     * Checks that the tap launched cls by class name, then builds and sets up that activity from
     * the same Intent and returns the live instance.
     */
    private fun <T : Activity> open(cls: Class<T>, tap: () -> Any?): T =
        Robolectric.buildActivity(cls, started(tap).also { assertEquals(cls.name, it.component?.className) }).setup().get()

    /**
     * Clicks tv_confirm in this activity's window; the !! fails the test when no such view is
     * showing.
     */
    private fun Activity.confirm() = findViewById<TextView>(com.up.wnktw.R.id.tv_confirm)!!.performClick()
    private fun Activity.text() = findViewById<TextView>(com.up.mine.R.id.mine_page_text)!!.text.toString()
    private fun Activity.list() = findViewById<ListView>(com.up.mine.R.id.mine_page_list)!!
    private fun Activity.rows() = list().adapter?.count ?: 0
    private fun Activity.button() = findViewById<Button>(com.up.mine.R.id.mine_page_button)!!

    /**
     * Runs the three calls in order on the test thread; issuedCode reads back the code the server
     * made for sendCode, so no message has to be received.
     */
    private fun phoneLogin(phone: String) = runBlocking {
        UserBiz.saveUser(ApiFactory.getMine().temporaryLogin(AppConstant.getProductNum()).data) // the device's guest
        ApiFactory.getMine().sendCode(1, phone)
        UserBiz.saveUser(ApiFactory.getMine().phoneLogin(1, phone, server.issuedCode(phone)).data)
    }


    @Test
    fun mineTab_showsUserAndMenu_andOpensAgreement() {
        // Drives the real main screen; the fourth child of the bottom bar's first child group is
        // the button that shows the Mine tab.
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = ctl.get()
        (main.binding.bottomBar.getChildAt(0) as android.view.ViewGroup).getChildAt(3).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MineFragmeng>().single()
        // Polled because the header fills in only after the device login answers; the expected
        // text embeds the saved user id.
        waitUntil("the device user") { tab.binding.idMineName.text.toString() == "ID:用户${UserBiz.getUserId()}" }
        waitUntil("the menu") { tab.binding.idMenuUse.adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        assertEquals("换发型", (tab.binding.idMenuUse.adapter as BaseQuickAdapter<MenuUseBean, *>).items[0].title)
        // A device-only user has no bound email, and tapping that row only toasts a request to log
        // in by phone first.
        assertEquals("未绑定", tab.binding.idMineEmail.getRightText().toString())
        assertTrue(tab.binding.idMineClearCache.getRightText().isNotEmpty())

        tab.binding.idMineEmail.performClick()
        assertEquals("请先手机号登录", toast())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        tab.binding.idMinePrivacy.performClick()
        val intent = app.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("用户隐私政策", web.findViewById<TitleBar>(com.up.mine.R.id.mine_web_title)!!.title.toString())
        assertEquals(AppConstant.getPrivacyGreement(), shadowOf(web.findViewById<WebView>(com.up.mine.R.id.mine_web_view)).lastLoadedUrl)
        ctl.pause().stop().destroy() // EventBus is process-wide: later tests must not reach this screen
    }

    @Test
    fun login_rejectsEmptyPhoneUncheckedBoxAndWrongCode_thenLogsInWithIssuedCode() {
        val phone = "13800003333"
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = page.binding
        // The first three taps are answered without waiting, each toast naming the first missing
        // input in the order phone, code, agreement box.
        b.phoneLogin.performClick()
        assertEquals("请输入手机号", toast())
        b.etPhone.setText(phone)
        b.phoneLogin.performClick()
        assertEquals("请输入验证码", toast())
        b.etCode.setText("000000")
        b.phoneLogin.performClick()
        assertEquals("请先阅读并同意用户服务协议和隐私政策", toast())

        b.idLoginCheck.isChecked = true
        b.sentCode.performClick()
        waitUntil("the code") { toast() == "验证码已发送" }
        val code = server.issuedCode(phone)!!
        // Picks a code sure to differ from the issued one: if the server issued 000000, 111111 is
        // sent instead.
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        b.phoneLogin.performClick()
        waitUntil("the wrong-code answer") { toast() == "验证码错误" }
        assertFalse(UserBiz.isPhoneLogin())

        b.etCode.setText(code)
        b.phoneLogin.performClick()
        waitUntil("the login") { page.isFinishing }
        assertEquals("登录成功", toast())
        assertTrue(UserBiz.isPhoneLogin())
        // The stored phone is masked to its first three and last four digits: 13800003333 becomes
        // 138****3333.
        assertEquals("138****3333", UserBiz.getPhone())
    }

    @Test
    fun feedback_isSentToTheServer() {
        phoneLogin("13800004444")
        val before = server.feedbackCount()
        val page = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val send = page.findViewById<Button>(com.up.mine.R.id.mine_page_button)!!
        send.performClick()
        assertEquals("请输入反馈内容", toast())
        page.findViewById<EditText>(com.up.mine.R.id.mine_page_input1)!!.setText("换发型结果不自然")
        send.performClick()
        waitUntil("the feedback") { page.isFinishing }
        assertEquals(before + 1, server.feedbackCount())
    }

    @Test
    fun clearCache_stillClearsWhenTheTabIsLeftFirst() {
        val host = Robolectric.buildActivity(MineHost::class.java).setup()
        val junk = File(RuntimeEnvironment.getApplication().cacheDir, "junk").apply { writeBytes(ByteArray(4096)) }
        val busy = CountDownLatch(1)
        repeat(128) { ThreadUtils.getCachedPool().execute { busy.await() } } // the pool is full: clearing waits its turn
        host.get().tab.binding.idMineClearCache.performClick()
        // The host is torn down while the clearing is still queued; opening the latch then frees
        // the pool, and the wait checks that the file is removed anyway.
        host.pause().stop().destroy()
        busy.countDown()
        waitUntil("the cache cleared") { !junk.exists() }
    }

    @Test
    fun logout_fromMineTab_returnsToADeviceUser() {
        phoneLogin("13800005555")
        val host = Robolectric.buildActivity(MineHost::class.java).setup()
        val tab = host.get().tab
        assertEquals("138****5555", tab.binding.idMinePhone.text.toString())
        tab.binding.idMineLogout.performClick()
        tab.requireActivity().findViewById<TextView>(com.up.wnktw.R.id.tv_confirm)!!.performClick()
        // Logout leaves a new device account rather than no user: the wait needs a saved user that
        // is not a phone login.
        waitUntil("the device user") { UserBiz.getUser() != null && !UserBiz.isPhoneLogin() }
        waitUntil("the header") { tab.binding.idMineName.text.toString() == "ID:用户${UserBiz.getUserId()}" }
        assertEquals("未绑定", tab.binding.idMinePhone.text.toString())
        host.pause().stop().destroy()
    }

    @Test
    fun mineRows_andScreens_reachTheirResults() {
        phoneLogin("13800006666")
        // Creates an unpaid order first, so the order list later shows one unpaid row and the
        // refund part has an order to mark paid.
        val order = runBlocking { ApiFactory.getMine().buyVip(0, 1, 2, 1, "month", 0, 0).data!!.orderNo }
        val ctx = RuntimeEnvironment.getApplication()
        File(ctx.cacheDir, "junk").writeBytes(ByteArray(8192))
        // Installs a package under this name in Robolectric's package manager, so checks for that
        // installed package succeed.
        shadowOf(ctx.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" } })
        val host = Robolectric.buildActivity(MineHost::class.java).setup()
        val a = host.get()
        val b = a.tab.binding
        b.idMineEmail.performClick()
        (a.findViewById<LinearLayout>(com.up.wnktw.R.id.ll)!!.getChildAt(0) as EditText).setText("me@mail.cn")
        a.confirm()
        waitUntil("the bound email") { b.idMineEmail.getRightText().toString() == "me@mail.cn" }
        resetTapGuards()
        b.idMineEmail.performClick()
        a.confirm()
        waitUntil("the unbound email") { b.idMineEmail.getRightText().toString() == "未绑定" }

        // Waits for both the menu and a keFuUrl pointing at the server before the link taps that
        // use them.
        waitUntil("menu and kefu link") { b.idMenuUse.adapter?.itemCount == 2 && a.tab.keFuUrl.startsWith(server.baseUrl()) }
        // Runs main-looper tasks posted up to one second ahead, before the taps.
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS)
        // Each pair is a tap and the url extra its started activity must carry: menu row 1, the
        // two agreement rows, and the customer link built from the server address.
        for ((tap, url) in listOf({ b.idMenuUse.findViewHolderForAdapterPosition(1)!!.itemView.performClick() } to server.baseUrl() + "pages/repair",
                { b.idMineService.performClick() } to AppConstant.getServiceProtocol(), { b.idMineUsage.performClick() } to AppConstant.getAccountGreement(),
                { b.idMineCustomer.performClick() } to server.baseUrl() + "pages/kefu"))
            assertEquals(url, started(tap).getStringExtra("url"))

        val orders = open(OrderActivity::class.java) { b.idMineOrder.performClick() }
        // The order made at the start is still unpaid, so the list holds exactly that row.
        waitUntil("the unpaid order") { orders.rows() == 1 && orders.list().adapter.getItem(0).toString().contains("未支付") }
        val help = open(SelfHelpActivity::class.java) { b.idMineSelfService.performClick() }
        waitUntil("questions") { help.rows() == 2 }
        val kefu = open(CustomerActivity::class.java) { help.button().performClick() }
        waitUntil("kefu") { kefu.text().contains("kf001") }

        // Paying it now gives the refund screen one paid order to pick.
        assertTrue(server.markOrderPaid(order))
        b.idMineRefund.performClick()
        // The refund row first shows a confirm prompt on the host; confirming it is what starts
        // RefundActivity.
        val refund = open(RefundActivity::class.java) { a.confirm() }
        waitUntil("paid orders") { refund.rows() == 1 && refund.text().startsWith("开通后") }
        refund.list().performItemClick(null, 0, 0)
        refund.confirm()
        waitUntil("the refund request") { toast() == "退款申请已提交，我们会尽快处理" }

        // The junk file written earlier keeps the size text off 0K until clearing finishes.
        assertNotEquals("0K", b.idMineClearCache.getRightText().toString())
        b.idMineClearCache.performClick()
        waitUntil("the cleared cache") { b.idMineClearCache.getRightText().toString() == "0K" }
        b.idMineUpdate.performClick()
        assertEquals("当前已是最新版本", toast())
        assertEquals(4, open(AboutActivity::class.java) { b.idMineAbout.performClick() }.rows())
        val set = open(SetActivity::class.java) { b.idMineSet.performClick() }
        val device = open(DeviceActivity::class.java) { set.list().performItemClick(null, 0, 0) }
        assertTrue(device.text().contains("138****6666"))
        val unbind = open(UnbindDeviceActivity::class.java) { device.button().performClick() }
        unbind.button().performClick()
        unbind.confirm()
        waitUntil("the unbinding") { unbind.isFinishing && toast() == "设备已解绑" }

        // Opened by route string through PageHelper instead of a tap; open still asserts that the
        // route lands on this class.
        val update = open(UpdateApkActivity::class.java) { PageHelper.showActivity("/mine/UpdateApkActivity") }
        waitUntil("the update check") { update.text().startsWith("当前已是最新版本") }
        val buy = open(BuyVipActivity::class.java) { PageHelper.showVipWebActivity() }
        waitUntil("the plans") { buy.rows() == 2 }
        val mine = Robolectric.buildActivity(MineActivity::class.java, started { PageHelper.showActivity("/mine/MineActivity") }).setup()
        val m = mine.get().binding
        waitUntil("the mine page") { m.idMinePhone.getRightText().toString() == "138****6666" && m.idMenuUse.adapter?.itemCount == 2 }
        mine.pause().stop().destroy()

        // Log-off runs last because it ends the phone account; like logout, it must leave a new
        // device user behind.
        val off = open(LogOffActivity::class.java) { b.idMineLogOff.performClick() }
        off.button().performClick()
        off.confirm()
        waitUntil("the log-off") { off.isFinishing && UserBiz.getUser() != null && !UserBiz.isPhoneLogin() }
        host.pause().stop().destroy()
    }
}
