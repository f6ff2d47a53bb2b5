package com.up.wnktw.utils

import android.content.Context
import com.basemodel.PermissionsHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Requests runtime permissions (adapted to this Android version); callback(true) only when every
 * one was granted.
 */
object XXPermissionHelper {

    @JvmStatic
    fun requestPermissions(context: Context, permissions: Array<String>, callback: (granted: Boolean) -> Unit) {
        val needed = PermissionsHelper.forThisDevice(permissions)
        if (needed.isEmpty() || XXPermissions.isGranted(context, *needed)) {
            callback(true)
            return
        }
        XXPermissions.with(context).permission(*needed).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // A partial grant is followed by onDenied for the rest, which reports it.
                if (allGranted) callback(true)
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                callback(false)
            }
        })
    }
}
