package com.up.wnktw.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * File-to-Uri conversions for handing images to other apps (wallpaper croppers).
 */
object FileUtil {

    /** A "file:" path (or plain path) as a content Uri of the given FileProvider authority. */
    @JvmStatic
    fun getUriWithPath(context: Context, path: String, authority: String): Uri {
        val filePath = if (path.lowercase().startsWith("file:")) Uri.parse(path).path ?: path else path
        return FileProvider.getUriForFile(context, authority, File(filePath))
    }

    /**
     * The media-store content Uri of an image file: its existing row, else a new row for it, else
     * the plain file Uri.
     */
    @JvmStatic
    fun getImageContentUri(context: Context, imageFile: File): Uri {
        val filePath = imageFile.absolutePath
        @Suppress("DEPRECATION")
        val dataColumn = MediaStore.Images.Media.DATA
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            "$dataColumn=? ",
            arrayOf(filePath),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
            }
        }
        if (imageFile.exists()) {
            val values = ContentValues()
            values.put(dataColumn, filePath)
            val uri = try {
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: Exception) {
                null
            }
            if (uri != null) return uri
        }
        return Uri.fromFile(imageFile)
    }
}
