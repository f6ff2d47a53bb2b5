/*
 * Provides one Handler bound to the main looper. It can run work at once or queue it for the main
 * thread.
 */
package com.up.util

import android.os.Handler
import android.os.Looper

/**
 * Handler on the main looper.
 */
class UIHandler private constructor() : Handler(Looper.getMainLooper()) {

    /** Runs at once when already on the main thread, otherwise posts. */
    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the runnable runs synchronously, before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else post(runnable)
    }

    companion object {
        private val instance by lazy { UIHandler() }

        @JvmStatic
        fun get(): UIHandler = instance
    }
}
