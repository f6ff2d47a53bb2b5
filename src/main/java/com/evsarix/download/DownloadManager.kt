/*
 * Downloads a URL on a background thread with the shared OkHttp client, then reports progress and
 * the result through DownLoadListener on the main thread. Bytes go to a ".part" file, and the
 * final name is given only after the length check passes. One shared instance owns a cached thread
 * pool, so concurrent downloads each run on their own thread.
 */
package com.evsarix.download

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.evsarix.RetrofitFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.Request

class DownloadManager private constructor() {
    /**
     * A cached pool starts a new thread whenever none is idle, so downloads never wait for each
     * other.
     */
    private val pool = Executors.newCachedThreadPool()

    /**
     * Streams url into the app's external files dir (the cache dir when there is none) on a pool thread.
     * listener.onNext gets each whole percent, then a last call with progress == total once the file is
     * complete; onError gets any failure. Both run on the main thread.
     */
    fun download(url: String?, listener: DownLoadListener) {
        val main = Handler(Looper.getMainLooper())
        pool.execute {
            try {
                // A null url raises an IOException that reaches onError like any other failure.
                val request = Request.Builder().url(url ?: throw IOException("no url")).build()
                // use closes the response on every path, including thrown exceptions.
                RetrofitFactory.getOkHttpClient().newCall(request).execute().use { response ->
                    val body = response.body
                    // A non-2xx status or a missing body ends the download before any file is
                    // created.
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code} for $url")
                    val app = Utils.getApp()
                    val dir = File(app.getExternalFilesDir(null) ?: app.cacheDir, "download").apply { mkdirs() }
                    // Joins the URL's hash in hex with its last path segment, so one URL always
                    // maps to the same file and two URLs with the same file name stay apart. A URL
                    // ending in "/" has an empty last segment and gets "file".
                    val name = Integer.toHexString(url.hashCode()) + "_" + request.url.pathSegments.last().ifEmpty { "file" }
                    val file = File(dir, name)
                    val part = File(dir, "$name.part")
                    // contentLength is -1 when the server sends no length.
                    val total = body.contentLength()
                    var done = 0L
                    var percent = -1L
                    body.byteStream().use { input ->
                        part.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                // Reports only with a known length, and only when the whole
                                // percent changes. Example: with total 200000, the first 8192
                                // bytes give 4. done < total leaves the 100% report to the final
                                // call.
                                if (total > 0 && done < total && done * 100 / total != percent) {
                                    percent = done * 100 / total
                                    // A new snapshot is made for each post, since done keeps
                                    // changing while the posted runnable waits.
                                    val info = DownloadInfo(url, file.absolutePath, done, total)
                                    main.post { listener.onNext(info) }
                                }
                            }
                        }
                    }
                    // With a known length, a body of any other size fails. With -1 any size is
                    // accepted, and a total of 0 needs an empty body.
                    if (total >= 0 && done != total) throw IOException("download cut at $done of $total bytes")
                    // Removes an earlier download of the same URL so the rename can take its name.
                    file.delete()
                    if (!part.renameTo(file)) throw IOException("cannot write $file")
                    // The last report sets total to done, so progress == total marks completion
                    // even when the length was unknown.
                    val info = DownloadInfo(url, file.absolutePath, done, done)
                    main.post { listener.onNext(info) }
                }
            } catch (e: Throwable) {
                // Everything thrown on the pool thread, including the checks above, reaches the
                // listener here instead of ending the thread.
                main.post { listener.onError(e) }
            }
        }
    }

    companion object {
        /**
         * Created with the companion, so getInstance always returns this one object and its pool.
         */
        private val instance = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = instance
    }
}
