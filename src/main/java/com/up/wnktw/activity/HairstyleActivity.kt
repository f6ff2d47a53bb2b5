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
import com.data.app.MairBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.utils.VideoSave2Album
import com.up.util.GlideUtil
import com.up.util.KVUtils
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityHairstyleBinding
import com.up.wnktw.viewmodel.HairConversionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AI 发型: pick a photo, choose a hairstyle layer (matting_hair_image), apply it (img_effects with
 * the layer as target), compare with the original and save to the album.
 */
@RouteLoginAnnotation(false)
class HairstyleActivity : BaseMVVMActivity<HairConversionViewModel, ActivityHairstyleBinding>() {
    private var pageType = 7
    private var subValue = 10
    private var urlPath: String? = null

    private val loading by lazy { showPopup(this).asLoading("正在处理中") }
    private val loadingSave by lazy { showPopup(this).asLoading("正在保存中...") }
    private var btType = 0      //0-使用，1-保存
    private var selected = -1

    private val adapter = object : BaseQuickAdapter<MairBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MairBean?) {
            item ?: return
            GlideUtil.load(context, item.url, holder.getView<ImageView>(R.id.ivImage))
            holder.setText(R.id.tvName, item.name)
            holder.itemView.isSelected = position == selected
            holder.itemView.setOnClickListener {
                selected = position
                // A new hairstyle is applied again before anything is saved.
                btType = 0
                binding.tvSave.text = "立即使用"
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_hair_conversion, parent)
        }
    }

    override fun getViewBinding(): ActivityHairstyleBinding = ActivityHairstyleBinding.inflate(layoutInflater)

    override fun doInit() {
        title = "AI 发型"
        binding.rvItem.adapter = adapter
        binding.tvAfter.hide()
        binding.tvBefore.hide()
        vm?.matting_hair_image(0)
    }

    /** Picks the photo to work on; a new photo starts over from the original. */
    private fun selectPic() {
        PictureSelectorManger.getPictureSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.availablePath ?: return
                    urlPath = path
                    btType = 0
                    binding.tvSave.text = "立即使用"
                    binding.tvAfter.hide()
                    binding.tvBefore.hide()
                    binding.ovb.setShowComparison(false)
                    binding.ovb.getNewImageView().setImageDrawable(null)
                    loadUrl(path, 0)
                }

                override fun onCancel() {
                }
            })
    }

    override fun doListener() {
        vm?.itemBean?.observe(this) {
            adapter.submitList(it?.filterNotNull())
        }
        binding.llAdd.setOnClickListener { selectPic() }
        vm?.canSave?.observe(this) {
            if (it && btType == 0) {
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
                    selectPic()
                    return
                }
                if (adapter.items.getOrNull(selected) == null) {
                    toast("请选择发型")
                    return
                }
                KVUtils.get().putInt("PAGETYPE", 38)
                KVUtils.get().putInt("SUBVALUE", 10)
                vm?.canSave(10) {
                    showBuyVipDialog(this@HairstyleActivity, pageType = pageType, subValue = subValue)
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
