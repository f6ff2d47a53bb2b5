/*
 * Keeps the account and the Mine tab's data. Every request goes through BaseViewModel.launchFlow,
 * with the first lambda, where given, handling failure. Sign-in, refresh and device login all end
 * in setUser. Email changes and logout first wait for the server, then load a fresh user rather
 * than editing the stored one. The list loaders post only what they receive, apart from the menu,
 * which never posts null.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.brivotra.biz.UserBiz
import com.data.mine.MenuUseBean
import com.data.mine.VipImgBean
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.constant.MMKVConstant
import com.up.util.ChannelUtils
import com.up.util.KVUtils
import com.up.util.TelephoneUtil
import org.greenrobot.eventbus.EventBus
import unnamed.User

/**
 * Account and Mine-tab data: sign-in (device login when there is no session), the user refresh,
 * email binding, logout, and the menu / VIP image / customer-service link lists. Every new user
 * is stored with [UserBiz.saveUser] and announced as EventBean(EventConstant.refreshUser, user).
 */
class MineViewModel : BaseViewModel() {
    val menuUseList = MutableLiveData<List<MenuUseBean>>()
    val user = MutableLiveData<User?>()
    val vipImg = MutableLiveData<VipImgBean>()
    val keFuLink = MutableLiveData<VipImgBean>()

    /** Attribution report (pile_ads) with cvType [type]: 0 activation, 2 payment. Failures stay silent. */
    fun backhaul(type: Int) {
        // A missing IMEI or MAC is sent as an empty string, so the report is still made. The user
        // agent comes from the http.agent system property.
        launchFlow({ }, {
            ApiFactory.getApi().pile_ads(
                KVUtils.get().getString(MMKVConstant.IMEI) ?: "",
                TelephoneUtil.getOaid(),
                TelephoneUtil.getAndroidId(),
                KVUtils.get().getString(MMKVConstant.MAC) ?: "",
                System.getProperty("http.agent") ?: "",
                type.toString(),
                ChannelUtils.getChannel()
            )
        }) { _: Any? -> }
    }

    /** Refreshes the session, or signs in with the device when there is none. */
    fun login() {
        // Decided by the stored token, not by USER_INFO, so a user object without a token still
        // leads to a device login.
        if (UserBiz.getToken().isNullOrEmpty()) temporaryLogin() else refresh()
    }

    fun temporaryLogin() {
        // The answer passes through setUser, which drops a null user.
        launchFlow(request = { ApiFactory.getMine().temporaryLogin(AppConstant.getProductNum()) }, success = { setUser(it) })
    }

    fun refresh() {
        launchFlow(request = { ApiFactory.getMine().getMe(AppConstant.getProductNum()) }, success = { setUser(it) })
    }

    fun bindEmail(email: String) {
        // The new email reaches UserBiz only through the refresh that follows, after the server
        // has accepted the binding.
        launchFlow(request = { ApiFactory.getMine().bindEmail(email) }, success = { _: Any? ->
            toast("邮箱绑定成功")
            refresh()
        })
    }

    fun unbindEmail() {
        // As with binding, the stored user changes only with the following refresh.
        launchFlow(request = { ApiFactory.getMine().unbindEmail() }, success = { _: Any? ->
            toast("邮箱已解绑")
            refresh()
        })
    }

    /** Ends the session on the server, forgets it, and continues with a device login. */
    fun logout() {
        // Local data is cleared only after the server accepts the logout; on failure the stored
        // session stays. A device login then follows.
        launchFlow(request = { ApiFactory.getMine().logout() }, success = { _: Any? ->
            UserBiz.clean()
            toast("已退出登录")
            temporaryLogin()
        })
    }

    fun getMenuUseList() {
        // A null answer posts an empty list, so a successful load never hands observers null.
        launchFlow({ }, { ApiFactory.getMine().menuUse() }) { menuUseList.value = it ?: emptyList() }
    }

    fun getVipImage() {
        // A null answer leaves the previously posted image in place.
        launchFlow({ }, { ApiFactory.getMine().getVipImage() }) { bean -> bean?.let { vipImg.value = it } }
    }

    fun getKeFuLink() {
        launchFlow({ }, { ApiFactory.getMine().getKeFuLink() }) { bean -> bean?.let { keFuLink.value = it } }
    }

    private fun setUser(u: User?) {
        if (u == null) return
        // Stored before the LiveData and the event are updated, so an observer that reads UserBiz
        // sees the new user.
        UserBiz.saveUser(u)
        user.value = u
        EventBus.getDefault().post(EventBean<Any>(EventConstant.refreshUser, u))
    }
}
