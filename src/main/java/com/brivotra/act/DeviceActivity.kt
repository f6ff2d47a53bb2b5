/*
 * Builds one text block from the device id, maker, model, Android release and the stored user's
 * name and phone, plus a button routing to RoutePath.UnbindDevice; the text is built only in init.
 */
package com.brivotra.act

import android.os.Build
import com.brivotra.biz.UserBiz
import com.up.constant.RoutePath
import com.up.util.PageHelper
import com.up.util.TelephoneUtil

/** This device and the account on it; leads on to unbinding the device. */
class DeviceActivity : MinePageActivity() {
    override val pageTitle = "设备管理"

    override fun init() {
        showText(
            "设备号：${TelephoneUtil.getUniqueDeviceId()}\n设备型号：${Build.MANUFACTURER} ${Build.MODEL}\n" +
                "系统版本：Android ${Build.VERSION.RELEASE}\n当前账号：${UserBiz.getName()}（${UserBiz.getPhone()}）"
        )
        showButton("解绑此设备") { PageHelper.showActivity(RoutePath.UnbindDevice) }
    }
}
