/*
 * Receives the outcome of PermissionsHelper.permission, so callers act on granted or denied.
 */
package com.basemodel

/** Result of PermissionsHelper.permission: onGranted when every permission was granted, otherwise onDenied. */
interface IPermissionCallBack {
    fun onGranted()
    fun onDenied()
}
