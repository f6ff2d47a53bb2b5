/*
 * Full-screen prompt that sends the user's choice to an OnDialogClickListener and then closes
 * itself. Both the close image and the cancel text call onCancel, and the confirm text calls
 * onConfirm.
 */
package com.up.wnktw.dialog

import android.content.Context
import android.view.View
import com.basemodel.inter.OnDialogClickListener
import com.lxj.xpopup.impl.FullScreenPopupView
import com.up.wnktw.R

class SingPromptPop(context: Context, val onDialogClickListener: OnDialogClickListener) :
    FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_prompt_sing
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.img_close).setOnClickListener {
            onDialogClickListener.onCancel()
            dismiss()
        }

        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            onDialogClickListener.onCancel()
            dismiss()
        }

        // Each handler calls the listener before dismiss(), so the listener runs while the popup
        // is still showing.
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            onDialogClickListener.onConfirm()
            dismiss()
        }
    }
}
