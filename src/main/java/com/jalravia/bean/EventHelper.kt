/*
 * Builds Event rows for each tracked category and works out the page or view path they are filed
 * under. Lifecycle builders pass the caller's step type and duration through. Click, trigger and
 * other events always use type 0, and only lifecycle events carry a duration. Paths come from
 * simple class names, found by unwrapping the context to its Activity.
 */
package com.jalravia.bean

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import com.jalravia.db.Event

/** Builds events and the page/view paths they are filed under. */
object EventHelper {
    /**
     * Category codes are stored in Event.category and tell the kinds apart when uploaded. App
     * lifecycle is 1 and other events are 6.
     */
    const val CATEGORY_APP = 1
    const val CATEGORY_ACTIVITY = 2
    const val CATEGORY_FRAGMENT = 3
    const val CATEGORY_CLICK = 4
    const val CATEGORY_TRIGGER = 5
    const val CATEGORY_OTHER = 6

    fun createAppLifecycle(type: Int, path: String, describe: String) =
        Event(category = CATEGORY_APP, type = type, path = path, describe = describe, data = "", duration = 0)

    fun createActivityLifecycle(type: Int, path: String, describe: String, duration: Long) =
        Event(category = CATEGORY_ACTIVITY, type = type, path = path, describe = describe, data = "", duration = duration)

    fun createFragmentLifecycle(type: Int, path: String, describe: String, duration: Long) =
        Event(category = CATEGORY_FRAGMENT, type = type, path = path, describe = describe, data = "", duration = duration)

    fun createClickEvent(path: String, describe: String, data: String) =
        Event(category = CATEGORY_CLICK, type = 0, path = path, describe = describe, data = data, duration = 0)

    fun createTriggerEvent(path: String, describe: String, data: String) =
        Event(category = CATEGORY_TRIGGER, type = 0, path = path, describe = describe, data = data, duration = 0)

    /**
     * Nulls become empty strings because the Event columns are non-null Strings.
     */
    fun createOtherEvent(path: String?, describe: String?, data: String?) =
        Event(category = CATEGORY_OTHER, type = 0, path = path ?: "", describe = describe ?: "", data = data ?: "", duration = 0)

    /** "Activity" or "Activity/Fragment" by simple class names. */
    fun generateViewPath(context: Context?, fragment: Fragment?): String {
        // Uses the fragment's context when no context is given. With neither, no activity name
        // enters the path.
        val activity = activityOf(context ?: fragment?.context)
        // For example, MainActivity hosting HomeFragment gives "MainActivity/HomeFragment", a bare
        // activity gives "MainActivity", and no activity and no fragment give "".
        return listOfNotNull(activity?.javaClass?.simpleName, fragment?.javaClass?.simpleName).joinToString("/")
    }

    /** The page path of [view] followed by its id name (or class name when it has no id). */
    fun generateClickedPath(view: View?, fragment: Fragment?): String {
        val page = generateViewPath(view?.context, fragment)
        if (view == null) return page
        val name = if (view.id != View.NO_ID) {
            // getResourceEntryName throws for ids that have no resource entry, such as ids
            // generated at runtime, so those fall back to the number, giving for example
            // "MainActivity/-123" instead of "MainActivity/btn_ok".
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
        } else view.javaClass.simpleName
        return "$page/$name"
    }

    /**
     * Walks baseContext links until it reaches an Activity, so wrapped contexts such as themed
     * ones still resolve. A non-wrapper context, such as null, ends the walk with null.
     */
    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
