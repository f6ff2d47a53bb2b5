package com.up.wnktw.utils

import android.app.Activity
import android.util.Log
import com.up.util.UIHandler

/**
 * Interstitial ad of a screen. showDelay() waits a moment after the screen opens, then shows the
 * ad when the ad config allows it and the screen is still open. This build carries no ad SDK
 * (the ad stand-in), so no ad view is ever shown.
 */
class InterstitialManage(private var activity: Activity?) {

    private val showTask = Runnable { show() }

    fun showDelay() {
        UIHandler.get().removeCallbacks(showTask)
        UIHandler.get().postDelayed(showTask, DELAY_MS)
    }

    private fun show() {
        val act = activity ?: return
        if (act.isFinishing || act.isDestroyed) return
        if (!AdConfigManager.showAd()) return
        Log.d(TAG, "interstitial allowed for ${act.javaClass.simpleName}; no ad SDK, nothing shown")
    }

    fun onDestroy() {
        UIHandler.get().removeCallbacks(showTask)
        activity = null
    }

    companion object {
        private const val TAG = "InterstitialManage"
        private const val DELAY_MS = 1500L
    }
}
