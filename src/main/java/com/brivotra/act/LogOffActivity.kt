/*
 * After a confirm dialog, calls logoff; on success it clears UserBiz, toasts and asks
 * MineViewModel for a temporary login. The page closes only when model.user emits, so it stays
 * open until that login result arrives.
 */
package com.brivotra.act

import androidx.lifecycle.ViewModelProvider
import com.basemodel.extension.toast
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showSimpleTwoButtonDialog
import com.brivotra.viewmodel.MineViewModel
import com.evsarix.ApiFactory
import com.up.constant.RoutePath
import com.up.util.PageHelper

/** Account log-off (logoff): the stored user is dropped and the app goes on with a device login. */
class LogOffActivity : MinePageActivity() {
    override val pageTitle = "注销账号"
    override val model: MineViewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }

    override fun init() {
        showText("注销后，账号的会员权益、订单记录和绑定信息将被清除且无法恢复。")
        // LiveData delivers the value it already holds as well as later ones, so any value
        // model.user holds or receives closes the page.
        model.user.observe(this) { finish() }
        showButton("确认注销") {
            showSimpleTwoButtonDialog(this, "注销账号", "确定要注销当前账号吗？", "确定注销") {
                call({ ApiFactory.getMine().logoff() }) {
                    UserBiz.clean()
                    toast("账号已注销")
                    // Runs only after the stored user has been cleared, so the new login starts
                    // from an empty user.
                    model.temporaryLogin()
                }
            }
        }
    }

    companion object {
        fun startActivity() = PageHelper.showActivity(RoutePath.LogOff)
    }
}
