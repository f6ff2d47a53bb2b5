/*
 * Shows a source image and, once a processed version arrives, shows both in the comparison view
 * and lets the user save the processed one to the album. doInit loads the URL into the old image
 * and asks the view model whether saving is allowed. When the canSave observer gets true, it shows
 * the loading popup and starts img_effects on the same URL. The uploadBean observer then loads the
 * returned path into the new image, where the Glide listener closes that popup. Visibility of the
 * VIP and non-VIP layouts is set both by that observer and by vipLayout, so whichever runs last
 * wins.
 */
package com.up.wnktw.activity

import android.graphics.Bitmap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.util.UIHandler
import com.up.wnktw.databinding.ActivityAnimeBinding
import com.up.wnktw.viewmodel.AnimeViewModel
import com.up.wnktw.utils.VideoSave2Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import android.graphics.drawable.Drawable

/**
 * @Desc 二次元动漫
 */
@RouteLoginAnnotation(value = false)
class AnimeActivity : BaseMVVMActivity<AnimeViewModel, ActivityAnimeBinding>() {

    @JvmField
    var titleName: String? = null
    /**
     * Lazy, so the popup is only built when first shown; only a type 1 load in loadUrl dismisses
     * it.
     */
    private val loading by lazy { showPopup(this).asLoading("正在处理中") }
    /**
     * Passed to showBuyVipDialog; stays 0 unless set from outside, and is separate from the values
     * written to KVUtils in doInit.
     */
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0
    private var new_file_path: String? = null
    private val loadingSave by lazy {
        showPopup(this).asLoading("正在保存中...")
    }

    override fun getViewBinding(): ActivityAnimeBinding {
        return ActivityAnimeBinding.inflate(layoutInflater)
    }

    @JvmField
    var urlPath: String? = null

    override fun doInit() {
        // A blank or null URL stops here, so nothing is loaded, no KV values are written, canSave
        // is never requested and vipLayout is not applied.
        if (urlPath.isNullOrBlank()) {
            toast("没有找到图片")
            return
        }
        titleName?.let { title = it }
        UIHandler.get().post {
            // The blank check above returned early for null, which is why !! is used.
            loadUrl(urlPath!!)
        }
        KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
        KVUtils.get().putInt(MMKVConstant.SUBVALUE, 6)
        // The answer comes back through the canSave observer registered in doListener, not as a
        // return value.
        vm?.canSave(6)
        vipLayout()
    }

    override fun doListener() {
        vm?.canSave?.observe(this) {
            // Overrides the layout vipLayout set from UserBiz.isVip; the next onResume or
            // refreshUser event puts vipLayout's result back.
            binding.llNotVip.isVisible = !it
            binding.llVip.isVisible = it
            binding.tvSave.isVisible = it
            if (it) {
                loading.show()
                vm?.img_effects(urlPath)
            }
        }



        vm?.uploadBean?.observe(this) {
            // Null results are ignored, so neither the path nor the comparison mode changes.
            it ?: return@observe
            loadUrl(it.new_file_path,1)
            new_file_path = it.new_file_path
            binding.ovb.isShowComparison = true
        }

        binding.tvSave.setOnClickListener {
            // Both checks are needed: the path is set before Glide has delivered a drawable into
            // newImageView, so the drawable can still be null after the path exists.
            if (new_file_path.isNullOrBlank() || binding.ovb.newImageView.drawable == null){
                toast("保存的文件不存在")
                return@setOnClickListener
            }
            loadingSave.show()
            // Converting the bitmap and writing the PNG run on IO; the popup and toast must go
            // back to Main because they touch views.
            lifecycleScope.launch(Dispatchers.IO) {
                // 将处理后的图片保存到相册
                val saved = VideoSave2Album.saveImage(
                    ImageUtils.drawable2Bitmap(binding.ovb.newImageView.drawable),
                    Bitmap.CompressFormat.PNG
                )
                withContext(Dispatchers.Main) {
                    loadingSave.dismiss()
                    toast("保存到相册${if (saved == null) "失败" else "成功"}")
                }
            }
        }

        binding.llOntrial.setOnClickListener {
            showBuyVipDialog(pageType = pageType, subValue = subValue)
        }
    }

    /**
     * Type 0 loads into the old (source) image; any other type loads into the new (result) image
     * and is the only case that closes the loading popup.
     */
    private fun loadUrl(url:String,type:Int = 0){
        val request = Glide.with(this).load(url).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // The result failing to load also ends processing, so its popup closes here too.
                // Returning false lets Glide apply its own failure handling to the target.
                if (loading.isShow && type == 1) loading.dismiss()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Redraws the comparison view after either image arrives; returning false still
                // lets Glide set the drawable on the target.
                binding.ovb.invalidate()
                if (loading.isShow && type == 1){
                    loading.dismiss()
                }
                return false
            }

        })

        if (type == 0){
            request.into(binding.ovb.oldImageView)
        }else{
            request.into(binding.ovb.newImageView)
        }

    }

    override fun onResume() {
        super.onResume()
        vipLayout()
    }

    /**
     * Each of the three views follows UserBiz.isVip directly, ignoring the last canSave answer.
     */
    private fun vipLayout() {
        binding.llNotVip.isVisible = !UserBiz.isVip()
        binding.llVip.isVisible = UserBiz.isVip()
        binding.tvSave.isVisible = UserBiz.isVip()
    }

    @Subscribe
    fun eventTab(eventBean: EventBean<Any>) {
        // Only refreshUser events change anything; every other event type falls through.
        when {
            eventBean.type == EventConstant.refreshUser -> {
                vipLayout()
            }
        }
    }

}
