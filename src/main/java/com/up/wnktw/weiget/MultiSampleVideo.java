/*
 * Adds nothing to the GSY standard player except remembering the callback last passed to
 * setVideoAllCallBack and exposing it through a getter; playback is all inherited.
 */
package com.up.wnktw.weiget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The list's video view (item_effects_list / play_video): a GSY player in a recycled list. The
 * callback set last is kept and readable, so Kotlin can use {@code videoAllCallBack} as a
 * property (GSYVideoView itself has only the setter).
 */
public class MultiSampleVideo extends StandardGSYVideoPlayer {

    private VideoAllCallBack allCallBack;

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoAllCallBack getVideoAllCallBack() {
        return allCallBack;
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        allCallBack = callBack;
        // Stored before delegating, so the getter always matches the last value given, null
        // included.
        super.setVideoAllCallBack(callBack);
    }
}
