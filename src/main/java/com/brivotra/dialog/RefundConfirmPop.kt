package com.brivotra.dialog

import android.app.Activity
import com.brivotra.biz.RefundContentBiz
import com.up.constant.RoutePath
import com.up.util.PageHelper

/**
 * Shown the first time the refund row is tapped: the refund notice from the server, and a button
 * that goes on to the refund page.
 */
class RefundConfirmPop(activity: Activity) : SurePop(
    activity,
    title = "退款说明",
    content = RefundContentBiz.get()?.strTotas() ?: "如需退款，请在退款页面提交申请，我们会尽快处理。",
    confirmText = "去申请退款",
    cancelText = "再想想",
    onConfirm = {
        PageHelper.showActivity(RoutePath.Refund)
        true
    },
)
