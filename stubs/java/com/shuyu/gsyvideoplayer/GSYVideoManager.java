// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the global player manager.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    /**
     * Leaves full-screen playback if a full-screen player is shown; true when it did. The stand-in player
     * never opens a full-screen window, so there is nothing to leave.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
