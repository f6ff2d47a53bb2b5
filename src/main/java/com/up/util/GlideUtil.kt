/*
 * Wraps Glide loads into an ImageView. Each load is first checked against its context, so a null,
 * finishing or destroyed Activity starts no request. The rounded variants centre-crop and then
 * round the corners, with the radius converted from dp to pixels.
 */
package com.up.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Image loading through Glide. Loads for a missing or destroyed context are skipped.
 */
object GlideUtil {

    private fun usable(context: Context?): Boolean {
        if (context == null) return false
        // A finishing or destroyed Activity is skipped because Glide.with does not accept a
        // destroyed Activity.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return false
        return true
    }

    @JvmStatic
    fun load(context: Context?, url: String?, imageView: ImageView) {
        if (!usable(context)) return
        // usable has already returned false for a null context, so the non-null assertion holds
        // here.
        Glide.with(context!!).load(url).into(imageView)
    }

    /** Loads without memory or disk cache, for a file rewritten under the same path. */
    @JvmStatic
    fun loadNoCache(context: Context, url: String, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context).load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    /** Animated GIF with rounded corners; radius in dp. */
    @JvmStatic
    fun loadGif(context: Context, url: String?, imageView: ImageView, radius: Int) {
        if (!usable(context)) return
        val request = Glide.with(context).asGif().load(url)
        if (radius > 0) {
            // The crop runs first, so the corners are rounded on the cropped image. For example,
            // radius 8 is converted from 8 dp to device pixels.
            request.transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(radius.toFloat()))).into(imageView)
        } else {
            // Zero or a negative radius only crops.
            request.centerCrop().into(imageView)
        }
    }

    /** Centre-cropped image with rounded corners; radius in dp. */
    @JvmStatic
    fun loadCircular(context: Context, url: String?, imageView: ImageView, radius: Int) {
        if (!usable(context)) return
        val request = Glide.with(context).load(url)
        if (radius > 0) {
            request.transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(radius.toFloat()))).into(imageView)
        } else {
            request.centerCrop().into(imageView)
        }
    }
}
