/*
 * Declares the Retrofit endpoints for the app's content, ad and media-processing calls. Each is a
 * suspend function that posts to a path under the base URL, or to a full URL where one is given,
 * and unwraps into a BaseResponse of a data bean. List and config calls send no body or only
 * form-encoded fields, while image and video jobs take a RequestBody the caller has already built.
 * The members with bodies at the end turn a File into a multipart form through the private
 * imageForm helper and forward to the annotated calls.
 */
package com.evsarix.api

import com.data.app.AdConfigBean
import com.data.app.CanUseBean
import com.data.app.CategorizeBean
import com.data.app.CheckCailingBean
import com.data.app.EffectBean
import com.data.app.HomeBannerBean
import com.data.app.HomeTabBean
import com.data.app.HomeTopBean
import com.data.app.ImageSubsidiaryBean
import com.data.app.ItemBean
import com.data.app.MairBean
import com.data.app.MattingAdBean
import com.data.app.MattingExtendBean
import com.data.app.MattingPhotoBean
import com.data.app.OnlineConfigBean
import com.data.app.PortrayPersonBean
import com.data.app.PortrayPersonDetailsBean
import com.data.app.RandNumBean
import com.data.app.RequestVideoBean
import com.data.app.TabBean
import com.data.app.UploadBean
import com.data.app.WallpaperBean
import com.evsarix.BaseResponse
import com.evsarix.SpecificTimeout

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import unnamed.BuyVipBean
import unnamed.RefundContentBean

/**
 * Retrofit builds the implementation from these annotations. A FormUrlEncoded method must carry at
 * least one Field, and a Field needs FormUrlEncoded, or Retrofit rejects the method when it
 * creates the proxy.
 */
interface API {


    /**
     * Sends no fields to the v8 path, unlike MINE.buyVip, which posts the plan and payment fields
     * to the v5 path.
     */
    @POST("api/v8/buy_vip")
    suspend fun buyVip(): BaseResponse<BuyVipBean>

    @FormUrlEncoded
    @POST("api/v5/getDressListV2")
    suspend fun getDressList(@Field("category_id") category_id:Int,@Field("page") page:Int,@Field("page_size") page_size:Int):BaseResponse<MattingPhotoBean>

    /*
    特效分类
     */
    @POST("api/v5/get_module_category")
    suspend fun getModuleCategory():BaseResponse<List<HomeTabBean>>

    @POST("api/v7/recommend_list")
    suspend fun recommend():BaseResponse<List<WallpaperBean>>
    /*
    首页顶部tab
     */
    @POST("api/v5/get_module_index_menus")
    suspend fun getModuleIndexMenus():BaseResponse<List<HomeTopBean>>
    /*
    首页图片列表
     */
    @FormUrlEncoded
    @POST("api/v5/get_special_list")
    suspend fun get_special_list(@Field("category_id") category_id:String):BaseResponse<List<EffectBean>>

    /**
     * The type value picks what is checked. needLogin returns the same CanUseBean shape but also
     * sends action and uid.
     */
    @FormUrlEncoded
    @POST("api/v5/is_can_use")
    suspend fun canSave(@Field("type") type: Int):BaseResponse<CanUseBean>

    @FormUrlEncoded
    @POST("api/v5/need_login")
    suspend fun needLogin(@Field("action") action: Int,@Field("type") type: Int,@Field("uid") uid: Int):BaseResponse<CanUseBean>

    @FormUrlEncoded
    @POST("api/v5/checkCailing")
    suspend fun getCheckCailing(@Field("uid") uid:String):BaseResponse<CheckCailingBean>
    /*
    配置信息
     */
    @FormUrlEncoded
    @POST("api/v1/get_ad_config_v2")
    suspend fun get_ad_config_v2(@Field("uid") uid:String):BaseResponse<AdConfigBean>

    /**
     * Same uid field and AdConfigBean result as get_ad_config_v2 but on the v1 get_ad_config path,
     * and both are declared.
     */
    @FormUrlEncoded
    @POST("api/v1/get_ad_config")
    suspend fun getAdConfig(@Field("uid") uid:String):BaseResponse<AdConfigBean>

    /*
    获取特定tab列表
     */
    @FormUrlEncoded
    @POST("api/v5/get_module_image_list")
    suspend fun getModuleImageList(@Field("category_id")category_id:Int,@Field("page") page: Int, @Field("pageSize")pageSize:Int=10):BaseResponse<TabBean>
    /*
    文件上传
     */
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v5/upload")
    suspend fun file_obs(@Body body: RequestBody):BaseResponse<UploadBean>

    /**
     * A full URL overrides the Retrofit base URL, so this call goes to its own host whatever base
     * the client was built with.
     */
    @POST("https://api2.backend.example/api/v1/get_refund_content")
    suspend fun get_refund_content():BaseResponse<RefundContentBean>

    /**
     * 获取一键抠图图
     */
    @POST("api/v5/mattingTaskBannerImage")
    suspend fun mattingTaskBannerImage():BaseResponse<List<PortrayPersonBean>>

    @POST("api/v5/get_matting_ad")
    suspend fun getMattingAd():BaseResponse<MattingAdBean>

    //一键抠图
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v5/add_matting")
    suspend fun add_matting(@Body body: RequestBody):BaseResponse<Any>

    /**
     * The type value selects the list that comes back. mattingHairImage near the end forwards to
     * this unchanged.
     */
    @FormUrlEncoded
    @POST("api/v5/matting_hair_image")
    suspend fun matting_hair_image(@Field("type") type: Int):BaseResponse<List<MairBean>>

    /**
     * The Kotlin parameter is category_id, but the form name sent is cate_id, unlike getDressList.
     * Only the annotation's name reaches the server.
     */
    @FormUrlEncoded
    @POST("api/v5/matting_photo")
    suspend fun matting_photo(@Field("cate_id") category_id:Int,@Field("page") page:Int,@Field("page_size") page_size:Int):BaseResponse<MattingPhotoBean>

    @POST("api/v5/matting_photo_cate")
    suspend fun matting_photo_cate():BaseResponse<List<CategorizeBean>>

    @POST("api/v5/getTaskPhotoBanner")
    suspend fun getTaskPhotoBanner():BaseResponse<List<PortrayPersonBean>>

    /**
     * Another absolute URL, on a different host from get_refund_content, so it also bypasses the
     * base URL.
     */
    @POST("https://api.backend.example/api/v1/refund_log")
    @FormUrlEncoded
    suspend fun refund_log(@Field("uid") uid:String,@Field("product_id") product_id:String):BaseResponse<Any>

    @POST("api/v5/getTaskPhotoList")
    suspend fun getTaskPhotoList():BaseResponse<List<PortrayPersonBean>>

    /**
     * Returns one PortrayPersonDetailsBean for a category_id, while getTaskPhotoBanner and
     * getTaskPhotoList take no fields and return lists.
     */
    @FormUrlEncoded
    @POST("api/v5/getTaskPhotoDetail")
    suspend fun getTaskPhotoDetail(@Field("category_id") category_id:Int):BaseResponse<PortrayPersonDetailsBean>

    //img_repair图片修复
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v5/img_repair")
    suspend fun getImgRepair(@Body body: RequestBody):BaseResponse<UploadBean>

    /**
     * 发型扩图
     */
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v5/img_effects")
    suspend fun img_effects(@Body body: RequestBody):BaseResponse<UploadBean>

    /**
     * 扩图,人像美化
     */
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v5/extend_image_style")
    suspend fun extend_image_style(@Body body: RequestBody):BaseResponse<UploadBean>

    @POST("api/v5/matting_extend_style_image")
    suspend fun matting_extend_style_image():BaseResponse<List<MattingExtendBean>>

    //selfie_anime动态表情包
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v5/selfie_anime")
    suspend fun selfie_anime(@Body body: RequestBody):BaseResponse<UploadBean>

    /**
     * Bodyless, and returns the same MattingExtendBean list type as matting_extend_style_image.
     */
    @POST("api/v5/matting_merge_video")
    suspend fun matting_merge_video():BaseResponse<List<MattingExtendBean>>

    //全能视频合成
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v7/pic_fusion")
    suspend fun pic_fusion(@Body body: RequestBody):BaseResponse<UploadBean>

    //全能视频合成
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v7/merge_video")
    suspend fun mergeVideo(@Body body: RequestBody):BaseResponse<UploadBean>

    //图片融合
    @SpecificTimeout(duration = 1, unit = TimeUnit.MINUTES)
    @POST("api/v7/pic_fusion_more")
    suspend fun pic_fusion_more(@Body body: RequestBody):BaseResponse<UploadBean>

    //轮播图
    @POST("api/v7/get_my_banner")
    suspend fun get_my_banner():BaseResponse<List<HomeBannerBean>>



    @POST("api/v5/online_config")
    suspend fun online_config():BaseResponse<OnlineConfigBean>

    @FormUrlEncoded
    @POST("api/v7/get_request_video")
    suspend fun get_request_video(@Field("requestId") requestId:String):BaseResponse<RequestVideoBean>

    @POST("api/v7/type")
    suspend fun getwallpaperType():BaseResponse<List<CategorizeBean>>

    /**
     * Here type is sent as a String, while most other type fields in this interface are Int.
     */
    @FormUrlEncoded
    @POST("api/v7/listRand")
    suspend fun getwallList(@Field("page") page:Int,@Field("type") type:String,@Field("rand_num") rand_num:Int):BaseResponse<RandNumBean>

    @FormUrlEncoded
    @POST("api/v5/get_module_image_detail")
    suspend fun getModuleImage(@Field("image_id") image_id:String):BaseResponse<ImageSubsidiaryBean>

    @POST("api/v5/get_type_three_images")
    suspend fun getTypeThreeImages():BaseResponse<List<ItemBean>>

    //全部证件照场景标签
    @POST("api/v5/getDressCategory")
    suspend fun getDressCategory():BaseResponse<List<CategorizeBean>>

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment of the base URL, unlike the relative paths above. All seven identifier fields
     * are non-null Strings.
     */
    @FormUrlEncoded
    @POST("/api/v5/pile_ads")
    suspend fun pile_ads(@Field("imei") imei: String,
                         @Field("oaid")  oaid: String,
                         @Field("androidid")  androidid: String,
                         @Field("mac")  mac: String,
                         @Field("ua")  ua: String,
                         @Field("cvType")  cvType: String,
                         @Field("channel")  channel: String
    ):BaseResponse<Any>

    // Names the view models call: each body builds the form and calls the declared member (ApiFactory runs bodies).
    suspend fun imgEffects(target: String, file: File) = img_effects(imageForm(file).addFormDataPart("target", target).build())
    /**
     * Same as the two-argument overload but without the target part, so only the image part is
     * posted.
     */
    suspend fun imgEffects(file: File) = img_effects(imageForm(file).build())
    suspend fun mattingHairImage(type: Int) = matting_hair_image(type)
    /**
     * Passes the body straight to mergeVideo (api/v7/merge_video), not to pic_fusion.
     */
    suspend fun video_fusion(body: RequestBody) = mergeVideo(body)
}

/**
 * Starts a multipart/form-data builder with one part named image, typed application/octet-stream.
 * Its file name is the current millisecond time joined to the lowercased file name, so 12345 and
 * Photo.JPG give 12345photo.jpg. It returns the builder unbuilt so callers can add parts such as
 * target before build(). asRequestBody reads the file only when the request is written, so the
 * file must still exist then.
 */
private fun imageForm(file: File) = MultipartBody.Builder().setType(MultipartBody.FORM)
    .addFormDataPart("image", "${System.currentTimeMillis()}${file.name.lowercase()}", file.asRequestBody("application/octet-stream".toMediaType()))
