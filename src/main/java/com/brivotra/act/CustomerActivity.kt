/*
 * Loads the customer service config through call, then shows its id with fixed service hours and a
 * button that opens the config's url in WebViewActivity, or toasts when that url is null or empty.
 */
package com.brivotra.act

import com.basemodel.extension.toast
import com.evsarix.ApiFactory
import com.up.constant.AppConstant

/** Customer service: the kefu config (get_kefu_config) and its chat link. */
class CustomerActivity : MinePageActivity() {
    override val pageTitle = "联系客服"

    override fun init() {
        call({ ApiFactory.getMine().getKefuConfig(AppConstant.getProductNum()) }) { bean ->
            showText("客服编号：${bean?.kfid.orEmpty()}\n服务时间：每天 9:00-21:00")
            showButton("在线咨询") {
                val url = bean?.url
                if (url.isNullOrEmpty()) toast("暂无客服链接") else WebViewActivity.startActivity(url, "联系客服")
            }
        }
    }
}
