/*
 * Both callbacks are empty here, so a subclass overrides only the ones it uses.
 */
package com.evsarix.download;

/** Callbacks of DownloadManager.download, called on the main thread; override what you need. */
public class DownLoadListener {
    public void onNext(DownloadInfo value) {
    }

    public void onError(Throwable e) {
    }
}
