package com.up.wnktw.utils

import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import com.basemodel.PermissionsHelper
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.up.action.PermissionDesEnum
import com.up.wnktw.service.PhoneCallService

/**
 * Checks and settings of the call-show feature (来电秀).
 */
object BZAppUtils {

    private val app: Context
        get() = Utils.getApp()

    /** Makes sure the in-call service component is enabled, so the system can bind it for calls. */
    @JvmStatic
    fun checkServices() {
        val component = ComponentName(app, PhoneCallService::class.java)
        val pm = app.packageManager
        try {
            if (pm.getComponentEnabledSetting(component) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                pm.setComponentEnabledSetting(
                    component,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        } catch (e: IllegalArgumentException) {
            // The service is not declared in this build's manifest.
        }
    }

    /** True when every listed item is open: ITEM9 the dialer role, ITEM10 accessibility, others their runtime permission. */
    @JvmStatic
    fun callOpenPermissions(permissions: List<PermissionDesEnum>): Boolean {
        return permissions.all {
            when (it) {
                PermissionDesEnum.ITEM9 -> isDefaultPhoneCallApp()
                PermissionDesEnum.ITEM10 -> isOpenAccessibilityService()
                else -> it.permission.isBlank() || XXPermissions.isGranted(app, *PermissionsHelper.forThisDevice(arrayOf(it.permission)))
            }
        }
    }

    /** Whether this app holds the default dialer role. */
    @JvmStatic
    fun isDefaultPhoneCallApp(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = app.getSystemService(RoleManager::class.java) ?: return false
            return roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
        }
        val telecom = app.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager ?: return false
        return telecom.defaultDialerPackage == app.packageName
    }

    /** Whether an accessibility service of this app is switched on. */
    @JvmStatic
    fun isOpenAccessibilityService(): Boolean {
        val enabled = Settings.Secure.getString(
            app.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        val prefix = app.packageName + "/"
        return enabled.split(':').any { it.startsWith(prefix) }
    }

    /** Opens the system accessibility settings. */
    @JvmStatic
    fun openAccessibilityService() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }
}
