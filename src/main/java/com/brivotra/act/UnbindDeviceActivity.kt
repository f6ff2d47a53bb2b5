package com.brivotra.act

import com.basemodel.extension.toast
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showSimpleTwoButtonDialog
import com.evsarix.ApiFactory
import com.up.util.TelephoneUtil

/** Unbinds this device from the phone account (unbind_device): the next device login starts a new guest user. */
class UnbindDeviceActivity : MinePageActivity() {
    override val pageTitle = "解绑设备"

    override fun init() {
        showText("解绑后，本设备将不再自动登录当前账号，需重新使用手机号登录。")
        showButton("确认解绑") {
            if (!UserBiz.isPhoneLogin()) {
                toast("请先手机号登录")
                return@showButton
            }
            showSimpleTwoButtonDialog(this, "解绑设备", "确定要解绑本设备吗？", "确定解绑") {
                call({ ApiFactory.getMine().unbindDevice(TelephoneUtil.getUniqueDeviceId()) }) {
                    toast("设备已解绑")
                    finish()
                }
            }
        }
    }
}
