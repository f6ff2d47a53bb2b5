/*
 * start saves the current text, disables the view and runs tick at once. tick shows the remaining
 * seconds, decrements them and reposts itself after 1000 ms until zero, when stop restores the
 * text. originalText doubles as the running flag, so start is ignored while a count is running.
 */
package com.basemodel.weiget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The send-code button: start() disables it and counts down "60s", "59s", ... once a second,
 * then restores its text and enables it again.
 */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var remaining = 0
    private var originalText: CharSequence? = null

    private val tick = object : Runnable {
        override fun run() {
            // With 60 seconds the view shows 60s down to 1s, and stop runs one second after 1s;
            // start(0) restores the text at once.
            if (remaining <= 0) {
                stop()
                return
            }
            text = "${remaining}s"
            remaining--
            postDelayed(this, 1000L)
        }
    }

    fun start(seconds: Int = DEFAULT_SECONDS) {
        if (isCounting()) return
        originalText = text
        remaining = seconds
        isEnabled = false
        tick.run()
    }

    fun stop() {
        removeCallbacks(tick)
        remaining = 0
        originalText?.let { text = it }
        originalText = null
        isEnabled = true
    }

    fun isCounting(): Boolean = originalText != null

    /**
     * Removing the pending tick here keeps it from reposting on a view that has left the screen.
     */
    override fun onDetachedFromWindow() {
        if (isCounting()) stop()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_SECONDS = 60
    }
}
