/*
 * Holds Gson data classes for the MINE service's answers, read directly by view models such as
 * MineViewModel and by ConfigBiz.
 */
package com.data.mine

// Gson beans of the MINE service; field names are the server's JSON names.

data class BannerBean(val id: Int, val image: String?, val link: String?)

data class CommonQuestionBean(val id: Int, val question: String?, val answer: String?)

/** App start config (api/v1/start). */
data class Config(val pay_page_id: String?, val ringtone_url: String?, val day_login_force: Int, val is_to_login: Int)

data class MenuUseBean(val title: String?, val linkUrl: String?)

/** vip_image gives vipUrl/notVipUrl; kefulink gives url. */
data class VipImgBean(val vipUrl: String, val notVipUrl: String, val url: String)

/**
 * An int flag as the server sends it.
 */
data class VipPeriodSubscribeBean(val isPeriodSubscribe: Int)

data class VipPopBean(val title: String?, val image: String?, val mealCode: String?)
