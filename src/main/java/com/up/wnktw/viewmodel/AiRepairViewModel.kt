package com.up.wnktw.viewmodel

import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.evsarix.ApiFactory

class AiRepairViewModel : BaseViewModel() {
    // 是否可以保存
    val canSave = MutableLiveData<Boolean?>()

    // 是否可以保存
    fun canSave(type: Int) {
        // Only success writes true; failure leaves canSave unchanged, never false.
        launchFlow(block = {
            ApiFactory.getApi().canSave(type)
        }, onSuccess = {
            canSave.value = true
        })
    }
}
