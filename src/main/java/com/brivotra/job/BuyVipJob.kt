/*
 * A start-up step that consumes a one-shot KV flag. It applies only when the flag was set, the
 * stored user is not VIP and the config names a pay page.
 */
package com.brivotra.job

import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.UserBiz
import com.up.constant.MMKVConstant
import com.up.util.KVUtils

/**
 * Opens the VIP page once after a launch that set BUY_VIP_HOME_TIP, for a user who is not VIP and
 * only when a pay page is configured. The flag is cleared whenever it is read as set.
 */
class BuyVipJob(priority: Int) : SingleJob(priority) {
    override fun handle(): Boolean {
        val kv = KVUtils.get()
        if (!kv.getBoolean(MMKVConstant.BUY_VIP_HOME_TIP, false)) return false
        // Cleared before the VIP and config checks, so a set flag is spent even when the step then
        // does not apply.
        kv.putBoolean(MMKVConstant.BUY_VIP_HOME_TIP, false)
        return !UserBiz.isVip() && !ConfigBiz.config?.pay_page_id.isNullOrEmpty()
    }
}
