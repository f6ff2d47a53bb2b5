/*
 * Builds the app's single OkHttp client and Retrofit instance, plus the two services the rest of
 * the app calls. Every request passes one interceptor. It moves backend requests to the configured
 * base URL, adds the token and device headers, and applies any SpecificTimeout of the called
 * method. ApiFactory wraps each Retrofit service in a proxy, so an interface method with a Kotlin
 * body runs that body instead of going to Retrofit.
 */
package com.evsarix

import com.blankj.utilcode.util.AppUtils
import com.evsarix.api.API
import com.evsarix.api.MINE
import com.up.constant.AppConstant
import com.up.constant.MMKVConstant
import com.up.util.ChannelUtils
import com.up.util.KVUtils
import com.up.util.TelephoneUtil
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The envelope of every answer: code 200 is success, msg the server's message, data the payload. */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)

/**
 * Single key of DomainConfig.PRODUCT; the interceptor looks up only API.
 */
enum class ServerDomainType { API }

object DomainConfig {
    const val DEFAULT = "https://api.backend.example/"

    /** Hosts under this domain are the backend; RetrofitFactory sends them to the base URL setting. */
    const val BACKEND_DOMAIN = "backend.example"

    /** Base URL per server. API: the system property wnktw.baseUrl (the one setting), else production. */
    val PRODUCT: Map<ServerDomainType, String>
        get() = mapOf(ServerDomainType.API to (System.getProperty("wnktw.baseUrl")?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { if (it.endsWith("/")) it else "$it/" } ?: DEFAULT))
}

/** Per-call connect/read/write timeout of a Retrofit method, applied by RetrofitFactory's interceptor. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpecificTimeout(val duration: Long, val unit: TimeUnit)

object RetrofitFactory {
    /**
     * Built once, on first use. Retrofit and DownloadManager share it, so downloads pass the same
     * interceptor.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS).addInterceptor(::intercept).build()
    }

    /** Built on the production URL; the interceptor moves every backend request to the setting. */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(DomainConfig.DEFAULT).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    fun getOkHttpClient(): OkHttpClient = client

    private fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Looked up on every request, so a changed base URL setting takes effect without
        // rebuilding the client.
        val base = DomainConfig.PRODUCT[ServerDomainType.API]!!.toHttpUrl()
        val url = request.url
        // Matching is by host suffix, or by the configured host with the same port. Requests to
        // other hosts pass unchanged and carry none of the added headers.
        if (url.host.endsWith(DomainConfig.BACKEND_DOMAIN) || (url.host == base.host && url.port == base.port)) {
            // Only scheme, host and port are replaced; the request's path and query stay, and the
            // base URL's own path is not applied.
            val b = request.newBuilder().url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
            // Null values are left out, as is any value with a character outside printable ASCII
            // (space to tilde), since OkHttp rejects such header values. header replaces a value
            // already on the request.
            for ((k, v) in headers()) if (v != null && v.all { it in ' '..'~' }) b.header(k, v)
            request = b.build()
        }
        var c = chain
        // Retrofit tags each request with an Invocation naming the interface method. When that
        // method has SpecificTimeout, its duration replaces all three client timeouts for this
        // call only. Example: 2 MINUTES gives 120000 ms.
        request.tag(Invocation::class.java)?.method()?.getAnnotation(SpecificTimeout::class.java)?.let {
            val ms = it.unit.toMillis(it.duration).toInt()
            c = c.withConnectTimeout(ms, TimeUnit.MILLISECONDS).withReadTimeout(ms, TimeUnit.MILLISECONDS)
                .withWriteTimeout(ms, TimeUnit.MILLISECONDS)
        }
        return c.proceed(request)
    }

    /** The stored token and the device/channel headers the app sends; a value that can't be had is left out. */
    private fun headers(): Map<String, String?> = mapOf(
        "token" to KVUtils.get().getString(MMKVConstant.USER_TOKEN),
        "deviceType" to "1",
        "channel" to runCatching { ChannelUtils.getChannel() }.getOrNull(),
        "productNum" to runCatching { AppConstant.getProductNum() }.getOrNull(),
        "deviceNo" to runCatching { TelephoneUtil.getUniqueDeviceId() }.getOrNull(),
        "androidid" to runCatching { TelephoneUtil.getAndroidId() }.getOrNull(),
        "versionName" to runCatching { AppUtils.getAppVersionName() }.getOrNull(),
        "versionCode" to runCatching { AppUtils.getAppVersionCode().toString() }.getOrNull(),
    )
}

object ApiFactory {
    /**
     * Each proxy is created once, on first use, and shared.
     */
    private val apiService by lazy { create(API::class.java) }
    private val mineService by lazy { create(MINE::class.java) }

    fun getApi(): API = apiService

    fun getMine(): MINE = mineService

    /**
     * Retrofit's service, wrapped so that an interface member written with a body (API.imgEffects,
     * video_fusion, ...) runs that body: Kotlin keeps it in <Interface>$DefaultImpls, which Retrofit's
     * proxy would treat as an unannotated call.
     */
    private fun <T> create(c: Class<T>): T {
        val real = RetrofitFactory.retrofit.create(c)
        // An interface with no bodies has no DefaultImpls class, so the array is empty and every
        // call goes to Retrofit.
        val bodies = runCatching { Class.forName(c.name + "\$DefaultImpls").methods }.getOrDefault(emptyArray())
        return c.cast(Proxy.newProxyInstance(c.classLoader, arrayOf(c)) { proxy, m, args ->
            val a = args ?: emptyArray()
            // A DefaultImpls method takes the interface instance as an extra first parameter. So
            // foo(String) on API matches DefaultImpls.foo(API, String), and a same-named overload
            // with other parameters does not.
            val body = bodies.firstOrNull { it.name == m.name && it.parameterTypes.contentEquals(arrayOf(c, *m.parameterTypes)) }
            try {
                // The body gets the proxy, not the Retrofit object, so its calls to other
                // interface methods pass through this dispatch again.
                if (body != null) body.invoke(null, proxy, *a) else m.invoke(real, *a)
            } catch (e: InvocationTargetException) {
                // Unwrapping gives callers the original exception type, such as an HTTP or IO
                // error, instead of InvocationTargetException.
                throw e.targetException
            }
        })
    }
}
