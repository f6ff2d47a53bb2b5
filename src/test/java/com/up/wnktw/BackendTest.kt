/*
 * Gives each test class its own BackendServer on a free port, for as long as the class runs. It
 * also gives polling helpers that drive Robolectric's main looper. waitFor moves the looper clock,
 * while waitUntil only runs tasks that are already due.
 */
package com.up.wnktw

import android.os.Looper
import com.up.stub.BackendServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/** Base of the test classes: the backend stand-in runs for the class, and the app points at it. */
abstract class BackendTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the system choose a free port. The property is set before any test
            // builds the app's network clients.
            server = BackendServer.start(0)
            System.setProperty("wnktw.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}

/** Runs the main looper in 20 ms steps of its clock until [cond] holds (8 s of waiting at most). */
fun waitFor(what: String, cond: () -> Boolean) {
    // 400 tries, each moving the looper 20 ms and sleeping 20 ms.
    repeat(400) {
        if (cond()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    throw AssertionError("timed out: $what")
}

/** Runs what the main looper holds, without moving its clock, until [cond] holds (10 s at most). */
fun waitUntil(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // idle runs only tasks already due, so delayed tasks wait until something else moves the
        // clock.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
