/*
 * Runs the app by hand rather than as a check. The main looper is driven by idle, which mixes
 * clock steps with real sleeps so replies from the server's thread can land. Texts are gathered by
 * a recursive walk of the view tree, and the screenshot comes from drawing the decor view onto a
 * bitmap. Native graphics mode makes that drawing produce real pixels.
 */
package com.up.wnktw

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.up.stub.BackendServer
import com.up.wnktw.activity.LauncherActivity
import com.up.wnktw.activity.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start, not part of the test run: the backend stand-in on 127.0.0.1 (port from
 * -Dport, default 8765), then the app from LauncherActivity with its real Application and manifest;
 * it agrees to the privacy dialog, reaches MainActivity, prints the texts on screen and saves a
 * screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    /**
     * Each 50 ms step of looper time costs 25 ms of real time; idle(100) is two steps.
     */
    private fun idle(ms: Long) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    /**
     * Depth-first walk that collects the non-blank text of shown views. isShown also checks
     * parents, so a hidden group is skipped with all its children.
     */
    private fun texts(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    @Test
    fun start() {
        val server = BackendServer.start(Integer.getInteger("port", 8765))
        // Set before any activity is built, so the app reads the server url when it starts.
        System.setProperty("wnktw.baseUrl", server.baseUrl())
        println("backend stand-in: ${server.baseUrl()}")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.tv_confirm)?.let {
            println("privacy dialog shown: agreeing")
            it.performClick()
        }
        var main: Intent? = null
        // Up to 100 rounds of 100 ms looper time. Once the intent is found, the remaining rounds
        // do nothing.
        repeat(100) {
            if (main == null) {
                idle(100)
                main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                    ?.takeIf { it.component?.className == MainActivity::class.java.name }
            }
        }
        val screen = Robolectric.buildActivity(MainActivity::class.java, main ?: error("MainActivity not reached")).setup().get()
        idle(3000)
        val root = screen.window.decorView
        val shown = mutableListOf<String>()
        texts(root, shown)
        println("MainActivity shows: " + shown.joinToString(" | "))
        // A zero width or height makes createBitmap throw, so an unmeasured view still gives a 1x1
        // bitmap.
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The path is relative to the working directory, and the target directory must already
        // exist.
        File("target/main-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + File("target/main-screen.png").absolutePath)
        server.stop()
    }
}
