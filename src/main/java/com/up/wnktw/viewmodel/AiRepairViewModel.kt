/*
 * Builds a multipart form from a RepairEntity and a photo file and posts it to the repair
 * endpoint, publishing the result in uploadBean or the failure in repairError. A separate canSave
 * check publishes true on success. Unlike the effect view models, it takes a File directly and
 * does no path-to-Uri fallback.
 */
package com.up.wnktw.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import com.up.wnktw.entity.RepairEntity
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AiRepairViewModel : BaseViewModel() {
    // 是否可以保存
    val canSave = MutableLiveData<Boolean>()

    // img_repair的结果
    val uploadBean = MediatorLiveData<UploadBean>()

    // 修复失败
    val repairError = MutableLiveData<ApiException?>()

    // 是否可以保存
    fun canSave(type: Int, onDenied: ((ApiException?) -> Unit)? = null) {
        // The optional onDenied is forwarded as launchFlow's first argument; canSave is only set
        // to true, in the success callback.
        launchFlow(onDenied, request = {
            ApiFactory.getApi().canSave(type)
        }, success = {
            canSave.value = true
        })
    }

    /**
     * Sends the photo with the chosen repairs (and, for cleaning, the crop rectangle) to img_repair.
     */
    fun imgRepair(file: File, entity: RepairEntity) {
        // Booleans go out as "1" or "0" and numbers through toString, so a width of 1080 becomes
        // "1080". Size and offsets are sent every time, even when isClear is false. The image
        // filename is the current millis followed by the lowercased name, so 1234 and Photo.JPG
        // give 1234photo.jpg, always typed as octet-stream.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("is_distinct", if (entity.isDistinct) "1" else "0")
            .addFormDataPart("is_coloring", if (entity.isColoring) "1" else "0")
            .addFormDataPart("is_clear", if (entity.isClear) "1" else "0")
            .addFormDataPart("width", entity.imageWidth.toString())
            .addFormDataPart("height", entity.imageHeight.toString())
            .addFormDataPart("offset_x", entity.offsetX.toString())
            .addFormDataPart("offset_y", entity.offsetY.toString())
            .addFormDataPart(
                "image",
                "${System.currentTimeMillis()}${file.name.lowercase()}",
                file.asRequestBody("application/octet-stream".toMediaType())
            )
            .build()
        // The first lambda receives the failure as an ApiException? and stores it in repairError,
        // so observers see failures apart from uploadBean.
        launchFlow({ e -> repairError.value = e }, request = {
            ApiFactory.getApi().getImgRepair(body)
        }, success = {
            uploadBean.value = it
        })
    }
}
