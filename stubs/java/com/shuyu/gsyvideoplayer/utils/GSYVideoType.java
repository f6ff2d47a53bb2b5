// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the global video scaling mode. The stand-in
// player shows no picture, so the mode changes nothing.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_FULL = 4;

    public static void setShowType(int type) {}
}
