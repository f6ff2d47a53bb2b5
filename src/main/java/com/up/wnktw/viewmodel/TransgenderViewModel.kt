/*
 * Sends an image with an integer target to the image effects endpoint, and separately asks the
 * server whether a given type may be saved. Each answer is exposed through its own LiveData.
 * makeFilter resolves its input to a File as a plain path first, then as a Uri, and builds the
 * multipart body inside the request lambda.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.CanUseBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 变性
 */
class TransgenderViewModel : BaseViewModel() {

    fun makeFilter(inputUri: String?, target: Int) {
        if (inputUri == null) {
            return
        }
        var file: File? = null
        try {
            file = File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (file == null || !file.exists()) {
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        if (file == null) {
            toast("文件错误")
            return
        }

        LogUtils.e("AgeConversionViewModel.img_effects: ${file.name}")
        launchFlow(request = {
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("target", target.toString())
                .addFormDataPart(
                    "image",
                    "${System.currentTimeMillis()}${file!!.name.lowercase()}",
                    file!!.asRequestBody("application/octet-stream".toMediaType())
                )
                .build()
            ApiFactory.getApi().img_effects(requestBody)
        }, success = {
            uploadBean.value = it
        })


    }

    val uploadBean = MediatorLiveData<UploadBean>()


    /**
     * Any successful reply sets canSave to true whatever the CanUseBean holds; nothing in this
     * class ever sets it to false.
     */
    fun canSave(type: Int) {
        launchFlow(request = {
            ApiFactory.getApi().canSave(type)
        }, success = { _: CanUseBean? ->
            canSave.value = true
        })
    }

    val canSave = MutableLiveData<Boolean>()
}
