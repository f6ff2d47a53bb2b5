/*
 * Plays a looping, muted video as the live wallpaper, taking the file from the wallpaper JSON
 * stored under DESKTOPBG. The service hands each engine request a new VideoEngine and keeps a
 * reference to itself in the companion instance. Each engine builds its MediaPlayer in onCreate
 * and attaches it to the surface once that surface exists. It then pauses and resumes the player
 * as visibility changes and releases it on destroy. The progress and videoPath fields carry state
 * between these callbacks, so a hidden wallpaper resumes where it stopped.
 */
package com.up.wnktw.service

import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.WallpaperBean
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import com.up.wnktw.utils.WallpaperManagerUtils
import java.io.File

/**
 * description: 动态壁纸
 */
class VideoWallpaperService : WallpaperService() {

    companion object {
        var instance: VideoWallpaperService? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        i("VideoWallpaper onCreate")
    }

    override fun onCreateEngine(): Engine {
        i("VideoWallpaper onCreateEngine")
        return VideoEngine()
    }

    override fun onDestroy() {
        super.onDestroy()
        i("VideoWallpaper onDestroy")
    }

    inner class VideoEngine : Engine() {
        /**
         * Stays null when DESKTOPBG is empty or holds no video path, and every later callback then
         * skips its player work.
         */
        private var mp: MediaPlayer? = null

        /**
         * Playback position in milliseconds, saved when the wallpaper is hidden and sought to on
         * the next show.
         */
        private var progress = 0

        private var videoPath: String? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            i("VideoEngine onCreate")
            setTouchEventsEnabled(true)
            // Written before the DESKTOPBG check, so it is stored even when no video is found.
            KVUtils.get().putBoolean(MMKVConstant.CLOSE_VOLUME, true)
            val desktopBg = KVUtils.get().getString(MMKVConstant.DESKTOPBG)
            if (TextUtils.isEmpty(desktopBg))
                return
            val wallpaperBean = GsonUtils.fromJson(desktopBg, WallpaperBean::class.java)
            wallpaperBean?.let { bean ->
                bean.videoFilePath?.let { filePath ->
                    videoPath = filePath
                    UriUtils.file2Uri(File(filePath))?.let { fileUri ->
                        mp = MediaPlayer.create(applicationContext, fileUri)
                        mp?.run {
                            isLooping = true
                            setVolume(0.0f, 0.0f)
                        }
                    }
                }
            }
        }

        public override fun onSurfaceCreated(holder: SurfaceHolder) {
            // Without this the player has no surface to render frames to.
            mp?.setSurface(holder.surface)
            i("VideoEngine onSurfaceCreated")
        }

        override fun onVisibilityChanged(visible: Boolean) {
            i("VideoEngine onVisibilityChanged")

            mp?.let {
                if (visible) {
                    if (!it.isPlaying)
                        // Resume from the saved position only while the path read at creation
                        // still matches WallpaperManagerUtils.videoFilePath; any other path rebuilds the player.
                        if (videoPath != null && videoPath == (WallpaperManagerUtils.videoFilePath ?: videoPath)) { // a new process has only DESKTOPBG
                            mp?.setVolume(0.0f, 0.0f)
                            // For example, with videoPath /a.mp4 and no path in
                            // WallpaperManagerUtils, the fallback compares /a.mp4 to itself and
                            // playback resumes at the saved progress; a path of /b.mp4 takes the
                            // rebuild branch instead.
                            mp?.seekTo(progress)
                            mp?.start()
                        } else {
                            // The wallpaper file changed: rebuild the player for the new file
                            val filePath = WallpaperManagerUtils.videoFilePath ?: return
                            videoPath = filePath
                            // Reached only with a non-null new path; when WallpaperManagerUtils
                            // has none, the return above leaves the old player paused and
                            // untouched.
                            it.reset()
                            it.release()
                            // The new player ignores the saved progress and starts from the
                            // beginning.
                            mp = MediaPlayer.create(
                                applicationContext,
                                UriUtils.file2Uri(File(filePath))
                            )
                            // Unlike in onCreate, the surface already exists here, so it is
                            // attached at once.
                            mp?.setSurface(surfaceHolder.surface)
                            mp?.isLooping = true
                            mp?.setVolume(0.0f, 0.0f)
                            mp?.start()
                        }
                } else {
                    // Saved before pausing so that the next show seeks back to this point.
                    progress = it.currentPosition
                    it.pause()
                }
            }
        }


        override fun onDestroy() {
            i("VideoEngine onDestroy")
            // Releases the player before the engine's own teardown in super.onDestroy.
            destroy()
            super.onDestroy()
        }

        fun destroy() {
            mp?.let {
                it.stop()
                it.reset()
                it.release()
            }
        }
    }

    private fun i(msg: String) {
        Log.d("VideoWallpaper", msg)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY
    }

}
