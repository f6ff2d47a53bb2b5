/*
 * Abstract base for activities that act on a wallpaperBean and gate actions on VIP status or on
 * the lookAd flag. saveVideo downloads wallpaper_img with a loading popup and, for type 0, hands
 * the finished file to the album. saveImage loads the same URL as a bitmap and writes it to the
 * album as PNG. limits runs a callback only once storage and media permissions are granted, and
 * each onResume asks the view model for the user again. Subclasses must supply continueHandler.
 */
package com.up.wnktw.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.data.app.WallpaperBean
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.brivotra.biz.UserBiz
import com.evsarix.download.DownLoadListener
import com.evsarix.download.DownloadInfo
import com.evsarix.download.DownloadManager
import com.up.constant.EventBean
import com.up.util.PageHelper
import com.up.wnktw.utils.VideoSave2Album
import com.up.wnktw.utils.XXPermissionHelper
import java.io.File
import kotlinx.coroutines.launch

abstract class BasePayActivity<VM : BaseViewModel, B : ViewDataBinding> :
    BaseMVVMActivity<VM, B>() {

    var wallpaperBean: WallpaperBean? = null

    /**
     * Together with VIP status it decides canUser; saveImage clears it once the bitmap has loaded,
     * while saveVideo leaves it set.
     */
    var lookAd = false
    fun canUser(): Boolean {
        return UserBiz.isVip() || lookAd
    }

    fun buVip() {
        PageHelper.showVipWebActivity()
    }

    override fun handleEvent(eventBean: EventBean<Any>) {
        super.handleEvent(eventBean)
    }
    fun toVipActivity() {

    }

    abstract fun continueHandler()

    private fun goToPay() {
    }

    /**
     * 下载壁纸视频，type 为 0 时保存到相册
     */
    fun saveVideo(type: Int = 0) {
        val title = if (type == 0) "下载中..." else "正在设置中..."
        val dialog = XPopup.Builder(this).asLoading(title).show()
        // Guards completion so a second onNext with progress equal to total (for example 100 of
        // 100 reported twice) neither dismisses again nor saves the file twice.
        var isDone = false
        lifecycleScope.launch {
            // wallpaperBean must be set before calling, since it is dereferenced with !!.
            DownloadManager.getInstance()
                .download(wallpaperBean!!.wallpaper_img, object : DownLoadListener() {
                    override fun onNext(value: DownloadInfo?) {
                        super.onNext(value)
                        // Null progress updates are skipped and leave the popup showing.
                        value ?: return
                        // The download is complete when progress equals total, and the popup stays
                        // until then; any type other than 0 only downloads.
                        if (value.progress == value.total && isDone.not()) {
                            isDone = true
                            dialog.dismiss()
                            if (type == 0) {
                                VideoSave2Album.saveAlbum(this@BasePayActivity, File(value.filePath))
                                toast("保存到相册成功")
                            }
                        }
                    }

                    // On error the popup closes without a toast, and isDone stays false.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dialog.dismiss()
                    }

                })
        }
    }

    fun saveImage() {
        val dialog = XPopup.Builder(this).asLoading("正在保存中...").show()
        //保存图片
        Glide.with(this).asBitmap().load(wallpaperBean?.wallpaper_img)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A null result from saveImage is reported as failure; any other value as
                    // success.
                    val save2Album = VideoSave2Album.saveImage(resource, Bitmap.CompressFormat.PNG)
                    lookAd = false
                    toast("保存到相册${if (save2Album == null) "失败" else "成功"}")
                    dialog.dismiss()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    toast("保存到相册失败")
                    dialog.dismiss()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * 判断存储权限是否打开、不打开提示去打开
     */
    fun limits(allGranted: () -> Unit) {
        // When the check passes, the callback runs at once without any request dialog.
        if (XXPermissions.isGranted(
                this,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            allGranted()
            return
        }
        XXPermissionHelper.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            {
                // A denied result does nothing, so the caller gets no callback and no message.
                if (it) {
                    allGranted()
                }
            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun payFail(){
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation; the result is not handled
        // in this class.
        vm?.getMe()
    }

    private fun showAdVideo() {
    }

}
