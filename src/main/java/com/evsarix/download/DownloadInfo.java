/*
 * Holds one immutable snapshot per report. filePath already names the final file while the bytes
 * are still being written to its ".part" file.
 */
package com.evsarix.download;

/** A download's state: bytes written so far, the total (-1 while unknown) and the target file. */
public class DownloadInfo {
    public final String url;
    public final String filePath;
    public final long progress;
    public final long total;

    public DownloadInfo(String url, String filePath, long progress, long total) {
        this.url = url;
        this.filePath = filePath;
        this.progress = progress;
        this.total = total;
    }
}
