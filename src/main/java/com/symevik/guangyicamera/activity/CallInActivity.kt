/*
 * Lists the video wallpapers of the "热榜" list in a grid, loading pages until the grid holds at
 * least a screenful. A tap hands the adapter's items and the tapped position to the shared
 * wallpaper-details opener. That opener then handles setting a call screen.
 */
package com.symevik.guangyicamera.activity

import android.view.View
import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.app.WallpaperBean
import com.symevik.guangyicamera.adapter.WallpaperAdapter
import com.up.wnktw.databinding.ActivityCallinBinding
import com.up.wnktw.frament.HomeListFragment
import com.up.wnktw.frament.WallpaperPager

/**
 * 来电秀 entry (route /app/CallInActivity): the video wallpapers of the "热榜" list, page by page.
 * A tap opens the wallpaper viewer, whose "设为来电秀" runs the gate and the permission checks and
 * then PhoneCallActivity.
 */
class CallInActivity : BaseMVVMActivity<BaseViewModel, ActivityCallinBinding>() {

    private val adapter = WallpaperAdapter()
    private lateinit var pager: WallpaperPager

    override fun getViewBinding() = ActivityCallinBinding.inflate(layoutInflater)

    override fun doInit() {
        title = "来电秀"
        // Goes on while the screen holds fewer than a screenful of videos.
        pager = WallpaperPager(vm, HOT, binding.rvWallpaper, adapter) { list ->
            adapter.addAll(list.filter { it.isVideo })
            // For example, pages yielding 5, 5 and 4 videos give 5, then 10, then 14 items, and
            // loading stops after the third page.
            if (adapter.items.size < SCREENFUL) next()
        }
    }

    override fun doListener() {
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<WallpaperBean> {
            override fun onClick(adapter: BaseQuickAdapter<WallpaperBean, *>, view: View, position: Int) {
                // Passes the whole adapter list, so the viewer can move through the same items the
                // grid shows.
                HomeListFragment.openWallpaperDetails(this@CallInActivity, adapter.items, position, pager.page - 1)
            }
        })
    }

    companion object {
        private const val HOT = "热榜"
        private const val SCREENFUL = 12
    }
}
