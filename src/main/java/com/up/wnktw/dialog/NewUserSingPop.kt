/*
 * Centered popup with one tappable image that sets the MMKVConstant.NewSingFirst flag to true in
 * the default MMKV store and then closes the popup.
 */
package com.up.wnktw.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import com.up.constant.MMKVConstant
import com.up.wnktw.R

class NewUserSingPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_new_user_sing
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ic_img).setOnClickListener {
            MMKV.defaultMMKV().encode(MMKVConstant.NewSingFirst, true)
            dismiss()
        }
    }
}
