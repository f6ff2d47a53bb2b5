package com.up.wnktw.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.basemodel.BaseViewModel
import com.data.app.HomeTabBean
import com.evsarix.ApiFactory

class HomeViewModel : BaseViewModel() {
    // 模块分类列表
    val homeTab = MediatorLiveData<List<HomeTabBean?>?>()

    // 获取模块分类列表
    fun getModuleCategory() {
        launchFlow(block = {
            ApiFactory.getApi().getModuleCategory()
        }, onSuccess = {
            it?.let {
                homeTab.value = it
            }
        })
    }
}
