/*
 * Shows the filter styles from vm.getFilter in a two-column grid. Each tapped style opens the
 * photo picker, and the picked path is then sent with that style to the effect screen. pageType
 * and subValue are never changed here and are only forwarded in the bundle.
 */
package com.up.wnktw.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.basemodel.BaseMVVMActivity
import com.brivotra.manage.RouteLoginAnnotation
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.MattingExtendBean
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityMagicFilterBinding
import com.up.wnktw.utils.pickPhoto
import com.up.wnktw.viewmodel.MagicFilterViewModel

/**
 * 滤镜特效: the filter styles; tapping one picks a photo and opens MagicFilterEffectActivity with
 * that photo and style.
 */
@RouteLoginAnnotation(false)
class MagicFilterActivity : BaseMVVMActivity<MagicFilterViewModel, ActivityMagicFilterBinding>() {
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0

    private val adapter = object : BaseQuickAdapter<MattingExtendBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MattingExtendBean?) {
            // A null item binds nothing, so the recycled row keeps whatever it showed before.
            item ?: return
            holder.setText(R.id.tvName, item.name)
            GlideUtil.load(context, item.url, holder.getView(R.id.ivImage))
            // The listener is set on every bind, so a recycled row always opens the picker for the
            // item it currently shows.
            holder.itemView.setOnClickListener { selectPic(item) }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_magic_filter, parent)
        }
    }

    override fun getViewBinding(): ActivityMagicFilterBinding = ActivityMagicFilterBinding.inflate(layoutInflater)

    override fun doInit() {
        title = "滤镜特效"
        binding.rvFilter.layoutManager = GridLayoutManager(this, 2)
        binding.rvFilter.adapter = adapter
        vm?.getFilter()
    }

    override fun doListener() {
        vm?.mattingExtendBeans?.observe(this) {
            adapter.submitList(it)
        }
    }

    /**
     * Nothing is opened until the picker returns a path; the bundle then carries the path, the
     * Parcelable style and the two purchase values under the keys shown.
     */
    private fun selectPic(item: MattingExtendBean) = pickPhoto(this) { path ->
        PageHelper.showActivity(RoutePath.MagicFilterEffectActivity, Bundle().apply {
            putString("urlPath", path)
            putParcelable("mattingExtendBean", item)
            putInt("pageType", pageType)
            putInt("subValue", subValue)
        })
    }
}
