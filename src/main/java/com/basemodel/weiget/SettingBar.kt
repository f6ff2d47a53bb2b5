/*
 * Builds its two TextViews in code instead of inflating a layout: the left label takes the spare
 * width and ellipsizes, while the right value wraps its content at the end. The setters return
 * this so calls can be chained.
 */
package com.basemodel.weiget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * A settings row: a left label (android:text in the layout) and a right value. Clicks go to the
 * row's own click listener.
 */
class SettingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        minimumHeight = (52 * density).toInt()
        // The default 16 dp side padding applies only when neither side was set, so any padding
        // from XML is kept.
        if (paddingLeft == 0 && paddingRight == 0) {
            setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
        }
        // Clickable and focusable so the row responds to touches and key focus as a whole.
        isClickable = true
        isFocusable = true

        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        leftView.setTextColor(Color.parseColor("#1D2129"))
        leftView.setSingleLine()
        leftView.ellipsize = TextUtils.TruncateAt.END
        addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        rightView.setTextColor(Color.parseColor("#86909C"))
        rightView.setSingleLine()
        rightView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        if (attrs != null) {
            // The one-element array puts android:text at index 0; a missing value leaves the label
            // empty.
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            leftView.text = a.getText(0)
            a.recycle()
        }
    }

    fun setLeftText(text: CharSequence?): SettingBar {
        leftView.text = text
        return this
    }

    fun getLeftText(): CharSequence = leftView.text

    fun setRightText(text: CharSequence?): SettingBar {
        rightView.text = text
        return this
    }

    fun getRightText(): CharSequence = rightView.text

    fun setRightTextColor(@ColorInt color: Int): SettingBar {
        rightView.setTextColor(color)
        return this
    }
}
