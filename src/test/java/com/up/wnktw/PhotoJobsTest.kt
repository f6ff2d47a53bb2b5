/*
 * Runs each photo tool end to end under Robolectric. A test logs in a device user with a chosen
 * VIP state. It then opens the tool's activity with the extras the app passes, or taps the tab
 * tiles that start it. It answers the picture picker by calling PictureSelector's result listener
 * with a newly written PNG, and waits for the processed picture and its album insert. Robolectric
 * only records started activities, so started pulls the matching intent from that record and open
 * builds the activity from it. tap and the @Before reset keep the static one-second tap debounce
 * from swallowing clicks.
 */
package com.up.wnktw

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.up.constant.AppConstant
import com.data.app.MattingExtendBean
import com.up.wnktw.activity.AgeConversionActivity
import com.up.wnktw.activity.AnimeActivity
import com.up.wnktw.activity.MagicFilterEffectActivity
import com.up.wnktw.activity.MattingActivity
import com.up.wnktw.activity.OldPhotoRepairActivity
import com.up.wnktw.activity.TransgenderActivity
import com.up.wnktw.frament.EffectsFragment
import com.up.wnktw.frament.ToolFragment
import com.up.wnktw.weiget.CompareView
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The photo jobs from their start, on a real PNG, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhotoJobsTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * JUnit runs this before every test, so debounce state left by an earlier test never blocks
     * the first tap here.
     */
    @Before
    fun freshTaps() = resetTapGuards()

    /**
     * Every call writes a new 64x48 file, red for x 0..31 and blue for x 32..63; the nanoTime
     * suffix keeps two pictures made in one test from sharing a name.
     */
    private fun png(): File {
        val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 48) img.setRGB(x, y, if (x < 32) Color.RED.rgb else Color.BLUE.rgb)
        return File(app.cacheDir, "photo${System.nanoTime()}.png").also { ImageIO.write(img, "png", it) }
    }

    /** A device login; VIP only through the stand-in's test call. */
    private fun login(vip: Boolean) = runBlocking {
        UserBiz.saveUser(ApiFactory.getMine().temporaryLogin(AppConstant.getProductNum()).data)
        // The user saved above was fetched before setVip, so the profile is read again and saved;
        // the assert then checks that isVip follows the argument.
        server.setVip(UserBiz.getUserId(), vip)
        UserBiz.saveUser(ApiFactory.getMine().getMe(AppConstant.getProductNum()).data)
        assertEquals(vip, UserBiz.isVip())
    }

    /** Taps a view; the app's debounced buttons take one tap a second. */
    private fun tap(v: View) {
        // Advancing the paused main looper by 1100 ms, just over one second, lets the previous
        // tap's debounce run out; the idle afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // performClick returns true only when the view has a click listener, so tapping a view
        // without one fails the test here.
        assertTrue(v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each read removes the intent from the recorded queue and gives null once the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * setup takes the activity through create, start and resume. The cast is unchecked, so a T
     * that does not match the intent's class fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /**
     * Calls whichever listener the current selector config holds, as a real selection would, so it
     * has to follow the tap that opened the picker; the old-photo test passes a file URI string
     * instead of the default path.
     */
    private fun pick(p: String = png().absolutePath) {
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = p }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(cls: String): Intent {
        var i: Intent? = null
        // Intents for other pages met on the way are consumed and lost: with PayActivity then
        // MattingActivity queued, asking for MattingActivity drops PayActivity. Suffix matching
        // keeps MagicFilterActivity from matching MagicFilterEffectActivity, and an intent without
        // a component throws at the !!.
        waitFor(cls) { i = generateSequence { nextStarted() }.firstOrNull { it.component!!.className.endsWith(cls) }; i != null }
        return i!!
    }

    private fun <T : Activity> openNext(cls: String): T = open(started(cls))

    /**
     * commitNow attaches the fragment before returning, so its views are found through the
     * returned activity's findViewById.
     */
    private fun host(f: Fragment) = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow() }

    private fun RecyclerView.tapItem(n: Int, count: Int) {
        // Waiting for exactly count items also checks the list's size. The explicit measure and
        // 1000x1000 layout bind view holders, and findViewHolderForAdapterPosition gives null,
        // failing the !!, for a position that was not laid out.
        waitFor("$count items") { adapter?.itemCount == count }
        measure(0, 0); layout(0, 0, 1000, 1000)
        tap(findViewHolderForAdapterPosition(n)!!.itemView)
    }

    /** Waits for the processed picture, saves it; the album then holds [saves] pictures. */
    private fun Activity.resultSaved(saves: Int) {
        waitFor("result in the compare view") { ovb().newImageView.drawable != null }
        assertTrue(ovb().isShowComparison)
        // Clearing old toasts keeps an earlier success toast from ending the wait below before
        // this save is done.
        ShadowToast.reset()
        tap(findViewById(R.id.tvSave))
        waitFor("saved") { ShadowToast.getTextOfLatestToast()?.endsWith("成功") == true }
        // The count covers every album insert of the test, so the second save in one test expects
        // 2.
        assertEquals(saves, albumInserts())
    }

    private fun Activity.ovb() = findViewById<CompareView>(R.id.ovb)

    private fun Activity.popupText(text: String): Boolean {
        // Walks the whole view tree under this activity's decor view and matches exact text only;
        // views in other windows are not searched.
        fun scan(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { scan(v.getChildAt(it)) })
        return scan(window.decorView)
    }

    /**
     * Only inserts whose URI starts with the external images URI count, and the recorded
     * statements span the whole test.
     */
    private fun albumInserts() = shadowOf(app.contentResolver).insertStatements
        .count { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) }

    @Test
    fun genderSwapForVipShowsResultAndSavesToAlbum() {
        login(vip = true)
        // subValue 3 is the value the effects tab puts on TransgenderActivity's intent, as the
        // last test asserts.
        val a = open<TransgenderActivity>(Intent(app, TransgenderActivity::class.java)
            .putExtra("urlPath", png().absolutePath).putExtra("pageType", 7).putExtra("subValue", 3))
        tap(a.findViewById(R.id.llFemale))
        tap(a.findViewById(R.id.tvSave))
        a.resultSaved(1)
    }

    @Test
    fun aResultThatFailsToDownloadClosesTheProcessingPopup_andItsSaveFails() {
        login(vip = true)
        // From here, downloads of result files are expected to fail, while the jobs themselves
        // still return a result.
        server.setFilesDown(true)
        val anime = open<AnimeActivity>(Intent(app, AnimeActivity::class.java).putExtra("urlPath", png().absolutePath))
        // AnimeActivity starts its job when opened, with no tap, and its popup must close even
        // though the result cannot be fetched.
        waitFor("the cartoon result") { anime.vm?.uploadBean?.value != null }
        waitFor("the processing popup closed") { !anime.popupText("正在处理中") }
        val filter = open<MagicFilterEffectActivity>(Intent(app, MagicFilterEffectActivity::class.java).putExtra("urlPath", png().absolutePath)
            .putExtra("mattingExtendBean", MattingExtendBean(1, "星月夜", "starry", null, null)))
        // The first tvSave tap starts the filter job; the second, after the result, is the save,
        // which must fail with a toast and leave no saving popup behind.
        tap(filter.findViewById(R.id.tvSave))
        waitFor("the filter result") { filter.vm?.uploadBean?.value != null }
        waitFor("the processing popup closed") { !filter.popupText("正在处理中") }
        tap(filter.findViewById(R.id.tvSave))
        waitFor("the failed save") { ShadowToast.getTextOfLatestToast()?.toString() == "保存失败" }
        assertFalse(filter.popupText("正在保存中..."))
        server.setFilesDown(false)
    }

    @Test
    fun nonVipMeetsTheGateOnATool() {
        login(vip = false)
        val a = open<MattingActivity>(Intent(app, MattingActivity::class.java).putExtra("urlPath", png().absolutePath)
            .putExtra("fromType", 1).putExtra("pageType", 7).putExtra("subValue", 1))
        // The gate dialog appears on opening alone, and the compare view's new image stays empty,
        // so no result is shown.
        waitFor("buy-VIP dialog") { a.popupText("开通会员") }
        assertNull(a.ovb().newImageView.drawable)
    }

    @Test
    fun ageConversionListsTemplatesAndConverts() {
        login(vip = true)
        val a = open<AgeConversionActivity>(Intent(app, AgeConversionActivity::class.java)
            .putExtra("urlPath", png().absolutePath).putExtra("pageType", 7).putExtra("subValue", 1))
        // The template list must hold exactly three entries; the second one is chosen before
        // tvSave starts the conversion.
        a.findViewById<RecyclerView>(R.id.rv_age).tapItem(1, 3)
        tap(a.findViewById(R.id.tvSave))
        waitFor("aged result") { a.ovb().newImageView.drawable != null }
    }

    @Test
    fun oldPhotoRepairRunsFromPickToResult() {
        login(vip = true)
        val hub = open<OldPhotoRepairActivity>(Intent(app, OldPhotoRepairActivity::class.java)
            .putExtra("pageType", 7).putExtra("subValue", 5))
        tap(hub.findViewById(R.id.idPagColoring))
        // The hub's colouring tile opens the picker, answered here with a file URI;
        // AiRepairActivity then starts, and its idGoRepai leads to RepairCompleteActivity, which
        // holds the result.
        pick(Uri.fromFile(png()).toString())
        tap(openNext<Activity>("AiRepairActivity").findViewById(R.id.idGoRepai))
        openNext<Activity>("RepairCompleteActivity").resultSaved(1)
    }

    @Test
    fun toolsTabTilesRunMattingAndCartoonAndOpenTheOtherTools() {
        login(vip = true)
        val tab = host(ToolFragment())
        waitFor("VIP banner") { tab.findViewById<View>(R.id.idToolVipCl).visibility == View.VISIBLE }
        assertEquals("开通VIP 解锁全部功能", tab.findViewById<TextView>(R.id.idDescribe).text.toString())
        // Both tiles go through MattingActivity. For the cartoon tile, MattingActivity in turn
        // starts AnimeActivity, which holds the result, and its save is the test's second album
        // insert, hence 2.
        for ((tile, saves) in listOf(R.id.cl_character to 1, R.id.idCartoonAvatar to 2)) {
            tap(tab.findViewById(tile))
            pick()
            tap(tab.findViewById(R.id.tv_confirm))
            val matting = openNext<Activity>("MattingActivity")
            (if (saves == 1) matting else openNext("AnimeActivity")).resultSaved(saves)
        }
        // These tiles are only checked to start their page; nothing is opened.
        for ((tile, page) in listOf(R.id.cl_old to "OldPhotoRepairActivity", R.id.idHair to "HairstyleActivity",
                R.id.idMagicFilter to "MagicFilterActivity", R.id.idPhotoSinging to "SingListActivity")) {
            tap(tab.findViewById(tile))
            started(page)
        }
    }

    @Test
    fun effectsTabRoutesToHairstyleMagicFilterAgeAndGender() {
        login(vip = true)
        val tab = host(EffectsFragment.getInstance())
        val types = tab.findViewById<RecyclerView>(R.id.rvType)
        val videos = tab.findViewById<RecyclerView>(R.id.rvVideo)
        // The video list first holds two entries. The first opens HairstyleActivity, whose llAdd
        // opens the picker and whose rvItem then lists two styles.
        videos.tapItem(0, 2)
        val hair = openNext<Activity>("HairstyleActivity")
        tap(hair.findViewById(R.id.llAdd))
        pick()
        hair.findViewById<RecyclerView>(R.id.rvItem).tapItem(1, 2)
        tap(hair.findViewById(R.id.tvSave))
        hair.resultSaved(1)
        // Choosing type 2 of 4 leaves one video, which opens MagicFilterActivity. Tapping its
        // first of three filters goes straight to the picker, and the effect page takes that
        // filter's name as its title.
        types.tapItem(2, 4)
        videos.tapItem(0, 1)
        val filters = openNext<Activity>("MagicFilterActivity")
        filters.findViewById<RecyclerView>(R.id.rvFilter).tapItem(0, 3)
        pick()
        val effect = openNext<Activity>("MagicFilterEffectActivity")
        assertEquals("星月夜", effect.title.toString())
        tap(effect.findViewById(R.id.tvSave))
        // This is the second album insert of the test, after the hairstyle.
        effect.resultSaved(2)
        // Types 1 and 3 each list two videos. The second video opens the picker, and the page
        // started after it carries the type as subValue: type 3 gives TransgenderActivity with
        // subValue 3.
        for ((type, page) in listOf(1 to "AgeConversionActivity", 3 to "TransgenderActivity")) {
            types.tapItem(type, 4)
            videos.tapItem(1, 2)
            pick()
            assertEquals(type, started(page).getIntExtra("subValue", 0))
        }
    }
}
