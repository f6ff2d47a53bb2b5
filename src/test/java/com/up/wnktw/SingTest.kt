/*
 * Walks photo singing through the app's screens under Robolectric. MainActivity logs the device
 * in, and its singing tile starts SingListActivity. A template tap shows a one-time prompt whose
 * confirm starts SingActivity, and adding a photo there sends a non-VIP to PayActivity or, for a
 * VIP, starts MakeVideoActivity. Started activities are only recorded as intents, so each test
 * pulls the intent with started or waitStarted and builds the activity itself with open.
 * MakePicActivity is opened directly, once with one face and once with two faces passed as a JSON
 * list.
 */
package com.up.wnktw

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.basemodel.PermissionsHelper
import com.brivotra.biz.UserBiz
import com.data.app.MattingExtendBean
import com.evsarix.ApiFactory
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.up.constant.AppConstant
import com.up.wnktw.activity.MainActivity
import com.up.wnktw.activity.MakePicActivity
import com.up.wnktw.activity.MakeVideoActivity
import com.up.wnktw.activity.SingActivity
import com.up.wnktw.activity.SingListActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Photo singing: list, prompt, template, pick, VIP gate, merge, result; MakePic with one and two faces. */
@RunWith(RobolectricTestRunner::class)
class SingTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A new BufferedImage is all black; type 1 is TYPE_INT_RGB, and the nanoTime name keeps every
     * call's file distinct.
     */
    private fun png() = File(app.cacheDir, "face${System.nanoTime()}.png").also { ImageIO.write(BufferedImage(32, 32, 1), "png", it) }

    private fun tap(v: View) {
        // The 1100 ms idle outlasts the previous tap's one-second debounce, and performClick is
        // true only when a click listener is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(name: String): Intent? {
        // Discards intents until one whose class name ends with name. It returns null after
        // emptying the queue, so a null answer also clears every intent recorded so far.
        var i = shadowOf(app).nextStartedActivity
        while (i != null && i.component?.className?.endsWith(name) != true) i = shadowOf(app).nextStartedActivity
        return i
    }

    private fun waitStarted(name: String): Intent {
        var i: Intent? = null
        // Repeats started inside waitFor's condition and keeps the first match.
        waitFor(name) { started(name)?.also { i = it } != null }
        return i!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(i: Intent): T =
        Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<T>, i).setup().get()

    /** llAdd on the template screen, then the picker answers with a photo. */
    private fun addPhoto(a: SingActivity) {
        // Robolectric grants no runtime permission by default, so these are granted before the
        // tap.
        shadowOf(app).grantPermissions(*PermissionsHelper.GROUP_INSTALL_PACKAGES)
        // Earlier taps in the same test have set the static guards.
        resetTapGuards()
        // The config from before the tap is kept so that the wait ends only on a new config with a
        // listener, that is, the picker this tap opened, not one left over.
        val before = SelectorProviders.getInstance().selectorConfig
        tap(a.binding.llAdd)
        waitFor("picker") { SelectorProviders.getInstance().selectorConfig.let { it !== before && it.onResultCallListener != null } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = png().absolutePath }))
    }

    @Test
    fun listPromptsOnceThenTheGateStopsANonVip() {
        // Clearing MMKV wipes stored state, so the list shows its one-time prompt again and
        // MainActivity logs the device in anew; the wait treats -1 as no user yet.
        MMKV.defaultMMKV().clearAll()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("device login") { UserBiz.getUserId() != -1 }
        tap(main.get().findViewById(R.id.idPhotoSinging))
        val list = open<SingListActivity>(waitStarted("SingListActivity"))
        val rv = list.binding.rvFilter
        waitFor("templates") { (rv.adapter?.itemCount ?: 0) == 3 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // The first tap on the first template shows the prompt, whose tv_confirm starts
        // SingActivity.
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(list.findViewById(R.id.tv_confirm))
        val sing = waitStarted("SingActivity")
        // A second tap on the same template skips the prompt: tv_confirm is gone from the list and
        // SingActivity starts again directly, and started consumes that intent.
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertNull("prompt shown once", list.findViewById<View>(R.id.tv_confirm))
        assertNotNull(started("SingActivity"))
        // The photo goes to the first SingActivity intent; for this non-VIP the outcome is
        // PayActivity and a toast, never MakeVideoActivity.
        addPhoto(open(sing))
        waitStarted("PayActivity")
        assertEquals("开通VIP后可用", ShadowToast.getTextOfLatestToast())
        assertNull(started("MakeVideoActivity"))
        main.pause().stop().destroy()
    }

    @Test
    fun vipMergeShowsTheVideo() {
        runBlocking {
            // Logs the device guest in directly, without MainActivity, and marks it VIP on the
            // server.
            UserBiz.saveUser(ApiFactory.getMine().temporaryLogin(AppConstant.getProductNum()).data)
            server.setVip(UserBiz.getUserId(), true)
        }
        val base = server.baseUrl()
        // The template's picture and video are served under the server's files/ path, and the
        // result's videoUrl is expected under the same path.
        val bean = MattingExtendBean(1, "生日快乐", null, base + "files/s1.png", base + "files/s1.mp4")
        addPhoto(open(Intent(app, SingActivity::class.java).putExtra("mattingExtendBean", bean)))
        val result = open<MakeVideoActivity>(waitStarted("MakeVideoActivity"))
        assertEquals(View.VISIBLE, result.binding.flVideo.visibility)
        assertTrue(result.videoUrl!!.startsWith(base + "files/"))
        server.setVip(UserBiz.getUserId(), false) // the device's guest is reused by the non-VIP test
    }

    @Test
    fun makePicMergesOneAndTwoFaces() {
        val tpl = server.baseUrl() + "files/m1.png"
        // Two faces, indices 0 and 1, each point to a local PNG; a File inside a string template
        // gives its path.
        val faces = """[{"index":0,"replaceUrl":"${png()}"},{"index":1,"replaceUrl":"${png()}"}]"""
        val one = open<MakePicActivity>(Intent(app, MakePicActivity::class.java).putExtra("picUrl", png().path).putExtra("url", tpl))
        // With type 2 the template comes through picUrl and the faces through bean, while the
        // one-face page gets the photo as picUrl and the template as url.
        val two = open<MakePicActivity>(Intent(app, MakePicActivity::class.java).putExtra("type", 2).putExtra("picUrl", tpl).putExtra("bean", faces))
        for (a in listOf(one, two)) waitFor("merged still") { a.binding.flVideo.visibility == View.VISIBLE }
        // No tap has come before this point in the test, but the static guards may still hold an
        // earlier test's state.
        resetTapGuards()
        tap(one.binding.tvSave)
        waitFor("still saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
    }
}
