// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): player event callback; objects are (title, player).
package com.shuyu.gsyvideoplayer.listener;

/**
 * GSY's interface declares many more events, such as onAutoComplete.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
