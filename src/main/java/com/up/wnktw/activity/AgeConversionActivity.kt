package com.up.wnktw.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.ItemBean
import com.up.util.GlideUtil
import com.up.util.KVUtils
import com.up.util.UIHandler
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityAgeConversionBinding
import com.up.wnktw.viewmodel.AgeConversionViewModel
import com.up.wnktw.utils.VideoSave2Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 年龄变换: the picked photo is changed to the age of the chosen template (img_effects with the
 * template's target), shown beside the original and saved to the album.
 */
@RouteLoginAnnotation(false)
class AgeConversionActivity : BaseMVVMActivity<AgeConversionViewModel, ActivityAgeConversionBinding>() {
    @JvmField
    var titleName: String? = null
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0
    @JvmField
    var urlPath: String? = null

    private val loading by lazy { showPopup(this).asLoading("正在处理中") }
    private val loadingSave by lazy { showPopup(this).asLoading("正在保存中...") }
    private var btType = 0      //0-使用，1-保存
    private var selected = -1

    private val adapter = object : BaseQuickAdapter<ItemBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ItemBean?) {
            item ?: return
            GlideUtil.load(context, item.url, holder.getView<ImageView>(R.id.idAgeItemIv))
            holder.setText(R.id.idAgeItemTv, item.name)
            holder.getView<View>(R.id.idAgeItemSel).visibility = if (position == selected) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                selected = position
                // A new template is run again before anything is saved.
                btType = 0
                binding.tvSave.text = "立即使用"
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_age_conversion, parent)
        }
    }

    override fun getViewBinding(): ActivityAgeConversionBinding = ActivityAgeConversionBinding.inflate(layoutInflater)

    override fun doInit() {
        title = titleName ?: "年龄变换"
        binding.rvAge.adapter = adapter
        if (urlPath.isNullOrBlank()) {
            toast("没有找到图片")
            return
        }
        binding.tvAfter.hide()
        binding.tvBefore.hide()
        UIHandler.get().post { loadUrl(urlPath!!, 0) }
        vm?.getTypeThreeImages()
    }

    override fun doListener() {
        vm?.itemBean?.observe(this) {
            adapter.submitList(it?.filterNotNull())
        }
        vm?.canSave?.observe(this) {
            if (it == true && btType == 0) {
                loading.show()
                vm?.img_effects(urlPath, adapter.items.getOrNull(selected)?.id?.toString())
            }
        }
        vm?.uploadBean?.observe(this) {
            it ?: return@observe
            if (it.new_file_path.isNullOrBlank()) {
                loading.dismiss()
                toast("处理失败")
                return@observe
            }
            loadUrl(it.new_file_path, 1)
            btType = 1
            binding.tvSave.text = "保存到相册"
            binding.tvAfter.show()
            binding.tvBefore.show()
            binding.ovb.setShowComparison(true)
        }
        binding.tvSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                if (btType == 1) {
                    save()
                    return
                }
                if (urlPath.isNullOrBlank()) {
                    toast("没有找到图片")
                    return
                }
                if (adapter.items.getOrNull(selected) == null) {
                    toast("请选择年龄模板")
                    return
                }
                KVUtils.get().putInt("PAGETYPE", 38)
                KVUtils.get().putInt("SUBVALUE", 4)
                vm?.canSave(4) {
                    showBuyVipDialog(this@AgeConversionActivity, pageType = pageType, subValue = subValue)
                }
            }
        })
    }

    private fun save() {
        val drawable = binding.ovb.getNewImageView().drawable
        if (drawable == null) {
            toast("保存的文件不存在")
            return
        }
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
