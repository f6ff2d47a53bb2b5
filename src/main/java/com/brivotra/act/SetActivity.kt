package com.brivotra.act

import com.basemodel.extension.toast
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ThreadUtils
import com.brivotra.biz.UserBiz
import com.up.constant.RoutePath
import com.up.util.CacheDataManager
import com.up.util.PageHelper
import com.up.util.UIHandler

/** Settings: device management, cache, feedback, about, and the account's log-off. */
class SetActivity : MinePageActivity() {
    override val pageTitle = "设置"

    override fun init() {
        refresh()
    }

    private fun refresh() {
        val rows = listOf("设备管理", "清除缓存（${CacheDataManager.get().getTotalCacheSize(this)}）", "意见反馈", "关于我们", "注销账号")
        showList(rows) {
            when (it) {
                0 -> PageHelper.showActivity(RoutePath.Device)
                1 -> ThreadUtils.getCachedPool().execute {
                    CacheDataManager.get().clearAllCache(applicationContext)
                    Glide.get(applicationContext).clearDiskCache()
                    UIHandler.get().runOnUiThread {
                        toast("缓存已清除")
                        if (!isFinishing) refresh()
                    }
                }
                2 -> FeedBackActivity.startActivity()
                3 -> AboutActivity.startActivity()
                else -> if (UserBiz.isPhoneLogin()) LogOffActivity.startActivity() else toast("请先手机号登录")
            }
        }
    }

    companion object {
        fun startActivity() = PageHelper.showActivity(RoutePath.Setting)
    }
}
