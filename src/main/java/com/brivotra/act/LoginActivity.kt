/*
 * Phone login screen on BaseMVVMActivity with the plain BaseViewModel. Both buttons read the phone
 * through phone() and call vm.launchFlow, so server errors fall back to its toast. A sent code
 * starts the CountdownView; a successful login stores the user, broadcasts refreshUser and closes
 * the page.
 */
package com.brivotra.act

import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.mine.databinding.ActLoginBinding
import org.greenrobot.eventbus.EventBus

/** Phone login: send_code to the phone, then login with the code; needs the agreement box ticked. */
class LoginActivity : BaseMVVMActivity<BaseViewModel, ActLoginBinding>() {

    override fun getViewBinding(): ActLoginBinding = ActLoginBinding.inflate(layoutInflater)

    override fun doInit() {
        // Uses the layout's own title bar; the base class bar stays hidden because
        // Activity.setTitle is never called here.
        binding.titleBar.setTitle("手机号登录")
        binding.idLoginIcon.setImageDrawable(applicationInfo.loadIcon(packageManager))
    }

    override fun doListener() {
        // Replacing the listener makes the back arrow finish this page directly instead of going
        // through the back dispatcher.
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        binding.sentCode.setOnClickListener {
            val phone = phone() ?: return@setOnClickListener
            // vm is never null here because BaseViewModel is itself the type argument; the data of
            // the code reply is ignored.
            vm?.launchFlow(request = { ApiFactory.getMine().sendCode(1, phone) }, success = { _: Any? ->
                toast("验证码已发送")
                binding.sentCode.start()
            })
        }
        binding.phoneLogin.setOnClickListener {
            val phone = phone() ?: return@setOnClickListener
            val code = binding.etCode.text.toString().trim()
            // The code and the agreement box are checked only on login; sending a code needs just
            // the phone.
            if (code.isEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            if (!binding.idLoginCheck.isChecked) {
                toast("请先阅读并同意用户服务协议和隐私政策")
                return@setOnClickListener
            }
            vm?.launchFlow(request = { ApiFactory.getMine().phoneLogin(1, phone, code) }, success = { user ->
                UserBiz.saveUser(user)
                EventBus.getDefault().post(EventBean<Any>(EventConstant.refreshUser, user))
                toast("登录成功")
                finish()
            })
        }
        // The label beside the box opens only the privacy policy page.
        binding.idLoginCheckTv.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.getPrivacyGreement(), "用户隐私政策")
        }
    }

    /**
     * Only emptiness is checked; for example, "  123 " is sent as "123".
     */
    private fun phone(): String? {
        val phone = binding.etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return null
        }
        return phone
    }
}
