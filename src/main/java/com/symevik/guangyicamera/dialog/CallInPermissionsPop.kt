/*
 * A bottom popup lists the given PermissionDesEnum entries, each row showing name, description and
 * a button whose label and enabled state show whether the entry is already granted. A row's button
 * either hands the entry to the caller with result 1, calls BZAppUtils.openAccessibilityService,
 * or requests the entry's runtime permission and rebinds all rows on success. The next button
 * reports result 0 and dismisses only when BZAppUtils.callOpenPermissions accepts the whole list.
 * checkPermission is public so callers can refresh the rows, and it does nothing before onCreate
 * has set the binding.
 */
package com.symevik.guangyicamera.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.basemodel.extension.toast
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BottomPopupView
import com.up.action.PermissionDesEnum
import com.up.wnktw.R
import com.up.wnktw.databinding.PopCallinPermissionsBinding
import com.up.wnktw.utils.BZAppUtils
import com.up.wnktw.utils.XXPermissionHelper

/**
 * description: 来电权限 PopupWindow
 */
class CallInPermissionsPop(context: Activity, val permissions: List<PermissionDesEnum>, val allPermission: ((result: Int) -> Unit)) :
    BottomPopupView(context) {

    // 视图绑定
    lateinit var binding: PopCallinPermissionsBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_callin_permissions
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before checkPermission can refresh anything, since that method
        // checks whether it is initialized.
        binding = PopCallinPermissionsBinding.bind(popupImplView)
        binding.rvPermission.adapter = object : BaseQuickAdapter<PermissionDesEnum, QuickViewHolder>(permissions) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_permissions, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PermissionDesEnum?) {
                if (item == null) return
                holder.setText(R.id.tvName, item.permissionName)
                holder.setText(R.id.tvDescription, item.description)
                val tvOpen = holder.getView<TextView>(R.id.tvOpen)

                // Entries without a permission string are checked by dedicated calls; any other
                // blank entry leaves tvOpen's label and enabled state as they were.
                if (item.permission.isNullOrBlank()) {
                    when (item) {
                        PermissionDesEnum.ITEM9 -> {
                            setGrantedState(tvOpen, BZAppUtils.isDefaultPhoneCallApp())
                        }

                        PermissionDesEnum.ITEM10 -> {
                            setGrantedState(tvOpen, BZAppUtils.isOpenAccessibilityService())
                        }

                        else -> {}
                    }
                } else {
                    setGrantedState(tvOpen, XXPermissions.isGranted(context, item.permission))
                }
                // The listener is replaced on every bind, so a recycled row always acts for the
                // item it now shows.
                tvOpen.setOnClickListener {
                    when (item) {
                        PermissionDesEnum.ITEM9 -> {
                            // Only reports result 1; the popup stays open for a later refresh.
                            allPermission.invoke(1)
                        }

                        PermissionDesEnum.ITEM10 -> {
                            BZAppUtils.openAccessibilityService()
                        }

                        else -> {
                            requestPermission(item.permission)
                        }
                    }
                }
            }

            private fun setGrantedState(tvOpen: TextView, granted: Boolean) {
                // A granted row is disabled, so its click branch only runs for entries still off.
                tvOpen.isEnabled = !granted
                if (granted) {
                    tvOpen.text = "已开启"
                } else {
                    tvOpen.text = "去开启"
                }
            }
        }
        checkPermission()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvNext.setOnClickListener {
            if (BZAppUtils.callOpenPermissions(permissions)) {
                allPermission.invoke(0)
                dismiss()
            } else {
                toast("权限未全部开启")
            }
        }
    }

    /** 检测所有权限的情况 */
    @SuppressLint("NotifyDataSetChanged")
    fun checkPermission() {
        if (::binding.isInitialized) {
            // Grant state is not cached, so a full rebind re-queries every row's state.
            binding.rvPermission.adapter?.notifyDataSetChanged()
        }
    }

    /** 请求权限 */
    private fun requestPermission(permission: String) {
        XXPermissionHelper.requestPermissions(context, arrayOf(permission), {
            // On denial nothing is refreshed and the row keeps showing "去开启".
            if (it) {
                checkPermission()
            }
        })
    }
}
