/*
 * Gives each permission the app explains a display name, a reason text and the runtime permission
 * string to request. Entries with a blank permission are checked through other means rather than
 * requested.
 */
package com.up.action

import android.Manifest

/**
 * Permissions the app explains before requesting them: shown name, why it is needed, and the
 * runtime permission. ITEM9 (default dialer role) and ITEM10 (accessibility service) are not
 * runtime permissions, so their permission is blank and BZAppUtils checks them.
 */
enum class PermissionDesEnum(
    val permissionName: String,
    val description: String,
    val permission: String
) {
    ITEM1("相册权限", "用于从相册中选择图片进行制作", Manifest.permission.READ_MEDIA_IMAGES),
    ITEM2("视频权限", "用于读取相册中的视频", Manifest.permission.READ_MEDIA_VIDEO),
    ITEM4("存储权限", "用于保存制作好的图片和视频", Manifest.permission.WRITE_EXTERNAL_STORAGE),
    ITEM5("电话权限", "用于识别来电状态以展示来电秀", Manifest.permission.READ_PHONE_STATE),
    ITEM6("通讯录权限", "用于在来电秀中显示联系人名称", Manifest.permission.READ_CONTACTS),
    /**
     * Blank here and in ITEM10 because a role and an accessibility service have no runtime
     * permission string.
     */
    ITEM9("默认拨号应用", "设为默认拨号应用后才能展示来电秀", ""),
    ITEM10("无障碍服务", "用于在来电时显示来电秀画面", "")
}
