/*
 * Shows a two-button XPopup centre dialog whose views are all bound once, in onCreate.
 * setUpContent is the only hook for subclasses. It runs after the text and its visibility are set,
 * so whatever it changes on the view applies to the text already shown.
 */
package com.brivotra.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.up.wnktw.R

/**
 * Two-button centre popup on R.layout.pop_sure: a title (hidden when empty), a text, an optional
 * [extraView] under the text, then cancel and confirm. Cancel runs [onCancel] and closes; confirm
 * closes only when [onConfirm] returns true (an input dialog keeps itself open on bad input).
 */
open class SurePop(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val confirmText: CharSequence = "确定",
    private val cancelText: CharSequence = "取消",
    private val extraView: View? = null,
    private val onCancel: (() -> Unit)? = null,
    private val onConfirm: () -> Boolean,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_sure

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        // A null or empty title hides the title view instead of leaving a blank row above the
        // text.
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        tvDesc.text = content
        tvDesc.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Called with the view even when the content is empty and hidden.
        setUpContent(tvDesc)
        // The extra view goes into R.id.ll as it is; its own layout params decide its size and
        // margins.
        extraView?.let { findViewById<LinearLayout>(R.id.ll).addView(it) }
        findViewById<TextView>(R.id.tv_cancel).apply {
            text = cancelText
            setOnClickListener {
                onCancel?.invoke()
                // Cancel closes unconditionally, after its callback, unlike confirm.
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_confirm).apply {
            text = confirmText
            setOnClickListener {
                // A false return keeps the popup open with its extra view and any typed input
                // intact.
                if (onConfirm()) dismiss()
            }
        }
    }

    /** Lets a subclass adjust the text view (links, gravity). */
    protected open fun setUpContent(textView: TextView) {}
}
