/*
 * Runs launch and main-screen flows against the test backend, starting each test from cleared MMKV
 * storage. launch builds LauncherActivity, clicks the privacy confirm when present, and polls
 * started intents for MainActivity while timing the wait. Other tests build MainActivity directly,
 * post EventBean types and check each type's screen or report. They also drive the buy-VIP job
 * through its activity result and set ringtone state on the server to see which page opens.
 */
package com.up.wnktw

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivotra.act.BuyVipActivity
import com.brivotra.act.LoginActivity
import com.brivotra.act.PayActivity
import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.UserBiz
import com.data.mine.Config
import com.up.util.KVUtils
import com.up.wnktw.activity.VipWebActivity
import com.evsarix.ApiFactory
import com.brivotra.frag.MineFragmeng
import com.evsarix.error.ApiException
import com.evsarix.error.ERROR
import com.tencent.mmkv.MMKV
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.util.PrivacyHelper
import com.up.wnktw.activity.LauncherActivity
import com.up.wnktw.activity.MainActivity
import com.up.wnktw.activity.RingtoneViewActivity
import com.up.wnktw.frament.EffectsFragment
import com.up.wnktw.frament.MainTemplateFragment
import com.up.wnktw.frament.ToolFragment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Launch (privacy, one-second rule) and the main screen (tabs, event types) from the start. */
@RunWith(RobolectricTestRunner::class)
class LaunchMainTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // Clearing MMKV removes the privacy agreement and the saved user, as on a new install.
        MMKV.defaultMMKV().clearAll()
        resetTapGuards()
    }

    /** The next started activity that is one of [names], skipping the others. */
    private fun started(vararg names: String): Intent? {
        var i = shadowOf(app).nextStartedActivity
        // Intents not in names are consumed and dropped.
        while (i != null && i.component?.className !in names) i = shadowOf(app).nextStartedActivity
        return i
    }

    /**
     * Exact text match anywhere in the view tree, hidden views included.
     */
    private fun hasText(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it), text) })

    /** Launches (agreeing when the privacy dialog must show); MainActivity's intent and the ms to it. */
    private fun launch(firstRun: Boolean): Pair<Intent, Long> {
        val t0 = System.currentTimeMillis()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val confirm = launcher.findViewById<View>(R.id.tv_confirm)
        // The confirm button exists only when the dialog shows; the assertion ties its presence to
        // firstRun.
        assertEquals("privacy dialog", firstRun, confirm != null)
        confirm?.performClick()
        var main: Intent? = null
        waitFor("MainActivity") { started(MainActivity::class.java.name)?.also { main = it } != null }
        // Wall-clock time from before the launcher is built until the MainActivity intent is seen.
        return main!! to System.currentTimeMillis() - t0
    }

    @Test
    fun firstRunAgreeOpensMainAfterOneSecondWithFourTabs() {
        val (intent, ms) = launch(firstRun = true)
        assertTrue(PrivacyHelper.isAgree())
        assertTrue("at least one second, was $ms", ms >= 1000)
        val ctl = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = ctl.get()
        val bar = main.binding.bottomBar
        assertEquals(4, bar.tabCount)
        val pages = listOf(MainTemplateFragment::class, EffectsFragment::class, ToolFragment::class, MineFragmeng::class)
        // Clicks the tabs from last to first, so each click changes the page, including the final
        // return to page 0.
        for (i in 3 downTo 0) {
            (bar.getChildAt(0) as ViewGroup).getChildAt(i).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, main.binding.mViewPager.currentItem)
            // Exactly one of the four page fragments may be resumed, and it must be the tab's
            // page.
            assertEquals(pages[i], main.supportFragmentManager.fragments.single { it.isResumed && it::class in pages }::class)
        }
        ctl.pause().stop().destroy()
    }

    @Test
    fun laterRunSkipsTheDialogAndCancelCloses() {
        PrivacyHelper.putPrivacy(true)
        launch(firstRun = false)
        // Clearing storage after a launch brings the dialog back. Cancelling it finishes the
        // launcher without recording agreement.
        MMKV.defaultMMKV().clearAll()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(launcher.isFinishing)
        assertTrue(!PrivacyHelper.isAgree())
    }

    @Test
    fun eventTypesReachTheirHandlers() {
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = ctl.get()
        // 0: the login posts the user; the update check then fills the job queue.
        waitFor("type 0 -> job queue") { main.currentJob != null }
        // Posts on the main thread, then runs the looper, so the handler's work is done before the
        // assertions.
        fun post(type: Int, data: Any?) {
            EventBus.getDefault().post(EventBean<Any>(type, data as Any))
            shadowOf(Looper.getMainLooper()).idle()
        }
        post(1, "")
        assertTrue("type 1 -> bind-email dialog", hasText(main.window.decorView, "绑定邮箱"))
        // Reads the server's private reports by reflection to see what the app sent back.
        val reports = server.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(server) as List<*>
        post(2, "")
        waitFor("type 2 -> payment backhaul") { reports.any { it.toString().contains("\"cvType\":\"2\"") } }
        // Clears earlier intents, so started() below only sees those caused by the posts.
        shadowOf(app).clearNextStartedActivities()
        // Type 3 picks a screen by the exception's code: unauthorized opens login, and the
        // member-subscription code opens pay.
        post(3, ApiException(ERROR.UNAUTHORIZED.code, "login"))
        assertNotNull("type 3/401 -> login", started(LoginActivity::class.java.name))
        post(3, ApiException(ERROR.MemberSubscription.code, "vip"))
        assertNotNull("type 3/403 -> pay", started(PayActivity::class.java.name))
        post(5, 4)
        assertNotNull("type 5 -> buy page", started(BuyVipActivity::class.java.name))
        ctl.pause().stop().destroy()
    }

    @Test
    fun buyVipTipOpensThePayPage_andItsReturnMovesTheQueueOn() {
        // Saves ConfigBiz.config and restores it at the end, because it is shared state that other
        // tests read.
        val given = ConfigBiz.config
        ConfigBiz.config = Config(server.baseUrl() + "pages/vip", null, 0, 0)
        KVUtils.get().putBoolean("BUY_VIP_HOME_TIP", true) // what the launch sets
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = ctl.get()
        waitFor("the buy-VIP job") { main.currentJob?.priority == 3 }
        // Takes started-for-result intents until the VipWebActivity one. The sequence ends at
        // null, and first then throws NoSuchElementException.
        val pay = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.component?.className == VipWebActivity::class.java.name }
        assertEquals(10002, pay.requestCode)
        // A cancelled result must move the queue on to the job with priority 6.
        shadowOf(main).receiveResult(pay.intent, Activity.RESULT_CANCELED, null)
        assertEquals(6, main.currentJob!!.priority)
        ctl.pause().stop().destroy()
        ConfigBiz.config = given
    }

    @Test
    fun vipDeviceUserWithRingtoneStatusGetsTheRingtonePage() {
        val id = runBlocking {
            // Loads the config first, then logs in a temporary user, marks it VIP and reloads the
            // profile so it carries the flag.
            ConfigBiz.config()
            UserBiz.saveUser(ApiFactory.getMine().temporaryLogin(AppConstant.getProductNum()).data)
            server.setVip(UserBiz.getUserId(), true)
            UserBiz.saveUser(ApiFactory.getMine().getMe(AppConstant.getProductNum()).data)
            UserBiz.getUserId()
        }
        // Builds MainActivity from an empty intent queue. Returns the ringtone page intent, or
        // null when login opened instead.
        fun reach(): Intent? {
            shadowOf(app).clearNextStartedActivities()
            val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
            var page: Intent? = null
            waitFor("ringtone page or login") {
                page = started(RingtoneViewActivity::class.java.name, LoginActivity::class.java.name)
                page != null
            }
            ctl.pause().stop().destroy()
            return page!!.takeIf { it.component?.className == RingtoneViewActivity::class.java.name }
        }
        assertNull("status unset: a guest goes to login", reach())
        // With ringtone status 1, the VIP user must now reach the ringtone page with from=1 and
        // the server's ringtone url.
        server.setRingtone(id, 1, false)
        val page = reach()!!
        assertEquals(1, page.getIntExtra("from", 0))
        assertEquals(server.baseUrl() + "pages/ringtone", page.getStringExtra("url"))
        // Resets this user's ringtone and VIP state on the server, so later tests in the class
        // start without them.
        server.setRingtone(id, 0, false)
        server.setVip(id, false)
    }
}
