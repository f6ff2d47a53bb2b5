/*
 * A centered XPopup that fills the ll container of item_popup_notification with two lines per
 * PermissionDesEnum, in list order: a bold name and a grey description.
 */
package com.basemodel.manage

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.up.action.PermissionDesEnum
import com.up.wnktw.R

/**
 * Shown while a system permission request runs: why each listed permission is needed.
 */
class NotificationMsgPopup(context: Context, private val permissions: ArrayList<PermissionDesEnum>) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.item_popup_notification
    }

    override fun onCreate() {
        super.onCreate()
        // Without an ll view in the layout, nothing is added and the popup shows only its static
        // layout.
        val list = findViewById<LinearLayout>(R.id.ll) ?: return
        val density = context.resources.displayMetrics.density
        for (item in permissions) {
            list.addView(TextView(context).apply {
                text = item.permissionName
                textSize = 15f
                setTextColor(Color.parseColor("#1D2129"))
                setTypeface(typeface, Typeface.BOLD)
                // Padding is given in dp: 12 dp above each name and 4 dp above its description,
                // for example 36 px and 12 px at density 3.
                setPadding(0, (12 * density).toInt(), 0, 0)
            })
            list.addView(TextView(context).apply {
                text = item.description
                textSize = 13f
                setTextColor(Color.parseColor("#86909C"))
                setPadding(0, (4 * density).toInt(), 0, 0)
            })
        }
    }
}
