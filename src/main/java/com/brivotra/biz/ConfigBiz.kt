package com.brivotra.biz

import com.blankj.utilcode.util.GsonUtils
import com.data.app.OnlineConfigBean
import com.data.mine.Config
import com.evsarix.ApiFactory
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The start config (MINE.config, api/v1/start) and the online switches (API.online_config), each
 * kept in KV ("CONFIG_INFO", "OnlineConfig") so the last known values serve when a fetch fails.
 */
object ConfigBiz {

    var config: Config? = load(MMKVConstant.CONFIG_INFO, Config::class.java)
        set(value) {
            field = value
            KVUtils.get().putString(MMKVConstant.CONFIG_INFO, value?.let { GsonUtils.toJson(it) })
        }

    var onlineConfig: OnlineConfigBean = load(MMKVConstant.ONLINECONFIG, OnlineConfigBean::class.java) ?: OnlineConfigBean(0)
        private set

    /** Fetches both; a failed fetch keeps the stored value. */
    suspend fun config() {
        withContext(Dispatchers.IO) {
            try {
                val r = ApiFactory.getMine().config()
                if (r.code == 200 && r.data != null) config = r.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val r = ApiFactory.getApi().online_config()
                val data = r.data
                if (r.code == 200 && data != null) {
                    onlineConfig = data
                    KVUtils.get().putString(MMKVConstant.ONLINECONFIG, GsonUtils.toJson(data))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The ringtone (彩铃) page. */
    fun getRingtoneUrl(): String? = config?.ringtone_url?.takeIf { it.isNotEmpty() }

    /** Login is forced every day. */
    val dayLoginForce: Boolean
        get() = config?.day_login_force == 1

    /** Login is required before use. */
    val isToLogin: Boolean
        get() = config?.is_to_login == 1

    private fun <T> load(key: String, cls: Class<T>): T? = KVUtils.get().getString(key)?.let {
        try {
            GsonUtils.fromJson(it, cls)
        } catch (e: Exception) {
            null
        }
    }
}
