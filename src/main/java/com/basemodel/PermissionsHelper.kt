/*
 * Wraps XXPermissions so callers pass one permission list for all Android versions. forThisDevice
 * rewrites the list for the running SDK, and both isGranted and permission check or request only
 * the rewritten list. permission answers through IPermissionCallBack and reports granted at once
 * when nothing is left to ask.
 */
package com.basemodel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.up.action.PermissionDesEnum

/**
 * Runtime permission checks and requests over XXPermissions.
 */
object PermissionsHelper {

    /** Reading and saving media, asked before picking a photo (the popup explains ITEM1, ITEM2, ITEM4). */
    @JvmField
    val GROUP_INSTALL_PACKAGES: Array<String> = arrayOf(
        PermissionDesEnum.ITEM1.permission,
        PermissionDesEnum.ITEM2.permission,
        PermissionDesEnum.ITEM4.permission
    )

    /**
     * The storage permissions that apply on this Android version: READ_MEDIA_* exist from 13 on
     * (before that READ_EXTERNAL_STORAGE covers them), and WRITE_EXTERNAL_STORAGE is neither
     * needed nor grantable from 10 on (media is saved through MediaStore).
     */
    @JvmStatic
    fun forThisDevice(permissions: Array<String>): Array<String> {
        val sdk = Build.VERSION.SDK_INT
        // For example, on API 30 {READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, WRITE_EXTERNAL_STORAGE}
        // becomes {READ_EXTERNAL_STORAGE}: both media entries map to the same permission, distinct
        // folds them into one, and the write entry is dropped.
        return permissions.mapNotNull {
            when {
                it == Manifest.permission.WRITE_EXTERNAL_STORAGE && sdk >= Build.VERSION_CODES.Q -> null
                (it == Manifest.permission.READ_MEDIA_IMAGES || it == Manifest.permission.READ_MEDIA_VIDEO)
                        && sdk < Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_EXTERNAL_STORAGE
                else -> it
            }
        }.distinct().toTypedArray()
    }

    @JvmStatic
    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        XXPermissions.isGranted(context, *forThisDevice(permissions))

    @JvmStatic
    fun permission(activity: Activity, permissions: List<String>, callBack: IPermissionCallBack) {
        val needed = forThisDevice(permissions.toTypedArray())
        // The list is empty, for example, when only WRITE_EXTERNAL_STORAGE was asked on API 29 or
        // later; that counts as granted and shows no dialog.
        if (needed.isEmpty() || XXPermissions.isGranted(activity, *needed)) {
            callBack.onGranted()
            return
        }
        XXPermissions.with(activity).permission(*needed).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // A partial grant is followed by onDenied for the rest, which reports it.
                if (allGranted) callBack.onGranted()
            }

            // The never flag is ignored, so a permanent denial reports the same onDenied as a
            // one-time one.
            override fun onDenied(permissions: List<String>, never: Boolean) {
                callBack.onDenied()
            }
        })
    }
}
