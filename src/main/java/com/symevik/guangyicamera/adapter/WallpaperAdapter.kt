/*
 * Shows a grid of wallpaper items mixed with full-span feed-ad rows, choosing the row type from
 * the item's id. Wallpaper rows load the cover with rounded corners and show a badge for video or
 * high-quality items. An ad row first looks in map for an ad cached under its adapter position. If
 * none is there, it requests a batch through the TTAdSdk feed API, stores the first returned ad
 * under that position and renders it into the row's container. mTTAdNative is built lazily from
 * the adapter's context on the first request.
 */
package com.symevik.guangyicamera.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.basemodel.extension.dp2px
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.data.app.WallpaperBean
import com.up.util.GlideUtil
import com.up.wnktw.R
import com.up.wnktw.databinding.ItemWallpaperAdBinding
import com.up.wnktw.databinding.ItemWallpaperBinding

/**
 * When category is "6", wallpaper rows are resized to a fixed 108dp square.
 */
class WallpaperAdapter(val category: String = "1") :
    BaseMultiItemAdapter<WallpaperBean>() {

    companion object {
        private const val ITEM_TYPE = 0
        private const val SECTION_Ad = 1
    }

    /**
     * Ads cached by adapter position. A position that has an entry is rendered from it without a
     * new request.
     */
    val map = mutableMapOf<Int, TTFeedAd?>()

    class ItemVH(val viewBinding: ItemWallpaperBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ItemAdVH(val viewBinding: ItemWallpaperAdBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    init {
        addItemType(
            ITEM_TYPE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<WallpaperBean, ItemVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemVH {
                    return ItemVH(
                        ItemWallpaperBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: ItemVH, position: Int, item: WallpaperBean?) {
                    item ?: return
                    val ivGq = holder.viewBinding.ivGq
                    val ivWall = holder.viewBinding.ivWall
                    GlideUtil.loadCircular(context, item.cover_img, ivWall, 10)
                    // The badge is shown first because a recycled holder may still have it hidden.
                    // Video takes precedence over quality when both apply.
                    ivGq.show()
                    when {
                        item.isVideo() -> ivGq.setImageResource(R.drawable.ic_video)
                        item.quality == 1 -> ivGq.setImageResource(R.drawable.ic_tag_gq)
                        else -> ivGq.hide()
                    }
                    if (category == "6"){
                        holder.viewBinding.flParent.layoutParams = ViewGroup.LayoutParams(108.dp2px(), 108.dp2px())
                    }
                }
            })
            .addItemType(SECTION_Ad, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<WallpaperBean, ItemAdVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemAdVH {
                    return ItemAdVH(
                        ItemWallpaperAdBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                // Ad rows take the whole row width in a grid.
                override fun isFullSpanItem(itemType: Int): Boolean = true

                override fun onBind(holder: ItemAdVH, position: Int, item: WallpaperBean?) {
                    val ad = map.get(position)
                    if (ad != null) {
                        // Once render() finishes, the listener puts the ad view into the container
                        // and clears anything a recycled holder showed.
                        ad.setExpressRenderListener { _, _, _, _ ->
                            val adView = ad.adView
                            holder.viewBinding.mFeedContainer.removeAllViews()
                            holder.viewBinding.mFeedContainer.addView(adView)
                        }
                        ad.render()
                    }else{
                        // With no cached ad, a request is made. Its callback writes the result
                        // into map, so later binds of this position reuse it.
                        loadListAd(holder.viewBinding.mFeedContainer, position)
                    }
                }

                /**
                 * 开发者可以复用广告，不需要每次都去拉去广告
                 * 广告单独处理，拉去成功的广告以map形式存储
                 */
                fun loadListAd(mFeedContainer: FrameLayout, position: Int) {
                    // Asks for up to 7 ads with a 108x186dp image size, but only the first one
                    // returned is kept.
                    val adSlot: AdSlot = AdSlot.Builder()
                        .setCodeId("YOUR_AD_CODE_ID")
                        .setImageAcceptedSize(108.dp2px(), 186.dp2px())
                        .setAdCount(7)
                        .build()
                    
                    mTTAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {

                        override fun onError(code: Int, message: String) {
                            // A failure is only logged; the slot stays empty, and the next bind of
                            // this position requests again.
                            Log.d("TAG", "onError: $code ---$message")
                        }

                        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                            if (ads.isNullOrEmpty()) return
                            val ad = ads.getOrNull(0)
                            ad?:return
                            // The ad is stored before the mediation checks, so the next bind of
                            // this position takes the cached branch.
                            map[position] = ad
                            ad.mediationManager ?: return
                            // Only express ads are rendered in this callback; for other ads
                            // nothing is added to the container here.
                            if (ad.mediationManager.isExpress) {
                                //模板广告直接调用ad.render()渲染
                                ad.setExpressRenderListener { _, _, _, _ ->
                                    val adView = ad.adView
                                    mFeedContainer.removeAllViews()
                                    mFeedContainer.addView(adView)
                                }
                                ad.render()
                                return
                            }
                        }
                    })
                }

            })
            // id 为 -100 的条目为广告位
            .onItemViewType { position, list -> if (list[position].id == -100) SECTION_Ad else ITEM_TYPE }
    }

    /**
     * Lazy, so the ad loader is created from context only when the first uncached ad row is bound.
     */
    private val mTTAdNative: TTAdNative by lazy { TTAdSdk.getAdManager().createAdNative(context) }
}
