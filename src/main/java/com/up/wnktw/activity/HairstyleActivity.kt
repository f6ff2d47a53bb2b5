/*
 * Runs the hairstyle tool, in which one picked photo path and one picked hairstyle row feed a
 * single apply request. Tapping the button first checks the photo and the selection. It then
 * stores the page values and asks vm.canSave(10). An allowed answer arrives through the canSave
 * LiveData, which sends img_effects with the path and the picked row's id. The uploadBean result
 * goes to the compare view, and btType switches the same button between applying (0) and saving
 * (1).
 */
package com.up.wnktw.activity

import android.view.View
import android.widget.ImageView
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.hide
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.data.app.MairBean
import com.up.constant.MMKVConstant
import com.up.util.GlideUtil
import com.up.util.KVUtils
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityHairstyleBinding
import com.up.wnktw.viewmodel.HairConversionViewModel
import com.up.wnktw.utils.PickAdapter
import com.up.wnktw.utils.load
import com.up.wnktw.utils.pickPhoto
import com.up.wnktw.utils.saveNew
import com.up.wnktw.utils.showResult

/**
 * AI 发型: pick a photo, choose a hairstyle layer (matting_hair_image), apply it (img_effects with
 * the layer as target), compare with the original and save to the album.
 */
@RouteLoginAnnotation(false)
class HairstyleActivity : BaseMVVMActivity<HairConversionViewModel, ActivityHairstyleBinding>() {
    private var pageType = 7
    private var subValue = 10
    private var urlPath: String? = null

    private val loading by lazy { showPopup(this).asLoading("正在处理中") }
    private val loadingSave by lazy { showPopup(this).asLoading("正在保存中...") }
    /**
     * Only the uploadBean observer sets this to 1, and only when showResult succeeds; a new photo
     * or a new hairstyle sets it back to 0, so the button re-applies before saving.
     */
    private var btType = 0      //0-使用，1-保存

    /**
     * The first lambda runs when a row is picked; the second binds each row and marks the picked
     * one as selected, so exactly the row returned by picked() is highlighted.
     */
    private val adapter = PickAdapter<MairBean>(R.layout.item_hair_conversion, {
        // A new hairstyle is applied again before anything is saved.
        btType = 0
        binding.tvSave.text = "立即使用"
    }) { item, picked ->
        GlideUtil.load(itemView.context, item.url, getView<ImageView>(R.id.ivImage))
        setText(R.id.tvName, item.name)
        itemView.isSelected = picked
    }

    override fun getViewBinding(): ActivityHairstyleBinding = ActivityHairstyleBinding.inflate(layoutInflater)

    override fun doInit() {
        title = "AI 发型"
        binding.rvItem.adapter = adapter
        binding.tvAfter.hide()
        binding.tvBefore.hide()
        // The layers come back through itemBean, which doListener observes; LiveData hands its
        // latest value to an observer added later.
        vm?.matting_hair_image(0)
    }

    /** Picks the photo to work on; a new photo starts over from the original. */
    private fun selectPic() {
        pickPhoto(this) { path ->
            urlPath = path
            btType = 0
            binding.tvSave.text = "立即使用"
            binding.tvAfter.hide()
            binding.tvBefore.hide()
            binding.ovb.setShowComparison(false)
            // Clears the previous result so the compare view does not pair the new photo with an
            // effect made from the old one.
            binding.ovb.getNewImageView().setImageDrawable(null)
            binding.ovb.load(path, 0, loading)
        }
    }

    override fun doListener() {
        vm?.itemBean?.observe(this) {
            // Null entries are dropped before submitting; a null list is passed on as null.
            adapter.submitList(it?.filterNotNull())
        }
        binding.llAdd.setOnClickListener { selectPic() }
        vm?.canSave?.observe(this) {
            // The btType check stops an allowed answer from re-running the effect once a result is
            // already showing.
            if (it && btType == 0) {
                loading.show()
                vm?.img_effects(urlPath, adapter.picked()?.id?.toString())
            }
        }
        vm?.uploadBean?.observe(this) {
            // btType becomes 1 only when showResult returns true; a failed or missing result
            // leaves the button in apply mode.
            if (it != null && binding.ovb.showResult(it.new_file_path, loading, "处理失败", binding.tvSave, binding.tvAfter, binding.tvBefore)) btType = 1
        }
        binding.tvSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                if (btType == 1) {
                    binding.ovb.saveNew(this@HairstyleActivity, loadingSave)
                    return
                }
                if (urlPath.isNullOrBlank()) {
                    selectPic()
                    return
                }
                if (adapter.picked() == null) {
                    toast("请选择发型")
                    return
                }
                KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                KVUtils.get().putInt(MMKVConstant.SUBVALUE, 10)
                // The lambda opens the purchase dialog; an allowed answer instead comes back
                // through the canSave LiveData observed above, which starts img_effects.
                vm?.canSave(10) {
                    showBuyVipDialog(this@HairstyleActivity, pageType = pageType, subValue = subValue)
                }
            }
        })
    }
}
