/*
 * Uploads a face image together with a video or image reference to one of three fusion endpoints
 * and publishes the server's reply. Each public method turns a local path or Uri string into a
 * File and builds a multipart form. It then hands the request to launchFlow, whose success
 * callback stores the decoded UploadBean in uploadBean. The methods share only that LiveData, so
 * each successful reply replaces the previous one, and they can be called in any order.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.MultiplePeopleFaceBean
import com.data.app.UploadBean
import com.google.gson.reflect.TypeToken
import com.evsarix.ApiFactory
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SingViewModel : BaseViewModel() {

    /**
     * Only the success callbacks of the three methods write this, so observers see the reply of
     * whichever request succeeded most recently.
     */
    val uploadBean = MutableLiveData<UploadBean>()


    /**
     * Posts the image at inputUri with the video's URL to the video fusion endpoint; a null
     * videoUrl ends the call silently, with no toast and no request.
     */
    fun mergeVideo(
        inputUri: String,
        videoUrl: String?
    ) {
        if (videoUrl == null) {
            return
        }
        var file: File? = null
        try {
            file = File(inputUri)
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (file == null ||!file.exists()){
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        if (file == null) {
            toast("文件错误")
            return
        }

        // Each file part is named with the current epoch milliseconds followed by the lowercased
        // file name, so Face.JPG is sent as <millis>face.jpg.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

            .addFormDataPart("videoUrl", videoUrl)
            .addFormDataPart(
                "image",
                "${System.currentTimeMillis()}${file.name.lowercase()}",
                file.asRequestBody("application/octet-stream".toMediaType())
            )

        launchFlow(request = {
            ApiFactory.getApi().video_fusion(requestBody.build())
        }, success = {
            uploadBean.value = it
        })
    }

    /**
     * Parses videoUrl as a JSON list, resolves up to two replacement images, and posts them with
     * inputUri as the image_url field to the multi-face endpoint; malformed JSON makes Gson throw
     * before any request is built.
     */
    fun mergeMultipleVideoPic(
        inputUri: String,
        videoUrl: String?
    ) {
        if (videoUrl == null) {
            return
        }

        // videoUrl carries a JSON list of face replacements; entries 0 and 1 map to "image" and "image1"
        val faces=GsonUtils.getGson().fromJson<List<MultiplePeopleFaceBean>>(videoUrl,object : TypeToken<List<MultiplePeopleFaceBean>>() {}.getType())
        var file0:File?=null
        var file1:File?=null
        run {
            val first = faces.getOrNull(0)
            // An entry counts only when its index field equals its list position. A list holding
            // just one entry with index 1 fills neither slot, because that entry sits at position
            // 0.
            if (first?.index==0&&!TextUtils.isEmpty(first.replaceUrl)){
                file0 = try {
                    File(first.replaceUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (file0 == null || !file0!!.exists()) {
                    file0 = UriUtils.uri2File(Uri.parse(first.replaceUrl))
                }
            }
        }
        run {
            val second = faces.getOrNull(1)
            if (second?.index==1&&!TextUtils.isEmpty(second.replaceUrl)){
                file1 = try {
                    File(second.replaceUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (file1 == null || !file1!!.exists()) {
                    file1 = UriUtils.uri2File(Uri.parse(second.replaceUrl))
                }
            }
        }
        // One resolved image is enough; the user is told and the request dropped only when both
        // slots stay empty.
        if (file0 == null && file1 == null) {
            toast("图片选择错误")
            return
        }
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

            .addFormDataPart("image_url", inputUri)
        // An empty slot is left out of the form rather than sent blank, so the server receives
        // image, image1 or both.
        if (null!=file0) {
            requestBody.addFormDataPart(
                "image",
                "${System.currentTimeMillis()}${file0!!.name.lowercase()}",
                file0!!.asRequestBody("application/octet-stream".toMediaType())
            )
        }
        if (null!=file1) {
            requestBody.addFormDataPart(
                "image1",
                "${System.currentTimeMillis()}${file1!!.name.lowercase()}",
                file1!!.asRequestBody("application/octet-stream".toMediaType())
            )
        }

        launchFlow(request = {
            ApiFactory.getApi().pic_fusion_more(requestBody.build())
        }, success = {
            uploadBean.value = it
        })
    }

    /**
     * Unlike mergeVideo, videoUrl here is sent as the image_url field while inputUri is the
     * uploaded image, and the form goes to the single-picture fusion endpoint.
     */
    fun mergeVideoPic(
        inputUri: String,
        videoUrl: String?
    ) {
        if (videoUrl == null) {
            return
        }
        var file: File? = null
        try {
            file = File(inputUri)
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (file == null ||!file.exists()){
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        if (file == null) {
            toast("文件错误")
            return
        }

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

            .addFormDataPart("image_url", videoUrl)
            .addFormDataPart(
                "image",
                "${System.currentTimeMillis()}${file.name.lowercase()}",
                file.asRequestBody("application/octet-stream".toMediaType())
            )

        launchFlow(request = {
            ApiFactory.getApi().pic_fusion(requestBody.build())
        }, success = {
            uploadBean.value = it
        })
    }

}
