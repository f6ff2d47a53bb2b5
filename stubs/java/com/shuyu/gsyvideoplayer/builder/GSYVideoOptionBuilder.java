// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): collects options and applies them to a player.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mCacheWithPlay, mLooping;
    protected String mUrl, mVideoTitle;

    public GSYVideoOptionBuilder setPlayTag(String playTag) { mPlayTag = playTag; return this; }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) { mPlayPosition = playPosition; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { mCacheWithPlay = cacheWithPlay; return this; }

    public GSYVideoOptionBuilder setLooping(boolean looping) { mLooping = looping; return this; }

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }

    /**
     * Applies only the tag, position, looping and setUp, while GSY's build also applies many other
     * options it collects.
     */
    public void build(GSYBaseVideoPlayer player) {
        player.setPlayTag(mPlayTag);
        player.setPlayPosition(mPlayPosition);
        player.setLooping(mLooping);
        player.setUp(mUrl, mCacheWithPlay, null, null, mVideoTitle);
    }
}
