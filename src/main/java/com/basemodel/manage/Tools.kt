/*
 * Reports whether the package held in WECHAT_PACKAGE is installed on this device.
 */
package com.basemodel.manage

import com.blankj.utilcode.util.AppUtils

object Tools {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    @JvmStatic
    fun isWeChatInstalled(): Boolean = AppUtils.isAppInstalled(WECHAT_PACKAGE)
}
