/*
 * Holds the product number and agreement addresses used across the app. The private values are
 * exposed through static getters, so Java callers reach them as plain static methods.
 */
package com.up.constant

/**
 * Product-wide constants.
 */
object AppConstant {
    /** Product number sent to the backend (productNum). "0048" is the product without ringtone pages. */
    private const val PRODUCT_NUM = "0052"

    /** Auto-renewal agreement text (the VIP page's "自动续费协议"). */
    const val URL_PRICE_TXT = "https://agreement.example/auto_renew_price.html"

    /** Bundle/intent key of the WallpaperBean (or list of them) passed to the wallpaper screens. */
    const val WallpaperBean = "WallpaperBean"

    /**
     * These agreement addresses stay private. Screens reach them only through the getters below.
     */
    private const val SERVICE_PROTOCOL = "https://agreement.example/user_service.html"
    private const val PRIVACY_AGREEMENT = "https://agreement.example/privacy.html"
    private const val ACCOUNT_AGREEMENT = "https://agreement.example/account_usage.html"

    /**
     * JvmStatic lets Java call AppConstant.getProductNum() without going through INSTANCE.
     */
    @JvmStatic
    fun getProductNum(): String = PRODUCT_NUM

    /** 用户服务协议 */
    @JvmStatic
    fun getServiceProtocol(): String = SERVICE_PROTOCOL

    /** 用户隐私政策 */
    @JvmStatic
    fun getPrivacyGreement(): String = PRIVACY_AGREEMENT

    /** 账号使用协议 */
    @JvmStatic
    fun getAccountGreement(): String = ACCOUNT_AGREEMENT
}
