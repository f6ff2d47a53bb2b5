// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the decoder kernel choice. The stand-in player
// decodes nothing, so the choice changes nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> manager) {}
}
