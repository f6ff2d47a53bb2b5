package com.brivotra.act

import com.basemodel.extension.toast
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showSimpleTwoButtonDialog
import com.evsarix.ApiFactory

/** Refund: the refund notice, then the paid orders; tapping one files a refund request (refund_log). */
class RefundActivity : MinePageActivity() {
    override val pageTitle = "申请退款"

    override fun init() {
        call({ ApiFactory.getApi().get_refund_content() }) { showText(it?.content ?: "如需退款，请选择要退款的订单") }
        call({ ApiFactory.getMine().getOrderList(1, 1, 50) }) { bean ->
            val paid = bean?.list.orEmpty()
            if (paid.isEmpty()) {
                toast("暂无可退款的订单")
                return@call
            }
            showList(paid.map { OrderActivity.row(it) }) { i ->
                val orderNo = paid[i].orderNo.orEmpty()
                showSimpleTwoButtonDialog(this, "申请退款", "确定为订单 $orderNo 申请退款吗？", "确定") {
                    call({ ApiFactory.getApi().refund_log(UserBiz.getUserId().toString(), orderNo) }) {
                        toast("退款申请已提交，我们会尽快处理")
                    }
                }
            }
        }
    }
}
