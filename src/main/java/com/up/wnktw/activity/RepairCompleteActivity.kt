package com.up.wnktw.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.up.util.KVUtils
import com.up.wnktw.databinding.ActivityRepairCompleteBinding
import com.up.wnktw.entity.RepairEntity
import com.up.wnktw.viewmodel.AiRepairViewModel
import com.up.wnktw.utils.VideoSave2Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
    private var repaired = false

    override fun getViewBinding(): ActivityRepairCompleteBinding = ActivityRepairCompleteBinding.inflate(layoutInflater)

    override fun doInit() {
        title = "修复结果"
        binding.tvAfter.hide()
        binding.tvBefore.hide()
        binding.tvSave.text = "保存到相册"
        val file = resultUri?.let { UriUtils.uri2File(it) }
        val entity = repairEntity
        if (file == null || !file.exists() || entity == null) {
            toast("没有找到图片")
            return
        }
        loadUrl(file.absolutePath, 0)
        loading.show()
        vm?.imgRepair(file, entity)
    }

    override fun doListener() {
        vm?.uploadBean?.observe(this) {
            it ?: return@observe
            if (it.new_file_path.isNullOrBlank()) {
                loading.dismiss()
                toast("修复失败")
                return@observe
            }
            repaired = true
            loadUrl(it.new_file_path, 1)
            binding.tvAfter.show()
            binding.tvBefore.show()
            binding.ovb.setShowComparison(true)
        }
        vm?.repairError?.observe(this) {
            if (loading.isShow) loading.dismiss()
            toast(it?.message ?: "修复失败")
        }
        // Every save asks the server first; only an allowed answer writes to the album.
        vm?.canSave?.observe(this) {
            if (it) save()
        }
        binding.tvSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                if (!repaired || binding.ovb.getNewImageView().drawable == null) {
                    toast("保存的文件不存在")
                    return
                }
                KVUtils.get().putInt("PAGETYPE", 38)
                KVUtils.get().putInt("SUBVALUE", 5)
                vm?.canSave(5) {
                    showBuyVipDialog(this@RepairCompleteActivity, pageType = pageType, subValue = subValue)
                }
            }
        })
    }

    private fun save() {
        val drawable = binding.ovb.getNewImageView().drawable ?: return
        loadingSave.show()
        lifecycleScope.launch(Dispatchers.IO) {
            val saved = VideoSave2Album.saveImage(ImageUtils.drawable2Bitmap(drawable), Bitmap.CompressFormat.PNG)
            withContext(Dispatchers.Main) {
                loadingSave.dismiss()
                toast(if (saved == null) "保存失败" else "保存成功")
            }
        }
    }

    private fun loadUrl(url: String, type: Int) {
        val request = Glide.with(this).load(url).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                if (type == 1 && loading.isShow) loading.dismiss()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                binding.ovb.invalidate()
                if (type == 1 && loading.isShow) loading.dismiss()
                return false
            }
        })
        request.into(if (type == 0) binding.ovb.getOldImageView() else binding.ovb.getNewImageView())
    }
}
