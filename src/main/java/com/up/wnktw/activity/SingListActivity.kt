/*
 * Shows a list of song templates and sends a tap on one to the singing screen. doInit builds an
 * adapter that binds each item's name and image and attaches it to rvFilter, and doListener
 * fetches the list through the view model and submits it to that adapter. A tap reads the POP_SING
 * flag: once it is set, SingActivity opens directly with the item, pageType and subValue in a
 * bundle; until then, SingPromptPop must be confirmed first, and confirming sets the flag. adapter
 * is lateinit, so the fetch's success callback needs doInit to have run first.
 */
package com.up.wnktw.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.basemodel.extension.showPopup
import com.basemodel.inter.OnDialogClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.MattingExtendBean
import com.hjq.bar.TitleBar
import com.brivotra.manage.RouteLoginAnnotation
import com.up.constant.MMKVConstant
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.up.util.KVUtils
import com.up.util.PageHelper
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityMagicFilterBinding
import com.up.wnktw.dialog.NewUserSingPop
import com.up.wnktw.dialog.SingPromptPop

@RouteLoginAnnotation(false)
class SingListActivity : BaseMVVMActivity<BaseViewModel, ActivityMagicFilterBinding>() {
    @JvmField
    var pageType = 0

    @JvmField
    var subValue = 9

    private lateinit var adapter: BaseQuickAdapter<MattingExtendBean, QuickViewHolder>

    override fun getViewBinding(): ActivityMagicFilterBinding {
        return ActivityMagicFilterBinding.inflate(layoutInflater)
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        PageHelper.showActivity(RoutePath.FeedBack)
    }
    override fun doInit() {
        setRightTitle("举报")
        setTitle("照片唱歌")

        adapter = object : BaseQuickAdapter<MattingExtendBean, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: MattingExtendBean?
            ) {
                // A null item is skipped, so a recycled holder keeps its previous text, image and
                // click listener.
                if (item == null) return

                holder.setText(R.id.tvName, item.name)
                // Only URLs ending in lowercase ".gif" go through loadGif, so "a.GIF" takes the
                // loadCircular branch. A null url makes the comparison false, so it also goes to
                // loadCircular.
                if (item.url?.endsWith(".gif") == true) {
                    GlideUtil.loadGif(
                        context,
                        item.url,
                        holder.getView(R.id.ivImage),
                        7
                    )
                } else {
                    GlideUtil.loadCircular(
                        context,
                        item.url,
                        holder.getView(R.id.ivImage),
                        7
                    )
                }
                // The listener is set again on every bind and captures the current item, so a
                // recycled holder opens the item now shown in it.
                holder.itemView.setOnClickListener {
                    // The flag is read on each tap with a default of false, so every tap shows the
                    // prompt until it has been confirmed once.
                    val hasPop = KVUtils.get().getBoolean(MMKVConstant.POP_SING, false)
                    if (hasPop) {
                        val bundle = Bundle()
                        bundle.putParcelable("mattingExtendBean", item)
                        bundle.putInt("pageType", pageType)
                        bundle.putInt("subValue", subValue)
                        PageHelper.showActivity(RoutePath.SingActivity, bundle)
                    } else {
                        // First time only: show the prompt, then remember that it was accepted
                        showPopup(this@SingListActivity)
                            .asCustom(SingPromptPop(this@SingListActivity, object :
                                OnDialogClickListener {
                                override fun onConfirm() {
                                    // The flag is written before navigating so that later taps
                                    // skip the prompt.
                                    KVUtils.get().putBoolean(MMKVConstant.POP_SING, true)
                                    val bundle = Bundle()
                                    bundle.putParcelable("mattingExtendBean", item)
                                    bundle.putInt("pageType", pageType)
                                    bundle.putInt("subValue", subValue)
                                    PageHelper.showActivity(
                                        RoutePath.SingActivity,
                                        bundle
                                    )
                                }

                                // Cancelling writes nothing and opens nothing, so the prompt
                                // appears again on the next tap.
                                override fun onCancel() {

                                }

                            }))
                            .show()
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_magic_filter, parent)
            }
        }

        binding.rvFilter.adapter = adapter
        binding.rvFilter.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // A first visit shows the new-user promo; tapping it stores NEWSINGFIRST.
        if (!KVUtils.get().getBoolean(MMKVConstant.NewSingFirst, false)) {
            showPopup(this).asCustom(NewUserSingPop(this)).show()
        }
    }

    override fun doListener() {
        // vm is nullable, so if it is null no request is made and the list stays empty. On
        // success, submitList replaces the adapter's contents with the fetched list.
        vm?.launchFlow(
            request = { AppRepository.getSingList() },
            success = { list: List<MattingExtendBean> ->
                adapter.submitList(list)
            }
        )
    }
}
