/*
 * Shows one splash ad before opening MainActivity. Without an ad id, it goes straight on.
 * Otherwise a fallback Runnable is posted for timeout ms, and the ad request is made with that
 * same timeout. A render success cancels the fallback, puts the ad view in the container and
 * schedules the same Runnable again after showTime. goMain is one-shot, so only the first path to
 * arrive opens MainActivity.
 */
package com.up.wnktw.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.basemodel.BaseActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.up.wnktw.R
import com.up.wnktw.utils.AdConfigManager
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Splash-ad screen, opened by LauncherActivity when the ad config names a GroMore splash id. A
 * rendered ad is shown in splash_container for [showTime] ms; without one (load or render failure,
 * or no answer within [timeout] ms) the user goes straight on to MainActivity.
 */
class MediationSplashActivity : BaseActivity(), CancelAdapt {

    private val showTime = 3000L
    private val timeout = 3500
    /**
     * Set by the first goMain call; later calls and a late render success do nothing.
     */
    private var gone = false
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the pending jump to
     * MainActivity.
     */
    private val toMain = Runnable { goMain() }
    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_ad)
        container = findViewById<FrameLayout>(R.id.splash_container)
        val codeId = AdConfigManager.getGromore()?.splashAId
        if (codeId.isNullOrBlank()) {
            goMain()
            return
        }
        // If the ad never answers, MainActivity opens after 3500 ms; if it renders at 1200 ms,
        // this fallback is removed and MainActivity opens at 1200 + 3000 = 4200 ms.
        container.postDelayed(toMain, timeout.toLong())
        val metrics = resources.displayMetrics
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels)
            .setAdCount(1)
            .build()
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Loading alone shows nothing; the ad appears only when it has rendered.
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

            override fun onSplashLoadFail(error: CSJAdError) {
                goMain()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                if (gone) return
                container.removeCallbacks(toMain)
                container.removeAllViews()
                container.addView(ad.splashView)
                container.postDelayed(toMain, showTime)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                goMain()
            }
        }, timeout)
    }

    private fun goMain() {
        if (gone || isFinishing) return
        gone = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Zero animations after finish, so the change to MainActivity happens without a
        // transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // container is lateinit, so it is checked first; removing the callback stops a pending
        // goMain after the screen is gone.
        if (::container.isInitialized) container.removeCallbacks(toMain)
        super.onDestroy()
    }
}
