/*
 * Gives every screen a log tag taken from its runtime class and a main-thread post that is tied to
 * the screen's life.
 */
package com.basemodel

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

/**
 * Root of every screen: a main-thread [post] and a log tag.
 */
open class BaseActivity : AppCompatActivity() {

    val TAG: String = javaClass.simpleName

    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        if (!isFinishing) mainHandler.post(runnable)
    }

    override fun onDestroy() {
        // Drops every runnable still queued, so none of them runs against a destroyed screen.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
