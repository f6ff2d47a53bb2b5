package com.up.wnktw.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.data.app.MairBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory

class HairConversionViewModel : BaseViewModel() {
    // 头发图层
    val itemBean = MediatorLiveData<List<MairBean?>?>()

    // 上传图片
    val uploadBean = MediatorLiveData<UploadBean?>()

    // 是否可以保存
    val canSave = MutableLiveData<Boolean?>()

    // 头发图层
    fun matting_hair_image(type: Int) {
        launchFlow(block = {
            ApiFactory.getApi().mattingHairImage(type)
        }, onSuccess = {
            it?.let {
                itemBean.value = it
            }
        })
    }

    // 是否可以保存
    fun canSave(type: Int) {
        // Only success writes true; failure leaves canSave unchanged.
        launchFlow(block = {
            ApiFactory.getApi().canSave(type)
        }, onSuccess = {
            canSave.value = true
        })
    }
}
