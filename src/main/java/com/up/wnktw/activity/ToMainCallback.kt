/*
 * Handles a request's result the same way on success and failure, setting the home-tip flag and
 * passing the activity's runnable to its post method, so launch continues either way.
 */
package com.up.wnktw.activity

import com.evsarix.ICallback
import com.evsarix.error.ApiException
import com.up.constant.MMKVConstant
import com.up.util.KVUtils

class ToMainCallback(private val activity: LauncherActivity) : ICallback<Any> {
    override fun onSuccess(data: Any) {
        KVUtils.get().put(MMKVConstant.BUY_VIP_HOME_TIP,true)
        activity.post(runnable = activity.runnable)
    }

    override fun onFailure(e: ApiException) {
        KVUtils.get().put(MMKVConstant.BUY_VIP_HOME_TIP,true)
        activity.post(runnable = activity.runnable)
    }
}
