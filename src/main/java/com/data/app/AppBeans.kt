/*
 * Holds Gson data classes for the API service's answers, mostly plain ids, names and URLs, plus
 * paged lists carrying total and page. Two beans are Parcelable and write and read their fields by
 * hand. Their createFromParcel must read in exactly the order writeToParcel writes, so any field
 * added to one side must be added to the other.
 */
package com.data.app

import android.os.Parcel
import android.os.Parcelable

// Gson beans of the API service; field names are the server's JSON names.

data class AdConfigBean(val is_show: Int, val gromore: ToponBean?) {
    /**
     * Nested type of the gromore field; Gson fills it from the nested JSON object.
     */
    data class ToponBean(val splashAId: String?)
}

data class CanUseBean(val can_use: Int)

data class CategorizeBean(val id: Int, val type_name: String?)

data class CheckCailingBean(val status: Int)

data class EffectBean(val id: Int, val category_id: String?, val name: String?, val url: String?, val video_url: String?)

data class HomeBannerBean(val id: Int, val image: String?, val link: String?)

data class HomeTabBean(val id: Int, val name: String?)

data class HomeTopBean(val id: Int, val name: String?, val icon: String?, val path: Int)

data class ImageSubsidiaryBean(val id: Int, val category_id: Int, val name: String?, val url: String?)

data class ItemBean(val id: Int, val name: String?, val url: String?)

data class MairBean(val id: Int, val type: Int, val name: String?, val url: String?)

data class MattingAdBean(val url: String?, val description: String?, val detail: String)

/**
 * One page of ItemBean rows with the server's total and page number.
 */
data class MattingPhotoBean(val list: List<ItemBean>?, val total: Int, val page: Int)

data class MultiplePeopleFaceBean(val index: Int, val replaceUrl: String?)

data class OnlineConfigBean(val is_direct_payment: Int)

data class PortrayPersonBean(val id: Int, val name: String?, val url: String?)

data class PortrayPersonDetailsBean(val id: Int, val name: String?, val url: String?, val list: List<String>?)

/**
 * One page of wallpapers, in the same list, total and page shape.
 */
data class RandNumBean(val list: List<WallpaperBean>?, val total: Int, val page: Int)

data class RequestVideoBean(val requestId: String?, val status: Int, val video_url: String?)

/**
 * One page of ImageSubsidiaryBean rows in the same paged shape.
 */
data class TabBean(val list: List<ImageSubsidiaryBean>?, val total: Int, val page: Int)

/** Result of an upload or a processing call: the result and the original picture URLs, and the job id (get_request_video). */
data class UploadBean(val new_file_path: String, var ori_file_path: String, val requestId: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the three strings in constructor order: new_file_path, ori_file_path, requestId.
        listOf(new_file_path, ori_file_path, requestId).forEach(dest::writeString)
    }

    // A companion object named CREATOR becomes the static CREATOR field that Parcelable
    // unmarshalling looks up.
    companion object CREATOR : Parcelable.Creator<UploadBean> {
        override fun createFromParcel(source: Parcel) =
            UploadBean(source.readString() ?: "", source.readString() ?: "", source.readString())

        /**
         * The array starts with every slot null, as Parcelable.Creator allows.
         */
        override fun newArray(size: Int) = arrayOfNulls<UploadBean>(size)
    }
}

/** A filter style or a photo-singing template (its picture url, video_url, and the option sent back). */
data class MattingExtendBean(val id: Int, val name: String?, val option: String?, val url: String?, val video_url: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id goes first as an int, then four nullable strings. createFromParcel reads one int
        // and then the strings in the same order.
        dest.writeInt(id)
        listOf(name, option, url, video_url).forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<MattingExtendBean> {
        override fun createFromParcel(source: Parcel) =
            MattingExtendBean(source.readInt(), source.readString(), source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<MattingExtendBean>(size)
    }
}
