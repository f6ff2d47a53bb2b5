/*
 * Hosts the app's bottom-tab screens in a pager that can't be swiped, and reacts to app-wide
 * EventBus events. A refresh-user event first runs an update check, then rebuilds a job queue with
 * a buy-VIP job and an update-APK job. executeQueue shows the page or dialog that fits the current
 * job's priority. Dialog callbacks, activity results and later events call jobNext to move the
 * queue on. Error events are sent to the login, payment or VIP pages, and a purchase runs as a buy
 * request, then an Alipay payment, then an order lookup.
 */
package com.up.wnktw.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.data.app.CheckCailingBean
import com.data.mine.VipPeriodSubscribeBean
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brivotra.act.BuyVipActivity
import com.brivotra.act.LoginActivity
import com.brivotra.act.PayActivity
import com.brivotra.biz.BuyTools
import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBindEmailDialog
import com.brivotra.extension.showUpdataApkDialog
import com.brivotra.job.BuyVipJob
import com.brivotra.job.JobTaskManager
import com.brivotra.job.SingleJob
import com.brivotra.job.UpDateApkJob
import com.brivotra.viewmodel.MineViewModel
import com.evsarix.ApiFactory
import com.evsarix.ICallback
import com.evsarix.error.ApiException
import com.evsarix.error.ERROR
import com.jalravia.Tracker
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.util.ChannelUtils
import com.up.util.PageHelper
import com.up.util.TelephoneUtil
import com.up.wnktw.databinding.ActivityMainBinding
import com.up.wnktw.entity.TabEntity
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.utils.MainTab
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.BuyVipBean
import unnamed.FindOrderBean
import unnamed.UpdateApkBean
import unnamed.VipPricePackage

class MainActivity : BaseMVVMActivity<MineViewModel, ActivityMainBinding>() {

    /**
     * Index of the last selected tab, compared with the next selection to decide whether the pager
     * animates.
     */
    var currentPosition = 0
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private var exitTime: Long = 0
    /**
     * The job last peeked from jobManager; executeQueue acts on it and jobNext replaces it.
     */
    var currentJob: SingleJob? = null
    private val jobManager = JobTaskManager()
    /**
     * Set when an email is submitted from a queued dialog, so the next refresh-user event moves
     * the queue on instead of rebuilding it.
     */
    internal var bindEmail = false
    /**
     * Becomes true only when the update-check callback returns, so events that arrive earlier
     * still start another check.
     */
    private var loading = false

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        vm?.backhaul(0)
        // Clearing both lists keeps tab entries and fragments index-aligned if doInit runs again.
        mTabEntities.clear()
        mFragments.clear()
        for (tab in MainTab.entries) {
            mTabEntities.add(TabEntity(tab.title, tab.selectIds, tab.unselectIds))
            mFragments.add(tab.fragment)
        }
        // With state saving off and saveState returning null, the pager never restores old
        // fragment state and always shows the fragments from MainTab.
        binding.mViewPager.isSaveEnabled = false
        binding.mViewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(i: Int): Fragment {
                return mFragments[i]
            }

            override fun saveState(): Parcelable? {
                return null
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        binding.mViewPager.setNoScroll(true)
        // A limit equal to the tab count keeps every tab fragment attached, so switching never
        // recreates one. The adapter behaviour resumes only the visible fragment.
        binding.mViewPager.offscreenPageLimit = mFragments.size
        binding.bottomBar.setTabData(mTabEntities)
        // The interstitial is bound to whatever ActivityUtils reports as the top activity, not
        // necessarily this one.
        val interstitialManage = InterstitialManage(ActivityUtils.getTopActivity())
        interstitialManage.showDelay()
    }

    override fun onResume() {
        super.onResume()
        // Calls login on every resume, including returns from pages this activity started.
        vm?.login()
    }

    override fun doListener() {
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            // Only neighbouring tabs animate: going from 1 to 2 gives a difference of 1 and
            // scrolls smoothly, while going from 0 to 2 jumps.
            override fun onTabSelect(position: Int) {
                /**
                 * 绑定viewpager时，顺滑切换tab
                 */
                binding.mViewPager.setCurrentItem(position, abs(position - currentPosition) == 1)
                currentPosition = position

                switchTab(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Runs only for a VIP with a real user id whose product number is not "0048". If the
        // period-subscription check is not exactly 1 (a null bean counts too), it checks ringtone
        // status. Status 1 opens the ringtone page with from=1; otherwise users not logged in by
        // phone are sent to login.
        if (UserBiz.isVip() && AppConstant.getProductNum() != "0048" && UserBiz.getUserId() != -1) {
            vm?.launchFlow(request = { ApiFactory.getMine().getPeriodSubscribe() }, success = { bean: VipPeriodSubscribeBean? ->
                if (bean?.isPeriodSubscribe != 1) {
                    vm?.launchFlow(request = { ApiFactory.getApi().getCheckCailing(UserBiz.getUserId().toString()) }, success = { bean2: CheckCailingBean? ->
                        if (bean2 != null && bean2.status == 1) {
                            val bundle = Bundle()
                            bundle.putString("url", ConfigBiz.getRingtoneUrl())
                            bundle.putInt("from", 1)
                            PageHelper.showRingtoneViewActivity(bundle)
                        } else if (!UserBiz.isPhoneLogin()) {
                            PageHelper.showLoginActivity()
                        }
                    })
                }
            })
        }
    }

    /**
     * Keeps the bottom bar, pager and currentPosition pointing at the same index.
     */
    private fun switchTab(index: Int) {
        binding.bottomBar.currentTab = index
        binding.mViewPager.setCurrentItem(index, false)
        currentPosition = index

    }

    override fun onBackPressed() {
        // Exits only when the press comes within 2000 ms of the toast. For example, a press 1500
        // ms after the toast exits, but a press 2500 ms after shows the toast again and resets the
        // timer.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast("再按一次退出应用")
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each type is checked separately, so an event runs only the branch that matches its type.
     */
    @Subscribe
    fun eventTab(eventBean: EventBean<Any>) {
        if (eventBean.type == EventConstant.refreshUser) {
            // Answers the email submitted from the queued dialog: the flag is cleared and the
            // queue moves on rather than being rebuilt.
            if (bindEmail) {
                bindEmail = false
                jobNext()
            } else {
                if (!loading) {
                    // Success and failure both lead to the same refreshUser call. The update
                    // result itself is not read here.
                    UpdateApkBiz.getWangUpdate(object : ICallback<UpdateApkBean?> {
                        override fun onFailure(e: ApiException?) {
                            refreshUser()
                            loading = true
                        }

                        override fun onSuccess(data: UpdateApkBean?) {
                            refreshUser()
                            loading = true
                        }
                    })
                }
            }
        }
        if (eventBean.type == EventConstant.showVIPWEB) {
            // An empty pay_page_id opens the native purchase page. Otherwise the web page gets the
            // event's Int data as pageType, so non-Int data such as "" gives 0.
            if (TextUtils.isEmpty(ConfigBiz.config?.pay_page_id)){
                startActivity(Intent(this, BuyVipActivity::class.java))
            }else{
                val type = eventBean.data as? Int ?: 0
                val intent = Intent(this, VipWebActivity::class.java)
                intent.putExtra("url", ConfigBiz.config?.pay_page_id)
                intent.putExtra("pageType", type)
                startActivity(intent)
            }
        }
        if (eventBean.type == EventConstant.bindEmail) {
            showBindEmailDialog(this, { email -> vm?.bindEmail(email) })
        }
        if (eventBean.type == EventConstant.PaySuccess) {
            vm?.backhaul(2)
        }

        if (eventBean.type == EventConstant.ExceptionHandler) {
            // A failed cast gives null, which falls through to the empty else branch.
            val e = eventBean.data as? ApiException
            when (e?.errCode) {
                ERROR.LOSEEFFICACY.code -> {
                    //登录失效，自己登士自己
                    UserBiz.clean()
                    vm?.temporaryLogin()
                }
                ERROR.MemberSubscription.code -> {
                    //VIP带去充值页面
                    startActivity(Intent(this, PayActivity::class.java))
                }
                ERROR.UNAUTHORIZED.code -> {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                ERROR.ONTRIAL.code -> {
                    // With direct payment on, the VIP page opens and the return skips the plan
                    // lookup.
                    if (ConfigBiz.onlineConfig.is_direct_payment == 1) {
                        PageHelper.showVipWebActivity()
                        return
                    }
                    // Fetches plan info for this channel, version and device. If the first price
                    // config exists, an Alipay purchase starts with payType 2 and that config's
                    // level and meal code; otherwise the VIP web page opens.
                    vm?.launchFlow({ PageHelper.showVipWebActivity() }, { ApiFactory.getMine().getPlanInfo(ChannelUtils.getChannel().toString(), AppUtils.getAppVersionName(), TelephoneUtil.getAndroidId()) }, { vpp: VipPricePackage? ->
                        val price = vpp?.priceConfig?.getOrNull(0)
                        if (price == null) {
                            PageHelper.showVipWebActivity()
                        } else {
                            buyVip(payType = 2, vipLevel = price.level, mealCode = price.mealCode)
                        }
                    })
                    //试用带去购买页面
                }
                else -> {}
            }
        }

    }

    /**
     * Old jobs are cleared before the coroutine adds new ones, so a previous queue never runs
     * again. Peeking and executing happen only after addJob, inside the same coroutine.
     */
    private fun refreshUser() {
        jobManager.clearJob()
        lifecycleScope.launch {
            jobManager.addJob(
                    listOf(
                            BuyVipJob(3),
                            UpDateApkJob(6)
                    )
            )

            currentJob = jobManager.peek()
            executeQueue()
        }
    }

    private fun executeQueue() {
        if (currentJob != null) {
            // handle() returning false skips straight to the next job.
            if (currentJob!!.handle()) {
                // job priorities: 1/2 login, 3 buy vip, 4/5 bind email, 6 update apk
                when (currentJob!!.priority) {
                    1, 2 -> PageHelper.showLoginActivity(this)
                    3 -> {
                        val intent = Intent(this, VipWebActivity::class.java)
                        intent.putExtra("url",  ConfigBiz.config?.pay_page_id)
                        intent.putExtra("pageType", 5)
                        // Its result (10002) moves the queue on.
                        startActivityForResult(intent, 10002)
                    }
                    4, 5 -> {
                        // isBack stays true when the dialog closes without a submit, so closing it
                        // moves the queue on. After a submit, the queue waits for the refresh-user
                        // event with bindEmail set.
                        var isBack = true
                        showBindEmailDialog(this, {
                            email ->
                            isBack = false
                            vm?.bindEmail(email)
                            bindEmail = true
                        }) { if (isBack) jobNext() }

                    }
                    6 -> {
                        // The queue moves on only through the dialog's callback.
                        showUpdataApkDialog(this) { jobNext() }
                    }
                    else -> {jobNext() }
                }
            } else {
                jobNext()
            }
        }
    }

    /**
     * Creates the order on the server, then pays it through Alipay. Failure or cancel shows a
     * toast and posts showVIPWEB with "" data, which this activity handles by reopening a purchase
     * page.
     */
    fun buyVip(deviceType: Int = 1, appPay: Int = 1, payType: Int = 1, vipLevel: Int = -1, mealCode: String = "", pageType: Int = 0, subValue: Int = 0) {
        vm?.launchFlow(request = { ApiFactory.getMine().buyVip(deviceType, appPay, payType, vipLevel, mealCode, pageType, subValue) }, success = { bean: BuyVipBean? ->
            if (bean == null) return@launchFlow
            BuyTools.get()
                .context(this)!!.aliPay(bean, object : BuyTools.IBuyCallback<BuyVipBean> {

                    override fun success(appPay: Int, data: BuyVipBean) {
                        // Uses the order number from the buy response, not the callback's data.
                        findOrder(bean.orderNo)
                    }

                    override fun failed(message: String) {
                        toast("失败")
                        EventBus.getDefault().post(EventBean(EventConstant.showVIPWEB, ""))
                    }

                    override fun cancel() {
                        toast("支付取消")
                        EventBus.getDefault().post(EventBean(EventConstant.showVIPWEB, ""))
                    }
                })
        })
    }

    /**
     * Any non-null lookup result counts as paid. The PaySuccess post is also received by this
     * activity, which calls backhaul(2).
     */
    fun findOrder(orderId: String) {
        vm?.launchFlow(request = { ApiFactory.getMine().findOrder(orderId) }, success = { bean: FindOrderBean? ->
            if (bean != null) {
                Tracker.get().addClickEvent(window.decorView, "支付成功")
                toast("支付成功")
                EventBus.getDefault().post(EventBean(EventConstant.PaySuccess, null))
                vm?.refresh()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a forced-login config is set, the same job runs again because currentJob is not
        // advanced; otherwise the queue moves on.
        if (10001 == requestCode) {
            if (ConfigBiz.dayLoginForce || ConfigBiz.isToLogin) {
                executeQueue()
            } else {
                jobNext()
            }
        } else if (10002 == requestCode) {
            jobNext()
        }
    }

    internal fun jobNext() {
        // next() returning false ends the queue, and currentJob keeps the last job it held.
        if (jobManager.next()) {
            currentJob = jobManager.peek()
            executeQueue()
        }
    }
}
