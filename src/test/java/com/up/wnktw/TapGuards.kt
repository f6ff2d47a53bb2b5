/*
 * Sets PictureSelector's static lastClickTime to 0 and ClickUtils' static mEnabled back to true by
 * reflection, so a test's first tap is accepted.
 */
package com.up.wnktw

import com.blankj.utilcode.util.ClickUtils
import com.luck.picture.lib.utils.DoubleUtils

/**
 * The libraries' static tap guards (ClickUtils' app-wide debounce, PictureSelector's double-tap
 * time) outlive Robolectric's per-test clock and looper reset; every test that taps starts here.
 */
fun resetTapGuards() {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("mEnabled").apply { isAccessible = true }.setBoolean(null, true)
}
