/*
 * Shows one wallpaper page, either as a looping video with a cover image over it or as a still
 * image. initView reads the bean and position from the arguments that getInstance sets. A video is
 * set up through GSYVideoOptionBuilder, and the cover is hidden shortly after the player reports
 * it is prepared. Resume restarts the player, pause stops it and shows the cover again, and
 * destroy releases the player.
 */
package com.up.wnktw.frament

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basemodel.BaseMVVMFragment
import com.basemodel.BaseViewModel
import com.data.app.WallpaperBean
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.up.constant.AppConstant
import com.up.util.GlideUtil
import com.up.util.UIHandler
import com.up.wnktw.databinding.FragmentWallpaperDetailsBinding
import java.io.Serializable

class WallpaperDetailsFragment :
    BaseMVVMFragment<BaseViewModel, FragmentWallpaperDetailsBinding>() {

    /**
     * Assigned at the start of initView and used only there.
     */
    private lateinit var gsyVideoOptionBuilder: GSYVideoOptionBuilder
    private var wallpaperBean: WallpaperBean? = null
    /**
     * The page index from getInstance, used as the player's play position and in log lines.
     */
    private var position = 0
    override fun onResume() {
        super.onResume()
        // Only video wallpapers drive the player. If the bean is missing, the safe call skips it.
        if (wallpaperBean?.isVideo == true) binding.evideo.currentPlayer?.startPlayLogic()
        Log.d(TAG, "onResume: $position")
    }

    override fun onPause() {
        super.onPause()
        if (wallpaperBean?.isVideo == true) {
            binding.evideo.currentPlayer?.onVideoPause()
            // The cover comes back while paused, and only the onPrepared callback hides it again.
            binding.ivWallpaper.visibility = View.VISIBLE
        }
        Log.d(TAG, "onPause: $position")
    }


    override fun initView() {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // The safe cast gives null when the argument is missing or has a different type.
        wallpaperBean = arguments?.getSerializable(AppConstant.WallpaperBean) as? WallpaperBean
        // getInt reads the Integer that getInstance stored with putSerializable. A missing key
        // gives 0, and the elvis operator covers null arguments.
        position = arguments?.getInt("position") ?: 0
        Log.d(TAG, "initView: $position")
        // Without a bean, nothing loads and the views keep their layout defaults.
        wallpaperBean ?: return
        binding.flVideo.visibility = if (wallpaperBean!!.isVideo) View.VISIBLE else View.GONE
        if (wallpaperBean!!.isVideo) {
            // Every page shares VIDEO_TAG and differs only by position. The video is cached while
            // it plays and loops.
            gsyVideoOptionBuilder
                .setPlayTag(VIDEO_TAG)
                .setCacheWithPlay(true)
                .setUrl(wallpaperBean!!.wallpaper_img)
                .setPlayPosition(position)
                .setLooping(true)
                .build(binding.evideo)
            // The cover image sits over the video until the prepared callback hides it.
            GlideUtil.load(context, wallpaperBean!!.cover_img, binding.ivWallpaper)
        } else {
            // A still wallpaper falls back to its cover when wallpaper_img is null or blank.
            if (wallpaperBean!!.wallpaper_img.isNullOrBlank())
                GlideUtil.load(context, wallpaperBean!!.cover_img, binding.ivWallpaper)
            else
                GlideUtil.load(context, wallpaperBean!!.wallpaper_img, binding.ivWallpaper)
        }
    }

    override fun doListener() {
        binding.evideo.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                // The cover is removed 150 ms after the player reports it is prepared.
                UIHandler.get().postDelayed({
                    binding.ivWallpaper.visibility = View.GONE
                }, 150)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after super.onDestroy, so binding must still be reachable at this
        // point.
        binding.evideo.release()
        Log.d(TAG, "onDestroy: $position")
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentWallpaperDetailsBinding.inflate(layoutInflater)

    companion object {
        val VIDEO_TAG = "WallpaperDetailsFragment"
        // The keys stored here must match the ones initView reads: AppConstant.WallpaperBean for
        // the bean and "position" for the index.
        fun getInstance(wallpaperBean: WallpaperBean, position: Int): WallpaperDetailsFragment {
            val wallpaperDetailsFragment = WallpaperDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable(AppConstant.WallpaperBean, wallpaperBean)
            bundle.putSerializable("position", position)
            wallpaperDetailsFragment.arguments = bundle
            return wallpaperDetailsFragment
        }
    }
}
