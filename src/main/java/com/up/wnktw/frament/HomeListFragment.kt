/*
 * Shows one category's wallpapers. initView reads the type and category from the arguments, builds
 * a WallpaperAdapter, and hands the grid to WallpaperPager. The pager loads getwallList pages and
 * passes each one to the onPage callback, which appends it and then an AD_ID row when ads are on.
 * WallpaperPager alone owns page, loading and noMore: one request runs at a time, and an empty
 * page stops further loads. A tap opens the detail viewer on the wallpapers loaded so far, without
 * the ad rows.
 */
package com.up.wnktw.frament

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basemodel.BaseMVVMFragment
import com.basemodel.BaseViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.blankj.utilcode.util.GsonUtils
import com.data.app.WallpaperBean
import com.evsarix.ApiFactory
import com.symevik.guangyicamera.activity.WallpaperDetailsActivity
import com.symevik.guangyicamera.adapter.WallpaperAdapter
import com.up.constant.AppConstant
import com.up.wnktw.databinding.FragmentHomeListBinding
import com.up.wnktw.utils.AdConfigManager

/** One wallpaper category: the paged grid of getwallList; a tap opens WallpaperDetailsActivity. */
class HomeListFragment : BaseMVVMFragment<BaseViewModel, FragmentHomeListBinding>() {

    private var type = ""
    private lateinit var adapter: WallpaperAdapter
    private lateinit var pager: WallpaperPager

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeListBinding.inflate(inflater, container, false)

    override fun initView() {
        type = arguments?.getString(KEY_TYPE) ?: ""
        adapter = WallpaperAdapter(arguments?.getString(KEY_CATEGORY) ?: "1")
        // The pager's init sets the grid and adapter and requests page 1 at once, so the adapter
        // must be built first.
        pager = WallpaperPager(vm, type, binding.rvWallpaper, adapter) { list ->
            adapter.addAll(list)
            // The ad row is a WallpaperBean parsed from JSON with only its id set. After two pages
            // the list reads page 1, ad, page 2, ad.
            if (AdConfigManager.showAd()) adapter.add(GsonUtils.fromJson("{\"id\":$AD_ID}", WallpaperBean::class.java))
        }
    }

    override fun doListener() {
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<WallpaperBean> {
            override fun onClick(adapter: BaseQuickAdapter<WallpaperBean, *>, view: View, position: Int) {
                // Ad rows are left out of the pager, so the position is counted among wallpapers only.
                val item = adapter.items.getOrNull(position) ?: return
                // Ad rows do not respond to taps.
                if (item.id == AD_ID) return
                val wallpapers = adapter.items.filter { it.id != AD_ID }
                // pager.page is the next page to request, so subtracting one gives the last page
                // loaded. For example, after pages 1 and 2, page is 3 and 2 is sent. A tap at
                // adapter position 5 with an ad at 3 becomes index 4.
                openWallpaperDetails(requireContext(), wallpapers, wallpapers.indexOf(item), pager.page - 1)
            }
        })
    }

    companion object {
        /** The id WallpaperAdapter renders as a feed-ad row. */
        const val AD_ID = -100
        private const val KEY_TYPE = "type"
        private const val KEY_CATEGORY = "category"

        /** [type] is the category's type_name (what getwallList filters by), [category] its id. */
        fun newInstance(type: String, category: String): HomeListFragment {
            val fragment = HomeListFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_TYPE, type)
                putString(KEY_CATEGORY, category)
            }
            return fragment
        }

        /** Opens the vertical viewer on [list] at [position]; [page] is the last page loaded. */
        fun openWallpaperDetails(context: Context, list: List<WallpaperBean>, position: Int, page: Int) {
            val intent = Intent(context, WallpaperDetailsActivity::class.java)
            intent.putExtra("from", 0)
            intent.putExtra("page", page)
            intent.putExtra("position", position)
            // Wrapping the list in ArrayList gives putExtra a Serializable value, so the
            // WallpaperBean elements must serialize as well.
            intent.putExtra(AppConstant.WallpaperBean, ArrayList(list))
            context.startActivity(intent)
        }
    }
}

/** getwallList of [type] page by page into [rv], the next page when the grid is scrolled to its end; an empty page ends it. */
class WallpaperPager(private val vm: BaseViewModel?, private val type: String, rv: RecyclerView, adapter: WallpaperAdapter,
                     private val onPage: WallpaperPager.(List<WallpaperBean>) -> Unit) {
    /**
     * The next page to request. It starts at 1 and rises only after a non-empty page arrives.
     */
    var page = 1
    /**
     * While a request is out, further next calls return early.
     */
    private var loading = false
    /**
     * Set by an empty page and never cleared, so paging stops for good.
     */
    private var noMore = false

    init {
        rv.layoutManager = GridLayoutManager(rv.context, 3)
        rv.adapter = adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that reaches the bottom loads more, so an upward fling at
                // the end does not.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) next()
            }
        })
        // The first page is requested as soon as the pager is built.
        next()
    }

    fun next() {
        if (loading || noMore) return
        // Set before the request. If vm is null, no request runs and this stays true, so later
        // calls return early.
        loading = true
        // The page number is captured so the success callback advances from the page actually
        // requested.
        val current = page
        vm?.launchFlow({ loading = false }, { ApiFactory.getApi().getwallList(current, type, 0) }) { bean ->
            loading = false
            val list = bean?.list.orEmpty()
            if (list.isEmpty()) {
                noMore = true
                return@launchFlow
            }
            // For example, a non-empty reply for page 2 moves page to 3.
            page = current + 1
            // onPage runs with the pager as receiver, after page has already advanced.
            onPage(list)
        }
    }
}
