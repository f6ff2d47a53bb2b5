/*
 * Checks that a tracker records the current screen and a click as rows in a Room table, then sends
 * them to the test server and empties the table. The test opens AboutActivity and adds a click
 * event. It polls the table through stored() until both rows appear, then polls until the server
 * has counted events and the table is empty.
 */
package com.jalravia

import com.up.wnktw.BackendTest
import android.os.Looper
import com.jalravia.db.Event
import com.jalravia.db.EventRoom
import com.brivotra.act.AboutActivity
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screens and clicks land in the Room table; the timer uploads them to the server and empties it. */
@RunWith(RobolectricTestRunner::class)
class TrackerTest : BackendTest() {
    /**
     * Tries cond up to 300 times. Each failed try moves the main looper's clock by step and sleeps
     * 20 ms of real time, so work on background threads can progress. With a 1 s step that allows
     * 300 s of looper time.
     */
    private fun waitFor(what: String, step: Duration, cond: () -> Boolean) {
        repeat(300) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /** The table's rows, read off the main thread as Room requires. */
    private fun stored(): List<Event> {
        var rows = emptyList<Event>()
        thread { rows = EventRoom.get().eventDao().query().orEmpty() }.join()
        return rows
    }

    @Test
    fun screenAndClickEventsAreStoredThenUploaded() {
        val page = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        Tracker.get().addClickEvent(page.window.decorView, "支付成功")
        waitFor("events stored", Duration.ofMillis(10)) {
            stored().let { rows -> rows.any { it.describe == "支付成功" } && rows.any { it.path == "AboutActivity" } }
        }
        waitFor("events uploaded", Duration.ofSeconds(1)) { server.eventCount() > 0 && stored().isEmpty() }
        assertTrue(server.eventCount() >= 2)
    }
}
