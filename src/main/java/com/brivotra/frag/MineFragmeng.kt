/*
 * Builds the account ("mine") page: it shows the user's name, phone, email, VIP status, version
 * and cache size, and routes each row tap to another screen, dialog or view-model call. initView
 * asks MineViewModel for the menu list, VIP image and support link, then fills the adapter, image
 * and link field from its observers. doListener wires every row and needs the adapter already made
 * by initView. refreshUser reads UserBiz afresh each time and runs on resume, when the user
 * observer fires and on a refreshUser event, so edits made elsewhere show up on return.
 */
package com.brivotra.frag

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.basemodel.BaseMVVMFragment
import com.basemodel.extension.color
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.basemodel.manage.Tools
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.mine.MenuUseBean
import com.brivotra.act.AboutActivity
import com.brivotra.act.FeedBackActivity
import com.brivotra.act.LogOffActivity
import com.brivotra.act.OrderActivity
import com.brivotra.act.SelfHelpActivity
import com.brivotra.act.SetActivity
import com.brivotra.act.UpdateApkActivity
import com.brivotra.act.WebViewActivity
import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.RefundContentBiz
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.biz.UserBiz
import com.brivotra.dialog.RefundConfirmPop
import com.brivotra.extension.showBindEmailDialog
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.extension.showSimpleTwoButtonDialog
import com.brivotra.extension.showUnBindEmailDialog
import com.brivotra.viewmodel.MineViewModel
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.constant.MMKVConstant
import com.up.mine.R
import com.up.mine.databinding.FragMine2Binding
import com.up.mine.databinding.ItemMenuUesBinding
import com.up.util.CacheDataManager
import com.up.util.DensityUtils
import com.up.util.GlideUtil
import com.up.util.KVUtils
import com.up.util.PageHelper
import com.up.util.PrivacyHelper
import com.up.util.UIHandler
import org.greenrobot.eventbus.Subscribe

class MineFragmeng : BaseMVVMFragment<MineViewModel, FragMine2Binding>() {

    /**
     * lateinit and assigned in initView; doListener sets its item listener, so doListener must run
     * after initView or the access throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<MenuUseBean, DataBindingHolder<ItemMenuUesBinding>>
    /**
     * The backing list handed to the adapter at construction; the menu observer refills this same
     * object in place instead of replacing it.
     */
    var menuUseBeanList: MutableList<MenuUseBean> = mutableListOf()

    /**
     * Overwritten when the view model's support-link value arrives; until then the customer row
     * opens this starting value.
     */
    var keFuUrl: String = "https://work.weixin.qq.com/kfid/kfcPLACEHOLDER"

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragMine2Binding {
        return FragMine2Binding.inflate(inflater)
    }

    /**
     * The requests are fired first and the observers attached after; the menu title and list stay
     * hidden until the first menu list is delivered.
     */
    override fun initView() {
        refreshCacheSize()
        vm?.getMenuUseList()
        vm?.getVipImage()
        vm?.getKeFuLink()
        binding.idMineVideoTxt.hide()
        binding.idMenuUse.hide()
        binding.topImg.setBackground(resources.getDrawable(R.drawable.mine_bg))
        mAdapter = object : BaseQuickAdapter<MenuUseBean, DataBindingHolder<ItemMenuUesBinding>>(menuUseBeanList) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<ItemMenuUesBinding> {
                return DataBindingHolder(ItemMenuUesBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<ItemMenuUesBinding>,
                position: Int,
                item: MenuUseBean?
            ) {
                holder.binding.idMenuTitle.text = item?.title
            }
        }
        binding.idMenuUse.setAdapter(mAdapter)
        vm?.menuUseList?.observe(this) {
            binding.idMineVideoTxt.show()
            binding.idMenuUse.show()
            // Clearing before addAll makes each delivery replace the previous menu rather than
            // append to it, so a repeated result never doubles the rows.
            menuUseBeanList.clear()
            menuUseBeanList.addAll(it)
            // notifyDataSetChanged redraws every row, which suits a full replacement where
            // positions are not tracked.
            mAdapter.notifyDataSetChanged()
        }
        vm?.user?.observe(this) {
            refreshUser()
        }
        vm?.vipImg?.observe(this) {
            // The VIP check is made only when the image config arrives; refreshUser does not call
            // setVipImg, so a later change of VIP state keeps the old picture until this value is
            // delivered again.
            if (UserBiz.isVip()) {
                setVipImg(it.vipUrl)
            } else {
                setVipImg(it.notVipUrl)
            }
        }
        vm?.keFuLink?.observe(this) {
            keFuUrl = it.url
        }
        RefundContentBiz.get()?.getReFund()
    }


    private fun setVipImg(url: String) {
        GlideUtil.load(activity, url, binding.vipImg)
    }

    override fun doListener() {
        binding.idMineRefund.setOnClickListener {
            // The first tap takes the else branch: it stores the flag and opens the confirm popup,
            // so every later tap only shows the refund text as a long toast.
            if (PrivacyHelper.isFirstReFund()) {
                val toast = Toast.makeText(
                    requireActivity().applicationContext,
                    RefundContentBiz.get()?.strTotas(),
                    Toast.LENGTH_LONG
                )
                // Lifts the toast 100 dp above the bottom edge, converted to pixels for the
                // current screen density.
                toast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(100))
                toast.show()
            } else {
                PrivacyHelper.putFirstReFund(true)
                showPopup(requireContext()).asCustom(RefundConfirmPop(requireActivity())).show()
            }
        }
        binding.idMinePhone.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(v: View) {
                // Asks the server for the user's ringtone service status; the decision below is
                // made in the success callback with that result.
                vm?.launchFlow(request = {
                    ApiFactory.getApi().getCheckCailing(UserBiz.getUserId().toString())
                }, success = {
                    // On the first tap, users with an active ringtone service go to the ringtone page
                    if (KVUtils.get().getBoolean(MMKVConstant.first_login, true) && it != null && it.status == 1 && AppConstant.getProductNum() != "0048") {
                        // Clearing the flag makes the ringtone redirect happen at most once; for
                        // example, with the flag missing (read as true), status 1 and any other
                        // product number, the first tap opens the ringtone page and every later
                        // tap falls through to the login check.
                        KVUtils.get().putBoolean(MMKVConstant.first_login, false)
                        val bundle = Bundle().apply {
                            putString("url", ConfigBiz.getRingtoneUrl())
                            putInt("from", 1)
                        }
                        PageHelper.showRingtoneViewActivity(bundle)
                    } else {
                        // Users who are already logged in by phone get no navigation from this
                        // row.
                        if (!UserBiz.isPhoneLogin()) {
                            PageHelper.showLoginActivity()
                        }
                    }
                })
            }
        })
        binding.idMineRl.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(v: View) {
                // Same status request and decision as the phone row, so both rows share the
                // one-time first_login flag.
                vm?.launchFlow(request = {
                    ApiFactory.getApi().getCheckCailing(UserBiz.getUserId().toString())
                }, success = {
                    if (KVUtils.get().getBoolean(MMKVConstant.first_login, true) && it != null && it.status == 1 && AppConstant.getProductNum() != "0048") {
                        KVUtils.get().putBoolean(MMKVConstant.first_login, false)
                        val bundle = Bundle().apply {
                            putString("url", ConfigBiz.getRingtoneUrl())
                            putInt("from", 1)
                        }
                        PageHelper.showRingtoneViewActivity(bundle)
                    } else {
                        if (!UserBiz.isPhoneLogin()) {
                            PageHelper.showLoginActivity()
                        }
                    }
                })
            }
        })
        binding.idMineEmail.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(v: View) {
                // Email binding needs a phone login; without one the tap ends after the toast.
                if (!UserBiz.isPhoneLogin()) {
                    toast("请先手机号登录")
                    return
                }
                // The email text decides the dialog: the literal "not bound" value opens the bind
                // dialog, any other value opens the unbind dialog.
                if ("未绑定" == UserBiz.getEmail()) {
                    showBindEmailDialog(requireContext(), {
                        vm?.bindEmail(it)
                    })
                } else {
                    showUnBindEmailDialog(requireContext()) {
                        vm?.unbindEmail()
                    }
                }
            }
        })
        binding.idMineVipTv.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                showBuyVipDialog(requireContext(), type = 4, from = 0)
            }
        })
        binding.idMineVip.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                showBuyVipDialog(requireContext(), type = 4, from = 0)
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.run {
                WebViewActivity.startActivity(linkUrl, title)
            }
        }
        binding.idMineOrder.setOnClickListener {
            OrderActivity.startActivity()
        }
        binding.idMineSelfService.setOnClickListener {
            SelfHelpActivity.startActivity()
        }
        binding.idMineCustomer.setOnClickListener {
            // The support link is only opened when WeChat is installed; otherwise a toast asks the
            // user to install it.
            if (Tools.isWeChatInstalled())
                WebViewActivity.startActivity(keFuUrl, "联系客服")
            else toast("请安装微信客户端")
        }
        binding.idMineFeedBack.setOnClickListener {
            FeedBackActivity.startActivity()
        }
        binding.idMineService.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.getServiceProtocol(), "用户服务协议")
        }
        binding.idMinePrivacy.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.getPrivacyGreement(), "用户隐私政策")
        }
        binding.idMineUsage.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.getAccountGreement(), "账号使用协议")
        }
        binding.idMineClearCache.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // The caches are cleared on a pooled thread, and Glide requires clearDiskCache off
                // the main thread. The application context is taken first, as the page may be left
                // meanwhile; the size label is then updated back on the UI thread while it has a view.
                val context = requireContext().applicationContext
                ThreadUtils.getCachedPool().execute {
                    CacheDataManager.get().clearAllCache(context)
                    Glide.get(context).clearDiskCache()
                    UIHandler.get().runOnUiThread { if (view != null) refreshCacheSize() }
                }
            }
        })
        binding.idMineUpdate.setOnClickListener {
            // The version row opens the update screen only when UpdateApkBiz reports a newer
            // build; refreshUser shows the same check as the row's text.
            if (UpdateApkBiz.isUpdateApk()) {
                UpdateApkActivity.startActivity()
            } else {
                toast("当前已是最新版本")
            }
        }
        binding.idMineAbout.setOnClickListener {
            AboutActivity.startActivity()
        }
        binding.idMineSet.setOnClickListener {
            SetActivity.startActivity()
        }
        binding.idMineLogout.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Logout is refused without a phone login; otherwise a confirm dialog with an
                // empty title must be accepted before the view model is asked to log out.
                if (!UserBiz.isPhoneLogin()) {
                    toast("请先手机号登录")
                    return
                }
                showSimpleTwoButtonDialog(requireContext(), "", "确认要退出登录吗？", "确定退出") {
                    vm?.logout()
                }
            }
        })
        // Same phone-login guard as logout, but it opens the account-cancellation screen directly
        // with no confirm dialog.
        binding.idMineLogOff.setOnClickListener {
            if (!UserBiz.isPhoneLogin()) {
                toast("请先手机号登录")
                return@setOnClickListener
            }
            LogOffActivity.startActivity()
        }
    }

    /**
     * Runs at start and again after clearing; when the fragment has no context, the let yields
     * null and that null is passed to the row.
     */
    private fun refreshCacheSize() {
        binding.idMineClearCache.setRightText(context?.let { CacheDataManager.get().getTotalCacheSize(it) })
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the user data on every resume, so a name, phone or VIP change made on another
        // screen shows on return.
        refreshUser()
    }

    /**
     * EventBus delivers each posted EventBean here; only the refreshUser type causes a redraw, and
     * all other types are ignored.
     */
    @Subscribe
    fun eventTab(eventBean: EventBean<Any>) {
        if (eventBean.type == EventConstant.refreshUser) {
            refreshUser()
        }
    }

    private fun refreshUser() {
        binding.idMineName.setText("ID:${UserBiz.getName()}")
        // Shows "new version" text in the tip color when an update exists, else the installed
        // version name in the secondary color.
        if (UpdateApkBiz.isUpdateApk()) {
            binding.idMineUpdate.setRightText("发现新版本:${UpdateApkBiz.getVersionName()}")
            binding.idMineUpdate.setRightTextColor(
                color(
                    requireContext(),
                    R.color.mine_tv_tip
                )
            )
        } else {
            binding.idMineUpdate.setRightText("V${AppUtils.getAppVersionName()}")
            binding.idMineUpdate.setRightTextColor(
                color(
                    requireContext(),
                    R.color.mine_secondary_color_tv
                )
            )
        }
        binding.idMinePhone.setText(UserBiz.getPhone())
        binding.idMineEmail.setRightText(UserBiz.getEmail())
        // The remaining-days text decides the VIP line: if it contains the "not activated" marker
        // a promotion line is shown, otherwise the text is shown as the expiry date.
        if (UserBiz.getVipRemainDay().contains("未开通")) {
            binding.idVipTime.setText("尊享全部高级功能>")
        } else {
            binding.idVipTime.setText("VIP有效期至：${UserBiz.getVipRemainDay()}")
        }
        UserBiz.getOpenVipContent()
    }
}
