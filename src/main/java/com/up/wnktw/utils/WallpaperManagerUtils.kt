/*
 * Sets the device wallpaper from a WallpaperBean, either as a video live wallpaper or as a static
 * image. WallpaperSet makes sure media and storage permissions are granted, then hands off to
 * realWallpaperSet, which shows a loading popup and picks a branch. A video bean is downloaded;
 * once it completes, it is saved as JSON under MMKVConstant.DESKTOPBG and the live-wallpaper
 * chooser for VideoWallpaperService is opened. Any other bean is loaded as a bitmap by Glide,
 * saved to the album as PNG, and its Uri goes to setWallpaper, which opens a vendor-specific
 * wallpaper screen and falls back to defaultWay.
 */
package com.up.wnktw.utils

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.data.app.WallpaperBean
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.evsarix.download.DownLoadListener
import com.evsarix.download.DownloadInfo
import com.evsarix.download.DownloadManager
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.wnktw.service.VideoWallpaperService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

object WallpaperManagerUtils {

    /**
     * Path of the most recently completed video download, written just before the live-wallpaper
     * chooser is started.
     */
    var videoFilePath: String? = null

    //提供者
    private val authority = AppUtils.getAppPackageName() + ".fileprovider"

    /**
     * Does nothing when the bean is null or wallpaper_img is empty, even if cover_img is set.
     */
    fun WallpaperSet(activity: Activity, wallpaperBean: WallpaperBean?) {
        isSuccess = false
        wallpaperBean?.also {
            if (!TextUtils.isEmpty(wallpaperBean.wallpaper_img)) {
                //判断是否授权，没授权先授权
                val hasPermissions = XXPermissions.isGranted(
                    activity,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
                // If anything is missing, the request callback continues only when all permissions
                // are granted, so a denial ends silently with no popup shown.
                if (!hasPermissions) {
                    XXPermissions.with(activity).permission(
                        Permission.READ_MEDIA_IMAGES,
                        Permission.READ_MEDIA_VIDEO,
                        Permission.READ_MEDIA_IMAGES,
                        Permission.WRITE_EXTERNAL_STORAGE
                    ).request { permissions, allGranted ->
                        if (allGranted) {
                            realWallpaperSet(activity, wallpaperBean)
                        }
                    }
                } else {
                    realWallpaperSet(activity, wallpaperBean)
                }
            }
        }
    }


    /**
     * Shared by every call and reset at the start of each one; it stops a second callback that
     * reports progress equal to total from saving and launching the chooser again.
     */
    private var isSuccess = false

    private fun realWallpaperSet(activity: Activity, wallpaperBean: WallpaperBean) {
        isSuccess = false
        val loadingPopup = XPopup.Builder(activity)
            .asLoading("正在设置中...")
            .show()

        if (wallpaperBean.isVideo) {
            MainScope().launch {
                DownloadManager.getInstance().download(
                    wallpaperBean.wallpaper_img,
                    object : DownLoadListener() {
                        override fun onNext(value: DownloadInfo) {
                            super.onNext(value)
                            // Completion is detected when progress equals total, e.g. progress
                            // 5000000 of total 5000000; smaller progress values only advance the
                            // download.
                            if (value.total == value.progress && !isSuccess) {
                                wallpaperBean.videoFilePath = value.filePath
                                // The bean is stored with its local videoFilePath filled in, so
                                // the stored JSON points at the downloaded file rather than the
                                // remote URL.
                                KVUtils.get()
                                    .putString(MMKVConstant.DESKTOPBG, GsonUtils.toJson(wallpaperBean))
                                videoFilePath = value.filePath
                                // The service's canonical class name becomes the component class
                                // inside this app's package.
                                changePaperVideo(activity, VideoWallpaperService::class.java.canonicalName)
                                isSuccess = true
                                loadingPopup.dismiss()
                            }
                        }


                        // On failure only the popup is closed; no message is shown and isSuccess
                        // stays false.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            loadingPopup.dismiss()
                        }
                    })
            }
        } else {
            // Picks the image to load: an empty wallpaper_img, or one ending in .mp4, .avi or
            // .wmv, falls back to cover_img. For example "a.mp4" loads cover_img, while "a.png"
            // loads itself. The suffix check is case-sensitive, so "A.MP4" is loaded as given.
            var url: String? = wallpaperBean.wallpaper_img ?: ""
            if (TextUtils.isEmpty(url)) {
                url = wallpaperBean.cover_img
            } else if (url!!.endsWith(".mp4") || url.endsWith(".avi") || url.endsWith(".wmv")) {
                url = wallpaperBean.cover_img
            }
            Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    Log.d("TAG", "onResourceReady: $resource")
                    // Encoding and writing the PNG runs on a background CPU pool so the bitmap
                    // handoff callback is not blocked.
                    ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<Uri?>() {
                        override fun doInBackground(): Uri? {
                            // The PNG is written to the album, and its content Uri becomes the
                            // wallpaper source.
                            return VideoSave2Album.saveImage(resource, Bitmap.CompressFormat.PNG)
                        }

                        override fun onSuccess(result: Uri?) {
                            // A null Uri means the image could not be saved, so the user gets a
                            // failure toast instead.
                            result?.also {
                                setWallpaper(activity, it.toString())
                            } ?: let {
                                ToastUtils.showShort("设置失败")
                            }
                        }

                        // Runs after success or failure, so the loading popup is closed on both
                        // paths.
                        override fun onDone() {
                            super.onDone()
                            loadingPopup.dismiss()
                        }
                    })
                }

                // The bitmap is handed off at once in onResourceReady, so there is nothing here to
                // release.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    loadingPopup.dismiss()
                    ToastUtils.showShort("设置失败")
                }
            })
        }
    }


    /**
     * A null context or path returns silently without any message.
     */
    fun setWallpaper(context: Context?, imageFilePath: String?) {
        if (context == null) {
            return
        }
        if (imageFilePath == null) {
            return
        }
        Log.d("SetWallpaper", "setWallpaper: imageFilePath = $imageFilePath")

        //File类型的Uri 转化为 Content类型的Uri
        val uri: Uri = when {
            // The scheme check is case-insensitive. A content Uri is used as is, a file: path is
            // turned into a FileProvider Uri under this app's authority, and anything else, such
            // as "/sdcard/a.png", is treated as a plain file path and looked up as an image
            // content Uri.
            imageFilePath.lowercase().startsWith("content:") -> {
                Uri.parse(imageFilePath)
            }
            imageFilePath.lowercase().startsWith("file:") -> {
                FileUtil.getUriWithPath(context, imageFilePath, authority)
            }
            else -> {
                FileUtil.getImageContentUri(context, File(imageFilePath))
            }
        }

        val uriPath = uri
        Log.d("SetWallpaper", "setWallpaper: uriPath = $uriPath")

        // Each ROM branch tries to start that vendor's own wallpaper activity explicitly. Any
        // exception, such as the activity not being installed, falls back to defaultWay with the
        // same Uri.
        if (RomUtils.isHuawei()) { //华为
            try {
                val component = ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Wallpaper")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(uriPath, "image/*")
                intent.putExtra("mimeType", "image/*")
                intent.component = component
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultWay(context, uriPath)
            }
        } else if (RomUtils.isXiaomi()) { //小米
            try {
                val component = ComponentName("com.android.thememanager", "com.android.thememanager.activity.WallpaperDetailActivity")
                val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(uriPath, "image/*")
                intent.putExtra("mimeType", "image/*")
                intent.component = component
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultWay(context, uriPath)
            }
        } else if (RomUtils.isOppo() || RomUtils.isOneplus()) { //oppo oneplus
            try {
                val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                val component =
                    ComponentName("com.oplus.wallpapers", "com.oplus.wallpapers.wallpaperpreview.PreviewStatementActivity")
                // This grants the target activity read access to the content Uri being passed.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uriPath, "image/*")
                intent.putExtra("mimeType", "image/*")
                intent.component = component
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultWay(context, uriPath)
            }
        } else if (RomUtils.isVivo()) {
            try {
                val component = ComponentName("com.vivo.gallery", "com.android.gallery3d.app.Wallpaper")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(uriPath, "image/*")
                intent.putExtra("mimeType", "image/*")
                intent.component = component
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultWay(context, uriPath)
            }
        } else {
            try {
                // Other ROMs use the platform crop-and-set screen. If the intent cannot be built
                // or started, the exception routes to defaultWay.
                val wallpaperIntent = WallpaperManager.getInstance(context.applicationContext).getCropAndSetWallpaperIntent(uriPath)
                wallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.applicationContext.startActivity(wallpaperIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultWay(context, uriPath)
            }
        }
    }

    /**
     * Decodes the full image through the content resolver and sets it directly with no crop
     * screen. The success toast appears only when a bitmap was decoded; errors are only logged, so
     * the user sees nothing on failure.
     */
    fun defaultWay(context: Context, uri: Uri) {
        try {
            @Suppress("DEPRECATION") val bitmap = MediaStore.Images.Media.getBitmap(context.applicationContext.contentResolver, uri)
            if (bitmap != null) {
                WallpaperManager.getInstance(context.applicationContext).setBitmap(bitmap)
                Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 动态壁纸
     */
    fun changePaperVideo(context: Context, name: String?) {
        // Opens the system live-wallpaper preview for the named component in this app's package. A
        // null name throws at the !! below. NEW_TASK lets a non-Activity context start it.
        val intent = Intent()

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER

        val pkg = context.packageName
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(pkg, name!!))

        context.startActivity(intent)
    }
}
