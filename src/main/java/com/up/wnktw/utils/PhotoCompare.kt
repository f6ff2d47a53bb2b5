package com.up.wnktw.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.basemodel.extension.show
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.up.wnktw.weiget.CompareView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** type 0 loads [url] into the old side, 1 into the new side, closing [loading] when it is in or failed. */
fun CompareView.load(url: String, type: Int, loading: BasePopupView) {
    Glide.with(this).load(url).addListener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = done()

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            invalidate()
            return done()
        }

        private fun done(): Boolean {
            if (type == 1 && loading.isShow) loading.dismiss()
            return false
        }
    }).into(if (type == 0) getOldImageView() else getNewImageView())
}

/** Shows the result [path] beside the original with [labels], [save] offering the save; a blank path closes [loading] with [failText]. */
fun CompareView.showResult(path: String?, loading: BasePopupView, failText: String, save: TextView, vararg labels: View): Boolean {
    if (path.isNullOrBlank()) {
        loading.dismiss()
        toast(failText)
        return false
    }
    load(path, 1, loading)
    save.text = "保存到相册"
    labels.forEach { it.show() }
    setShowComparison(true)
    return true
}

/** Saves the new side's image to the album behind [loadingSave] and toasts the outcome. */
fun CompareView.saveNew(owner: LifecycleOwner, loadingSave: BasePopupView) {
    val drawable = getNewImageView().drawable ?: return toast("保存的文件不存在")
    loadingSave.show()
    owner.lifecycleScope.launch(Dispatchers.IO) {
        val saved = VideoSave2Album.saveImage(ImageUtils.drawable2Bitmap(drawable), Bitmap.CompressFormat.PNG)
        withContext(Dispatchers.Main) {
            loadingSave.dismiss()
            toast(if (saved == null) "保存失败" else "保存成功")
        }
    }
}

/** Picks one gallery photo and hands its path to [onPicked]. */
fun pickPhoto(context: Context, onPicked: (String) -> Unit) {
    PictureSelectorManger.getPictureSelectionModel(context).forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.firstOrNull()?.availablePath?.let(onPicked)
        }

        override fun onCancel() {}
    })
}

/** Templates in [layout]; a tap marks one picked, calls [onPick] and rebinds the list. */
class PickAdapter<T : Any>(private val layout: Int, private val onPick: () -> Unit, private val bindItem: QuickViewHolder.(T, Boolean) -> Unit) :
    BaseQuickAdapter<T, QuickViewHolder>() {
    private var selected = -1

    fun picked() = items.getOrNull(selected)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: T?) {
        item ?: return
        holder.bindItem(item, position == selected)
        holder.itemView.setOnClickListener {
            selected = position
            onPick()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(layout, parent)
}
