/*
 * Base for data-bound screens. onCreate checks the login annotation, injects route extras, builds
 * the view model from the subclass's type argument, and inflates the binding under a hidden
 * TitleBar. It then registers on EventBus and calls doInit and doListener, in that order, so
 * subclasses can already use vm, binding and injected fields inside doInit. EventBean posts arrive
 * on the main thread and are forwarded to handleEvent, and registration ends in onDestroy.
 */
package com.basemodel

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.brivotra.biz.UserBiz
import com.brivotra.manage.RouteLoginAnnotation
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.up.constant.EventBean
import com.up.util.PageHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen with a view model [vm] of the class given as VM and a data binding [binding] shown under a
 * [TitleBar] that appears once a title is set. Route extras are injected before [doInit], and
 * every [EventBean] posted on EventBus reaches [handleEvent].
 */
abstract class BaseMVVMActivity<VM : BaseViewModel, VB : ViewDataBinding> : BaseActivity() {

    /**
     * Null when the subclass names no BaseViewModel subtype among its type arguments (see
     * viewModelClassOf).
     */
    var vm: VM? = null
    lateinit var binding: VB
    private lateinit var titleBar: TitleBar

    abstract fun getViewBinding(): VB
    abstract fun doInit()
    abstract fun doListener()

    open fun handleEvent(eventBean: EventBean<Any>) {}
    open fun onRightClick(titleBar: TitleBar?) {}
    open fun isStatusBarDarkFont(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen annotated with a true RouteLoginAnnotation opens the login page when no phone
        // login is stored; this screen still goes on to build itself underneath it.
        val login = javaClass.getAnnotation(RouteLoginAnnotation::class.java)
        if (login != null && login.value && !UserBiz.isPhoneLogin()) {
            PageHelper.showLoginActivity(this)
        }
        // Extras are injected before the view model and binding exist, so doInit already sees
        // them.
        injectExtras()
        vm = createViewModel()
        binding = getViewBinding()
        binding.lifecycleOwner = this
        titleBar = TitleBar(this)
        titleBar.visibility = android.view.View.GONE
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                onBackPressedDispatcher.onBackPressed()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                this@BaseMVVMActivity.onRightClick(titleBar)
            }
        })
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 lets the binding fill whatever height the title bar leaves,
        // whether the bar is shown or gone.
        content.addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(content)
        // A light status bar appearance means dark icons, so the default true gives dark
        // status-bar text.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isStatusBarDarkFont()
        // The check avoids the error EventBus raises when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        doInit()
        doListener()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // A subclass may call setTitle before super.onCreate has built the bar; in that case only
        // the window title changes.
        if (::titleBar.isInitialized) {
            titleBar.setTitle(title)
            titleBar.visibility = android.view.View.VISIBLE
        }
    }

    fun setRightTitle(text: CharSequence?) {
        titleBar.setRightTitle(text)
        titleBar.visibility = android.view.View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBean(eventBean: EventBean<Any>) {
        handleEvent(eventBean)
    }

    /** ARouter's syringe where one exists, then every field of the screen named like an extra. */
    private fun injectExtras() {
        ARouter.getInstance().inject(this)
        val extras = intent?.extras ?: return
        var cls: Class<*>? = javaClass
        // Walks from the concrete class up to, but not including, this base, so fields of
        // intermediate bases are filled too and base fields are never touched.
        while (cls != null && cls != BaseMVVMActivity::class.java) {
            for (field in cls.declaredFields) {
                // Static fields and fields with no extra of exactly the same name are skipped.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers) || !extras.containsKey(field.name)) continue
                @Suppress("DEPRECATION") val value = extras.get(field.name) ?: continue
                // javaObjectType maps primitive field types to their boxes, so an Int field
                // accepts the boxed Integer from the Bundle; a value of any other type is skipped,
                // not cast.
                if (!field.type.kotlin.javaObjectType.isInstance(value)) continue
                field.isAccessible = true
                field.set(this, value)
            }
            cls = cls.superclass
        }
    }

    /**
     * The provider scopes the model to this activity, so the same instance survives configuration
     * changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM? =
        viewModelClassOf(javaClass)?.let { ViewModelProvider(this)[it] as VM }

    override fun onDestroy() {
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
