/*
 * Caches the ad configuration as JSON in KVUtils under the AdConfigBean key and fetches it from
 * the server when the cache is empty. Every reader goes through getAdConfig, which returns null on
 * a miss and starts an asynchronous fetch whose result only later calls can see.
 */
package com.up.wnktw.utils

import android.text.TextUtils
import com.data.app.AdConfigBean
import com.google.gson.Gson
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.up.util.KVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * description: 广告类
 */
object AdConfigManager {

    fun saveAdConfig(adConfigBean: AdConfigBean?) {
        adConfigBean?.let { bean ->
            KVUtils.get().putString("AdConfigBean", Gson().toJson(bean))
        }
    }

    fun getAdConfig(): AdConfigBean? {
        val adConfigString = KVUtils.get().getString("AdConfigBean")

        return if (!TextUtils.isEmpty(adConfigString)) {
            Gson().fromJson<AdConfigBean>(adConfigString, AdConfigBean::class.java)
        } else {
            get_ad_config()
            null
        }

    }

    @JvmStatic
    fun getGromore(): AdConfigBean.ToponBean? {
        val adConfig: AdConfigBean? = getAdConfig()
        adConfig?.let {
            return adConfig.gromore
        }
        return null
    }

    @JvmStatic
    fun showAd(): Boolean {
        val adConfig: AdConfigBean? = getAdConfig()
        adConfig?.let {
            // Only an is_show of exactly 1 turns ads on; a missing config also gives false.
            return adConfig.is_show == 1
        }
        return false
    }


    fun get_ad_config() {
        MainScope().launch(Dispatchers.Main) {
            val response = runCatching { ApiFactory.getApi().get_ad_config_v2(UserBiz.getUserId().toString()) }.getOrNull()
            // runCatching turns any exception into a null response, and only a code of 200 is
            // saved.
            if (response?.code == 200) saveAdConfig(response.data)
        }
    }
}
