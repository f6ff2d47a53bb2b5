package com.brivotra.act

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBindEmailDialog
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.extension.showSimpleTwoButtonDialog
import com.brivotra.extension.showUnBindEmailDialog
import com.brivotra.viewmodel.MineViewModel
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.mine.MenuUseBean
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.constant.RoutePath
import com.up.mine.databinding.FragMineBinding
import com.up.mine.databinding.ItemMenuUesBinding
import com.up.util.CacheDataManager
import com.up.util.PageHelper
import com.up.util.UIHandler

/** The Mine page as a screen (frag_mine): the account rows, the recent-use menu and the service rows. */
class MineActivity : BaseMVVMActivity<MineViewModel, FragMineBinding>() {
    private val menu = mutableListOf<MenuUseBean>()

    private val adapter = object : RecyclerView.Adapter<DataBindingHolder<ItemMenuUesBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingHolder(ItemMenuUesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: DataBindingHolder<ItemMenuUesBinding>, position: Int) {
            val bean = menu[position]
            holder.binding.idMenuTitle.text = bean.title
            holder.itemView.setOnClickListener { WebViewActivity.startActivity(bean.linkUrl, bean.title) }
        }

        override fun getItemCount() = menu.size
    }

    override fun getViewBinding(): FragMineBinding = FragMineBinding.inflate(layoutInflater)

    override fun doInit() {
        binding.idMineVideoTxt.hide()
        binding.idMenuUse.adapter = adapter
        vm?.menuUseList?.observe(this) {
            menu.clear()
            menu.addAll(it)
            adapter.notifyDataSetChanged()
            if (menu.isEmpty()) binding.idMineVideoTxt.hide() else binding.idMineVideoTxt.show()
        }
        vm?.user?.observe(this) { refreshUser() }
        vm?.getMenuUseList()
        vm?.login()
    }

    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    override fun handleEvent(eventBean: EventBean<Any>) {
        if (eventBean.type == EventConstant.refreshUser) refreshUser()
    }

    private fun refreshUser() {
        binding.idMineName.setRightText(UserBiz.getName())
        binding.idMinePhone.setRightText(UserBiz.getPhone())
        binding.idMineEmail.setRightText(UserBiz.getEmail())
        binding.idMineVipTv.setRightText(if (UserBiz.isVip()) "VIP会员" else "普通用户")
        val remain = UserBiz.getVipRemainDay()
        binding.idVipTime.text = if (remain.contains("未开通")) "尊享全部高级功能>" else "VIP有效期至：$remain"
        binding.idVipRenew.text = UserBiz.getOpenVipContent()
        binding.idMineUpdate.setRightText(
            if (UpdateApkBiz.isUpdateApk()) "发现新版本:${UpdateApkBiz.getVersionName()}" else "V${AppUtils.getAppVersionName()}"
        )
        binding.idMineClearCache.setRightText(CacheDataManager.get().getTotalCacheSize(this))
    }

    private fun needPhoneLogin(): Boolean {
        if (UserBiz.isPhoneLogin()) return false
        toast("请先手机号登录")
        return true
    }

    override fun doListener() {
        binding.idMinePhone.setOnClickListener { if (!UserBiz.isPhoneLogin()) PageHelper.showLoginActivity(this) }
        binding.idMineEmail.setOnClickListener {
            if (needPhoneLogin()) return@setOnClickListener
            if ("未绑定" == UserBiz.getEmail()) showBindEmailDialog(this, { vm?.bindEmail(it) })
            else showUnBindEmailDialog(this) { vm?.unbindEmail() }
        }
        binding.idMineVip.setOnClickListener { showBuyVipDialog(this, type = 4, from = 0) }
        binding.idVipRenew.setOnClickListener { showBuyVipDialog(this, type = 4, from = 0) }
        binding.idMineOrder.setOnClickListener { OrderActivity.startActivity() }
        binding.idMineSelfService.setOnClickListener { SelfHelpActivity.startActivity() }
        binding.idMineCustomer.setOnClickListener { PageHelper.showActivity(RoutePath.Customer) }
        binding.idMineFeedBack.setOnClickListener { FeedBackActivity.startActivity() }
        binding.idMineService.setOnClickListener { WebViewActivity.startActivity(AppConstant.getServiceProtocol(), "用户服务协议") }
        binding.idMinePrivacy.setOnClickListener { WebViewActivity.startActivity(AppConstant.getPrivacyGreement(), "用户隐私政策") }
        binding.idMineUsage.setOnClickListener { WebViewActivity.startActivity(AppConstant.getAccountGreement(), "账号使用协议") }
        binding.idMineClearCache.setOnClickListener {
            ThreadUtils.getCachedPool().execute {
                CacheDataManager.get().clearAllCache(applicationContext)
                Glide.get(applicationContext).clearDiskCache()
                UIHandler.get().runOnUiThread { if (!isFinishing) refreshUser() }
            }
        }
        binding.idMineUpdate.setOnClickListener {
            if (UpdateApkBiz.isUpdateApk()) UpdateApkActivity.startActivity() else toast("当前已是最新版本")
        }
        binding.idMineAbout.setOnClickListener { AboutActivity.startActivity() }
        binding.idMineLogout.setOnClickListener {
            if (needPhoneLogin()) return@setOnClickListener
            showSimpleTwoButtonDialog(this, "", "确认要退出登录吗？", "确定退出") { vm?.logout() }
        }
        binding.idMineLogOff.setOnClickListener {
            if (needPhoneLogin()) return@setOnClickListener
            LogOffActivity.startActivity()
        }
    }
}
