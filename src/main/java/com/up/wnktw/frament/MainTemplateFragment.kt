/*
 * Shows a tab strip above a view pager whose pages come from a ViewPagerAdapter built on the child
 * fragment manager. initView sets the adapter on the pager before it links the tabs to that pager.
 */
package com.up.wnktw.frament

import android.view.LayoutInflater
import android.view.ViewGroup
import com.basemodel.BaseMVVMFragment
import com.up.wnktw.databinding.FragmentMainTemplateBinding
import com.up.wnktw.viewmodel.HomeViewModel
import com.symevik.guangyicamera.adapter.ViewPagerAdapter

class MainTemplateFragment:BaseMVVMFragment<HomeViewModel, FragmentMainTemplateBinding>(){
    override fun initView() {
        adapter = ViewPagerAdapter(childFragmentManager)
        binding.idTabVp.adapter = adapter
        binding.tabs.setViewPager(binding.idTabVp)
    }

    /**
     * Inflates with the fragment's own layoutInflater, and the inflater and container arguments go
     * unused.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMainTemplateBinding.inflate(layoutInflater)
    override fun doListener() {}

     /**
      * Stays null until initView assigns it.
      */
     var adapter: ViewPagerAdapter? = null

    companion object {

         @JvmStatic
         fun getInstance(): MainTemplateFragment {
            return MainTemplateFragment()
        }
    }

}
