/*
 * Persists the signed-in user through KVUtils and derives display and VIP state from it. saveUser
 * writes three keys, and clean removes the same three, so saving null signs the user out. Every
 * getter parses USER_INFO again on each call. There is no in-memory copy, so a saveUser is seen by
 * the next read at once.
 */
package com.brivotra.biz

import com.blankj.utilcode.util.GsonUtils
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.User

/**
 * The signed-in user, kept as JSON in KV "USER_INFO", with its token in "USER_TOKEN" (sent by the
 * network layer as header "token").
 */
object UserBiz {

    fun saveUser(user: User?) {
        if (user == null) {
            clean()
            return
        }
        KVUtils.get().putString(MMKVConstant.USER_INFO, GsonUtils.toJson(user))
        // A missing or empty token leaves the stored one in place, so a user answer without a
        // token keeps the current session header.
        if (!user.token.isNullOrEmpty()) KVUtils.get().putString(MMKVConstant.USER_TOKEN, user.token)
        KVUtils.get().putInt(MMKVConstant.USER_ID, user.id)
    }

    /**
     * Unparsable JSON gives null, the same as an empty store, so getUserId then returns -1 and
     * isVip false.
     */
    fun getUser(): User? = KVUtils.get().getString(MMKVConstant.USER_INFO)?.let {
        try {
            GsonUtils.fromJson(it, User::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getToken(): String? = KVUtils.get().getString(MMKVConstant.USER_TOKEN)

    fun clean() {
        KVUtils.get().remove(MMKVConstant.USER_INFO)
        KVUtils.get().remove(MMKVConstant.USER_TOKEN)
        KVUtils.get().remove(MMKVConstant.USER_ID)
    }

    /** VIP when the level is above 0 or the server flags it, and the expiry (if set) is not past. */
    fun isVip(): Boolean {
        val u = getUser() ?: return false
        // The expiry is compared with System.currentTimeMillis, so it is epoch milliseconds.
        // Example: vipLevel 0, isVip true and expiry 0 is VIP with no end; vipLevel 2 with an
        // expiry already past is not VIP.
        return (u.vipLevel > 0 || u.isVip) && (u.vipExpireTime <= 0L || u.vipExpireTime > System.currentTimeMillis())
    }

    /** -1 when nobody is signed in. */
    fun getUserId(): Int = getUser()?.id ?: -1

    /** Signed in with a phone number (loginType 1), as opposed to a device (temporary) login. */
    fun isPhoneLogin(): Boolean {
        val u = getUser() ?: return false
        // A stored phone number counts as a phone login even when loginType is not 1.
        return u.loginType == 1 || !u.phone.isNullOrEmpty()
    }

    fun getEmail(): String = getUser()?.email?.takeIf { it.isNotEmpty() } ?: "未绑定"

    fun getName(): String = getUser()?.let { u -> u.nickname?.takeIf { it.isNotEmpty() } ?: u.id.toString() } ?: "未登录"

    /** The phone with its middle digits masked, or "未绑定". */
    fun getPhone(): String {
        val phone = getUser()?.phone?.takeIf { it.isNotEmpty() } ?: return "未绑定"
        // Only an 11-character value is masked, by replacing characters 3 to 6: "12345678901"
        // becomes "123****8901". Other lengths are returned whole.
        return if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
    }

    /** The VIP expiry date, "永久" without an end, or "未开通" for a user who is not VIP. */
    fun getVipRemainDay(): String {
        if (!isVip()) return "未开通"
        val expire = getUser()?.vipExpireTime ?: 0L
        if (expire <= 0L) return "永久"
        // Reached only for a VIP with an expiry above zero; the date uses the device's default
        // time zone.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expire))
    }

    fun getOpenVipContent(): String = if (isVip()) "续费会员" else "开通会员"
}
