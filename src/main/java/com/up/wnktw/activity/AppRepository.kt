package com.up.wnktw.activity

import com.data.app.MattingExtendBean
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse

/**
 * Server data for the photo-singing screens.
 */
object AppRepository {

    /** The photo-singing templates (name, cover url, template video_url): api/v5/matting_merge_video. */
    suspend fun getSingList(): BaseResponse<List<MattingExtendBean>> = ApiFactory.getApi().matting_merge_video()
}
