/*
 * VIP purchase screen. init reads the route extras, reports the visit, loads the plans into a list
 * and wires BuyVipViewModel's LiveData. Tapping a plan sets payType and calls buyVip. The order
 * that arrives in buyVipBean goes to pay, which either opens the web pay page or starts the
 * channel SDK through BuyTools. The SDK's success triggers findOrder, and the findOrderBean result
 * decides between the success and failure toasts.
 */
package com.brivotra.act

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.basemodel.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.brivotra.biz.BuyTools
import com.brivotra.biz.UserBiz
import com.brivotra.viewmodel.BuyVipViewModel
import com.evsarix.ApiFactory
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.constant.RoutePath
import com.up.util.ChannelUtils
import com.up.util.PageHelper
import com.up.util.TelephoneUtil
import org.greenrobot.eventbus.EventBus
import unnamed.BuyVipBean
import unnamed.VipPricePackage

/**
 * The native VIP page: the plans (get_plan_info); a tap creates the order (buy_vip) and pays it with
 * the plan's channel (or its H5 pay page for a zero-price order), then asks whether it was paid.
 * Extras: pageType, subValue (the page's source, reported by pay_report), isBackPop.
 */
open class BuyVipActivity : MinePageActivity() {
    override val pageTitle = "开通会员"
    override val model: BuyVipViewModel by lazy { ViewModelProvider(this)[BuyVipViewModel::class.java] }
    private var pageType = 0
    private var subValue = 0
    /**
     * Set in buy before each order and read later in pay to choose the channel, so it must match
     * the plan of the order being paid.
     */
    private var payType = 2

    override fun init() {
        pageType = intent.getIntExtra("pageType", 0)
        subValue = intent.getIntExtra("subValue", 0)
        // isBackPop overrides any given pageType with 8, so both the report and the order carry 8.
        if (intent.getBooleanExtra("isBackPop", false)) pageType = 8
        model.payReport(pageType, subValue)
        showText(status())
        call({ ApiFactory.getMine().getPlanInfo(ChannelUtils.getChannel(), AppUtils.getAppVersionName(), TelephoneUtil.getUniqueDeviceId()) }) { pkg ->
            val plans = pkg?.priceConfig.orEmpty()
            // The row index maps straight back into plans; for example, tapping the second row
            // buys plans[1].
            showList(plans.map { "${it.name.orEmpty()}  ¥${it.price.orEmpty()}（${it.days}天）" }) { buy(plans[it]) }
        }
        model.buyVipBean.observe(this) { it?.let { pay(it) } }
        model.findOrderBean.observe(this) {
            if (it != null) {
                toast("支付成功")
                EventBus.getDefault().post(EventBean<Any?>(EventConstant.PaySuccess, null))
                // On success the paid state is broadcast and the model refreshed; onResume redraws
                // the status text later.
                model.refresh()
            } else {
                toast("支付失败")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showText(status())
    }

    private fun status() = if (UserBiz.isVip()) "您已是VIP会员，有效期至：${UserBiz.getVipRemainDay()}" else "开通会员，尊享全部高级功能"

    private fun buy(plan: VipPricePackage.PriceConfig) {
        // Any payType other than "ali", including null, pays through PAY_WX.
        payType = if (plan.payType == "ali") BuyTools.PAY_ALI else BuyTools.PAY_WX
        model.buyVip(0, 1, payType, plan.level, plan.mealCode, pageType, subValue)
    }

    private fun pay(order: BuyVipBean) {
        // The price is compared as text, so only the exact string "0" takes the web page path; for
        // example, "0.00" goes to the SDK.
        if (order.orderPrice == "0") {
            PageHelper.showActivity(RoutePath.WebAct, Bundle().apply {
                putString("url", order.payForm)
                putString("title", "支付")
                putString("referer", order.referer)
                putString("orderNo", order.orderNo)
            })
            return
        }
        val callback = object : BuyTools.IBuyCallback<BuyVipBean> {
            override fun success(appPay: Int, data: BuyVipBean) {
                // A successful SDK callback only starts the order check; findOrderBean decides
                // what the user is told.
                model.findOrder(data.orderNo)
            }

            override fun failed(message: String) {
                toast(message)
            }

            override fun cancel() {
                toast("支付取消")
            }
        }
        if (payType == BuyTools.PAY_WX) BuyTools.get().context(this).wxPay(order, callback)
        else BuyTools.get().context(this).aliPay(order, callback)
    }
}
