package com.up.wnktw.frament

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.basemodel.BaseMVVMFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.HomeTabBean
import com.up.wnktw.R
import com.up.wnktw.databinding.FragmentTemplateBinding
import com.up.wnktw.viewmodel.HomeViewModel

/**
 * "照片" page of the template tab: the first tab is the home page (HomeFragment: entries and
 * wallpapers), then one TabFragment per module category (getModuleCategory).
 */
class TemplateFragment : BaseMVVMFragment<HomeViewModel, FragmentTemplateBinding>() {

    private val categories = ArrayList<HomeTabBean>()
    private var current = 0

    private val tabAdapter = object : BaseQuickAdapter<String, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_tab, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            holder.getView<TextView>(R.id.tv_tab_title).apply {
                text = item
                isSelected = position == current
                setTypeface(null, if (position == current) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTemplateBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvTab.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTab.adapter = tabAdapter
        tabAdapter.submitList(listOf(HOME_TITLE))
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = categories.size + 1
            override fun createFragment(position: Int): Fragment =
                if (position == 0) HomeFragment.getInstance() else TabFragment.newInstance(categories[position - 1].id)
        }
        vm?.homeTab?.observe(viewLifecycleOwner) { list ->
            categories.clear()
            list?.filterNotNull()?.let { categories.addAll(it) }
            tabAdapter.submitList(listOf(HOME_TITLE) + categories.map { it.name.orEmpty() })
            binding.vp2.adapter?.notifyDataSetChanged()
        }
        vm?.getModuleCategory()
    }

    override fun doListener() {
        tabAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<String> {
            override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
                binding.vp2.currentItem = position
            }
        })
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                current = position
                tabAdapter.notifyDataSetChanged()
            }
        })
    }

    companion object {
        const val HOME_TITLE = "壁纸"

        @JvmStatic
        fun getInstance() = TemplateFragment()
    }
}
