/*
 * Backs an image-matting screen: it uploads pictures as multipart forms, loads template
 * categories, one category's image page and a single template image, and checks save permission.
 * Each public method prepares its input, then calls launchFlow with a suspend request method and a
 * success lambda that writes the unwrapped payload into one LiveData field. upload and add_matting
 * share the same path-or-Uri file lookup and timestamped file naming. They hand the multipart
 * builder over unbuilt, and it is built inside the request.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.HomeTabBean
import com.data.app.ImageSubsidiaryBean
import com.data.app.TabBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MattingViewModel : BaseViewModel() {
    //上传之后的返回
    val fileUpload: MutableLiveData<UploadBean> = MutableLiveData<UploadBean>()

    //上传返回错误
    val fileUploadError: MutableLiveData<Any> = MutableLiveData<Any>()

    val tabBean: MutableLiveData<TabBean> = MutableLiveData<TabBean>()

    val imageSubsidiary: MutableLiveData<ImageSubsidiaryBean> =
        MutableLiveData<ImageSubsidiaryBean>()

    //保存权限
    val canSave: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    val tabList: MutableLiveData<List<HomeTabBean>> = MutableLiveData<List<HomeTabBean>>()


    /**
     * Sends the picture with its type as a form field. The first launchFlow argument is the error
     * callback, which stores the failure's errCode in fileUploadError (null when no exception is
     * passed) instead of updating fileUpload.
     */
    fun upload(
        inputUri: String,
        type: Int
    ) {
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
        if (file == null) {
            toast("文件错误")
            return
        }

        val params = MultipartBody.Builder()
            .setType(MultipartBody.FORM).addFormDataPart(
                "type", type.toString()
            )
        // Same naming as elsewhere: the current milliseconds prefix the lowercased name, so 12345
        // and A.PNG give 12345a.png.
        params.addFormDataPart(
            "image",
            "${System.currentTimeMillis()}${file.name.lowercase()}",
            file.asRequestBody("application/octet-stream".toMediaType())
        )

        launchFlow(
            { e -> fileUploadError.value = e?.errCode },
            { uploadRequest(params) },
            { fileUpload.value = it })
    }

    fun getModuleCategory(){
        launchFlow(request = {
            getModuleCategoryRequest()
        }, success = {
            tabList.value=it
        })
    }

    /**
     * A null id returns without sending anything.
     */
    fun getModuleImageList(category_id:Int?){
        category_id?:return
        launchFlow(request = {
            getModuleImageListRequest(category_id)
        }, success = {
            tabBean.value=it
        })
    }

    fun getModuleImage(urlPath: String?) {
        urlPath ?: return
        launchFlow(request = {
            getModuleImageRequest(urlPath)
        }, success = {
            imageSubsidiary.value = it
        })
    }

    // 添加处理
    fun add_matting(inputUri: String) {
        var file: File? = null
        try {
            file = File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Falls back to reading the input as a Uri when no file exists at that path.
        if (file == null || !file.exists()) {
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        if (file == null) {
            toast("文件错误")
            return
        }
        LogUtils.e("MattingViewModel.add_matting: ${file.name}")
        // Unlike upload, this form holds only the image part, with no type field.
        val params = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        params.addFormDataPart(
            "image",
            "${System.currentTimeMillis()}${file.name.lowercase()}",
            file.asRequestBody("application/octet-stream".toMediaType())
        )
        // The reply is not stored anywhere, because the success lambda does nothing.
        launchFlow(
            request = {
                addMattingRequest(params)
            }, success = { }
        )
    }

    /**
     * If given, onDenied goes to launchFlow as its first argument, the same slot upload uses for
     * its error callback. The canSave field only ever becomes true.
     */
    fun canSave(type: Int, onDenied: ((ApiException?) -> Unit)? = null) {
        launchFlow(onDenied, request = {
            ApiFactory.getApi().canSave(type)
        }, success = {
            canSave.value = true
        })
    }

    /**
     * The form is built only when the request runs, so every part added before launchFlow is
     * included.
     */
    suspend fun uploadRequest(params: MultipartBody.Builder): BaseResponse<UploadBean> =
        ApiFactory.getApi().file_obs(params.build())

    suspend fun getModuleCategoryRequest(): BaseResponse<List<HomeTabBean>> =
        ApiFactory.getApi().getModuleCategory()

    /** The first page of the category's images. */
    suspend fun getModuleImageListRequest(category_id: Int): BaseResponse<TabBean> =
        ApiFactory.getApi().getModuleImageList(category_id, 1)

    suspend fun getModuleImageRequest(urlPath: String): BaseResponse<ImageSubsidiaryBean> =
        ApiFactory.getApi().getModuleImage(urlPath)

    suspend fun addMattingRequest(params: MultipartBody.Builder): BaseResponse<Any> =
        ApiFactory.getApi().add_matting(params.build())


}
