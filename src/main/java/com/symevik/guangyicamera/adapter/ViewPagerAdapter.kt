/*
 * Gives a pager two fixed pages, a SingListFragment and a TemplateFragment, created once at
 * construction. Each page takes its title from the title array at the same index.
 */
package com.symevik.guangyicamera.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.basemodel.BaseMVVMFragment
import com.basemodel.BaseViewModel
import com.up.wnktw.frament.SingListFragment
import com.up.wnktw.frament.TabFragment
import com.up.wnktw.frament.TemplateFragment

/**
 * fm must not be null; a null manager throws here while the adapter is built.
 */
class ViewPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    private val title = arrayOf("视频","照片")
    private val mFragments: MutableList<BaseMVVMFragment<out BaseViewModel, out ViewDataBinding>> = arrayListOf()

    init {
        mFragments.add(SingListFragment.getInstance())
        mFragments.add(TemplateFragment.getInstance())
    }

    /**
     * Each page is the stored fragment: "视频" the sing templates, "照片" the templates (whose
     * categories are TabFragment pages).
     */
    override fun getItem(position: Int): Fragment = mFragments[position]

    override fun getPageTitle(position: Int): CharSequence = title[position]

    /**
     * The page count comes from title, so title and mFragments must stay the same length and
     * order. An extra title without a fragment makes getItem throw for that index.
     */
    override fun getCount(): Int = title.size
}
