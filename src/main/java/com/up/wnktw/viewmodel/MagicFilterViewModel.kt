/*
 * Loads the filter styles, uploads a picture with a chosen style, and checks save permission,
 * publishing each result through LiveData. Each public call starts launchFlow with one of the
 * suspend request methods as its request and a success lambda that stores the unwrapped payload.
 * makeFilter resolves the input string to a File before any request is sent.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.MattingExtendBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import java.io.File
import com.evsarix.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MagicFilterViewModel : BaseViewModel() {
    //保存权限
    val canSave: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 获取滤镜
     */
    val mattingExtendBeans: MutableLiveData<List<MattingExtendBean>> =
        MutableLiveData<List<MattingExtendBean>>()

    fun getFilter() {
        launchFlow(request = { getFilterRequest() }, success = {
            mattingExtendBeans.value = it
        })
    }


    /**
     * 生成滤镜
     */
    val uploadBean: MediatorLiveData<UploadBean> = MediatorLiveData<UploadBean>()
    /**
     * Returns silently if either argument is null. The input is tried first as a file path and,
     * only if nothing exists there, as a Uri string, so both forms are accepted.
     */
    fun makeFilter(inputUri: String?, option: String?) {
        inputUri ?: return
        option ?: return
        var file: File? = null
        try {
            file = File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fall back to resolving the input as a content Uri
        if (file == null || !file.exists()) {
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        // Both lookups failed, so a toast is shown and no request is sent.
        if (file == null) {
            toast("文件错误")
            return
        }
        LogUtils.e("AgeConversionViewModel.img_effects: ${file.name}")
        launchFlow(request = {
            makeFilterRequest(option, file)
        }, success = {
            uploadBean.value = it
        })
    }

    /**
     * Only a successful answer sets the flag, and always to true; nothing here sets it to false.
     */
    fun canSave(type: Int) {
        launchFlow(request = {
            ApiFactory.getApi().canSave(type)
        }, success = {
            canSave.value = true
        })
    }

    /** The filter styles the server offers. */
    suspend fun getFilterRequest(): BaseResponse<List<MattingExtendBean>> =
        ApiFactory.getApi().matting_extend_style_image()

    /** Uploads [file] with the chosen style [option]; the answer names the filtered picture. */
    suspend fun makeFilterRequest(option: String, file: File?): BaseResponse<UploadBean> {
        // Throws if file is null; makeFilter only calls this after its own null check.
        val image = requireNotNull(file)
        // The upload name is the current milliseconds followed by the lowercased file name, e.g.
        // 12345 and Photo.JPG give 12345photo.jpg.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("option", option)
            .addFormDataPart(
                "image",
                "${System.currentTimeMillis()}${image.name.lowercase()}",
                image.asRequestBody("application/octet-stream".toMediaType())
            )
            .build()
        return ApiFactory.getApi().extend_image_style(body)
    }
}
