/*
 * Shows an image beside a copy with a chosen filter effect applied, and lets the user save the
 * filtered copy to the album. doInit checks the inputs and loads the original into the comparison
 * view's old image view. The first tap on the save button asks the view model through canSave; a
 * true answer starts makeFilter with the effect option, and a false one shows the purchase dialog
 * to non-VIP users. When uploadBean delivers the result path, it loads into the new image view and
 * sets btType to 1. The same button then saves the shown drawable instead.
 */
package com.up.wnktw.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.data.app.MattingExtendBean
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.util.UIHandler
import com.up.wnktw.databinding.ActivityMagicFilterEfectBinding
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.utils.VideoSave2Album
import com.up.wnktw.viewmodel.MagicFilterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RouteLoginAnnotation(false)
class MagicFilterEffectActivity : BaseMVVMActivity<MagicFilterViewModel, ActivityMagicFilterEfectBinding>() {
    /**
     * The processing popup is lazy, so it is built on first show; loadUrl's listeners dismiss it
     * once the filtered result loads or fails.
     */
    private val loading by lazy { showPopup().asLoading("正在处理中") }
    val loadingSave by lazy { showPopup().asLoading("正在保存中...") }
    /**
     * Nothing in this class assigns these four fields; doInit needs urlPath non-blank and
     * mattingExtendBean non-null, and pageType and subValue only feed the purchase dialog.
     */
    @JvmField
    var urlPath: String? = null//需要修改的图片
    @JvmField
    var mattingExtendBean: MattingExtendBean? = null
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0
    /**
     * At 0 the button asks for processing; at 1 it saves. Only the uploadBean observer sets 1, and
     * only for a non-blank result path.
     */
    private var btType = 0
    private var new_file_path: String? = null
    private val interstitialManage by lazy {
        InterstitialManage(this)
    }

    override fun getViewBinding(): ActivityMagicFilterEfectBinding {
        return ActivityMagicFilterEfectBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // Each failed check toasts and returns before anything loads, so the title stays unset as
        // well.
        if (urlPath.isNullOrBlank()) {
            toast("没有找到图片")
            return
        }
        binding.apply {
            tvAfter.hide()
            tvBefore.hide()
        }

        if(mattingExtendBean==null){
            toast("您没有选择合适的效果")
            return
        }
        // The load is posted rather than run inline, so it runs after doInit returns; the !!
        // relies on the blank check above.
        UIHandler.get().post {
            loadUrl(urlPath!!)
        }
        setTitle(mattingExtendBean?.name)
    }

    override fun doListener() {
        vm?.canSave?.observe(this) {
            if (it) {
                loading.show()
                vm?.makeFilter(urlPath, mattingExtendBean?.option)
            } else {
                // A false answer for a VIP user does nothing.
                if (!UserBiz.isVip()) showBuyVipDialog(pageType = pageType, subValue = subValue)
            }
        }
        vm?.uploadBean?.observe(this) {
            // A null bean is ignored, leaving the button in request mode.
            if (it==null) return@observe
            loadUrl(it.new_file_path,1)
            new_file_path = it.new_file_path
            if (!new_file_path.isNullOrBlank()){
                btType = 1
                binding.tvSave.text = "保存到相册"
                binding.tvAfter.show()
                binding.tvBefore.show()
                binding.ovb.setShowComparison(true)
            }
        }
        // The debouncing listener drops rapid repeat taps, so one tap cannot start two saves or
        // two requests.
        binding.tvSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                if (btType ==1){
                    loadingSave.show()
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The saved image is the filtered drawable currently shown in the new
                        // image view, not a new download of the result file. Without one the save
                        // fails.
                        var drawable =binding.ovb.getNewImageView().drawable
                        val uri = drawable?.let { VideoSave2Album.saveImage(ImageUtils.drawable2Bitmap(it), Bitmap.CompressFormat.PNG) }
                        withContext(Dispatchers.Main) {
                            if(uri!=null){
                                toast("保存成功")
                            }else{
                                toast("保存失败")
                            }
                            loadingSave.dismiss()
                        }
                    }
                }else{
                    btType = 0
                    // These two values go into the key-value store before the view model is asked,
                    // with 7 passed to canSave.
                    KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                    KVUtils.get().putInt(MMKVConstant.SUBVALUE, 8)

                    vm?.canSave(7)
                }
            }
        })
    }

    /**
     * With type 0, the default, the image goes to the old image view; any other value sends it to
     * the new one and lets the listeners close the processing popup.
     */
    private fun loadUrl(url:String,type :Int=0){
       var request = Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The filtered result failing to load ends processing too, so its popup closes.
                    // Returning false lets Glide still handle the failure and put the image into
                    // the target.
                    if (loading.isShow && type==1) loading.dismiss()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The comparison view is redrawn so it picks up the new drawable.
                    binding.ovb.invalidate()
                    // The processing popup opens when filtering starts. Only the filtered result's
                    // load (type 1), or its failure, closes it; the original's load leaves it open.
                    if (loading.isShow && type==1) loading.dismiss()
                    return false
                }
            })
        if(type==0){
            request.into(binding.ovb.getOldImageView())
        }else{
            request.into(binding.ovb.getNewImageView())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because interstitialManage is lazy, this access creates it first if nothing used it
        // before.
        interstitialManage.onDestroy()
    }
}
