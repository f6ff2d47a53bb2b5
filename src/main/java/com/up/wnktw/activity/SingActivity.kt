/*
 * Shows a chosen effect's preview image and looping video, then lets the user pick a photo that
 * the view model merges with the effect video before moving to the next screen. doInit fills the
 * preview from mattingExtendBean, and doListener routes the add button through a login check and a
 * permission check to openPicture. openPicture stores picUrl and starts mergeVideo. The uploadBean
 * observer later reads picUrl, so that field links the picking step to the navigation step.
 */
package com.up.wnktw.activity

import android.os.Bundle
import com.basemodel.BaseMVVMActivity
import com.basemodel.IPermissionCallBack
import com.basemodel.PermissionsHelper
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.basemodel.manage.NotificationMsgPopup
import com.data.app.MattingExtendBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.brivotra.biz.UserBiz
import com.brivotra.manage.RouteLoginAnnotation
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.up.action.PermissionDesEnum
import com.up.constant.MMKVConstant
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.up.util.KVUtils
import com.up.util.PageHelper
import com.up.wnktw.databinding.ActivitySingBinding
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.viewmodel.SingViewModel
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.brivotra.biz.ConfigBiz

@RouteLoginAnnotation(false)
class SingActivity : BaseMVVMActivity<SingViewModel, ActivitySingBinding>() {


    override fun getViewBinding() = ActivitySingBinding.inflate(layoutInflater)
    @JvmField
    var mattingExtendBean:MattingExtendBean?=null

    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0
    /**
     * Created on first use. It is shown just before mergeVideo starts and dismissed when
     * uploadBean delivers a result.
     */
    internal val loading by lazy { showPopup().asLoading("正在处理中") }
    private lateinit var gsyVideoOptionBuilder: GSYVideoOptionBuilder

    private val interstitialManage: InterstitialManage by lazy {
        InterstitialManage(this)
    }

    /**
     * Passed to the player builder as its play tag.
     */
    val VIDEO_TAG = "WallpaperDetailsFragment"

    override fun doInit() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        // The builder is assigned before the null check, so the lateinit field is set even when
        // setup stops early.
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // With no bean, the screen stops here without loading an image or a video URL. onResume
        // still calls startPlayLogic on the player.
        if (mattingExtendBean == null) {
            "您没有选择合适的效果".toast()
            return
        }
        GlideUtil.load(this,mattingExtendBean?.url,binding.ivImage)
        if(!mattingExtendBean?.name.isNullOrBlank()){
            setTitle(mattingExtendBean?.name)
        }
        gsyVideoOptionBuilder.setPlayTag(VIDEO_TAG).setCacheWithPlay(true)
                .setUrl(mattingExtendBean?.video_url)
                .setLooping(true).build(binding.spVideo)
    }

    override fun doListener() {

        // Each merge result gets the locally picked path as ori_file_path and is passed on under
        // the key "uploadBean". finish() removes this screen from the back stack.
        vm?.uploadBean?.observe(this) {
            loading.dismiss()
            val bundle = Bundle()
            it.ori_file_path = picUrl
            bundle.putParcelable("uploadBean" , it)
            PageHelper.showActivity(RoutePath.MakeVideoActivity , bundle)
            finish()
        }
       binding.llAdd.setOnClickListener {
           if (!UserBiz.isPhoneLogin()) {
               // getMe succeeding counts as logged in and goes straight to llAdd. The error
               // handler only reacts when errCode is 401.
               vm?.launchFlow(handlerErrorListener = { error ->
                   // Not logged in: check the ringtone status to decide where to send the user
                   if(error?.errCode==401){
                       vm?.launchFlow(request = {
                           ApiFactory.getApi().getCheckCailing(UserBiz.getUserId().toString())
                       }, success = { bean ->
                           if(bean!=null&&bean.status==1&&AppConstant.getProductNum() != "0048"){
                               val bundle = Bundle()
                               bundle.putString("url", ConfigBiz.getRingtoneUrl())
                               bundle.putInt("from", 1)
                               PageHelper.showRingtoneViewActivity(bundle)
                           }else{
                               if (!UserBiz.isPhoneLogin()) {
                                   PageHelper.showLoginActivity()
                               }
                           }
                       })
                   }
               }, request = {
                   ApiFactory.getMine().getMe(AppConstant.getProductNum())
               }, success = {
                   llAdd()
               })
           } else {
               llAdd()
           }
       }
    }



    private fun openPicture() {
        PictureSelectorManger.getPictureSelectionModel(this)
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first selected item's path is used. A null or empty result does
                    // nothing.
                    result?.getOrNull(0)?.path?.let { path ->
                        picUrl = path
                        // PAGETYPE 38 and SUBVALUE 9 are written inside the request block, before
                        // canSave(9) runs. The loading popup and the merge start only when that
                        // request succeeds.
                        vm?.launchFlow(request = {
                            KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                            KVUtils.get().putInt(MMKVConstant.SUBVALUE, 9)
                            ApiFactory.getApi().canSave(9)
                        }, success = {
                            loading.show()
                            vm?.mergeVideo(path,mattingExtendBean?.video_url)
                        })
                    }
                }
                // Cancelling the picker leaves the screen unchanged.
                override fun onCancel() {

                }
            })
    }


    internal fun llAdd() {
        // When the permission group is already granted, the picker opens directly. Otherwise an
        // explanation popup stays visible while the request runs and is dismissed on either
        // outcome.
        if (PermissionsHelper.isGranted(this, PermissionsHelper.GROUP_INSTALL_PACKAGES)) {
            openPicture()
        } else {
            val pop = XPopup.Builder(this)
                .asCustom(
                    NotificationMsgPopup(
                        this, arrayListOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM4
                        )
                    )
                )
                .show()
            PermissionsHelper.permission(this,
                PermissionsHelper.GROUP_INSTALL_PACKAGES.toList(),
                object : IPermissionCallBack {
                    override fun onGranted() {
                        openPicture()
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        pop.dismiss()
                    }
                })
        }
    }

    override fun onDestroy() {
        // Releases the interstitial helper and the video player when the screen is destroyed.
        super.onDestroy()
        interstitialManage.onDestroy()
        binding.spVideo.release()
    }

    private var picUrl = ""
    override fun onBackPressed() {
        // When the player leaves a full-window state, that press is consumed and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts on every resume. The safe call skips this when there is no current
        // player.
        binding.spVideo.currentPlayer?.startPlayLogic()
    }
}
