/*
 * Lets the user choose a target gender for the image at urlPath, sends it off for conversion, then
 * shows the original and the result for comparison and saves the result to the album. doInit
 * checks the path, marks male as selected and loads the original into ovb.oldImageView. The first
 * tap on tvSave asks the view model whether saving is allowed, and a true answer starts
 * makeFilter. The uploadBean result is loaded into ovb.newImageView and flips btType to 1, so the
 * next tap writes that image out as a PNG.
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
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.util.UIHandler
import com.up.wnktw.databinding.ActivityTransgenderBinding
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.utils.VideoSave2Album
import com.up.wnktw.viewmodel.TransgenderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RouteLoginAnnotation(false)
class TransgenderActivity : BaseMVVMActivity<TransgenderViewModel, ActivityTransgenderBinding>() {

    /**
     * pageType and subValue are not set here and are only passed to showBuyVipDialog when the view
     * model refuses the save.
     */
    var pageType = 0
    var subValue = 0

    private val interstitialManage by lazy { InterstitialManage(this) }

    /**
     * Both popups are built on first use; loading stays up from a true canSave until the result
     * image loads or fails.
     */
    private val loading: LoadingPopupView by lazy { showPopup(this).asLoading("正在处理中") }
    private val loadingSave: LoadingPopupView by lazy { showPopup(this).asLoading("正在保存中...") }

    // 0 = male, 1 = female
    private var target = 0
    /**
     * doInit returns after a toast when this is null or blank, which is why the later code
     * dereferences it with !!.
     */
    var urlPath: String? = null

    /**
     * Set to 1 only when uploadBean delivers a non-blank path, and nothing here sets it back.
     */
    private var btType = 0      //0-使用，1-保存
    private var new_file_path: String? = null

    override fun getViewBinding() = ActivityTransgenderBinding.inflate(layoutInflater)

    override fun doInit() {
        if (urlPath.isNullOrBlank()) {
            toast("没有找到图片")
            return
        }
        binding.tvAfter.hide()
        binding.tvBefore.hide()

        genderSel()
        // Posting runs the first load on a later main-thread message rather than inside doInit.
        UIHandler.get().post {
            loadUrl(urlPath!!)
        }
    }

    override fun doListener() {
        // A true value starts conversion with the current target, so a gender picked before this
        // point is the one sent. A false value shows the purchase dialog only to non-VIP users.
        vm?.canSave?.observe(this) {
            if (it) {
                loading.show()
                vm?.makeFilter(urlPath, target)
            } else {
                if (!UserBiz.isVip()) {
                    showBuyVipDialog(false, pageType, subValue)
                }
            }
        }

        vm?.uploadBean?.observe(this) {
            // Null results are ignored and leave the button in its first mode.
            it ?: return@observe
            // A blank path is still loaded, and the failed type 1 load then closes the processing
            // popup, but the UI below stays in selection mode.
            loadUrl(it.new_file_path, 1)
            new_file_path = it.new_file_path
            if (!new_file_path.isNullOrBlank()) {
                btType = 1
                binding.tvSave.text = "保存到相册"
                binding.tvAfter.show()
                binding.tvBefore.show()
                binding.llGender.hide()
                binding.tvGender.hide()

                binding.ovb.setShowComparison(true)
            }
        }

        binding.llMale.setOnClickListener {
            target = 0
            genderSel()
        }

        binding.llFemale.setOnClickListener {
            target = 1
            genderSel()
        }

        // Debouncing keeps rapid taps from starting two saves or two conversion requests.
        binding.tvSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                if (btType == 1) {
                    loadingSave.show()
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Without a result drawable the save fails.
                        val drawable = binding.ovb.newImageView.drawable
                        // save2Album is null either when the result view has no drawable or when
                        // saveImage itself returns null.
                        val save2Album = drawable?.let {
                            VideoSave2Album.saveImage(ImageUtils.drawable2Bitmap(it), Bitmap.CompressFormat.PNG)
                        }
                        // Toasts and the popup dismissal have to run on the main thread, so
                        // control returns there after the IO work.
                        withContext(Dispatchers.Main) {
                            if (save2Album == null) {
                                toast("保存失败")
                            } else {
                                toast("保存成功")
                            }
                            loadingSave.dismiss()
                        }
                    }
                } else {
                    // Stores the values 38 and 8 under the page and sub keys before asking the
                    // view model with 8.
                    btType = 0
                    KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                    KVUtils.get().putInt(MMKVConstant.SUBVALUE, 8)
                    vm?.canSave(8)
                }
            }
        })
    }

    /**
     * Keeps the selection state and the two check icons in line with target after each tap.
     */
    private fun genderSel() {
        binding.llMale.isSelected = target == 0
        binding.llFemale.isSelected = target == 1
        if (target == 0) {
            binding.ivMale.show()
            binding.ivFemale.hide(false)
        } else {
            binding.ivFemale.show()
            binding.ivMale.hide(false)
        }
    }

    /**
     * type 0 sends the image to the original view and type 1 sends it to the result view. Only
     * type 1 touches the loading popup.
     */
    private fun loadUrl(url: String?, type: Int = 0) {
        Glide.with(this).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed result load (type 1) also closes the processing popup.
                    // Returning false keeps Glide's default failure handling.
                    if (loading.isShow && type == 1) loading.dismiss()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    with(binding.ovb) {
                        // Redraws the comparison view so it picks up the newly set drawable.
                        invalidate()
                        // Only the result load (type 1), or its failure, closes the processing
                        // popup, so the original image finishing first does not hide it while
                        // conversion is still running.
                        if (loading.isShow && type == 1) {
                            loading.dismiss()
                        }
                    }
                    // Returning false lets Glide place the drawable into the target view.
                    return false
                }
            }).apply {
                // The nested apply blocks only pick which view receives the image.
                if (type == 0) {
                    apply {
                        into(binding.ovb.oldImageView)
                    }
                } else {
                    apply {
                        into(binding.ovb.newImageView)
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the interstitial helper release its resources along with the activity.
        interstitialManage.onDestroy()
    }

}
