/*
 * Writes the device id, MAC, model and channel into KV storage on the IO dispatcher, so the launch
 * thread is not blocked.
 */
package com.up.wnktw.activity

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.up.constant.MMKVConstant
import com.up.util.ChannelUtils
import com.up.util.KVUtils
import com.up.util.TelephoneUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launch task, run once consent is given: stores the device details the later reports read
 * (MineViewModel.backhaul sends MAC; the pay pages send the channel and device ids).
 */
class ToMainTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = withContext(Dispatchers.IO) {
        val kv = KVUtils.get()
        kv.putString(MMKVConstant.AndroidID, TelephoneUtil.getAndroidId())
        // A MAC lookup that throws or returns null is stored as an empty string, so the key is
        // always written.
        kv.putString(MMKVConstant.MAC, runCatching { DeviceUtils.getMacAddress() }.getOrNull() ?: "")
        kv.putString(MMKVConstant.DeviceMODEL, Build.MODEL)
        kv.putString(MMKVConstant.APPChannel, ChannelUtils.getChannel())
    }
}
