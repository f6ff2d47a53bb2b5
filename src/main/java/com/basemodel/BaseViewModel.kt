/*
 * Shared view model base. launchFlow runs a suspend request in viewModelScope on the IO
 * dispatcher, then back on the main thread either passes the envelope's data to success or routes
 * every failure through onError. onError prefers the caller's listener; without one it toasts and
 * broadcasts known error codes. viewModelClassOf lets the base screens pick their view model class
 * from their generic superclass.
 */
package com.basemodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basemodel.extension.toast
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import com.evsarix.error.ERROR
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.constant.EventConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Runs server calls for a screen: [launchFlow] unwraps the [BaseResponse] envelope and hands the
 * data or the error back on the main thread.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Runs [request] off the main thread; a response with code 200 goes to [success], anything else
     * (or a thrown error) becomes an [ApiException] for [handlerErrorListener]. Without a listener
     * the message is shown as a toast, and errors with an [ERROR] code are posted as an
     * [EventConstant.ExceptionHandler] event.
     */
    fun <T> launchFlow(
        handlerErrorListener: ((ApiException?) -> Unit)? = null,
        request: suspend () -> BaseResponse<T>,
        success: (T) -> Unit
    ) {
        // viewModelScope is cancelled when the model is cleared, so a reply that comes after the
        // screen is gone is never delivered.
        viewModelScope.launch {
            val result = try {
                withContext(Dispatchers.IO) { request() }
            } catch (e: ApiException) {
                onError(handlerErrorListener, e)
                return@launch
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure becomes code -1; for example, an exception with a null message
                // reaches the listener with the fallback text.
                onError(handlerErrorListener, ApiException(-1, e.message ?: "网络错误"))
                return@launch
            }
            if (result.code == 200) {
                // T is erased, so data is passed on exactly as it came from the envelope.
                @Suppress("UNCHECKED_CAST")
                success(result.data as T)
            } else {
                onError(handlerErrorListener, ApiException(result.code, result.msg))
            }
        }
    }

    private fun onError(handlerErrorListener: ((ApiException?) -> Unit)?, e: ApiException) {
        if (handlerErrorListener != null) {
            handlerErrorListener(e)
            return
        }
        e.message?.let { if (it.isNotBlank()) toast(it) }
        // Only codes matching some ERROR entry are broadcast; a plain business error code outside
        // that enum just gets the toast.
        if (ERROR.values().any { it.code == e.errCode }) {
            EventBus.getDefault().post(EventBean<Any>(EventConstant.ExceptionHandler, e))
        }
    }

    /** Refreshes the stored user from the server and tells the screens (EventConstant.refreshUser). */
    fun getMe() {
        launchFlow(request = { ApiFactory.getMine().getMe(AppConstant.getProductNum()) }, success = {
            UserBiz.saveUser(it)
            EventBus.getDefault().post(EventBean<Any>(EventConstant.refreshUser, it))
        })
    }
}

/** The view model class a screen names as its type argument, looked up through its superclasses. */
internal fun viewModelClassOf(screen: Class<*>): Class<out BaseViewModel>? {
    var cls: Class<*>? = screen
    while (cls != null) {
        // Reads the type arguments of each superclass declaration; for example, LoginActivity :
        // BaseMVVMActivity<BaseViewModel, ActLoginBinding> yields BaseViewModel, the first
        // argument assignable to BaseViewModel.
        val type = cls.genericSuperclass
        if (type is java.lang.reflect.ParameterizedType) {
            @Suppress("UNCHECKED_CAST")
            type.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { BaseViewModel::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<out BaseViewModel> }
        }
        // Climbing further covers screens that extend a subclass of the base and name no arguments
        // themselves; null when none is found, which leaves vm null.
        cls = cls.superclass
    }
    return null
}
