/*
 * A process-wide pool, reached through getInstance, that keeps at most MAX_IDLE idle WebViews.
 * getWebView hands out the most recently parked one or builds a new one. recycle detaches the
 * view, blanks it and strips the page's clients and bridge before parking it, and destroys it
 * instead when the pool is full or its context cannot be swapped.
 */
package com.basemodel.manage

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebView
import com.blankj.utilcode.util.Utils

/**
 * Reuses WebViews between pages: a WebView is created on a MutableContextWrapper, handed out with
 * the page's context, and after recycle() it is blanked and parked on the application context.
 */
class WebViewPool private constructor() {

    private val idle = ArrayList<WebView>()

    fun getWebView(context: Context): WebView {
        // Only list access is locked; the context swap below happens after the view has left the
        // list, so no two callers get the same view.
        val webView = synchronized(idle) { if (idle.isEmpty()) null else idle.removeAt(idle.size - 1) }
        if (webView != null) {
            (webView.context as MutableContextWrapper).baseContext = context
            return webView
        }
        return WebView(MutableContextWrapper(context))
    }

    fun recycle(webView: WebView?) {
        webView ?: return
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.clearHistory()
        webView.webChromeClient = null
        // the VIP page's bridge object is its activity
        webView.removeJavascriptInterface("AppBridge")
        // the page's own WebViewClient holds the page; the default one holds nothing
        webView.webViewClient = android.webkit.WebViewClient()
        val context = webView.context
        // Views not built by this pool carry a plain context that cannot be swapped, so they are
        // destroyed instead of pooled.
        if (context !is MutableContextWrapper) {
            webView.destroy()
            return
        }
        // Parking on the application context keeps the idle view from holding the last page's
        // activity.
        context.baseContext = Utils.getApp()
        synchronized(idle) {
            if (idle.size < MAX_IDLE) idle.add(webView) else webView.destroy()
        }
    }

    companion object {
        private const val MAX_IDLE = 2
        private val pool by lazy { WebViewPool() }

        @JvmStatic
        fun getInstance(): WebViewPool = pool
    }
}
