/*
 * Shows wallpapers as a vertical pager of detail pages. The list comes either from the launching
 * intent or, when opened with a nonzero "from", from a "热榜" request to the API. The page change
 * callback keeps position and the inherited wallpaperBean pointing at the visible item, and every
 * button acts on that bean. The download, set-wallpaper and call-show buttons each write page-type
 * values to KV storage and call canSave(5) first. Download and set-wallpaper either act inside
 * limits or store clickType and call buVip, and continueHandler replays the stored click. The
 * call-show path chains a permissions popup with a follow-up popup that can reopen it.
 */
package com.symevik.guangyicamera.activity

import android.animation.ObjectAnimator
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.basemodel.extension.hide
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.data.app.WallpaperBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.up.action.PermissionDesEnum
import com.up.constant.AppConstant
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.util.PageHelper
import com.up.wnktw.activity.BasePayActivity
import com.up.wnktw.activity.PhoneCallActivity
import com.up.wnktw.databinding.ActivityWallpaperDetailsBinding
import com.up.wnktw.dialog.CallInPermissionsSurePop
import com.up.wnktw.frament.WallpaperDetailsFragment
import com.up.wnktw.service.PhoneCallService
import com.up.wnktw.utils.BZAppUtils
import com.up.wnktw.utils.WallpaperManagerUtils
import com.up.wnktw.viewmodel.HairConversionViewModel
import com.symevik.guangyicamera.dialog.CallInPermissionsPop
import java.util.ArrayList

class WallpaperDetailsActivity :
    BasePayActivity<HairConversionViewModel, ActivityWallpaperDetailsBinding>() {
    /**
     * 0 reads the list, page and position from the intent; any other value loads the list from the
     * API, and only 1 shows the guide overlay.
     */
    private  var from = 0
    /**
     * Sent to getwallList; it is replaced from the intent only when from == 0, so a fetched list
     * always requests page 1.
     */
    private var page  = 1
    /**
     * Index of the visible page: the initial value comes from the intent, and onPageSelected keeps
     * it current.
     */
    private var position = 0
    /**
     * Read by continueHandler: 0 replays download, 1 set wallpaper, 2 call show, and 5 shows the
     * lock-screen toast; -1 matches no case.
     */
    internal var clickType = -1
    /**
     * The adapter reads size and items straight from this list, so every append must be followed
     * by notifyDataSetChanged.
     */
    internal var wallpaperList: MutableList<WallpaperBean> = ArrayList()


    /* 来电秀所需权限 */
    private val listPermissions: ArrayList<PermissionDesEnum> by lazy {
        // The same list is shown in the popup and checked by limitsCallPhone, so the popup and the
        // check agree on what is required.
        arrayListOf(
            PermissionDesEnum.ITEM5,
            PermissionDesEnum.ITEM6,
            PermissionDesEnum.ITEM9,
        )
    }

    /**
     *拨打电话弹窗
     */
    private val callInPermissionsPopView: CallInPermissionsPop by lazy {
        // A result of 0 opens call settings at once; any other result asks to become the default
        // dialer, through RoleManager on Android 10 and later and through the telecom
        // change-dialer intent below that.
        CallInPermissionsPop(this, permissions = listPermissions) { result ->
            when (result) {
                //进入APP打开电话
                0 -> {
                    toPhoneXiu()
                }
                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
                        val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                        // When the user returns, the launcher callback makes the popup check its
                        // permissions again.
                        dialerRequestLauncher.launch(intent)
                    } else {
                        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                        intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Lazy, so one popup is built and reused; every time it is dismissed with permissions still
     * missing, permissionsNotDialog follows unless it is already showing.
     */
    internal val checkPermissionsDialog: BasePopupView by lazy {
        showPopup(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    /*判断是否拥有拨打电弹窗权限*/
                    if (!limitsCallPhone()) {
                        if (!permissionsNotDialog.isShow) {
                            permissionsNotDialog.show()
                        }
                    }
                }
            })
            .asCustom(callInPermissionsPopView)
    }

    /**显示权限检查弹窗*/
    internal fun showCheckPermissionsDialog() {
        // The guard keeps a second show from stacking on a popup that is already open.
        if (!checkPermissionsDialog.isShow) checkPermissionsDialog.show()
    }

    /**
     * If the user chooses to go back, the check dialog reopens, so the two popups can alternate
     * until permissions are granted or the user leaves.
     */
    internal val permissionsNotDialog: BasePopupView by lazy {
        showPopup(this)
            .asCustom(CallInPermissionsSurePop(this) { isBack ->
                if (isBack) {
                    showCheckPermissionsDialog()
                }

            })
    }

    /**拨号权限回调*/
    internal val dialerRequestLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        callInPermissionsPopView.checkPermission()
    }

    override fun getViewBinding() = ActivityWallpaperDetailsBinding.inflate(layoutInflater)

    override fun doInit() {
        showAnimation()
        // These global player settings are made before the pager creates any fragment.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        // A missing intent and a missing extra both give 0.
        from = intent?.getIntExtra("from",0) ?:0
        binding.flGuide.isVisible = from == 1

        if(from == 0){
            page = intent?.getIntExtra("page",0) ?:0
            position = intent?.getIntExtra("position",0) ?:0
            // Anything that is not a list becomes an empty list, which leaves the pager with no
            // pages.
            val data = intent?.getSerializableExtra(AppConstant.WallpaperBean)
            (data as? List<WallpaperBean>?: emptyList()).let { wallpaperList.addAll(it) }
            // getOrNull leaves wallpaperBean null for an out-of-range position instead of
            // throwing.
            wallpaperBean = wallpaperList.getOrNull(position)
            wallpaperBean?.also {
                binding.llPhone.isVisible = it.isVideo
                binding.tvLikeNum.text = likeNum(it.like_num)
            }
        }else{
            // Items are appended to the shared list and the adapter is notified; a null response
            // or a null list adds nothing.
            vm?.launchFlow(
                request = {
                    ApiFactory.getApi().getwallList(page,"热榜",0)
                },
                success = {
                    if (it != null) {
                        it.list?.also { items ->
                            wallpaperList.addAll(items)
                        }
                        binding.vp2.adapter?.notifyDataSetChanged()
                    }
                },
            )
        }

        binding.vp2.orientation = ViewPager2.ORIENTATION_VERTICAL //vertical

        // Keeps three pages on each side of the current one alive.
        binding.vp2.offscreenPageLimit = 3//设置预加载页数
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = wallpaperList.size

                override fun createFragment(position: Int): Fragment {
                    return WallpaperDetailsFragment.getInstance(wallpaperList[position],position)
                }
            }
        // Jumps without animation; for a fetched list, position is still 0 here.
        binding.vp2.setCurrentItem(position, false)
    }

    override fun doListener() {
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            // Switching pages resets the like state: the icon is unselected and the count is taken
            // again from like_num, so any earlier +1 is dropped.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@WallpaperDetailsActivity.position = position
                wallpaperBean = wallpaperList.getOrNull(this@WallpaperDetailsActivity.position)?.also {
                    binding.llPhone.isVisible = it.isVideo
                    binding.ivLike.isSelected = false
                    binding.tvLikeNum.text = likeNum(it.like_num)
                }
            }
        })

        binding.llLike.setOnClickListener {
            // The like only changes the view and sends no request; repeated taps still show
            // like_num + 1, not +2.
            binding.ivLike.isSelected = true
            wallpaperBean?.let {
                binding.tvLikeNum.text = likeNum(it.like_num+1)
            }
        }

        // Both ivGd and ivJt forward to llPhone, so they run the same debounced call-show flow.
        binding.ivGd.setOnClickListener {
            binding.llPhone.performClick()
        }

        binding.ivJt.setOnClickListener {
            binding.llPhone.performClick()
        }

        // True with canUser opens call show, and true without it opens the VIP page; false opens
        // the VIP page only for non-VIP users.
        vm?.canSave?.observe(this){
            if(it){
                if(canUser()) {
                    binding.llPhone.performClick()
                }else PageHelper.showVipWebActivity()
            }else if(!UserBiz.isVip())PageHelper.showVipWebActivity()
        }
        binding.flGuide.setOnClickListener{
            binding.flGuide.hide()
        }

        binding.llDown.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // PAGETYPE 38 and SUBVALUE 2 are written inside the request block, just before
                // canSave(5) is called.
                vm?.launchFlow(
                    request = {
                        KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                        KVUtils.get().putInt(MMKVConstant.SUBVALUE, 2)
                        ApiFactory.getApi().canSave(5)
                              },
                    success = {
                        if(canUser()) {
                            limits {
                                wallpaperBean?.also {
                                    // Video beans are saved as video and all others as images.
                                    if(it.isVideo) saveVideo()
                                    else  saveImage()
                                }
                            }
                        } else {
                            // Stored so that continueHandler can replay the download through
                            // llDown.
                            clickType = 0
                            buVip()
                        }
                    },
                )
            }
        })

        binding.llWallpaper.setOnClickListener{
            vm?.launchFlow(
                request = {
                    KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                    KVUtils.get().putInt(MMKVConstant.SUBVALUE, 2)
                    ApiFactory.getApi().canSave(5)
                          },
                success = {
                    if(canUser()) {
                        limits {
                            wallpaperBean?.also {
                                // Applies the bean of the page that is visible when the request
                                // succeeds.
                                WallpaperManagerUtils.WallpaperSet(this,it)
                            }
                        }
                    } else {
                        clickType = 1
                        buVip()
                    }
                },
            )

        }

        binding.llPhone.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Unlike download and set-wallpaper, the success path checks only the call
                // permissions, not canUser.
                vm?.launchFlow(
                    request = {
                        KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                        KVUtils.get().putInt(MMKVConstant.SUBVALUE, 2)
                        ApiFactory.getApi().canSave(5)
                              },
                    success = {

                        if (limitsCallPhone()) {
                            //已有此权限直接弹拨号页面
                            toPhoneXiu()
                        } else {
                            checkPermissionsDialog.show()
                        }
                    },
                )
            }
        })
    }

    override fun continueHandler() {
        // Replays the click recorded before buVip, then clears lookAd whatever clickType holds.
        when(clickType){
            0 -> binding.llDown.performClick()
            1 -> binding.llWallpaper.performClick()
            2 -> binding.llPhone.performClick()
            5 -> toast("您的设备暂不支持锁屏")
        }
        lookAd = false
    }


    /**
     * For example, 12345 gives 12345 / 10000 = 1.2345, shown as "1.2W", while 9999.7 stays under
     * the threshold and toInt truncates it to "9999". String.format uses the default locale, so
     * the decimal separator can vary.
     */
    private fun likeNum(number:Float):String{
        return when{
            number >= 10000-> String.format("%.1f", number / 10000.0) + "W"
            else -> number.toInt().toString()
        }
    }


    private fun showAnimation(){
        // Together the two animators pulse ivJt between 0.9 and 1.1 scale, reversing every 600 ms
        // without end.
        animatorX = ObjectAnimator.ofFloat(binding.ivJt, View.SCALE_X, 0.9f, 1.1f).apply {
            duration = 600
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        animatorY = ObjectAnimator.ofFloat(binding.ivJt, View.SCALE_Y, 0.9f, 1.1f).apply {
            duration = 600
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        //同时启动X/Y轴动画
        animatorX?.start()
        animatorY?.start()
    }

    /** The pulse repeats without end, so it is cancelled with the screen. */
    private var animatorX: ObjectAnimator? = null
    private var animatorY: ObjectAnimator? = null

    override fun onDestroy() {
        super.onDestroy()
        animatorX?.cancel()
        animatorY?.cancel()
    }
    //进入来电设置页面
    internal fun toPhoneXiu() {
        // BZAppUtils.checkServices runs first; no call-settings page opens when no bean is
        // selected.
        BZAppUtils.checkServices()
        wallpaperBean?.also {
            PhoneCallActivity.actionStart(this, it, PhoneCallService.CallType.CALL_SET)
        }
    }

    //false代表没有权限
    internal fun limitsCallPhone():Boolean{
        // Both the call-show button and the dismiss handler use this result, and false leads into
        // the permission popups.
        return BZAppUtils.callOpenPermissions(listPermissions)
    }
    override fun isStatusBarDarkFont(): Boolean = false

}
