/*
 * Turns the start and stop callbacks of the lifecycle it observes into app events under the path
 * "app". A start is logged as type 1 and a stop as type 2.
 */
package com.jalravia.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalravia.Tracker

/** Records the app coming to the foreground (type 1) and going to the background (type 2). */
class AppLifecycleListener : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        Tracker.get().addAppLifecycle(1, "app", "进入前台")
    }

    override fun onStop(owner: LifecycleOwner) {
        Tracker.get().addAppLifecycle(2, "app", "进入后台")
    }
}
