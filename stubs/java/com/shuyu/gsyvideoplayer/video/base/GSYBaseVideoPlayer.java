// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): player base; no full-screen window exists,
// so the current player is always this one.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public class GSYBaseVideoPlayer extends GSYVideoView {
    public GSYBaseVideoPlayer(Context context) { super(context); }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public GSYBaseVideoPlayer getCurrentPlayer() { return this; }
}
