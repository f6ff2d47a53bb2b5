/*
 * Drives two long flows against the test backend under Robolectric. The first logs in as a non-VIP
 * user and walks the template screen's entries. It opens a category wallpaper, likes it and hits
 * the VIP gate on save. As a VIP it then saves and sets the wallpaper and pages to a video. The
 * second picks a call-show video, saves it and sets it as the live wallpaper, then drives the
 * wallpaper engine by hand. It clears the permission pop and sees the call screen for an incoming
 * call. FakeMedia backs MediaStore inserts with cache files, and waitFor polls the main looper
 * between checks.
 */
package com.symevik

import com.up.wnktw.BackendTest
import com.up.wnktw.resetTapGuards
import android.graphics.Bitmap
import android.media.MediaPlayer
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.data.app.MattingExtendBean
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.up.wnktw.activity.MattingActivity
import com.up.wnktw.activity.SingActivity
import com.up.wnktw.frament.HomeFragment
import com.up.wnktw.frament.HomeListFragment
import com.up.wnktw.frament.SingListFragment
import com.up.wnktw.frament.TabFragment
import com.up.wnktw.frament.TemplateFragment
import com.up.wnktw.utils.WallpaperManagerUtils
import org.robolectric.shadows.ShadowMediaPlayer
import android.Manifest
import android.app.WallpaperManager
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.telecom.Call
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.brivotra.biz.UserBiz
import com.data.app.WallpaperBean
import com.evsarix.ApiFactory
import com.symevik.guangyicamera.activity.CallInActivity
import com.symevik.guangyicamera.activity.WallpaperDetailsActivity
import com.symevik.guangyicamera.dialog.CallInPermissionsPop
import com.up.constant.AppConstant
import com.up.util.KVUtils
import com.up.wnktw.R
import com.up.wnktw.activity.PhoneCallActivity
import com.up.wnktw.frament.MainTemplateFragment
import com.up.wnktw.service.PhoneCallService
import com.up.wnktw.service.VideoWallpaperService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast

/** Wallpapers from the template tab to save/set, and the call show from its entry to an incoming call. */
@RunWith(RobolectricTestRunner::class)
class WallpaperCallTest : BackendTest() {
    /** The album: MediaStore rows kept as files (what the device's media provider does). */
    class FakeMedia : ContentProvider() {
        /**
         * Maps each inserted row id to its backing file. Ids start at 1 and follow the map's size;
         * delete never removes entries, so every insert gets a new id.
         */
        private val files = HashMap<Long, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // First insert: size 0 gives id 1 and the file album1 in the cache dir. The returned
            // uri ends in /1, which openFile parses back to that file.
            val id = files.size + 1L
            files[id] = File(context!!.cacheDir, "album$id").apply { createNewFile() }
            return ContentUris.withAppendedId(uri, id)
        }
        /**
         * The mode string, such as "w", becomes ParcelFileDescriptor flags. An id that was never
         * inserted fails on the !! with a NullPointerException.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri)]!!, ParcelFileDescriptor.parseMode(mode))
        /**
         * Queries return no cursor. Updates report one row changed without storing anything, and
         * delete reports none.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 1
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun album() {
        resetTapGuards()
        // The authority "media" is the MediaStore authority, so content-resolver inserts into
        // MediaStore uris reach FakeMedia.
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        // Grants the media read and storage write permissions up front, so album saves are not
        // held up by a runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Returns the first non-null value of get, running the main looper in 20 ms clock steps
     * between tries. After 15 s of wall time, check fails with IllegalStateException.
     */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * Matches a substring of only the latest toast. A later toast hides an earlier one, so the
     * wait must begin before another toast appears.
     */
    private fun waitToast(text: String) = waitFor("toast $text") { ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.contains(text) } }

    /**
     * Moves the main looper's clock 1.1 s ahead, so click guards that compare clock times accept
     * the next click on the same view.
     */
    private fun afterDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /**
     * Consumes started intents until one matches both the class name and the action; non-matching
     * intents are dropped. An intent with no component matches only when cls is null, so a null
     * cls with an action finds an implicit intent.
     */
    private fun started(cls: Class<*>?, action: String? = null) = waitFor("start of ${cls ?: action}") {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls?.name && it.action == action }
    }

    /**
     * Logs in as a temporary user, sets that user's VIP flag on the server, then reloads the user.
     * The second save is needed because the first profile was fetched before setVip.
     */
    private fun login(vip: Boolean) = runBlocking {
        UserBiz.saveUser(ApiFactory.getMine().temporaryLogin(AppConstant.getProductNum()).data)
        server.setVip(UserBiz.getUserId(), vip)
        UserBiz.saveUser(ApiFactory.getMine().getMe(AppConstant.getProductNum()).data)
    }

    /**
     * Waits until the RecyclerView has laid out position i, then returns that row's view.
     */
    private fun RecyclerView.row(i: Int) = waitFor("row $i") { findViewHolderForAdapterPosition(i)?.itemView }

    private inline fun <reified T> Fragment.child() = waitFor(T::class.java.simpleName) { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    /**
     * Hands a chosen photo straight to the picture selector's result listener, as a user's pick
     * would. The screen waiting on the pick then goes on.
     */
    private fun pick(photo: String) = SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo }))

    @Test
    fun templateTab_singsEntriesPhotos_wallpaperCategoryPagerLikeGateSaveSet() {
        login(vip = false)
        // An 8x8 PNG in the cache dir gives the photo-based entries a real image file to open.
        val photo = File(app.cacheDir, "me.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val main = MainTemplateFragment.getInstance()
        // commitNow attaches the fragment synchronously, so its child fragments and bindings exist
        // before the lookups below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, main).commitNow()
        main.child<SingListFragment>().binding.rvItem.row(0).performClick() // "视频": a sing template
        assertEquals("生日快乐", started(SingActivity::class.java).getParcelableExtra<MattingExtendBean>("mattingExtendBean")!!.name)

        main.binding.idTabVp.currentItem = 1 // "照片"
        val template = main.child<TemplateFragment>()
        val home = template.child<HomeFragment>()
        // Expected activity for each row of the home grid, in order. Rows that first open the
        // picture selector are resolved through pick before the comparison.
        val screens = listOf("SingList", "CallIn", "Hairstyle", "OldPhotoRepair", "AgeConversion", "Matting", "Transgender", "MagicFilter", "Matting", "Matting")
        for (i in screens.indices) {
            afterDebounce() // PictureSelector's double-tap guard reads the clock
            home.binding.rvItem.row(i).performClick()
            var next = waitFor("entry $i") { shadowOf(app).nextStartedActivity }
            // An intent into a com.luck class is the picture selector. The photo is fed to it, and
            // the next started activity is the entry's own screen.
            if (next.component!!.className.startsWith("com.luck")) next = pick(photo).let { waitFor("after pick") { shadowOf(app).nextStartedActivity } }
            assertEquals(screens[i] + "Activity", next.component!!.className.substringAfterLast('.'))
        }

        home.binding.rvCategorize.row(3).performClick() // 动漫
        // Waits for the grid fragment whose type argument is the chosen category and whose view
        // exists, since the pager can hold grids of other categories.
        waitFor("动漫 grid") { home.childFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull { it.arguments?.getString("type") == "动漫" && it.view != null } }
            .binding.rvWallpaper.row(0).performClick()
        val intent = started(WallpaperDetailsActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(7, 8), (intent.getSerializableExtra(AppConstant.WallpaperBean) as List<WallpaperBean>).map { it.id })
        val details = Robolectric.buildActivity(WallpaperDetailsActivity::class.java, intent).setup().get()
        details.binding.llLike.performClick()
        assertTrue(details.binding.ivLike.isSelected)
        assertEquals("531", details.binding.tvLikeNum.text.toString())

        details.binding.llDown.performClick()
        waitToast("VIP") // the gate: is_can_use refuses a non-VIP user

        // Saves the reloaded user with VIP on, so the next save passes the gate.
        login(vip = true)
        // The download button was clicked moments ago in clock terms, so the clock is moved past
        // its guard first.
        afterDebounce()
        details.binding.llDown.performClick()
        waitToast("保存到相册成功")
        details.binding.llWallpaper.performClick()
        waitToast("设置成功")
        // Setting a still image writes the system wallpaper, which Robolectric's WallpaperManager
        // shadow keeps as a bitmap.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        details.binding.vp2.currentItem = 1 // the vertical pager's next wallpaper, a video
        // Runs the page-change callbacks, so the labels show the second wallpaper before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("66", details.binding.tvLikeNum.text.toString())
        assertTrue(details.binding.llPhone.isVisible)
        assertFalse(details.binding.ivLike.isSelected)
        // Opened with only from=1 and no list extra, the screen must load its own list. The wait
        // holds until the first item's like count shows.
        val hot = Robolectric.buildActivity(WallpaperDetailsActivity::class.java, Intent(app, WallpaperDetailsActivity::class.java).putExtra("from", 1)).setup().get()
        waitFor("the hot list's first wallpaper") { hot.binding.tvLikeNum.text.toString().takeIf { it == "980" } }
        assertTrue(hot.binding.llPhone.isVisible)

        afterDebounce()
        template.binding.rvTab.row(1).performClick() // module category 热门
        val tab = template.child<TabFragment>()
        tab.binding.idTabRv.row(2).performClick()
        assertEquals(3, tab.binding.idTabRv.adapter!!.itemCount)
        // The tab item has opened the picker. The photo answers it, and its path must reach
        // MattingActivity as urlPath.
        pick(photo)
        assertEquals(photo, started(MattingActivity::class.java).getStringExtra("urlPath"))
    }

    @Test
    fun callShow_videoSavedAndLive_permissionPop_setAndShownForIncomingCall() {
        login(vip = true)
        val callIn = Robolectric.buildActivity(CallInActivity::class.java).setup().get()
        // Polled because the list fills only after the server's reply arrives.
        waitFor("the videos of page 2") { callIn.binding.rvWallpaper.adapter!!.itemCount.takeIf { it == 4 } }
        callIn.binding.rvWallpaper.row(0).performClick()
        // The intent started by the row click is used to build the details screen.
        val details = Robolectric.buildActivity(WallpaperDetailsActivity::class.java, started(WallpaperDetailsActivity::class.java)).setup().get()
        assertTrue(details.wallpaperBean!!.isVideo)

        details.binding.llDown.performClick()
        waitToast("保存到相册成功")
        details.binding.llWallpaper.performClick()
        // A video is set through the system live-wallpaper chooser intent, which has no component;
        // hence a null class together with that action.
        val live = started(null, WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        assertEquals(VideoWallpaperService::class.java.name,
            live.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!.className)
        // The set wallpaper is stored as JSON under DESKTOPBG. The video file it points to must
        // exist and be non-empty.
        val desktop = GsonUtils.fromJson(KVUtils.get().getString("DESKTOPBG"), WallpaperBean::class.java)
        assertTrue(File(desktop.videoFilePath).length() > 0)
        var mp: MediaPlayer? = null // the live wallpaper, in a new process: it has only DESKTOPBG
        // Captures each MediaPlayer the engine creates and gives every data source 5000 ms of
        // duration with no preparation delay, so the player can prepare and start.
        ShadowMediaPlayer.setCreateListener { p, _ -> mp = p }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        WallpaperManagerUtils.videoFilePath = null
        // Drives the engine lifecycle by hand in the system's order: create, then surface created.
        // The player exists only after that.
        val engine = Robolectric.setupService(VideoWallpaperService::class.java).onCreateEngine()
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        val player = shadowOf(mp!!)
        // The player's source uri must open to exactly as many bytes as the saved video file
        // holds.
        assertEquals(File(desktop.videoFilePath).length(), app.contentResolver.openInputStream(player.sourceUri)!!.use { it.readBytes().size.toLong() })
        // Visibility true, then false, then true must start, pause and restart the same player.
        for (visible in listOf(true, false, true)) {
            engine.onVisibilityChanged(visible)
            assertEquals(if (visible) ShadowMediaPlayer.State.STARTED else ShadowMediaPlayer.State.PAUSED, player.state)
        }
        assertTrue(mp!!.isLooping && player.leftVolume == 0f && player.rightVolume == 0f)

        afterDebounce()
        details.binding.llPhone.performClick()
        val content = details.findViewById<ViewGroup>(android.R.id.content)!!
        // The pop is added as a direct child of the content view, so it is found by scanning those
        // children.
        val pop = waitFor("permission pop") { (0 until content.childCount).map(content::getChildAt).filterIsInstance<CallInPermissionsPop>().firstOrNull() }
        // Reads the status label of the three permission rows.
        fun states() = (0 until 3).map { pop.binding.rvPermission.row(it).findViewById<TextView>(R.id.tvOpen)!!.text.toString() }
        assertEquals(listOf("去开启", "去开启", "去开启"), states())
        pop.binding.tvNext.performClick()
        // With nothing granted, Next is refused with a toast and the pop stays open.
        waitToast("权限未全部开启")
        assertTrue(pop.isShow)

        // Grants phone-state and contacts, and makes the app hold the dialer role, so that all
        // three rows change their label.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
        shadowOf(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER)
            addHeldRole(RoleManager.ROLE_DIALER)
        }
        // checkPermission re-reads the grants; the short idle lets the list redraw before states()
        // reads it.
        pop.checkPermission()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(listOf("已开启", "已开启", "已开启"), states())
        pop.binding.tvNext.performClick()
        val preview = Robolectric.buildActivity(PhoneCallActivity::class.java, started(PhoneCallActivity::class.java)).setup().get()
        // Confirming the preview stores the chosen wallpaper as the call show. Its id must equal
        // the DESKTOPBG wallpaper's id.
        preview.binding.tvSubmit.performClick()
        assertEquals(desktop.id, PhoneCallService.storedCallShow()!!.id)

        // A call reaching the service's onCallAdded must start the call screen, with the video
        // area visible.
        Robolectric.setupService(PhoneCallService::class.java).onCallAdded(Shadow.newInstanceOf(Call::class.java))
        val show = Robolectric.buildActivity(PhoneCallActivity::class.java, started(PhoneCallActivity::class.java)).setup().get()
        assertEquals("来电", show.binding.tvDescCall.text.toString())
        // The call has no number, so the number label falls back to its default text.
        assertEquals("未知号码", show.binding.tvCallNumber.text.toString())
        assertTrue(show.binding.flVideo.visibility == android.view.View.VISIBLE)
    }
}
