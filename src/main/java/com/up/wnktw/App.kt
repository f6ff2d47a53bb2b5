/*
 * Sets up the process in a fixed order. Utils goes first, because EventRoom takes its context from
 * Utils.getApp, and MMKV goes before anything reads KVUtils. Routing is then initialised from a
 * prewritten route cache, and event tracking starts last.
 */
package com.up.wnktw

import android.app.Application
import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.jalravia.Tracker
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        initRouter()
        Tracker.get().start()
    }

    /**
     * No arouter-register plugin and no dex files to scan here: ARouter.init reads the route classes
     * from its route-map cache (prefs SP_AROUTER_CACHE) when the app is not debuggable and the cached
     * version equals the installed one, so the cache is written first.
     */
    private fun initRouter() {
        // Runs first so a second Application in the same process does not find ARouter already
        // marked as initialised.
        resetRouter()
        val info = packageManager.getPackageInfo(packageName, 0)
        @Suppress("DEPRECATION")
        val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", ROUTE_CLASSES)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", code)
            .commit()
        ARouter.init(this)
    }

    /** ARouter keeps static state: an Application created again in the same process (tests) starts it afresh. */
    private fun resetRouter() {
        val launcher = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        val field = launcher.getDeclaredField("hasInit").apply { isAccessible = true }
        // Nothing to clear when ARouter was never initialised.
        if (!field.getBoolean(null)) return
        field.setBoolean(null, false)
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        // The shared route and provider tables are emptied too, so they are rebuilt from the
        // cache.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    companion object {
        /** The route roots: the app's two groups and arouter-api's own (interceptor and autowired services). */
        private val ROUTE_CLASSES = setOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$mine",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
        )
    }
}
