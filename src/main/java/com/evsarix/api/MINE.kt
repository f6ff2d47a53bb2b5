/*
 * Declares the Retrofit endpoints for account, login, VIP purchase, order, support and update
 * calls. Most are suspend functions that form-encode their fields and return a BaseResponse of a
 * bean. download is the exception: a plain streaming GET to a URL the caller supplies, returning a
 * Call the caller must run. Some calls share one path and differ only in the fields they send, so
 * the server tells them apart by those fields.
 */
package com.evsarix.api

import com.data.SelfHelpBean
import com.data.mine.BannerBean
import com.data.mine.CommonQuestionBean
import com.data.mine.Config
import com.data.mine.MenuUseBean
import com.data.mine.VipImgBean
import com.data.mine.VipPeriodSubscribeBean
import com.data.mine.VipPopBean
import com.evsarix.BaseResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.BuyVipBean
import unnamed.CustomerBean
import unnamed.FindOrderBean
import unnamed.OrderBean
import unnamed.UpdateApkBean
import unnamed.User
import unnamed.VipPricePackage

interface MINE {

    /*
    请求轮播图
     */
    @POST("api/v5/matting_banner_image")
    suspend fun mattingBannerImage():BaseResponse<List<BannerBean>>

    @POST("api/v1/start")
    suspend fun config():BaseResponse<Config>


    /**
     * Not suspend: the returned Call does nothing until execute or enqueue. The Url argument
     * replaces the base URL entirely. Streaming hands back the body unbuffered, so the reader must
     * consume and close the ResponseBody while the connection is open.
     */
    @GET
    @Streaming
    fun download(@Url fileUrl: String): Call<ResponseBody>

    /**
     * Posts the full plan selection to the v5 path, and mealCode is its only String field.
     * API.buyVip sends no fields to v8.
     */
    @FormUrlEncoded
    @POST("api/v5/buy_vip")
    suspend fun buyVip(@Field("deviceType") deviceType:Int,
                       @Field("appPay") appPay:Int,
                       @Field("payType")payType: Int,
                       @Field("vipLevel")vipLevel: Int,
                       @Field("mealCode")mealCode: String,
                       @Field("pageType")pageType: Int,
                       @Field("subValue")subValue: Int): BaseResponse<BuyVipBean>

    /**
     * Reports pageType and subValue, the same two values buyVip sends.
     */
    @FormUrlEncoded
    @POST("api/v1/pay_report")
    suspend fun payReport(@Field("pageType")pageType: Int,
                         @Field("subValue")subValue: Int): BaseResponse<Any>

    //    @Field("content") 问题描述 @Field("link_center") 愿望回复
    @FormUrlEncoded
    @POST("api/v5/uploadfulicomplaint")
    suspend fun feedBack(@Field("content") content:String?,@Field("link_center") wishResult:String?):BaseResponse<Any>

    /**
     * wxLogin and phoneLogin post to the same api/v1/login path. The server receives type plus
     * either thirdCode, or phone and code.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun wxLogin(@Field("type")type: Int,@Field("thirdCode")thirdCode: String):BaseResponse<User>

    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun phoneLogin(@Field("type")type: Int,
                           @Field("phone")phone: String,
                           @Field("code")code: String
    ):BaseResponse<User>

    /**
     * Requests a code for phone. phoneLogin and bindPhone then send such a code along with a
     * phone.
     */
    @FormUrlEncoded
    @POST("api/v1/send_code")
    suspend fun sendCode(@Field("type") type: Int,@Field("phone") phone:String):BaseResponse<Any>

    @POST("api/v5/vip_image")
    suspend fun  getVipImage():BaseResponse<VipImgBean>

    @FormUrlEncoded
    @POST("api/v1/me")
    suspend fun getMe(@Field("productNum")productNum: String):BaseResponse<User>


    @POST("api/v1/logout")
    suspend fun logout():BaseResponse<Any>

    /**
     * Paged order query filtered by orderType. getPaymentList posts to this same path without
     * orderType.
     */
    @FormUrlEncoded
    @POST("api/v1/get_order_list")
    suspend fun getOrderList(@Field("orderType")orderType: Int,
                             @Field("page")page: Int,
                             @Field("pageSize")pageSize: Int
    ):BaseResponse<OrderBean>

    /**
     * The request carries only page and pageSize, with no orderType field at all.
     */
    @FormUrlEncoded
    @POST("api/v1/get_order_list")
    suspend fun getPaymentList(@Field("page")page: Int,
                                @Field("pageSize")pageSize: Int):BaseResponse<OrderBean>

    @POST("api/v5/is_period_subscribe")
    suspend fun getPeriodSubscribe():BaseResponse<VipPeriodSubscribeBean>

    @FormUrlEncoded
    @POST("api/v1/find_order")
    suspend fun findOrder(@Field("orderNo") orderNo:String):BaseResponse<FindOrderBean>

    //获取kfid
    @FormUrlEncoded
    @POST("api/v1/get_kefu_config")
    suspend fun getKefuConfig(@Field("productNum") productNum:String):BaseResponse<CustomerBean>

    @POST("api/v1/wang_update")
    suspend fun wangUpdate():BaseResponse<UpdateApkBean>

    @POST("api/v1/logoff")
    suspend fun logoff():BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/get_plan_info")
    suspend fun getPlanInfo(@Field("channel")channel: String,
                            @Field("versionName")versionName: String,
                            @Field("deviceNo")deviceNo: String):BaseResponse<VipPricePackage>

    @POST("api/v1/get_service_list")
    suspend fun getServiceList():BaseResponse<SelfHelpBean>

    //获取VIP计费弹窗
    @POST("api/v1/get_ly_config")
    suspend fun getLyConfig():BaseResponse<VipPopBean>

    //获取菜单使用记录
    @POST("api/v2/menu_use")
    suspend fun menuUse():BaseResponse<List<MenuUseBean>>

    //获取GPT常见问题
    @POST("api/v2/gpt_common_question")
    suspend fun gptCommonQuestion():BaseResponse<List<CommonQuestionBean>>

    //获取客服连接
    @POST("api/v5/kefulink")
    suspend fun getKeFuLink():BaseResponse<VipImgBean>

    /**
     * Sends only deviceNo. unbindEmail and logoff below send no fields at all.
     */
    @FormUrlEncoded
    @POST("api/v1/unbind_device")
    suspend fun unbindDevice(@Field("deviceNo")deviceNo: String):BaseResponse<Any>

    //解绑邮箱
    @POST("api/v1/unbind_email")
    suspend fun unbindEmail():BaseResponse<Any>

    //邮箱绑定
    @FormUrlEncoded
    @POST("api/v1/bind_email")
    suspend fun bindEmail(@Field("email") email:String):BaseResponse<Any>

    /**
     * loginType is nullable, and Retrofit leaves a null Field out of the form. A null value
     * therefore sends only deviceNo, productNum and oldUid.
     */
    @POST("api/v1/user_vip_transfer")
    @FormUrlEncoded
    suspend fun userVipTransfer(@Field("deviceNo") deviceNo:String,@Field("productNum") productNum:String,@Field("oldUid") oldUid:Int,@Field("loginType") loginType: Int?):BaseResponse<User>

    //手机号换绑
    @FormUrlEncoded
    @POST("api/v1/change_bind_phone")
    suspend fun bindPhone(@Field("phone") phone:String,@Field("code") code:String):BaseResponse<Any>

    /**
     * Posts only productNum and returns a User, the same type that wxLogin, phoneLogin and getMe
     * return.
     */
    @FormUrlEncoded
    @POST("api/v1/temporary_login")
    suspend fun temporaryLogin(@Field("productNum")productNum: String):BaseResponse<User>
}
