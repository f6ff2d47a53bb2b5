package com.brivotra.biz

import com.blankj.utilcode.util.AppUtils
import com.evsarix.ApiFactory
import com.evsarix.ICallback
import com.evsarix.error.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UpdateApkBean

/**
 * The app update check (MINE.wangUpdate). The last answer is kept; an update is pending when its
 * versionCode is above the installed one.
 */
object UpdateApkBiz {
    private val scope = MainScope()
    private var update: UpdateApkBean? = null

    /** Asks the server; [callback] is called on the main thread. */
    fun getWangUpdate(callback: ICallback<UpdateApkBean?>) {
        scope.launch {
            try {
                val r = withContext(Dispatchers.IO) { ApiFactory.getMine().wangUpdate() }
                if (r.code == 200) {
                    update = r.data
                    callback.onSuccess(r.data)
                } else {
                    callback.onFailure(ApiException(r.code, r.msg))
                }
            } catch (e: Exception) {
                callback.onFailure(ApiException(-1, e.message ?: "网络错误"))
            }
        }
    }

    fun isUpdateApk(): Boolean = (update?.versionCode ?: 0) > AppUtils.getAppVersionCode()

    fun getVersionName(): String = update?.versionName ?: AppUtils.getAppVersionName()

    /** What the new version brings, for the update dialog. */
    fun getUpdateContent(): String = update?.content?.takeIf { it.isNotEmpty() } ?: "修复已知问题，提升使用体验"
}
