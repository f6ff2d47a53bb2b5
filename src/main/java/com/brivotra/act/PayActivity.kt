package com.brivotra.act

/** Opened by MainActivity when a feature answers that it needs a member subscription: the VIP plans. */
class PayActivity : BuyVipActivity() {
    override val pageTitle = "会员订阅"
}
