/*
 * Shows a merged picture built from the routed picUrl plus a url or a bean, then saves it to the
 * album on request. doInit chooses the merge call by type and shows picUrl as a thumbnail.
 * doListener observes uploadBean, keeps its new_file_path in newUrl and swaps in the result view.
 * The save button decodes newUrl with Glide, writes a PNG on a CPU thread and dismisses the shared
 * loading popup when the task is done.
 */
package com.up.wnktw.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.up.wnktw.utils.VideoSave2Album
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.manage.RouteLoginAnnotation
import com.up.util.GlideUtil
import com.up.wnktw.databinding.ActivityMakeVideoBinding
import com.up.wnktw.viewmodel.SingViewModel
import android.net.Uri

@RouteLoginAnnotation(false)
class MakePicActivity :BaseMVVMActivity<SingViewModel,ActivityMakeVideoBinding>(){
    @JvmField
    @Autowired(name = "picUrl")
    var picUrl: String? = null
    @JvmField
    @Autowired(name = "url")
    var url:String?=null
    @JvmField
    @Autowired(name = "bean")
    var bean:String?=null
    @JvmField
    @Autowired(name = "type")
    var type=0
    /**
     * Created on the first save click and then reused, so every save shows and dismisses the same
     * popup.
     */
    private val loading: LoadingPopupView by lazy {
        showPopup(this).asLoading("正在保存中")
    }

    override fun getViewBinding(): ActivityMakeVideoBinding {
        return ActivityMakeVideoBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // Type 2 needs picUrl and bean, and any other type needs picUrl and url. A blank required
        // value returns early, so no merge is requested and the thumbnail is never loaded.
        if (type==2){
            //多张合成
            if (bean.isNullOrBlank()){
                return
            }
            if (picUrl.isNullOrBlank()){
                return
            }
            vm?.mergeMultipleVideoPic(picUrl!!,bean)
        }else{
            if (url.isNullOrBlank()){
                return
            }
            if (picUrl.isNullOrBlank()){
                return
            }
            vm?.mergeVideoPic(picUrl!!,url)
        }
        GlideUtil.load(this, picUrl, binding.circleImageView)
    }

    override fun doListener() {
        binding.ivImage.show()
        binding.detailPlayer.hide()
        vm?.uploadBean?.observe(this){
            newUrl=it.new_file_path
            binding.fl1.hide()
            binding.flVideo.show()
            GlideUtil.load(this,newUrl,binding.ivImage)
        }
        binding.tvSave.setOnClickListener {
            loading.show()
            // Glide decodes newUrl itself. A load failure only dismisses the popup and shows no
            // message.
            Glide.with(this).asBitmap()
                .load(newUrl).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        loading.dismiss()
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        Log.d("TAG", "onResourceReady: $resource")
                        ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<Uri?>() {
                            override fun doInBackground(): Uri? {
                                // Runs off the main thread. A null Uri from saveImage is reported
                                // as a failed save in onSuccess.
                                return VideoSave2Album.saveImage(resource, Bitmap.CompressFormat.PNG)
                            }

                            override fun onSuccess(uri: Uri?) {
                                if (uri == null) {
                                    ToastUtils.showShort("保存失败")
                                } else {
                                    toast("保存成功")
                                }
                            }

                            // Dismissing here rather than in onSuccess ties the popup to the end
                            // of the task.
                            override fun onDone() {
                                super.onDone()
                                loading.dismiss()
                            }
                        })
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

        }

    }
    /**
     * Stays null until uploadBean first emits, and the save button reads whatever value is
     * current.
     */
    private var newUrl:String?=null

}
