package com.up.util

import android.app.Application
import android.view.View
import com.tencent.mmkv.MMKV
import com.up.wnktw.weiget.CompareView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun kvRoundTripsCacheAndCompareView() {
        MMKV.initialize(app)
        val kv = KVUtils.get()
        kv.putString("s", "v"); kv.putInt("i", 7); kv.put("b", true); kv.putLong("l", 9L)
        assertEquals("v", kv.getString("s"))
        assertEquals(7, kv.getInt("i")); assertEquals(3, kv.getInt("none", 3))
        assertTrue(kv.getBoolean("b")); assertEquals(9L, kv.getLong("l"))
        kv.remove("s"); assertNull(kv.getString("s"))
        PrivacyHelper.putPrivacy(true); assertTrue(PrivacyHelper.isAgree())

        CacheDataManager.get().clearAllCache(app)
        assertEquals("0K", CacheDataManager.get().getTotalCacheSize(app))
        File(app.cacheDir, "d").apply { mkdirs() }.resolve("f").writeBytes(ByteArray(3 * 1024))
        assertEquals("3.00KB", CacheDataManager.get().getTotalCacheSize(app))
        CacheDataManager.get().clearAllCache(app)
        assertEquals("0K", CacheDataManager.get().getTotalCacheSize(app))

        val ovb = CompareView(app)
        assertFalse(ovb.isShowComparison)
        assertEquals(View.GONE, ovb.oldImageView.visibility)
        ovb.isShowComparison = true
        assertEquals(View.VISIBLE, ovb.oldImageView.visibility)
        assertEquals(View.VISIBLE, ovb.newImageView.visibility)
        ovb.setShowComparison(false)
        assertEquals(View.GONE, ovb.getOldImageView().visibility)
    }
}
