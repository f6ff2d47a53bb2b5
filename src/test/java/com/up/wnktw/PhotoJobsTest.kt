package com.up.wnktw

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.up.constant.AppConstant
import com.up.stub.BackendServer
import com.up.wnktw.activity.AgeConversionActivity
import com.up.wnktw.activity.MattingActivity
import com.up.wnktw.activity.OldPhotoRepairActivity
import com.up.wnktw.activity.TransgenderActivity
import com.up.wnktw.weiget.CompareView
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photo jobs from their start, on a real PNG, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhotoJobsTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty("wnktw.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshTaps() = resetTapGuards()

    private fun png(): File {
        val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 48) img.setRGB(x, y, if (x < 32) Color.RED.rgb else Color.BLUE.rgb)
        return File(app.cacheDir, "photo${System.nanoTime()}.png").also { ImageIO.write(img, "png", it) }
    }

    /** A device login; VIP only through the stand-in's test call. */
    private fun login(vip: Boolean) = runBlocking {
        UserBiz.saveUser(ApiFactory.getMine().temporaryLogin(AppConstant.getProductNum()).data)
        server.setVip(UserBiz.getUserId(), vip)
        UserBiz.saveUser(ApiFactory.getMine().getMe(AppConstant.getProductNum()).data)
        assertEquals(vip, UserBiz.isVip())
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(400) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /** Taps a view; the app's debounced buttons take one tap a second. */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    private fun Activity.ovb() = findViewById<CompareView>(R.id.ovb)

    private fun Activity.popupText(text: String): Boolean {
        fun scan(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { scan(v.getChildAt(it)) })
        return scan(window.decorView)
    }

    private fun albumInserts() = shadowOf(app.contentResolver).insertStatements
        .count { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) }

    @Test
    fun genderSwapForVipShowsResultAndSavesToAlbum() {
        login(vip = true)
        val a = open<TransgenderActivity>(Intent(app, TransgenderActivity::class.java)
            .putExtra("urlPath", png().absolutePath).putExtra("pageType", 7).putExtra("subValue", 3))
        tap(a.findViewById(R.id.llFemale))
        tap(a.findViewById(R.id.tvSave))
        waitFor("result in the compare view") { a.ovb().newImageView.drawable != null }
        assertTrue(a.ovb().isShowComparison)
        assertEquals("保存到相册", a.findViewById<TextView>(R.id.tvSave).text.toString())
        tap(a.findViewById(R.id.tvSave))
        waitFor("album insert") { albumInserts() == 1 }
    }

    @Test
    fun nonVipMeetsTheGateOnATool() {
        login(vip = false)
        val a = open<MattingActivity>(Intent(app, MattingActivity::class.java).putExtra("urlPath", png().absolutePath)
            .putExtra("fromType", 1).putExtra("pageType", 7).putExtra("subValue", 1))
        waitFor("buy-VIP dialog") { a.popupText("开通会员") }
        assertNull(a.ovb().newImageView.drawable)
    }

    @Test
    fun ageConversionListsTemplatesAndConverts() {
        login(vip = true)
        val a = open<AgeConversionActivity>(Intent(app, AgeConversionActivity::class.java)
            .putExtra("urlPath", png().absolutePath).putExtra("pageType", 7).putExtra("subValue", 1))
        val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_age)
        waitFor("templates") { (rv.adapter?.itemCount ?: 0) == 3 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 300)
        tap(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(a.findViewById(R.id.tvSave))
        waitFor("aged result") { a.ovb().newImageView.drawable != null }
    }

    @Test
    fun oldPhotoRepairRunsFromPickToResult() {
        login(vip = true)
        val hub = open<OldPhotoRepairActivity>(Intent(app, OldPhotoRepairActivity::class.java)
            .putExtra("pageType", 7).putExtra("subValue", 5))
        tap(hub.findViewById(R.id.idPagColoring))
        val pick = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        assertNotNull("picker opened", pick)
        pick.onResult(arrayListOf(LocalMedia().apply { path = Uri.fromFile(png()).toString() }))
        shadowOf(Looper.getMainLooper()).idle()
        var next = nextStarted()
        while (next != null && next.component?.className?.endsWith("AiRepairActivity") != true) next = nextStarted()
        assertNotNull("crop hands over to AiRepairActivity", next)
        val repair = open<Activity>(next!!)
        tap(repair.findViewById(R.id.idGoRepai))
        var done: Intent? = null
        waitFor("RepairCompleteActivity started") {
            done = nextStarted()?.takeIf { it.component?.className?.endsWith("RepairCompleteActivity") == true } ?: done
            done != null
        }
        val result = open<Activity>(done!!)
        waitFor("repaired picture") { result.ovb().newImageView.drawable != null }
        tap(result.findViewById(R.id.tvSave))
        waitFor("album insert") { albumInserts() == 1 }
    }
}
