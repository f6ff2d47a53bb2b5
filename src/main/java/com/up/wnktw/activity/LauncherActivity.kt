/*
 * Acts as the launch screen, recording its entry time and then either continuing at once when
 * privacy consent is already stored or showing a consent dialog whose confirm saves consent and
 * continues, and whose cancel closes the screen. Continuing saves channel and version values,
 * starts coroutine work and a config request whose first callback sets a home-tip flag and posts
 * runnable, which holds the screen for at least countdownTime before navigating.
 */
package com.up.wnktw.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.basemodel.BaseActivity
import com.basemodel.extension.showPopup
import com.basemodel.inter.OnDialogClickListener
import com.bytedance.hume.readapk.HumeSDK
import com.data.app.AdConfigBean
import com.brivotra.biz.ConfigBiz
import com.brivotra.dialog.PrivacyDialog
import com.evsarix.flow.requestFlow
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.util.PrivacyHelper
import com.up.util.UIHandler
import com.up.wnktw.R
import com.up.wnktw.utils.AdConfigManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

class LauncherActivity : BaseActivity(), CancelAdapt {

    /**
     * Set in onCreate before either branch, so runnable always measures elapsed time from screen
     * entry.
     */
    private var joinTime: Long = 0
    /**
     * Minimum time in milliseconds the launch screen stays visible.
     */
    private val countdownTime = 1000
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_launcher)
        joinTime = System.currentTimeMillis()
        if (PrivacyHelper.isAgree()) {
            toMain()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        // Back presses and outside touches are disabled, so the dialog closes only through confirm
        // or cancel.
        showPopup(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(PrivacyDialog(this, object : OnDialogClickListener {
                override fun onCancel() {
                    finish()
                }

                override fun onConfirm() {
                    PrivacyHelper.putPrivacy(true)
                    toMain()
                }
            }))
            .show()
    }

    private fun toMain() {
        val channel = HumeSDK.getChannel(this)
        val version = HumeSDK.getVersion()
        KVUtils.get().putString(MMKVConstant.TTCHANNEL, channel)
        KVUtils.get().putString(MMKVConstant.TTSDKVERSION, version)
        // MainScope is not tied to this activity, unlike lifecycleScope below, which is cancelled
        // when the activity is destroyed.
        MainScope().launch(block = ToMainTask())
        lifecycleScope.launch {
            ConfigBiz.config()
            requestFlow<AdConfigBean>(
                {
                    KVUtils.get().put(MMKVConstant.BUY_VIP_HOME_TIP, true)
                    post(runnable)
                },
                ToMainFallback(),
                ToMainSuccess(this@LauncherActivity)
            )
        }
    }

    private fun waitRemaining(remainingMs: Long) {
        // Example: entered 400 ms ago gives 600, so runnable reruns after 600 ms; zero or less
        // reposts it immediately.
        if (remainingMs <= 0) {
            UIHandler.get().post(runnable)
        } else {
            UIHandler.get().postDelayed(runnable, remainingMs)
        }
    }

    // Once at least countdownTime ms have passed since launch, opens the splash ad screen
    // if a splash ad id is configured, otherwise the main screen.
    internal val runnable = Runnable {
        val curDuration = System.currentTimeMillis() - joinTime
        // Strictly greater: at exactly 1000 ms the remainder is 0, so it reposts once and passes
        // on the next run.
        if (curDuration > countdownTime) {
            val gm = AdConfigManager.getGromore()
            if (gm?.splashAId.isNullOrBlank()) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                startActivity(Intent(this, MediationSplashActivity::class.java))
            }
            finish()

            // Zero animation ids make the switch appear without a transition.
            overridePendingTransition(0, 0)
        } else {
            waitRemaining(countdownTime - curDuration)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown waits on the shared handler; leaving the splash screen drops it.
        UIHandler.get().removeCallbacks(runnable)
    }
}
