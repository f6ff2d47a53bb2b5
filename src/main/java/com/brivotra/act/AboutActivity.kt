/*
 * About page built on MinePageActivity's helpers: a text block with the app name and version, and
 * a list whose index picks the action. The first three rows open agreement pages in
 * WebViewActivity. The last runs the update check and opens UpdateApkActivity only when
 * UpdateApkBiz reports a newer version.
 */
package com.brivotra.act

import com.basemodel.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.brivotra.biz.UpdateApkBiz
import com.evsarix.ICallback
import com.evsarix.error.ApiException
import com.up.constant.AppConstant
import com.up.constant.RoutePath
import com.up.util.PageHelper
import unnamed.UpdateApkBean

/** App name and version, the agreements, and the update check. */
class AboutActivity : MinePageActivity() {
    override val pageTitle = "关于我们"

    override fun init() {
        showText("${AppUtils.getAppName()}\n版本 V${AppUtils.getAppVersionName()}")
        showList(listOf("用户服务协议", "用户隐私政策", "账号使用协议", "检查更新")) {
            when (it) {
                0 -> WebViewActivity.startActivity(AppConstant.getServiceProtocol(), "用户服务协议")
                1 -> WebViewActivity.startActivity(AppConstant.getPrivacyGreement(), "用户隐私政策")
                2 -> WebViewActivity.startActivity(AppConstant.getAccountGreement(), "账号使用协议")
                else -> UpdateApkBiz.getWangUpdate(object : ICallback<UpdateApkBean?> {
                    override fun onSuccess(data: UpdateApkBean?) {
                        // The returned bean is not read here; UpdateApkBiz.isUpdateApk decides
                        // whether to open the update page.
                        if (UpdateApkBiz.isUpdateApk()) UpdateApkActivity.startActivity() else toast("当前已是最新版本")
                    }

                    override fun onFailure(e: ApiException?) {
                        toast(e?.message ?: "检查更新失败")
                    }
                })
            }
        }
    }

    companion object {
        fun startActivity() = PageHelper.showActivity(RoutePath.About)
    }
}
