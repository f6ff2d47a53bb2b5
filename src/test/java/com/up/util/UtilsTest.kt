/*
 * Tests helpers of the util layer against the test backend. It covers PageHelper's routes and the
 * extras each screen receives, and BaseViewModel.launchFlow's success, error-handler and event
 * paths. It also covers KVUtils, PrivacyHelper, CacheDataManager and CompareView. The class
 * registers itself on EventBus only around the one call that posts, collecting beans in events.
 */
package com.up.util

import com.up.wnktw.BackendTest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.basemodel.BaseViewModel
import com.brivotra.act.LoginActivity
import com.brivotra.act.WebViewActivity
import com.brivotra.biz.ConfigBiz
import com.data.mine.Config
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import com.hjq.bar.TitleBar
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.wnktw.activity.RingtoneViewActivity
import com.up.wnktw.activity.TransgenderActivity
import com.up.wnktw.activity.VipWebActivity
import com.up.wnktw.weiget.CompareView
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilsTest : BackendTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<EventBean<Any>>()

    /**
     * Called for EventBean posts while registered. EventBus's default thread mode delivers on the
     * posting thread.
     */
    @Subscribe
    fun onEvent(e: EventBean<Any>) { events += e }

    /**
     * Tries cond up to 250 times, moving the main looper 20 ms and sleeping 20 ms after each miss.
     */
    private fun waitFor(cond: () -> Boolean) {
        repeat(250) { if (cond()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /**
     * Reads a private field of the activity by reflection, so a test can see what the screen took
     * from its intent.
     */
    private fun Activity.f(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun pageHelperOpensEachScreenWithItsExtras() {
        val u = server.baseUrl() + "files/m1.png"
        KVUtils.get().putString("TTCHANNEL", "test"); KVUtils.get().putString("TTSDKVERSION", "1") // as LauncherActivity does
        // Each case holds the call that opens a screen, the expected activity class, and a
        // function giving pairs of actual and expected values from the built screen.
        val cases = listOf<Triple<() -> Unit, Class<out Activity>, (Activity) -> List<Pair<Any?, Any?>>>>(
            Triple({ PageHelper.showActivity("/app/TransgenderActivity", bundleOf("urlPath" to u, "pageType" to 2)) },
                TransgenderActivity::class.java, { listOf(it.f("urlPath") to u, it.f("pageType") to 2) }),
            Triple({ PageHelper.showRingtoneViewActivity(bundleOf("url" to u, "from" to 1)) },
                RingtoneViewActivity::class.java, { listOf(it.f("url") to u, it.f("from") to 1) }),
            Triple({ PageHelper.showLoginActivity() }, LoginActivity::class.java, { listOf() }),
            Triple({ ConfigBiz.config = Config(u, null, 0, 0); PageHelper.showVipWebActivity() },
                VipWebActivity::class.java, { listOf(it.f("url") to u) }),
            Triple({ PageHelper.showWebActivity(bundleOf("url" to u, "title" to "T")) }, WebViewActivity::class.java,
                { listOf(it.findViewById<TitleBar>(com.up.mine.R.id.mine_web_title).title.toString() to "T") }))
        for ((open, cls, shown) in cases) {
            // Drains earlier started intents so that the one read next belongs to this case.
            while (shadowOf(app).nextStartedActivity != null) Unit
            open()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(cls.name, intent?.component?.className)
            val screen = Robolectric.buildActivity(cls, intent).setup()
            // The message is the screen's simple name, so a failure names its case.
            for ((got, want) in shown(screen.get())) assertEquals(cls.simpleName, want, got)
            // Tears down each screen before the next case.
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun launchFlowGivesDataOnMainOrTheError() {
        val vm = BaseViewModel()
        var ringtone: String? = null
        vm.launchFlow(request = { ApiFactory.getMine().config() }) {
            // Set only when the callback runs on the main thread. A callback off main leaves it
            // null, and the wait times out.
            ringtone = it.ringtone_url.takeIf { Looper.myLooper() == Looper.getMainLooper() }
        }
        waitFor { ringtone != null }
        assertEquals(server.baseUrl() + "pages/ringtone", ringtone)

        // An unknown token makes the server answer 401. With an error handler given, launchFlow
        // passes the ApiException to it.
        KVUtils.get().putString("USER_TOKEN", "unknown")
        var error: ApiException? = null
        vm.launchFlow({ error = it }, { ApiFactory.getMine().getMe(AppConstant.getProductNum()) }) {}
        waitFor { error != null }
        assertEquals(401, error!!.errCode)

        // Without an error handler, the same 401 becomes a toast and one posted EventBean of type
        // 3, which onEvent collects.
        EventBus.getDefault().register(this)
        vm.launchFlow(request = { ApiFactory.getMine().getMe(AppConstant.getProductNum()) }) {}
        waitFor { events.isNotEmpty() }
        EventBus.getDefault().unregister(this)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(3, events.single().type)
    }

    @Test
    fun kvRoundTripsCacheAndCompareView() {
        val kv = KVUtils.get()
        kv.putString("s", "v"); kv.putInt("i", 7); kv.put("b", true); kv.putLong("l", 9L)
        assertEquals("v", kv.getString("s"))
        // getInt with a default returns that default, 3, for a key that was never stored.
        assertEquals(7, kv.getInt("i")); assertEquals(3, kv.getInt("none", 3))
        assertTrue(kv.getBoolean("b")); assertEquals(9L, kv.getLong("l"))
        kv.remove("s"); assertNull(kv.getString("s"))
        PrivacyHelper.putPrivacy(true); assertTrue(PrivacyHelper.isAgree())

        // Clears first, so the size starts at zero whatever earlier tests left.
        CacheDataManager.get().clearAllCache(app)
        assertEquals("0K", CacheDataManager.get().getTotalCacheSize(app))
        File(app.cacheDir, "d").apply { mkdirs() }.resolve("f").writeBytes(ByteArray(3 * 1024))
        // A 3 * 1024 byte file formats as 3.00KB, while an empty cache formats as 0K.
        assertEquals("3.00KB", CacheDataManager.get().getTotalCacheSize(app))
        CacheDataManager.get().clearAllCache(app)
        assertEquals("0K", CacheDataManager.get().getTotalCacheSize(app))

        val ovb = CompareView(app)
        // Comparison starts off, with the old image gone; turning it on shows both images.
        assertFalse(ovb.isShowComparison)
        assertEquals(View.GONE, ovb.oldImageView.visibility)
        ovb.isShowComparison = true
        assertEquals(View.VISIBLE, ovb.oldImageView.visibility)
        assertEquals(View.VISIBLE, ovb.newImageView.visibility)
        // setShowComparison and the isShowComparison property reach the same state.
        ovb.setShowComparison(false)
        assertEquals(View.GONE, ovb.getOldImageView().visibility)
    }
}
