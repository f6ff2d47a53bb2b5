package com.symevik.guangyicamera.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.app.WallpaperBean
import com.evsarix.ApiFactory
import com.symevik.guangyicamera.adapter.WallpaperAdapter
import com.up.wnktw.databinding.ActivityCallinBinding
import com.up.wnktw.frament.HomeListFragment

/**
 * 来电秀 entry (route /app/CallInActivity): the video wallpapers of the "热榜" list, page by page.
 * A tap opens the wallpaper viewer, whose "设为来电秀" runs the gate and the permission checks and
 * then PhoneCallActivity.
 */
class CallInActivity : BaseMVVMActivity<BaseViewModel, ActivityCallinBinding>() {

    private val adapter = WallpaperAdapter()
    private var page = 1
    private var loading = false
    private var noMore = false

    override fun getViewBinding() = ActivityCallinBinding.inflate(layoutInflater)

    override fun doInit() {
        title = "来电秀"
        binding.rvWallpaper.layoutManager = GridLayoutManager(this, 3)
        binding.rvWallpaper.adapter = adapter
        loadPage()
    }

    override fun doListener() {
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<WallpaperBean> {
            override fun onClick(adapter: BaseQuickAdapter<WallpaperBean, *>, view: View, position: Int) {
                HomeListFragment.openWallpaperDetails(this@CallInActivity, adapter.items, position, page - 1)
            }
        })
        binding.rvWallpaper.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadPage()
            }
        })
    }

    /** Loads the next page and keeps its videos; goes on while the screen holds fewer than a screenful. */
    private fun loadPage() {
        if (loading || noMore) return
        loading = true
        val current = page
        vm?.launchFlow({ loading = false }, { ApiFactory.getApi().getwallList(current, HOT, 0) }) { bean ->
            loading = false
            val list = bean?.list.orEmpty()
            if (list.isEmpty()) {
                noMore = true
                return@launchFlow
            }
            page = current + 1
            adapter.addAll(list.filter { it.isVideo })
            if (adapter.items.size < SCREENFUL) loadPage()
        }
    }

    companion object {
        private const val HOT = "热榜"
        private const val SCREENFUL = 12
    }
}
