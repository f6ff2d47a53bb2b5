/*
 * Records app, activity, fragment, click, trigger and other events into a local Room table and
 * sends them to the server on a repeating timer. Every add method builds an Event through
 * EventHelper and passes it to addEvent, which writes it on a pool thread and does not upload it.
 * start() registers the lifecycle listeners and posts the first message to a main-looper handler
 * ten seconds later. Each time that message fires, uploadEvent runs and the message is posted
 * again after `seconds`. The upload reads the stored rows, posts them as one JSON array, and
 * deletes them only after a successful response, so rows from a failed attempt are sent again next
 * cycle.
 */
package com.jalravia

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.Utils
import com.evsarix.RetrofitFactory
import com.jalravia.bean.EventHelper
import com.jalravia.db.Event
import com.jalravia.db.EventRoom
import com.jalravia.listener.ActivityLifecycleListener
import com.jalravia.listener.AppLifecycleListener
import com.up.util.ThreadPoolManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.blankj.utilcode.util.GsonUtils
import com.evsarix.DomainConfig
import com.evsarix.ServerDomainType
import java.io.IOException

class Tracker {

    companion object {

        /**
         * Held only weakly. Once no caller keeps the Tracker it may be collected, and get() then
         * returns (and keeps) a new one with seconds back at 10.
         */
        private val instance = AtomicReference(WeakReference(Tracker()))
        private val lock = ReentrantLock()

        /**
         * Both branches run under the lock, so two threads calling at once get the same instance.
         * A new Tracker is built only when the weak reference has been cleared.
         */
        fun get(): Tracker {
            lock.lock()
            try {
                val ref = instance.get()
                if (ref == null) {
                    return Tracker().also { instance.set(WeakReference(it)) }
                } else {
                    val tracker = ref.get()
                    if (tracker == null) {
                        return Tracker().also { instance.set(WeakReference(it)) }
                    }
                    instance.set(WeakReference(tracker))
                    return tracker
                }
            } finally {
                lock.unlock()
            }
        }
    }

    /**
     * Read again every time the handler reschedules, so a change made by setDelaySeconds applies
     * from the next scheduling onward. For example, 30 gives a delay of 30 * 1000 = 30000 ms.
     */
    private var seconds = 10L // 两次执行的间隔, 默认十秒

    /**
     * Calling with no argument sets 60, not the default of 10 above. Returns this so calls can be
     * chained, e.g. get().setDelaySeconds().start().
     */
    fun setDelaySeconds(seconds: Long = 60L): Tracker {
        this.seconds = seconds
        return this
    }

    /**
     * Tag of the polling message; handleMessage acts only on messages with this what.
     */
    private val UPLOAD_EVENT_WHAT = 0xff01
    /**
     * Runs on the main looper, but only posts work there: uploadEvent hands the database and
     * network work to the thread pool. After each upload the message is posted again, so once
     * started the loop does not stop by itself.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == UPLOAD_EVENT_WHAT) {
                uploadEvent()
                sendEmptyMessageDelayed(UPLOAD_EVENT_WHAT, seconds * 1000)
            }
        }
    }

    /**
     *  需要忽略的fragment生命周期
     */
    private val ignoreList = mutableListOf<String>()
    /**
     * Uploads go through this shared OkHttp client.
     */
    private val client = RetrofitFactory.getOkHttpClient()
    /**
     * Content type of the request body built in uploadEvent(events).
     */
    private val mediaType = "application/json".toMediaType()

    init {
        // Compared with the fragment's simple class name in addFragmentLifecycle, so only an exact
        // name match is skipped.
        ignoreList.add("SupportRequestBarManagerFragment")
    }

    /**
     * 开启监听并自动上传, 不需要手动上传
     */
    fun start() {
        // app生命周期
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())

        // activity生命周期
        Utils.getApp().registerActivityLifecycleCallbacks(ActivityLifecycleListener())

        // 10秒后开始, 之后轮询
        handler.sendEmptyMessageDelayed(UPLOAD_EVENT_WHAT, 10 * 1000)
    }

    /**
     * 添加app生命周期
     * @see com.jalravia.listener.AppLifecycleListener
     * [path] 保存的路径, 如果是在Activity中回调, 建议使用[com.jalravia.bean.EventHelper.generateViewPath]生成
     */
    fun addAppLifecycle(type: Int, path: String, describe: String) {
        // The caller supplies the path here; the other add methods derive it from a View, Context
        // or Fragment.
        addEvent(EventHelper.createAppLifecycle(type, path, describe))
    }

    /**
     * 添加activity生命周期
     */
    fun addActivityLifecycle(context: Context, type: Int, describe: String, duration: Long) {
        // Null fragment, so the path comes from the context alone.
        val path = EventHelper.generateViewPath(context, null)
        addEvent(EventHelper.createActivityLifecycle(type, path, describe, duration))
    }

    /**
     * 添加fragment生命周期
     */
    fun addFragmentLifecycle(
        context: Context?,
        fragment: Fragment,
        type: Int,
        describe: String,
        duration: Long
    ) {
        // Returns before any path is built or any row is written.
        if (ignoreList.contains(fragment.javaClass.simpleName)) {
            // 忽略指定的fragment
            return
        }
        val path = EventHelper.generateViewPath(context, fragment)
        addEvent(EventHelper.createFragmentLifecycle(type, path, describe, duration))
    }

    /**
     * 添加View点击事件
     */
    @JvmOverloads
    fun addClickEvent(view: View?, describe: String, data: String = "") {
        // Same as the fragment overload with fragment set to null.
        addClickEvent(view, null, describe, data)
    }

    @JvmOverloads
    fun addClickEvent(view: View?, fragment: Fragment?, describe: String = "", data: String = "") {
        // The path comes from the clicked view plus the optional fragment.
        val path = EventHelper.generateClickedPath(view, fragment)
        addEvent(EventHelper.createClickEvent(path, describe, data))
    }

    /**
     * 添加自行触发的事件
     */
    @JvmOverloads
    fun addTriggerEvent(path: String = "", describe: String = "", data: String = "") {
        addEvent(EventHelper.createTriggerEvent(path, describe, data))
    }

    /**
     * 添加View触发的事件
     */
    fun addTriggerEvent(view: View, describe: String = "") {
        // Uses an empty data string and no fragment.
        addTriggerEvent(view, null, describe, "")
    }

    /**
     * 添加View触发的事件
     */
    fun addTriggerEvent(view: View, describe: String = "", data: String = "") {
        // Sends no fragment, so the path is built from the view alone.
        addTriggerEvent(view, null, describe, data)
    }

    /**
     * 添加View触发的事件
     */
    fun addTriggerEvent(
        view: View?,
        fragment: Fragment?,
        describe: String = "",
        data: String = ""
    ) {
        val path = EventHelper.generateClickedPath(view, fragment)
        addEvent(EventHelper.createTriggerEvent(path, describe, data))
    }

    /**
     * 添加其他类型的事件到本地数据库
     */
    @JvmOverloads
    fun addOtherEvent(path: String?, describe: String?, data: String? = "") {
        // The nullable values go to EventHelper unchanged.
        addEvent(EventHelper.createOtherEvent(path, describe, data))
    }

    /**
     * 添加其他类型的事件到本地数据库
     */
    fun addOtherEvent(view: View?, describe: String?) {
        // Sends no fragment and empty data.
        addOtherEvent(view, null, describe, "")
    }

    /**
     * 添加其他类型的事件到本地数据库
     */
    fun addOtherEvent(view: View?, describe: String?, data: String?) {
        addOtherEvent(view, null, describe, data)
    }

    /**
     * 添加其他类型的事件到本地数据库
     */
    fun addOtherEvent(view: View?, fragment: Fragment?, describe: String?, data: String?) {
        // The path is built the same way as for clicks, but the event is created as an "other"
        // event.
        val path = EventHelper.generateClickedPath(view, fragment)
        addEvent(EventHelper.createOtherEvent(path, describe, data))
    }

    // 添加事件到本地数据库
    private fun addEvent(bean: Event) {
        // The caller returns before the row is written.
        ThreadPoolManager.get().execute {
            EventRoom.get().eventDao().insert(bean)
        }
    }

    // 上传
    private fun uploadEvent() {
        ThreadPoolManager.get().execute {
            // Runs on a pool thread. A null or empty result skips the network call.
            val events = EventRoom.get().eventDao().query()
            if (!events.isNullOrEmpty()) {
                uploadEvent(events)
            }
        }
    }

    private fun uploadEvent(events: List<Event>?) {
        if (events.isNullOrEmpty()) return
        // Posted as a JSON array; the rows are deleted only once the server has taken them.
        val url = DomainConfig.PRODUCT[ServerDomainType.API] + "api/v1/event_upload"
        // The URL is the API domain from DomainConfig.PRODUCT followed by the endpoint path. The
        // body is the whole list serialized by Gson.
        val request = Request.Builder().url(url).post(GsonUtils.toJson(events).toRequestBody(mediaType)).build()
        try {
            // A blocking call on the pool thread; use closes the response in every case.
            client.newCall(request).execute().use {
                // Deletes exactly the list that was sent. Rows inserted after the query are not in
                // it and wait for the next cycle. A non-2xx response deletes nothing.
                if (it.isSuccessful) EventRoom.get().eventDao().delete(events)
            }
        } catch (e: IOException) {
            // Kept for the next run.
        }
    }
}
