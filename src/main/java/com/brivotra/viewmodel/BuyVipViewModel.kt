/*
 * Runs the purchase requests through BaseViewModel.launchFlow. The first lambda, where given,
 * handles a failure. buyVip, findOrder and getPeriodSubscribe publish their answers to LiveData
 * fields. payReport publishes nothing, and refresh writes the user through UserBiz and the
 * refreshUser event.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.brivotra.biz.UserBiz
import com.data.mine.VipPeriodSubscribeBean
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.constant.EventConstant
import org.greenrobot.eventbus.EventBus
import unnamed.BuyVipBean
import unnamed.FindOrderBean

/**
 * The VIP purchase: report the page source, create the order, check whether it was paid (null =
 * not paid), refresh the user, and read the auto-renew status.
 */
class BuyVipViewModel : BaseViewModel() {
    val buyVipBean = MutableLiveData<BuyVipBean?>()
    val findOrderBean = MutableLiveData<FindOrderBean?>()
    val vipPeriodSubscribeBean = MutableLiveData<VipPeriodSubscribeBean?>()

    fun payReport(pageType: Int, subValue: Int) {
        // Empty failure and success handlers make the report fire-and-forget.
        launchFlow({ }, { ApiFactory.getMine().payReport(pageType, subValue) }) { _: Any? -> }
    }

    fun buyVip(deviceType: Int, appPay: Int, payType: Int, vipLevel: Int, mealCode: String, pageType: Int, subValue: Int) {
        // No failure handler is passed, so a failed order leaves buyVipBean unchanged and the
        // failure is handled by launchFlow alone.
        launchFlow(request = {
            ApiFactory.getMine().buyVip(deviceType, appPay, payType, vipLevel, mealCode, pageType, subValue)
        }, success = { buyVipBean.value = it })
    }

    /** An unpaid order, or a failed check, posts null. */
    fun findOrder(orderNo: String) {
        // Both failure and an unpaid order post null, so a non-null value is the only sign of a
        // paid order.
        launchFlow({ findOrderBean.value = null }, { ApiFactory.getMine().findOrder(orderNo) }) { o: FindOrderBean? -> findOrderBean.value = o }
    }

    fun refresh() {
        launchFlow(request = { ApiFactory.getMine().getMe(AppConstant.getProductNum()) }, success = {
            if (it != null) {
                // A null answer leaves the stored user untouched; a non-null one replaces it
                // before the event goes out.
                UserBiz.saveUser(it)
                EventBus.getDefault().post(EventBean<Any>(EventConstant.refreshUser, it))
            }
        })
    }

    /** A failed read posts null, so the page still goes on after a payment. */
    fun getPeriodSubscribe() {
        launchFlow({ vipPeriodSubscribeBean.value = null }, { ApiFactory.getMine().getPeriodSubscribe() }) {
            vipPeriodSubscribeBean.value = it
        }
    }
}
