/*
 * Shows the repair result for the photo at resultUri. In doInit the photo is converted to a file
 * and sent with repairEntity to vm.imgRepair. uploadBean shows the result beside the original and
 * sets repaired, and repairError closes the dialog with the error's message. Saving stores the
 * page values and asks vm.canSave(5), and the canSave LiveData writes the image to the album only
 * when allowed.
 */
package com.up.wnktw.activity

import android.net.Uri
import android.view.View
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.hide
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.UriUtils
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.wnktw.databinding.ActivityRepairCompleteBinding
import com.up.wnktw.entity.RepairEntity
import com.up.wnktw.viewmodel.AiRepairViewModel
import com.up.wnktw.utils.load
import com.up.wnktw.utils.saveNew
import com.up.wnktw.utils.showResult

/**
 * Result of the old-photo repair: sends the photo AiRepairActivity prepared to img_repair with the
 * chosen repairs, shows it beside the original, and saves it behind the entitlement check.
 */
@RouteLoginAnnotation(false)
class RepairCompleteActivity : BaseMVVMActivity<AiRepairViewModel, ActivityRepairCompleteBinding>() {
    @JvmField
    var resultUri: Uri? = null
    @JvmField
    var repairEntity: RepairEntity? = null
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0

    private val loading by lazy { showPopup(this).asLoading("正在修复中") }
    private val loadingSave by lazy { showPopup(this).asLoading("正在保存中...") }
    /**
     * Set only when showResult succeeds and never reset, since this screen handles a single photo.
     */
    private var repaired = false

    override fun getViewBinding(): ActivityRepairCompleteBinding = ActivityRepairCompleteBinding.inflate(layoutInflater)

    override fun doInit() {
        title = "修复结果"
        binding.tvAfter.hide()
        binding.tvBefore.hide()
        binding.tvSave.text = "保存到相册"
        val file = resultUri?.let { UriUtils.uri2File(it) }
        val entity = repairEntity
        // A missing URI, a missing file or a missing entity ends setup with a toast, and no
        // request is sent.
        if (file == null || !file.exists() || entity == null) {
            toast("没有找到图片")
            return
        }
        binding.ovb.load(file.absolutePath, 0, loading)
        loading.show()
        vm?.imgRepair(file, entity)
    }

    override fun doListener() {
        vm?.uploadBean?.observe(this) {
            if (it != null && binding.ovb.showResult(it.new_file_path, loading, "修复失败", binding.tvSave, binding.tvAfter, binding.tvBefore)) repaired = true
        }
        vm?.repairError?.observe(this) {
            if (loading.isShow) loading.dismiss()
            // The error's own message is shown when present; otherwise the fixed fallback text.
            toast(it?.message ?: "修复失败")
        }
        // Every save asks the server first; only an allowed answer writes to the album.
        vm?.canSave?.observe(this) {
            // The drawable is checked again because the answer arrives after the tap.
            if (it && binding.ovb.getNewImageView().drawable != null) binding.ovb.saveNew(this, loadingSave)
        }
        binding.tvSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Both the flag and the displayed drawable must be present before the server is
                // asked.
                if (!repaired || binding.ovb.getNewImageView().drawable == null) {
                    toast("保存的文件不存在")
                    return
                }
                KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                // SUBVALUE is stored as 5 and the check uses 5, while the purchase dialog takes
                // the pageType and subValue fields.
                KVUtils.get().putInt(MMKVConstant.SUBVALUE, 5)
                vm?.canSave(5) {
                    showBuyVipDialog(this@RepairCompleteActivity, pageType = pageType, subValue = subValue)
                }
            }
        })
    }
}
