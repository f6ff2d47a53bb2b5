/*
 * Base for data-bound fragments. onCreateView builds the view model and inflates the binding tied
 * to the view lifecycle; onViewCreated registers on EventBus and runs initView, then doListener;
 * onDestroyView unregisters. EventBus registration therefore follows the view, not the fragment,
 * and is repeated each time the view is rebuilt.
 */
package com.basemodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.up.constant.EventBean

/**
 * Page with a view model [vm] of the class given as VM and a data binding [binding]; [initView]
 * and [doListener] run once the view exists, [onFragmentResume] on every resume.
 */
abstract class BaseMVVMFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {

    val TAG: String = javaClass.simpleName
    var vm: VM? = null
    lateinit var binding: VB
    /**
     * True only until the first onResume, which lets onFragmentResume tell the first display apart
     * from later returns.
     */
    private var firstResume = true

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initView()
    abstract fun doListener()
    open fun onFragmentResume(first: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vm = createViewModel()
        binding = getViewBinding(inflater, container)
        // The view's owner, not the fragment, so layout-bound LiveData stops when the view is
        // destroyed, even while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        doListener()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume(firstResume)
        firstResume = false
    }

    /** Keeps the registration valid for fragments without @Subscribe methods of their own. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseEvent(eventBean: EventBean<Any>) {
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM? =
        viewModelClassOf(javaClass)?.let { ViewModelProvider(this)[it] as VM }

    /**
     * Unregistering here matches registering in onViewCreated, so a rebuilt view registers afresh.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
