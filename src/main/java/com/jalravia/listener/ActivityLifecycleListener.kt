/*
 * Times how long each activity, and each fragment inside a FragmentActivity, stays resumed and
 * reports it to Tracker. A resume stores the elapsed-realtime clock under the page object and logs
 * type 1 with duration 0. The matching pause removes that entry and logs type 2 with the
 * difference.
 */
package com.jalravia.listener

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalravia.Tracker

/**
 * Records each screen's resume (type 1) and pause (type 2, with the time it was shown), and the
 * same for the fragments of FragmentActivities.
 */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    /**
     * Holds both Activity and Fragment keys. Each entry lives from a resume until the matching
     * pause removes it.
     */
    private val resumedAt = HashMap<Any, Long>()

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            resumedAt[f] = SystemClock.elapsedRealtime()
            Tracker.get().addFragmentLifecycle(f.context, f, 1, "onResume", 0)
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            Tracker.get().addFragmentLifecycle(f.context, f, 2, "onPause", shownFor(f))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Registered recursively, so fragments nested inside other fragments are timed as
            // well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedAt[activity] = SystemClock.elapsedRealtime()
        Tracker.get().addActivityLifecycle(activity, 1, "onResume", 0)
    }

    override fun onActivityPaused(activity: Activity) {
        Tracker.get().addActivityLifecycle(activity, 2, "onPause", shownFor(activity))
    }

    /**
     * For example, a resume at 10,000 ms and a pause at 13,500 ms give 3500. A pause with no
     * recorded resume gives 0.
     */
    private fun shownFor(page: Any): Long =
        resumedAt.remove(page)?.let { SystemClock.elapsedRealtime() - it } ?: 0

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
