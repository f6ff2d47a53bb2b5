package com.up.wnktw.frament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basemodel.BaseMVVMFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.app.ImageSubsidiaryBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.databinding.FragmentTabBinding
import com.up.wnktw.databinding.ItemTabFragBinding
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.viewmodel.MattingViewModel

/**
 * One module category of the template tab: its images (getModuleImageList). A tap takes a picked
 * photo to the matting screen (portrait cut-out onto a new background).
 */
class TabFragment : BaseMVVMFragment<MattingViewModel, FragmentTabBinding>() {

    class ItemVH(val viewBinding: ItemTabFragBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private val adapter = object : BaseQuickAdapter<ImageSubsidiaryBean, ItemVH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            ItemVH(ItemTabFragBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: ItemVH, position: Int, item: ImageSubsidiaryBean?) {
            item ?: return
            holder.viewBinding.tvName.text = item.name
            GlideUtil.loadCircular(context, item.url, holder.viewBinding.ivImage, 8)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTabBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.idTabRv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.idTabRv.adapter = adapter
        vm?.tabBean?.observe(viewLifecycleOwner) { adapter.submitList(it?.list.orEmpty()) }
        vm?.getModuleImageList(arguments?.getInt(KEY_ID))
    }

    override fun doListener() {
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ImageSubsidiaryBean> {
            override fun onClick(adapter: BaseQuickAdapter<ImageSubsidiaryBean, *>, view: View, position: Int) {
                PictureSelectorManger.getPictureSelectionModel(requireContext())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            val path = result?.firstOrNull()?.availablePath ?: return
                            PageHelper.showActivity(RoutePath.MattingActivity, Bundle().apply {
                                putInt("fromType", 1)
                                putString("urlPath", path)
                                putInt("pageType", 7)
                                putInt("subValue", 1)
                            })
                        }

                        override fun onCancel() {}
                    })
            }
        })
    }

    companion object {
        private const val KEY_ID = "id"

        /** [id] is the module category id. */
        @JvmStatic
        fun newInstance(id: Int): Fragment {
            val fragment = TabFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_ID, id) }
            return fragment
        }
    }
}
