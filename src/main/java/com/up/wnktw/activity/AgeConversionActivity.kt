/*
 * Applies a chosen age template to the picked photo and then saves the result to the album. A
 * single button changes role through btType. In mode 0 a tap checks the photo and template and
 * asks the view model for permission; a yes starts img_effects with the template id. A shown
 * result switches the button to mode 1, where the next tap saves. Picking another template returns
 * it to mode 0.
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
import com.data.app.ItemBean
import com.up.constant.MMKVConstant
import com.up.util.GlideUtil
import com.up.util.KVUtils
import com.up.util.UIHandler
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityAgeConversionBinding
import com.up.wnktw.viewmodel.AgeConversionViewModel
import com.up.wnktw.utils.PickAdapter
import com.up.wnktw.utils.load
import com.up.wnktw.utils.saveNew
import com.up.wnktw.utils.showResult

/**
 * 年龄变换: the picked photo is changed to the age of the chosen template (img_effects with the
 * template's target), shown beside the original and saved to the album.
 */
@RouteLoginAnnotation(false)
class AgeConversionActivity : BaseMVVMActivity<AgeConversionViewModel, ActivityAgeConversionBinding>() {
    @JvmField
    var titleName: String? = null
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0
    @JvmField
    var urlPath: String? = null

    /**
     * Created lazily, so no popup is built unless processing starts.
     */
    private val loading by lazy { showPopup(this).asLoading("正在处理中") }
    private val loadingSave by lazy { showPopup(this).asLoading("正在保存中...") }
    private var btType = 0      //0-使用，1-保存

    private val adapter = PickAdapter<ItemBean>(R.layout.item_age_conversion, {
        // A new template is run again before anything is saved.
        btType = 0
        binding.tvSave.text = "立即使用"
    }) { item, picked ->
        GlideUtil.load(itemView.context, item.url, getView<ImageView>(R.id.idAgeItemIv))
        setText(R.id.idAgeItemTv, item.name)
        getView<View>(R.id.idAgeItemSel).visibility = if (picked) View.VISIBLE else View.GONE
    }

    override fun getViewBinding(): ActivityAgeConversionBinding = ActivityAgeConversionBinding.inflate(layoutInflater)

    override fun doInit() {
        title = titleName ?: "年龄变换"
        binding.rvAge.adapter = adapter
        // With no photo the screen stays empty and no templates are requested.
        if (urlPath.isNullOrBlank()) {
            toast("没有找到图片")
            return
        }
        binding.tvAfter.hide()
        binding.tvBefore.hide()
        // Posted, so the image loads on a later main-loop turn, after the current setup finishes.
        UIHandler.get().post { binding.ovb.load(urlPath!!, 0, loading) }
        vm?.getTypeThreeImages()
    }

    override fun doListener() {
        vm?.itemBean?.observe(this) {
            adapter.submitList(it?.filterNotNull())
        }
        vm?.canSave?.observe(this) {
            // btType must be 0, so a permission answer arriving after a result is shown does not
            // start processing again.
            if (it == true && btType == 0) {
                loading.show()
                // Sends the picked template's id as text, or null when none is picked.
                vm?.img_effects(urlPath, adapter.picked()?.id?.toString())
            }
        }
        vm?.uploadBean?.observe(this) {
            // Switches to save mode only when showResult reports that the result was shown.
            if (it != null && binding.ovb.showResult(it.new_file_path, loading, "处理失败", binding.tvSave, binding.tvAfter, binding.tvBefore)) btType = 1
        }
        binding.tvSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                if (btType == 1) {
                    binding.ovb.saveNew(this@AgeConversionActivity, loadingSave)
                    return
                }
                if (urlPath.isNullOrBlank()) {
                    toast("没有找到图片")
                    return
                }
                if (adapter.picked() == null) {
                    toast("请选择年龄模板")
                    return
                }
                // Stores the page and sub-type codes before the permission check.
                KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                KVUtils.get().putInt(MMKVConstant.SUBVALUE, 4)
                // The lambda opens the buy dialog with this screen's pageType and subValue
                // whenever the view model invokes it.
                vm?.canSave(4) {
                    showBuyVipDialog(this@AgeConversionActivity, pageType = pageType, subValue = subValue)
                }
            }
        })
    }
}
