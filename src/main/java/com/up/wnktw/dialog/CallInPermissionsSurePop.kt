/*
 * Bottom sheet that asks the user to confirm and reports the answer through onConfirm: the close
 * icon and the cancel text pass false, and the confirm text passes true.
 */
package com.up.wnktw.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.up.wnktw.R
import com.up.wnktw.databinding.PopCallinPermissionsSureBinding

class CallInPermissionsSurePop(context: Context, val onConfirm:(Boolean)->Unit) : BottomPopupView(context) {

    lateinit var binding: PopCallinPermissionsSureBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_callin_permissions_sure
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopCallinPermissionsSureBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            dismiss()
            onConfirm(false)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            onConfirm(false)
        }
        // Unlike the two paths above, here the callback runs before dismiss() rather than after
        // it.
        binding.tvConfirm.setOnClickListener {
            onConfirm(true)
            dismiss()
        }
    }
}
