/*
 * Shows the call-show screen in one of two modes, set by the call type extra and built by
 * actionStart. CALL_SET previews the bean with a sample number and stores it through
 * PhoneCallService.saveCallShow when submitted. CALL_IN shows the real number over the lock screen
 * and hands answering and hanging up to PhoneCallService. That mode also closes itself when the
 * EVENT_CALL_REMOVED event arrives.
 */
package com.up.wnktw.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.toast
import com.data.app.WallpaperBean
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.util.GlideUtil
import com.up.wnktw.databinding.ActivityPhoneCallBinding
import com.up.wnktw.service.PhoneCallService

/**
 * 来电秀 screen. CALL_SET previews [wallpaperBean] as an incoming call and stores it as the call
 * show; CALL_IN shows a real call (from PhoneCallService) over the stored call show.
 */
class PhoneCallActivity : BaseMVVMActivity<BaseViewModel, ActivityPhoneCallBinding>() {

    private var wallpaperBean: WallpaperBean? = null
    private var callType = PhoneCallService.CallType.CALL_SET

    override fun getViewBinding() = ActivityPhoneCallBinding.inflate(layoutInflater)

    override fun doInit() {
        // An extra that is missing or of another type becomes null for the bean, and CALL_SET for
        // the call type.
        wallpaperBean = intent.getSerializableExtra(AppConstant.WallpaperBean) as? WallpaperBean
        callType = intent.getSerializableExtra(EXTRA_CALL_TYPE) as? PhoneCallService.CallType
            ?: PhoneCallService.CallType.CALL_SET
        wallpaperBean?.let { bean ->
            GlideUtil.load(this, bean.cover_img ?: bean.wallpaper_img, binding.ivWallpaper)
            if (bean.isVideo) {
                binding.flVideo.show()
                GSYVideoOptionBuilder()
                    .setUrl(bean.videoFilePath ?: bean.wallpaper_img)
                    .setLooping(true)
                    .build(binding.evideo)
                binding.evideo.currentPlayer?.startPlayLogic()
            }
        }
        if (callType == PhoneCallService.CallType.CALL_SET) {
            binding.tvCallNumber.text = "138 0000 0000"
            binding.tvDescCall.text = "来电秀预览"
            binding.tvSubmit.show()
        } else {
            binding.tvCallNumber.text = intent.getStringExtra(EXTRA_NUMBER) ?: "未知号码"
            binding.tvDescCall.text = "来电"
            // In call mode the screen is shown above the lock screen and turns the display on.
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            binding.tvSubmit.hide()
            // Close is hidden during a real call, so hanging up is the only way out.
            binding.ivClose.hide()
        }
    }

    override fun doListener() {
        binding.ivClose.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener {
            // Without a bean the submit tap does nothing and the preview stays open.
            wallpaperBean?.let {
                PhoneCallService.saveCallShow(it)
                toast("来电秀设置成功")
                finish()
            }
        }
        binding.tvPhonePickUp.setOnClickListener {
            // In preview mode the pick-up button does nothing.
            if (callType == PhoneCallService.CallType.CALL_IN) {
                PhoneCallService.answer()
                binding.tvPhonePickUp.hide()
                binding.tvPhoneCallingTime.text = "通话中"
            }
        }
        binding.tvPhoneHangUp.setOnClickListener {
            // Hang-up always closes the screen, but only a real call is ended through the service.
            if (callType == PhoneCallService.CallType.CALL_IN) PhoneCallService.hangUp()
            finish()
        }
    }

    override fun handleEvent(eventBean: EventBean<Any>) {
        if (eventBean.type == PhoneCallService.EVENT_CALL_REMOVED && callType == PhoneCallService.CallType.CALL_IN) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only when doInit set it up for a video bean.
        if (wallpaperBean?.isVideo == true) binding.evideo.release()
    }

    override fun isStatusBarDarkFont(): Boolean = false

    companion object {
        const val EXTRA_CALL_TYPE = "callType"
        const val EXTRA_NUMBER = "phoneNumber"

        @JvmStatic
        @JvmOverloads
        fun actionStart(context: Context, bean: WallpaperBean?, type: PhoneCallService.CallType, number: String? = null) {
            val intent = Intent(context, PhoneCallActivity::class.java)
            // Casting to Serializable selects that putExtra overload, matching the
            // getSerializableExtra read in doInit.
            bean?.let { intent.putExtra(AppConstant.WallpaperBean, it as java.io.Serializable) }
            intent.putExtra(EXTRA_CALL_TYPE, type)
            // A null number is stored as a null extra, which doInit shows as the unknown-number
            // text.
            intent.putExtra(EXTRA_NUMBER, number)
            // A context that is not an Activity, such as a service, needs FLAG_ACTIVITY_NEW_TASK
            // to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
