/*
 * Data classes filled from server JSON; OrderBean nests FindOrderBean rows, and VipPricePackage
 * nests its PriceConfig list.
 */
package unnamed

// Gson beans of account and billing answers; field names are the server's JSON names.

/** A created order; payForm/referer are the H5 pay page used when orderPrice is "0". */
data class BuyVipBean(val orderNo: String, val orderPrice: String, val referer: String, val payForm: String, val payType: Int, val mealCode: String?)

data class CustomerBean(val kfid: String?, val url: String?)

/** A paid order (find_order answers data null while unpaid) and an order-list row. */
data class FindOrderBean(val orderNo: String?, val orderPrice: String?, val mealCode: String?, val vipLevel: Int, val status: Int, val createTime: Long, val payTime: Long)

/**
 * One page of orders; list may be null beside the total and page counters.
 */
data class OrderBean(val list: List<FindOrderBean>?, val total: Int, val page: Int)

data class RefundContentBean(val content: String?)

/**
 * force is an Int flag, not a Boolean.
 */
data class UpdateApkBean(val versionCode: Int, val versionName: String?, val url: String?, val content: String?, val force: Int)

/** The signed-in user. loginType: 0 temporary (device), 1 phone, 2 WeChat. vipExpireTime: epoch ms, 0 = none. */
data class User(
    var id: Int, var token: String?, var nickname: String?, var phone: String?, var email: String?,
    var vipLevel: Int, var isVip: Boolean, var vipExpireTime: Long, var loginType: Int,
)

/**
 * priceConfig is nullable, yet ApiTest reads priceConfig!![0], so a plan answer there must carry
 * at least one entry.
 */
data class VipPricePackage(val priceConfig: List<PriceConfig>?) {
    /**
     * Here payType is a String, while BuyVipBean's payType is an Int.
     */
    data class PriceConfig(val level: Int, val mealCode: String, val payType: String, val price: String?, val days: Int, val name: String?)
}
