package com.up.wnktw.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector set up to pick one image from the gallery.
 */
object PictureSelectorManger {

    @JvmStatic
    fun getPictureSelectionModel(context: Context): PictureSelectionModel {
        return PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
    }

    /** PictureSelector's image loading through Glide. */
    private object GlideEngine : ImageEngine {
        private fun usable(context: Context): Boolean =
            !(context is Activity && (context.isFinishing || context.isDestroyed))

        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            if (!usable(context)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            if (!usable(context)) return
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            if (!usable(context)) return
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            if (!usable(context)) return
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            if (usable(context)) Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            if (usable(context)) Glide.with(context).resumeRequests()
        }
    }
}
