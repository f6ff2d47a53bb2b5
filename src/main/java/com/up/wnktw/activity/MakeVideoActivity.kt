/*
 * Plays the merged singing video for the job in uploadBean. If the bean already has new_file_path,
 * the video plays at once. Otherwise the request id is polled with get_request_video, waiting 3 s
 * between attempts, until status 1 brings a video URL. videoUrl stays null until showVideo sets
 * it, and the save button checks it before downloading the video and copying it into the album.
 */
package com.up.wnktw.activity

import androidx.lifecycle.lifecycleScope
import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.basemodel.extension.hide
import com.basemodel.extension.show
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.brivotra.manage.RouteLoginAnnotation
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import com.evsarix.download.DownLoadListener
import com.evsarix.download.DownloadInfo
import com.evsarix.download.DownloadManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.up.util.GlideUtil
import com.up.wnktw.databinding.ActivityMakeVideoBinding
import com.up.wnktw.utils.VideoSave2Album
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Result of photo singing (route /app/MakeVideoActivity, extra "uploadBean" from SingActivity).
 * Shows the picked photo while the server job is pending (polled through get_request_video), then
 * plays the merged video; tvSave downloads it into the album.
 */
@RouteLoginAnnotation(false)
class MakeVideoActivity : BaseMVVMActivity<BaseViewModel, ActivityMakeVideoBinding>() {

    /**
     * Read once in doInit; a null value closes the screen with a toast.
     */
    @JvmField
    var uploadBean: UploadBean? = null

    /** The merged video, null until the result is ready. */
    internal var videoUrl: String? = null
    /**
     * Counts not-ready answers across the chained poll calls. It is incremented before the
     * comparison with MAX_POLLS, so the 100th not-ready answer ends polling: 100 requests with 99
     * waits of 3 s, about 5 minutes.
     */
    private var polls = 0
    private val saving by lazy { showPopup().asLoading("正在保存中") }

    override fun getViewBinding() = ActivityMakeVideoBinding.inflate(layoutInflater)

    override fun doInit() {
        setTitle("照片唱歌")
        binding.ivImage.hide()
        val bean = uploadBean
        if (bean == null) {
            "没有合成结果".toast()
            finish()
            return
        }
        // The original photo stays visible in the round image while the job is pending.
        GlideUtil.load(this, bean.ori_file_path, binding.circleImageView)
        val ready: String? = bean.new_file_path
        if (!ready.isNullOrBlank()) showVideo(ready) else poll(bean.requestId)
    }

    override fun doListener() {
        binding.tvSave.setOnClickListener {
            val url = videoUrl
            if (url == null) {
                "视频还在合成中，请稍候".toast()
                return@setOnClickListener
            }
            save(url)
        }
    }

    /** Asks for the pending job every 3 s (at most [MAX_POLLS] times) until its video is ready. */
    private fun poll(requestId: String?) {
        if (requestId.isNullOrBlank()) {
            "合成失败，请重试".toast()
            return
        }
        // Only the success branch schedules another attempt, so a request that fails ends the
        // polling without a toast from here.
        vm?.launchFlow(request = { ApiFactory.getApi().get_request_video(requestId) }, success = { r ->
            val url = r.video_url
            if (r.status == 1 && !url.isNullOrBlank()) {
                showVideo(url)
            } else if (++polls < MAX_POLLS) {
                // The delay runs in lifecycleScope, so destroying the screen cancels the pending
                // wait and the next poll.
                lifecycleScope.launch {
                    delay(3000)
                    poll(requestId)
                }
            } else {
                "合成超时，请重试".toast()
            }
        })
    }

    private fun showVideo(url: String) {
        // Setting videoUrl here is what lets the save button start a download.
        videoUrl = url
        binding.fl1.hide()
        binding.flVideo.show()
        GSYVideoOptionBuilder().setPlayTag(TAG).setCacheWithPlay(true).setUrl(url).setLooping(true)
            .build(binding.detailPlayer)
        binding.detailPlayer.startPlayLogic()
    }

    private fun save(url: String) {
        saving.show()
        // onNext may report a finished download more than once; this flag makes the album copy and
        // the toast happen a single time.
        var saved = false
        lifecycleScope.launch {
            DownloadManager.getInstance().download(url, object : DownLoadListener() {
                override fun onNext(value: DownloadInfo?) {
                    super.onNext(value)
                    value ?: return
                    // A download counts as finished when progress equals total; earlier progress
                    // events are ignored.
                    if (value.progress == value.total && !saved) {
                        saved = true
                        saving.dismiss()
                        VideoSave2Album.saveAlbum(this@MakeVideoActivity, File(value.filePath))
                        toast("保存到相册成功")
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // A failed download only closes the dialog and tells the user; nothing retries
                    // it.
                    saving.dismiss()
                    toast("保存失败")
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here keeps the looping video from playing in the background, and onDestroy
        // releases the player.
        binding.detailPlayer.currentPlayer?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.detailPlayer.release()
    }

    companion object {
        private const val MAX_POLLS = 100
    }
}
