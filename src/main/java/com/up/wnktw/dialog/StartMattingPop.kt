/*
 * An XPopup CenterPopupView whose content is the layout returned by getImplLayoutId. onCreate
 * loads urlPath into iv_image through GlideUtil and wires the two buttons. Each button dismisses
 * first and only then calls its listener method, so the listener always runs with the popup
 * already closing.
 */
package com.up.wnktw.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.basemodel.inter.OnDialogClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.up.util.GlideUtil
import com.up.wnktw.R

/**
 * Shows the picked photo before a tool runs on it. Confirm goes on with this photo; the other
 * button dismisses and lets the caller pick again.
 */
class StartMattingPop(
    context: Context,
    private val urlPath: String,
    private val onDialogClickListener: OnDialogClickListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_start_matting
    }

    override fun onCreate() {
        super.onCreate()
        // The lookups come after super.onCreate, so the popup's base setup has run first.
        GlideUtil.load(context, urlPath, findViewById<ImageView>(R.id.iv_image))
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            onDialogClickListener.onCancel()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onDialogClickListener.onConfirm()
        }
    }
}
