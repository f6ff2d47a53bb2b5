/*
 * Fetches the ad config, trying v2 first. An exception from v2 is caught and treated like a failed
 * answer, so a v2 reply whose code is not 200 or whose data is null leads to the older endpoint.
 * The fallback call is not wrapped in a try, so its exceptions reach the caller.
 */
package com.up.wnktw.activity

import com.brivotra.biz.UserBiz
import com.data.app.AdConfigBean
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse

/**
 * The ad-config request of the launch: get_ad_config_v2, falling back to the older get_ad_config
 * when v2 fails or has no data.
 */
class ToMainFallback : suspend () -> BaseResponse<AdConfigBean> {
    override suspend fun invoke(): BaseResponse<AdConfigBean> {
        val uid = UserBiz.getUserId().toString()
        val v2 = try {
            ApiFactory.getApi().get_ad_config_v2(uid)
        } catch (e: Exception) {
            null
        }
        if (v2 != null && v2.code == 200 && v2.data != null) return v2
        return ApiFactory.getApi().getAdConfig(uid)
    }
}
