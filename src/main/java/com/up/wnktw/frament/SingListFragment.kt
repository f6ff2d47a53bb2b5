package com.up.wnktw.frament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.basemodel.BaseMVVMFragment
import com.basemodel.BaseViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.MattingExtendBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.R
import com.up.wnktw.activity.AppRepository
import com.up.wnktw.databinding.FragmentSingListBinding
import com.up.wnktw.utils.PictureSelectorManger

/**
 * "视频" page of the template tab: the photo-singing templates. A video template opens SingActivity;
 * a still template takes a picked photo to MakePicActivity.
 */
class SingListFragment : BaseMVVMFragment<BaseViewModel, FragmentSingListBinding>() {

    private val adapter = object : BaseQuickAdapter<MattingExtendBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_magic_filter, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MattingExtendBean?) {
            item ?: return
            holder.setText(R.id.tvName, item.name)
            if (item.url?.endsWith(".gif") == true) GlideUtil.loadGif(context, item.url, holder.getView(R.id.ivImage), 7)
            else GlideUtil.loadCircular(context, item.url, holder.getView(R.id.ivImage), 7)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSingListBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvItem.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvItem.adapter = adapter
        vm?.launchFlow(request = { AppRepository.getSingList() }, success = { list ->
            adapter.submitList(list)
        })
    }

    override fun doListener() {
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<MattingExtendBean> {
            override fun onClick(adapter: BaseQuickAdapter<MattingExtendBean, *>, view: View, position: Int) {
                val item = adapter.getItem(position) ?: return
                if (!item.video_url.isNullOrBlank()) {
                    PageHelper.showActivity(RoutePath.SingActivity, Bundle().apply {
                        putParcelable("mattingExtendBean", item)
                        putInt("pageType", 7)
                        putInt("subValue", 9)
                    })
                } else {
                    toMakePic(item)
                }
            }
        })
    }

    private fun toMakePic(item: MattingExtendBean) {
        PictureSelectorManger.getPictureSelectionModel(requireContext())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.availablePath ?: return
                    PageHelper.showActivity(RoutePath.MakePicActivity, Bundle().apply {
                        putString("picUrl", path)
                        putString("url", item.url)
                        putInt("type", 0)
                    })
                }

                override fun onCancel() {}
            })
    }

    companion object {
        @JvmStatic
        fun getInstance() = SingListFragment()
    }
}
