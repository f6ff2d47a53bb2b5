package com.brivotra

import com.up.wnktw.resetTapGuards
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brivotra.act.FeedBackActivity
import com.brivotra.act.LoginActivity
import com.brivotra.act.WebViewActivity
import com.tencent.mmkv.MMKV
import com.brivotra.biz.UserBiz
import com.brivotra.frag.MineFragmeng
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.mine.MenuUseBean
import com.evsarix.ApiFactory
import com.hjq.bar.TitleBar
import com.up.constant.AppConstant
import com.up.stub.BackendServer
import com.up.wnktw.activity.MainActivity
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab and its screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /** Hosts the Mine tab the way the main screen's pager does. */
    class MineHost : AppCompatActivity() {
        val tab = MineFragmeng()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty("wnktw.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun freshInstall() {
        MMKV.defaultMMKV().clearAll()
        resetTapGuards()
    }

    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun phoneLogin(phone: String) = runBlocking {
        ApiFactory.getMine().sendCode(1, phone)
        UserBiz.saveUser(ApiFactory.getMine().phoneLogin(1, phone, server.issuedCode(phone)).data)
    }


    @Test
    fun mineTab_showsUserAndMenu_andOpensAgreement() {
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = ctl.get()
        (main.binding.bottomBar.getChildAt(0) as android.view.ViewGroup).getChildAt(3).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MineFragmeng>().single()
        waitUntil("the device user") { tab.binding.idMineName.text.toString() == "ID:用户${UserBiz.getUserId()}" }
        waitUntil("the menu") { tab.binding.idMenuUse.adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        assertEquals("换发型", (tab.binding.idMenuUse.adapter as BaseQuickAdapter<MenuUseBean, *>).items[0].title)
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
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS) // re-arms ClickUtils' app-wide click debounce
        ctl.pause().stop().destroy() // EventBus is process-wide: later tests must not reach this screen
    }

    @Test
    fun login_rejectsEmptyPhoneUncheckedBoxAndWrongCode_thenLogsInWithIssuedCode() {
        val phone = "13800003333"
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = page.binding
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
        waitUntil("the code") { server.issuedCode(phone) != null }
        val code = server.issuedCode(phone)!!
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        b.phoneLogin.performClick()
        waitUntil("the wrong-code answer") { toast() == "验证码错误" }
        assertFalse(UserBiz.isPhoneLogin())

        b.etCode.setText(code)
        b.phoneLogin.performClick()
        waitUntil("the login") { page.isFinishing }
        assertEquals("登录成功", toast())
        assertTrue(UserBiz.isPhoneLogin())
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
    fun logout_fromMineTab_returnsToADeviceUser() {
        phoneLogin("13800005555")
        val host = Robolectric.buildActivity(MineHost::class.java).setup()
        val tab = host.get().tab
        assertEquals("138****5555", tab.binding.idMinePhone.text.toString())
        tab.binding.idMineLogout.performClick()
        tab.requireActivity().findViewById<TextView>(com.up.wnktw.R.id.tv_confirm)!!.performClick()
        waitUntil("the device user") { UserBiz.getUser() != null && !UserBiz.isPhoneLogin() }
        waitUntil("the header") { tab.binding.idMineName.text.toString() == "ID:用户${UserBiz.getUserId()}" }
        assertEquals("未绑定", tab.binding.idMinePhone.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS)
        host.pause().stop().destroy()
    }
}
