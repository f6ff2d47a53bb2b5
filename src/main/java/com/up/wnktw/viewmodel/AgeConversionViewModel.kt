/*
 * Exposes three server calls through LiveData for a screen to observe: a list of ItemBean images,
 * an effect request that uploads a local photo together with a target string, and a
 * save-permission check. Each call runs through launchFlow, and its LiveData is written only in
 * the success callback.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.ItemBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import java.io.File

class AgeConversionViewModel : BaseViewModel() {

    // 获取自定义图片
    val itemBean = MediatorLiveData<List<ItemBean?>?>()

    // img_effects回调上传bean
    val uploadBean = MediatorLiveData<UploadBean?>()

    // 是否可以保存
    val canSave = MutableLiveData<Boolean?>()

    // 获取自定义图片
    fun getTypeThreeImages() {
        launchFlow(request = {
            ApiFactory.getApi().getTypeThreeImages()
        }, success = {
            itemBean.value = it
        })
    }

    /**
     * 上传图片
     * @param inputUri 文件路径
     */
    fun img_effects(inputUri: String?, target: String?) {
        // A missing target or input ends the call silently, with no toast and no request.
        if (target == null) return
        if (inputUri == null) return
        var file: File? = null

        try {
            file = File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 尝试file对象为空时采用uri转file的方式
        if (file == null || !file.exists()) {
            // inputUri may be a plain path or a Uri string; when no file exists at it as a path,
            // UriUtils resolves it as a Uri, which can yield null.
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        // Here the toast is the only feedback, and uploadBean keeps its previous value.
        if (file == null) {
            toast("文件错误")
            return
        }
        LogUtils.e("AgeConversionViewModel.img_effects: " + file.name)
        launchFlow(request = {
            ApiFactory.getApi().imgEffects(target, file)
        }, success = {
            uploadBean.value = it
        })
    }

    // 是否可以保存
    fun canSave(type: Int, onDenied: ((ApiException?) -> Unit)? = null) {
        // canSave is only ever set to true, so a later denied check leaves an earlier true in
        // place.
        launchFlow(onDenied, request = {
            ApiFactory.getApi().canSave(type)
        }, success = {
            canSave.value = true
        })
    }
}
