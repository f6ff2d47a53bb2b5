package com.brivotra.act

import com.evsarix.ApiFactory
import com.up.constant.RoutePath
import com.up.util.PageHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.FindOrderBean

/** The user's orders (get_order_list), newest first. */
class OrderActivity : MinePageActivity() {
    override val pageTitle = "我的订单"

    override fun init() {
        call({ ApiFactory.getMine().getPaymentList(1, 50) }) { bean ->
            val orders = bean?.list.orEmpty()
            if (orders.isEmpty()) showText("暂无订单") else showList(orders.map { row(it) })
        }
    }

    companion object {
        fun startActivity() = PageHelper.showActivity(RoutePath.Order)

        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

        fun row(o: FindOrderBean): String =
            "${o.mealCode.orEmpty()}  ¥${o.orderPrice.orEmpty()}  ${if (o.status == 1) "已支付" else "未支付"}\n" +
                "订单号：${o.orderNo.orEmpty()}\n${dateFormat.format(Date(o.createTime))}"
    }
}
