/*
 * Runs the photo tool chosen by fromType on urlPath. Tools 6 and 8 are handed on to their own
 * screens with the same extras, and this screen closes. For the other tools, the photo is loaded
 * into the compare view and checkAndRun stores the page values and asks vm.canSave(fromType). An
 * allowed answer uploads with the same fromType, and fileUpload shows the result and switches the
 * button to saving. Upload errors close the loading dialog and show a toast.
 */
package com.up.wnktw.activity

import android.os.Bundle
import android.view.View
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.hide
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.constant.MMKVConstant
import com.up.constant.RoutePath
import com.up.util.KVUtils
import com.up.util.PageHelper
import com.up.util.UIHandler
import com.up.wnktw.databinding.ActivityMattingBinding
import com.up.wnktw.viewmodel.MattingViewModel
import com.up.wnktw.utils.load
import com.up.wnktw.utils.saveNew
import com.up.wnktw.utils.showResult

/**
 * Runs one of ToolFragment's photo tools (fromType) on the confirmed photo: the entitlement check,
 * then the upload, then the result beside the original. The cartoon and gender tiles have their own
 * screens and are passed on to them.
 */
@RouteLoginAnnotation(false)
class MattingActivity : BaseMVVMActivity<MattingViewModel, ActivityMattingBinding>() {
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0
    /**
     * The same number picks the title and is passed to the check and the upload; with 102, for
     * example, the title is 老照片上色, SUBVALUE is 102, and both canSave and upload receive 102.
     */
    @JvmField
    var fromType = 0
    @JvmField
    var urlPath: String? = null

    private val loading by lazy { showPopup(this).asLoading("正在处理中") }
    private val loadingSave by lazy { showPopup(this).asLoading("正在保存中...") }
    private var btType = 0      //0-使用，1-保存

    override fun getViewBinding(): ActivityMattingBinding = ActivityMattingBinding.inflate(layoutInflater)

    override fun doInit() {
        // Without a photo, the screen stays open with nothing loaded and no check started.
        if (urlPath.isNullOrBlank()) {
            toast("没有找到图片")
            return
        }
        // 卡通头像 and 性别转换 have their own screens with the same extras.
        val next = when (fromType) {
            6 -> RoutePath.AnimeActivity
            8 -> RoutePath.TransgenderActivity
            else -> null
        }
        if (next != null) {
            // finish() after starting the other screen means Back skips this one.
            PageHelper.showActivity(next, Bundle().apply {
                putString("urlPath", urlPath)
                putString("titleName", toolName())
                putInt("pageType", pageType)
                putInt("subValue", subValue)
            })
            finish()
            return
        }
        title = toolName()
        binding.tvAfter.hide()
        binding.tvBefore.hide()
        // The load is posted as a later message instead of running inside doInit, while
        // checkAndRun below starts right away without waiting for a tap.
        UIHandler.get().post { binding.ovb.load(urlPath!!, 0, loading) }
        checkAndRun()
    }

    private fun toolName() = when (fromType) {
        1 -> "人像抠图"
        2 -> "文章提取"
        3 -> "年龄检测"
        6 -> "卡通头像"
        8 -> "性别转换"
        101 -> "老照片还原"
        102 -> "老照片上色"
        103 -> "老照片去污"
        else -> "图片处理"
    }

    private fun checkAndRun() {
        // PAGETYPE is stored as 38 and SUBVALUE as the tool number before each check, while the
        // purchase dialog uses the pageType and subValue fields.
        KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
        KVUtils.get().putInt(MMKVConstant.SUBVALUE, fromType)
        vm?.canSave(fromType) {
            showBuyVipDialog(this, pageType = pageType, subValue = subValue)
        }
    }

    override fun doListener() {
        vm?.canSave?.observe(this) {
            // The btType check stops an allowed answer from uploading again once a result is
            // showing.
            if (it && btType == 0) {
                loading.show()
                vm?.upload(urlPath!!, fromType)
            }
        }
        vm?.fileUpload?.observe(this) {
            if (it != null && binding.ovb.showResult(it.new_file_path, loading, "处理失败", binding.tvSave, binding.tvAfter, binding.tvBefore)) btType = 1
        }
        vm?.fileUploadError?.observe(this) {
            // The dialog is closed only if it is still open, because showResult may already have
            // closed it.
            if (loading.isShow) loading.dismiss()
            toast("处理失败，请重试")
        }
        binding.tvSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Before a result exists, a tap runs the check again, which also retries after a
                // failed upload or a purchase.
                if (btType == 1) binding.ovb.saveNew(this@MattingActivity, loadingSave) else checkAndRun()
            }
        })
    }
}
