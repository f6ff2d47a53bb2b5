/*
 * Shows a horizontal strip of categories from EffectEnum and a two-column grid of samples loaded
 * from the server for the chosen category. Tapping a category stores its index in currentPosition,
 * redraws the strip and reloads the grid through get_special_list. Tapping a grid item routes by
 * that same index to a hairstyle screen, a filter screen, or a picture picker whose result opens
 * an age or gender conversion screen. Each grid cell shows a cover and, when the item has a video
 * URL, a looping player that plays or pauses according to playVideo, which onResume and onPause
 * toggle. rvVideoAdapter is lateinit and is created in initView; doListener, onResume and onPause
 * all use it.
 */
package com.up.wnktw.frament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.basemodel.BaseMVVMFragment
import com.basemodel.BaseViewModel
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.EffectBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evsarix.ApiFactory
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.jalravia.Tracker
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.util.UIHandler
import com.up.wnktw.R
import com.up.wnktw.databinding.FragmentEffectsBinding
import com.up.wnktw.utils.EffectEnum
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.weiget.MultiSampleVideo
import kotlin.jvm.JvmStatic

class EffectsFragment : BaseMVVMFragment<BaseViewModel, FragmentEffectsBinding>() {

    /**
     * Index into EffectEnum.entries of the selected category, starting at 0; doListener maps the
     * values 0 to 3 to destinations.
     */
    var currentPosition = 0

    /**
     * True between onResume and onPause; each grid bind reads it to decide whether the cell's
     * player starts or pauses.
     */
    private var playVideo = false
    private lateinit var rvVideoAdapter: BaseQuickAdapter<EffectBean, QuickViewHolder>
    override fun initView() {
        // Sets the full-screen display type and the Ijk player backend for GSY players globally,
        // before any cell creates a player.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        // The first load uses category "1" before any strip tap happens.
        get_special_list("1")
        binding.rvType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = object : BaseQuickAdapter<EffectEnum, QuickViewHolder>(EffectEnum.entries) {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: EffectEnum?) {
                item?:return
                val view = holder.getView<ImageView>(R.id.iv_image)
                holder.setText(R.id.tvName, item.getName())
                view.setImageResource(item.res)
                // A cell is selected only when its position equals currentPosition. For example,
                // after a tap on the third cell, currentPosition is 2 and only that cell's image,
                // name and container are selected.
                view.isSelected = currentPosition == position
                holder.getView<View>(R.id.tvName).isSelected = position == currentPosition
                holder.getView<View>(R.id.llHome).isSelected = position == currentPosition
                holder.itemView.setOnClickListener {
                    // Stores the position captured at bind time; notifyDataSetChanged then rebinds
                    // every cell, which clears the old selection.
                    currentPosition = position
                    notifyDataSetChanged()
                    // Reloads the grid with the tapped entry's type; the grid is replaced only
                    // when the request succeeds.
                    get_special_list(category = item.type)
                    Tracker.get().addClickEvent(binding.root, item.getName())
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_effects, parent)
            }

        }
        rvVideoAdapter = object : BaseQuickAdapter<EffectBean, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: EffectBean?) {
                item ?:return
                val video = holder.getView<MultiSampleVideo>(R.id.play_video)
                val cover = holder.getView<ImageView>(R.id.ivCover)
                // Holders are reused, so every bind first resets the cell to a visible cover and a
                // hidden player.
                show(cover)
                hide(video,false)
                holder.setText(R.id.tvName,item.name)
                // Without a cover URL the cover is hidden too, so only the name shows unless a
                // video later prepares.
                if(item.url.isNullOrEmpty()){
                    hide(cover)
                }else{
                    GlideUtil.load(context,item.url,cover)
                }
                item.run {
                    if (video_url.isNullOrEmpty()) {
                        // Because run is inline, this return leaves onBindViewHolder itself; cells
                        // without a video get no player setup.
                        return
                    }
                    // Tags the player with a fixed tag and the cell position so GSY can tell the
                    // list's players apart.
                    video.playTag = "ComicStyleAdapter"
                    video.playPosition = position
                    // setUpLazy waits to prepare the source until playback starts; the true
                    // argument turns on caching while playing.
                    video.setUpLazy(video_url, true, null, null, null)
                    video.isLooping = true
                    // playVideo follows onResume/onPause, so each rebind either starts or pauses
                    // this player.
                    if(playVideo){
                        video.startPlayLogic()
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
                    }else{
                        // The safe call covers a player that has no current player instance yet.
                        video.currentPlayer?.onVideoPause()
                    }
                    video.videoAllCallBack = object : GSYSampleCallBack() {
                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            // The cover is swapped for the player 150 ms after the prepared
                            // callback, posted on the UI handler; until then the cover stays
                            // visible.
                            UIHandler.get().postDelayed({
                                hide(cover)
                                show(video)
                            },150L)
                        }
                    }
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_effects_list,parent)
            }
        }
        binding.rvVideo.layoutManager = GridLayoutManager(context,2)
        binding.rvVideo.adapter = rvVideoAdapter
    }

    override fun doListener() {

        // The destination depends on the selected category index, not on the tapped item or its
        // position; an index outside 0 to 3 does nothing.
        rvVideoAdapter.setOnItemClickListener { adapter, view, position ->
            when (currentPosition) {
                0 -> {
                    PageHelper.showActivity(RoutePath.HairstyleActivity)
                }
                1, 3 -> {
                    // Indexes 1 and 3 first need a picture; selectPic gets the index to choose
                    // where to go next.
                    selectPic(currentPosition)
                }
                2 -> {
                    PageHelper.showActivity(RoutePath.MagicFilterActivity)
                }
            }
        }
    }

    /**
     * Opens the picture selector and takes the first picked item's path. fromType 1 opens
     * AgeConversionActivity and fromType 3 opens TransgenderActivity, each passed urlPath,
     * pageType 7 and subValue equal to fromType. A null or empty result, a null path or any other
     * fromType opens nothing.
     */
    private fun selectPic(fromType: Int) {
        PictureSelectorManger.getPictureSelectionModel(requireContext()).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.getOrNull(0)?.path?.run {
                    when (fromType) {
                        1 -> {
                            val bundle = Bundle()
                            bundle.putString("urlPath", this)
                            bundle.putInt("pageType", 7)
                            bundle.putInt("subValue", fromType)
                            PageHelper.showActivity(RoutePath.AgeConversionActivity, bundle)
                        }

                        3 -> {
                            val bundle = Bundle()
                            bundle.putString("urlPath", this)
                            bundle.putInt("pageType", 7)
                            bundle.putInt("subValue", fromType)
                            PageHelper.showActivity(RoutePath.TransgenderActivity, bundle)
                        }
                    }
                }

            }

            override fun onCancel() {}
        })
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEffectsBinding {
        return FragmentEffectsBinding.inflate(inflater)
    }

    /**
     * Requests the sample list for the category through the base view model and replaces the whole
     * grid on success; if vm is null, no request is made.
     */
    fun get_special_list(category: String) {
        vm?.launchFlow(request = { ApiFactory.getApi().get_special_list(category) },
            success = {
                rvVideoAdapter.submitList(it)
            })
    }

    companion object{
        @JvmStatic
        fun getInstance(): EffectsFragment {
            return EffectsFragment()
        }
    }


    override fun onResume() {
        super.onResume()
        // Rebinding visible holders starts their players now that playVideo is true.
        playVideo = true
        rvVideoAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Rebinding with playVideo false pauses the player of each visible cell.
        playVideo = false
        rvVideoAdapter.notifyDataSetChanged()
    }
}
