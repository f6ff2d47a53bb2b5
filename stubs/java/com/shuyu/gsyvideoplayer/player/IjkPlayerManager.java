// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): names the IJK kernel for PlayerFactory; the
// stand-in player decodes nothing, so the kernel has no members.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
