/*
 * Supplies device identifiers for requests. Each one is an empty string when unavailable, so
 * callers never receive null.
 */
package com.up.util

import com.blankj.utilcode.util.DeviceUtils
import com.up.constant.MMKVConstant

/**
 * Device identifiers sent with pay and plan requests.
 */
object TelephoneUtil {

    @JvmStatic
    fun getAndroidId(): String = DeviceUtils.getAndroidID() ?: ""

    /** The OAID stored under "oaid" when an OAID provider supplied one; empty otherwise. */
    @JvmStatic
    fun getOaid(): String = KVUtils.get().getString(MMKVConstant.oaid) ?: ""

    @JvmStatic
    fun getUniqueDeviceId(): String = DeviceUtils.getUniqueDeviceId() ?: ""
}
