package com.up.wnktw.service

import android.telecom.Call
import android.telecom.InCallService
import android.telecom.VideoProfile
import com.blankj.utilcode.util.GsonUtils
import com.data.app.WallpaperBean
import com.up.constant.EventBean
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.wnktw.activity.PhoneCallActivity
import org.greenrobot.eventbus.EventBus

/**
 * 来电秀: while the app is the default dialer the system binds this service for every call; a
 * ringing call opens PhoneCallActivity with the stored call-show wallpaper (KV "CallInActivity").
 */
class PhoneCallService : InCallService() {

    enum class CallType {
        /** Preview a wallpaper as the incoming-call screen and store it as the call show. */
        CALL_SET,
        /** A real incoming call, shown over the stored call show. */
        CALL_IN
    }

    companion object {
        /** EventBean type posted when the current call ends. */
        const val EVENT_CALL_REMOVED = 20

        var currentCall: Call? = null
            private set

        fun storedCallShow(): WallpaperBean? {
            val json = KVUtils.get().getString(MMKVConstant.CallInActivity)
            if (json.isNullOrEmpty()) return null
            return GsonUtils.fromJson(json, WallpaperBean::class.java)
        }

        fun saveCallShow(bean: WallpaperBean) {
            KVUtils.get().putString(MMKVConstant.CallInActivity, GsonUtils.toJson(bean))
        }

        fun answer() {
            currentCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
        }

        fun hangUp() {
            val call = currentCall ?: return
            if (call.state == Call.STATE_RINGING) call.reject(false, null) else call.disconnect()
        }
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        currentCall = call
        val number = call.details?.handle?.schemeSpecificPart
        PhoneCallActivity.actionStart(this, storedCallShow(), CallType.CALL_IN, number)
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        if (currentCall == call) currentCall = null
        EventBus.getDefault().post(EventBean<Any>(EVENT_CALL_REMOVED, ""))
    }
}
