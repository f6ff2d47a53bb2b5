/*
 * initView builds the home screen in three parts. The first is a 15-span grid of HomeTabEnum
 * entries; the second is a horizontal category strip; the third is a ViewPager2 that cannot be
 * swiped, with one page per category. Categories come from getwallpaperType. On success the shared
 * categories list is replaced, the strip gets a copy, and the pager refreshes. doListener keeps
 * the strip and pager in step: a strip tap moves the highlight and jumps the pager, and a page
 * change moves the highlight. Tapping a grid entry calls openHomeTab, which routes by the entry's
 * path and picks a photo first for some screens.
 */
package com.up.wnktw.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.basemodel.BaseMVVMFragment
import com.basemodel.BaseViewModel
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.app.CategorizeBean
import com.evsarix.ApiFactory
import com.symevik.guangyicamera.adapter.CategorizeAdapter
import com.symevik.guangyicamera.eunm.HomeTabEnum
import com.up.constant.RoutePath
import com.up.util.PageHelper
import com.up.wnktw.databinding.FragmentHomeBinding
import com.up.wnktw.databinding.ItemHomeButtonBinding
import com.up.wnktw.databinding.ItemHomeTopBinding
import com.up.wnktw.utils.pickPhoto

/**
 * Home page ("壁纸" in the template tab): HomeTabEnum's entries, the wallpaper categories
 * (getwallpaperType) and one HomeListFragment page per category.
 */
class HomeFragment : BaseMVVMFragment<BaseViewModel, FragmentHomeBinding>() {

    /**
     * The pager adapter reads this list through getItemCount and createFragment. It changes only
     * in the getwallpaperType success callback.
     */
    private val categories = ArrayList<CategorizeBean>()
    private val categorizeAdapter = CategorizeAdapter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        // The first entries are the large "top" cards, the rest small buttons: 3 and 5 to a row.
        binding.rvItem.layoutManager = GridLayoutManager(requireContext(), 15).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, positions 0 to 2 take 5 spans each and fill the first row of 15.
                // Position 3 takes 3 spans and starts a row of five buttons.
                override fun getSpanSize(position: Int) = if (position < TOP_COUNT) 5 else 3
            }
        }
        binding.rvItem.adapter = HomeTabAdapter()
        binding.rvCategorize.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCategorize.adapter = categorizeAdapter
        // With swiping off, pages change only through setCurrentItem from a strip tap.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            // The list is empty until the request succeeds, so the pager shows no pages before
            // then.
            override fun getItemCount() = categories.size
            // Fragments are created lazily per position. If type_name or id is null, toString
            // passes the text null on.
            override fun createFragment(position: Int): Fragment = categories[position].let {
                HomeListFragment.newInstance(it.type_name.toString(), it.id.toString())
            }
        }
        // With a null vm no request runs and both lists stay empty. A null body becomes an empty
        // list. The strip gets its own copy, not the list the pager reads.
        vm?.launchFlow(request = { ApiFactory.getApi().getwallpaperType() }, success = { list ->
            categories.clear()
            categories.addAll(list.orEmpty())
            categorizeAdapter.submitList(categories.toList())
            binding.vp2.adapter?.notifyDataSetChanged()
        })
    }

    override fun doListener() {
        categorizeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<CategorizeBean> {
            override fun onClick(adapter: BaseQuickAdapter<CategorizeBean, *>, view: View, position: Int) {
                // The highlight is set before the jump, so onPageSelected then finds the position
                // already equal and leaves it.
                categorizeAdapter.currentPosition = position
                binding.vp2.setCurrentItem(position, false)
            }
        })
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The check avoids setting the same position twice, as happens right after a strip
                // tap.
                if (categorizeAdapter.currentPosition != position) categorizeAdapter.currentPosition = position
            }
        })
    }

    /** Opens the screen the entry's path names. */
    fun openHomeTab(item: HomeTabEnum) {
        // Paths without a branch do nothing. Photo entries 3, 4, 6, 7 and 9 open their screen only
        // from pickPhoto's callback, passing the picked path. For example, path 4 opens
        // AgeConversionActivity with pageType 7, subValue 1 and urlPath.
        when (item.path) {
            0 -> PageHelper.showActivity(RoutePath.HairstyleActivity)
            1 -> PageHelper.showActivity(RoutePath.CallInActivity)
            2 -> PageHelper.showActivity(RoutePath.SingListActivity, pageBundle(9))
            // Paths 3, 7 and 9 all open MattingActivity, told apart by fromType 1, 6 and 102.
            3 -> pickPhoto(requireContext()) { toMatting(it, 1) }
            4 -> pickPhoto(requireContext()) { PageHelper.showActivity(RoutePath.AgeConversionActivity, pageBundle(1).apply { putString("urlPath", it) }) }
            5 -> PageHelper.showActivity(RoutePath.MagicFilterActivity, pageBundle(7))
            6 -> pickPhoto(requireContext()) { PageHelper.showActivity(RoutePath.TransgenderActivity, pageBundle(3).apply { putString("urlPath", it) }) }
            7 -> pickPhoto(requireContext()) { toMatting(it, 6) }
            8 -> PageHelper.showActivity(RoutePath.OldPhotoRepairActivity, pageBundle(5))
            9 -> pickPhoto(requireContext()) { toMatting(it, 102) }
        }
    }

    /**
     * Every screen opened here gets pageType 7, and subValue tells the entries apart.
     */
    private fun pageBundle(subValue: Int) = Bundle().apply {
        putInt("pageType", 7)
        putInt("subValue", subValue)
    }

    private fun toMatting(urlPath: String, fromType: Int) {
        // fromType ends up under two keys: as subValue from pageBundle and under fromType. For
        // example, path 9 puts 102 in both.
        PageHelper.showActivity(RoutePath.MattingActivity, pageBundle(fromType).apply {
            putInt("fromType", fromType)
            putString("urlPath", urlPath)
        })
    }

    /**
     * It keeps the whole binding, so onBindViewHolder can test which of the two layouts it holds.
     */
    private class BindingHolder(val b: ViewDataBinding) : RecyclerView.ViewHolder(b.root)

    private inner class HomeTabAdapter : RecyclerView.Adapter<BindingHolder>() {
        private val entries = HomeTabEnum.values()

        override fun getItemCount() = entries.size
        /**
         * This must test TOP_COUNT like the span lookup does, or a top card could get button
         * width, or the reverse.
         */
        override fun getItemViewType(position: Int) = if (position < TOP_COUNT) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The parent is passed for layout params, and attach stays false because RecyclerView
            // adds the row itself.
            return BindingHolder(if (viewType == 0) ItemHomeTopBinding.inflate(inflater, parent, false)
            else ItemHomeButtonBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val item = entries[position]
            val b = holder.b
            if (b is ItemHomeTopBinding) {
                b.idHomeTopIv.setImageResource(item.headImage)
                b.idHomeTopTv.text = item.title
                b.idItemTopHot.text = item.tag
                // Both visibility branches are set, so a recycled card never keeps the previous
                // entry's hot-tag state.
                if (item.tag.isNullOrEmpty()) b.idItemTopHot.hide() else b.idItemTopHot.show()
            } else if (b is ItemHomeButtonBinding) {
                b.ivHead.setImageResource(item.headImage)
                b.tvName.text = item.title
                b.tvDescription.text = item.description
            }
            // Each bind replaces the recycled view's listener with one that captures this
            // position's entry.
            holder.itemView.setOnClickListener { openHomeTab(item) }
        }
    }

    companion object {
        /**
         * Both the span lookup and the view type use this value to split cards from buttons.
         */
        private const val TOP_COUNT = 3

        @JvmStatic
        fun getInstance() = HomeFragment()
    }
}
