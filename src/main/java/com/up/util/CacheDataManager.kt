/*
 * Measures and empties the app's internal cache folder and, when external storage is mounted, the
 * external one too. The total is shown as a rounded size string.
 */
package com.up.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clearing of the app's internal and external cache folders.
 */
class CacheDataManager private constructor() {

    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        // The external cache is skipped when storage is not mounted, so it adds 0 instead of being
        // read.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    /**
     * Adds up file lengths recursively. A missing path, or a folder that cannot be listed, counts
     * as 0.
     */
    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    /** Deletes everything inside dir, keeping dir itself. */
    private fun deleteContents(dir: File?) {
        // Each child is deleted recursively. A null dir or a failed listing does nothing.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        private val instance by lazy { CacheDataManager() }

        @JvmStatic
        fun get(): CacheDataManager = instance

        /** e.g. 0 -> "0K", 2048 -> "2.00KB", 3 MB -> "3.00MB". */
        @JvmStatic
        fun formatSize(size: Long): String {
            // Sizes below 1024 bytes count as nothing. For example, 1023 bytes gives "0K".
            val kb = size / 1024.0
            if (kb < 1) return "0K"
            val units = arrayOf("KB", "MB", "GB", "TB")
            var value = kb
            var i = 0
            // The loop stops at TB, so anything larger still prints in TB with a large number.
            while (value >= 1024 && i < units.size - 1) {
                value /= 1024
                i++
            }
            // Rounded half up to two places. For example, 1536 bytes gives 1.5 KB and then
            // "1.50KB".
            return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i]
        }
    }
}
