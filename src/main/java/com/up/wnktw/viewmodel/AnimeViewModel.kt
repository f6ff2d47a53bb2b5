/*
 * Uploads a local photo to the single-argument imgEffects call, with no target, and publishes the
 * result in uploadBean. canSave publishes true after a successful check. A file that cannot be
 * resolved ends with a toast instead of a request.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.basemodel.BaseViewModel
import com.basemodel.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import java.io.File

class AnimeViewModel : BaseViewModel() {
    // img_effects回调上传bean
    val uploadBean = MediatorLiveData<UploadBean?>()

    // 是否可以保存
    val canSave = MutableLiveData<Boolean>()

    /**
     * 上传图片
     * @param inputUri 文件路径
     */
    fun img_effects(inputUri: String?) {
        // A null input returns silently.
        if (inputUri == null) return
        var file: File? = null

        try {
            file = File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 尝试file对象为空时采用uri转file的方式
        if (file == null || !file.exists()) {
            // When no file exists at inputUri read as a path, it is parsed as a Uri and resolved
            // by UriUtils, which can yield null.
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }
        if (file == null) {
            toast("文件错误")
            return
        }
        LogUtils.e("AgeConversionViewModel.img_effects: " + file.name)
        launchFlow(request = {
            ApiFactory.getApi().imgEffects(file)
        }, success = {
            uploadBean.value = it
        })
    }

    // 是否可以保存
    fun canSave(type: Int) {
        // No denial callback can be passed here, unlike the other canSave methods.
        launchFlow(request = {
            ApiFactory.getApi().canSave(type)
        }, success = {
            canSave.value = true
        })
    }
}
