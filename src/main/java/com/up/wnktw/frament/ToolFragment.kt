/*
 * Shows a page of photo tools and a VIP banner. Some tools open their activity at once, passing
 * pageType 7 and a fixed subValue. Others go through selectPic, which records the tool's code in
 * currentFromType and opens the picture picker. The first picked image goes to surePic, which
 * shows a StartMattingPop: cancelling picks again with the same code, and confirming opens
 * MattingActivity with the code and the image path. On every resume the banner is fetched again,
 * shown or hidden, and its detail text is split around angle brackets.
 */
package com.up.wnktw.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basemodel.BaseMVVMFragment
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.showPopup
import com.basemodel.inter.OnDialogClickListener
import com.blankj.utilcode.util.ClickUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brivotra.extension.showBuyVipDialog
import com.up.constant.BaseConfig
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.databinding.FragmentToolBinding
import com.up.wnktw.dialog.StartMattingPop
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.viewmodel.HomeViewModel

class ToolFragment : BaseMVVMFragment<HomeViewModel, FragmentToolBinding>() {
    override fun initView() {
    }

    /**
     * Every tool that needs a picture passes its own fromType code to selectPic, and that same
     * number later becomes its subValue.
     */
    override fun doListener() {
        binding.clCharacter.setOnClickListener {
            //人像抠图移除背景
            selectPic(1)
        }
        binding.clArticle.setOnClickListener {
            //文章提取
            selectPic(2)
        }
        binding.clAge.setOnClickListener {
            //年龄检测
            selectPic(3)
        }
        binding.clOld.setOnClickListener {
            //老照片修复
            PageHelper.showActivity(RoutePath.OldPhotoRepairActivity,Bundle().apply {
                putInt("pageType",7)
                putInt("subValue",5)
            })
        }
        binding.idCartoonAvatar.setOnClickListener {
            //卡通头像
            selectPic(6)
        }
        // This is the only direct launch without a bundle, so it sends no pageType or subValue
        // extras.
        binding.idHair.setOnClickListener {
            //AI 发型
            PageHelper.showActivity(RoutePath.HairstyleActivity)
        }
        binding.idMagicFilter.setOnClickListener {
            //滤镜特效
            PageHelper.showActivity(RoutePath.MagicFilterActivity,Bundle().apply {
                putInt("pageType",7)
                putInt("subValue",7)
            })
        }
        binding.idGenderTransition.setOnClickListener {
            //性别转换
            selectPic(8)
        }
        binding.idPhotoSinging.setOnClickListener {
            //照片唱歌
            PageHelper.showActivity(RoutePath.SingListActivity,Bundle().apply {
                putInt("pageType",7)
                putInt("subValue",9)
            })
        }
        binding.idPortrait.setOnClickListener {
            //老照片还原
            selectPic(101)
        }
        binding.idColoring.setOnClickListener {
            //老照片上色
            selectPic(102)
        }
        binding.idCleaning.setOnClickListener {
            //老照片去污
            selectPic(103)
        }
        // The debouncing listener from ClickUtils drops quick repeated taps, so a double tap does
        // not open the VIP dialog twice; this entry passes pageType 6 rather than 7.
        binding.idToolVip.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(){
            override fun onDebouncingClick(v: View) {
                showBuyVipDialog(pageType = 6)
            }
        })
    }

    /**
     * Holds the code of the last tool chosen, because the picker and popup callbacks do not carry
     * it. It is 0 until the first selectPic call.
     */
    private var currentFromType = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentToolBinding.inflate(layoutInflater)

    /**
     * 选择图片
     */
    private fun selectPic(fromType: Int) {
        // Stored before the picker opens, so both the result callback and the popup buttons read
        // the code of this tool.
        currentFromType = fromType
        PictureSelectorManger.getPictureSelectionModel(requireContext())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first picked item is used. A null or empty result returns with no
                    // popup.
                    val path = result?.firstOrNull()?.availablePath ?: return
                    surePic(path)
                }

                // Cancelling the picker does nothing, so the user stays on the tool page.
                override fun onCancel() {
                }
            })
    }

    /**
     * 确定使用这张图片，跳转页面
     * urlPath 图片路径
     */
    fun surePic(urlPath: String) {
        requireContext().showPopup().asCustom(StartMattingPop(requireContext(), urlPath,
            object : OnDialogClickListener {
                override fun onCancel() {
                    // Reopens the picker with the same tool code. The user can keep picking until
                    // they confirm or cancel the picker itself.
                    selectPic(currentFromType)
                }

                override fun onConfirm() {
                    var bundle = Bundle()
                    bundle.putInt("fromType", currentFromType)
                    bundle.putString("urlPath", urlPath)
                    bundle.putInt("pageType", 7)
                    // subValue repeats the tool code. For example, the cartoon avatar entry sends
                    // fromType 6, subValue 6 and pageType 7.
                    bundle.putInt("subValue", currentFromType)
                    PageHelper.showActivity(RoutePath.MattingActivity, bundle)
                }
            })).show()
    }

    /**
     * Runs on each resume, not only the first, so the banner is requested again every time the
     * page comes back.
     */
    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        //是否显示提示图
        vm?.launchFlow(
            request = {
                vm!!.getAdList(BaseConfig.ToolAdId)
            }, success = { bean ->
                bean?.let {
                    // A null bean leaves the banner as it was; only the error handler hides it.
                    binding.idToolVipCl.show()
                    GlideUtil.loadCircular(requireContext(), it.url, binding.idToolVip, 5)
                    binding.idDescribe.text = it.description
                    val detail = it.detail
                    if (detail.isNotBlank()) {
                        // Text before the first '<' goes to the left view, text after the last '>'
                        // to the right view, and text between them to the middle view. For
                        // "ab<cd>ef", openIndex is 2 and closeIndex is 5, which gives "ab", "cd"
                        // and "ef". If a bracket is missing, the views that depend on it keep
                        // their earlier text.
                        var openIndex = detail.indexOf('<')
                        val closeIndex = detail.lastIndexOf('>')
                        if (openIndex != -1) {
                            binding.idDetailsLeft.text =
                                detail.substring(0, openIndex)
                        }

                        if (closeIndex != -1) {
                            binding.idDetailsRigth.text = detail.substring(closeIndex + 1)
                        }

                        if (openIndex != -1) {
                            if (closeIndex != -1) {
                                binding.idDetails.text =
                                    detail.substring(openIndex + 1, closeIndex)
                            }
                        }
                    }
                }
            }, handlerErrorListener = { _ ->
                binding.idToolVipCl.hide()
            })
    }


}
