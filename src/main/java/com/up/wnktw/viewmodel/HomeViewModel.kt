package com.up.wnktw.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.basemodel.BaseViewModel
import com.data.app.HomeTabBean
import com.data.app.MattingAdBean
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse

class HomeViewModel : BaseViewModel() {
    // 模块分类列表
    val homeTab = MediatorLiveData<List<HomeTabBean?>?>()

    // 获取模块分类列表
    fun getModuleCategory() {
        launchFlow(request = {
            ApiFactory.getApi().getModuleCategory()
        }, success = {
            it?.let {
                homeTab.value = it
            }
        })
    }

    /**
     * The banner for ad placement [id] (BaseConfig.ToolAdId on the Tools tab). The server serves
     * one placement, the matting ad, whatever the id.
     */
    suspend fun getAdList(id: Int): BaseResponse<MattingAdBean> = ApiFactory.getApi().getMattingAd()
}
