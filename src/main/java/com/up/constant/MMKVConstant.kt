/*
 * String keys for values stored in MMKV. The stored key is the string value, not the constant's
 * name, so changing a value would leave data saved under the old key unreachable.
 */
package com.up.constant

object MMKVConstant {
    const val USER_INFO = "USER_INFO"
    const val USER_TOKEN = "USER_TOKEN"
    const val CONFIG_INFO = "CONFIG_INFO"
    const val USER_ID = "USER_ID"
    const val RE_FUND_POP_FIRST = "RE_FUND_POP_FIRST"
    const val CLOSE_VOLUME = "CLOSE_VOLUME"
    const val BUY_VIP_LIST = "BUY_VIP_LIST"
    const val BUY_VIP_HOME_TIP = "BUY_VIP_HOME_TIP"
    const val SUBVALUE = "SUBVALUE"
    const val IMEI = "IMEI"
    const val AndroidID = "AndroidID"
    const val DESKTOPBG = "DESKTOPBG"
    const val TTCHANNEL = "TTCHANNEL"
    const val MAC = "MAC"
    const val DeviceMODEL = "DeviceMODEL"
    const val TTSDKVERSION = "TTSDKVERSION"
    const val APPChannel = "APPChannel"
    const val USER_EMAIL_TIP = "USER_EMAIL_TIP"
    const val SINGPATH_LIST = "SINGPATH_LIST"
    const val SINGPATH = "SINGPATH"
    const val USER_LOGIN_TIP = "USER_LOGIN_TIP"
    const val APK_UPDATE_TIP = "APK_UPDATE_TIP"
    const val WallpaperBean = "WallpaperBean"
    const val PAGETYPE = "PAGETYPE"
    /**
     * The key differs from the constant name in case, so a lookup must use this value.
     */
    const val ONLINECONFIG = "OnlineConfig"
    const val Privacy = "Privacy"

    /**
     * Shares its name with RoutePath.CallInActivity but holds a different string; the two are
     * separate objects.
     */
    const val CallInActivity = "CallInActivity"

    const val POP_SING = "POP_SING"

    /**
     * The constant name is lowercase but the stored key is uppercase.
     */
    const val first_login = "FIRST_LOGIN"

    const val oaid = "oaid"
    const val NewSingFirst = "NEWSINGFIRST"
}
