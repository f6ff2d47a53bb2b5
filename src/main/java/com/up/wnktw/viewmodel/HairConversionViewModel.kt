/*
 * Loads hair layer images for a type, then uploads a photo with a chosen target to imgEffects and
 * publishes the effect result. canSave publishes true after a successful save check. Each LiveData
 * is written only in a success callback.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.blankj.utilcode.util.UriUtils
import com.data.app.MairBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import java.io.File

class HairConversionViewModel : BaseViewModel() {
    // 头发图层
    val itemBean = MediatorLiveData<List<MairBean?>?>()

    // 上传图片
    val uploadBean = MediatorLiveData<UploadBean?>()

    // 是否可以保存
    val canSave = MutableLiveData<Boolean>()

    // 头发图层
    fun matting_hair_image(type: Int) {
        launchFlow(request = {
            ApiFactory.getApi().mattingHairImage(type)
        }, success = {
            it?.let {
                // A null response leaves the previous layer list in itemBean instead of clearing
                // it.
                itemBean.value = it
            }
        })
    }

    // 换发型: the photo with the chosen hair layer as target
    fun img_effects(inputUri: String?, target: String?) {
        // If either argument is null, the call ends with no toast and no request.
        if (target == null || inputUri == null) return
        // A path that is not an existing file is read as a Uri string.
        val file = File(inputUri).takeIf { it.exists() } ?: UriUtils.uri2File(Uri.parse(inputUri))
        // Reached only when the Uri fallback also fails, so no request is sent.
        if (file == null) {
            toast("文件错误")
            return
        }
        launchFlow(request = {
            ApiFactory.getApi().imgEffects(target, file)
        }, success = {
            uploadBean.value = it
        })
    }

    // 是否可以保存
    fun canSave(type: Int, onDenied: ((ApiException?) -> Unit)? = null) {
        // Nothing in this class resets canSave to false, so one success stays visible to
        // observers.
        launchFlow(onDenied, request = {
            ApiFactory.getApi().canSave(type)
        }, success = {
            canSave.value = true
        })
    }
}
