/*
 * Gates both touch entry points on one flag, so a disabled pager neither intercepts its children's
 * gestures nor handles drags itself.
 */
package com.up.wnktw.weiget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swipe paging can be switched off (activity_main's mViewPager); pages then change
 * only through setCurrentItem.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var scrollDisabled = false

    fun setNoScroll(noScroll: Boolean) {
        scrollDisabled = noScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Short-circuits: when disabled, ViewPager's own interception code never runs, so it
        // tracks no drag.
        return !scrollDisabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false when disabled lets the touch fall back to the parent.
        return !scrollDisabled && super.onTouchEvent(ev)
    }
}
