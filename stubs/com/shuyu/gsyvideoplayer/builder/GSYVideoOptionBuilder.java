// Stand-in for GSYVideoPlayer (not served by any registry): the options a player is built with.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private VideoAllCallBack callBack;

    /**
     * Every setter but setVideoAllCallBack ignores its argument here; the real builder keeps each
     * option, and build applies it to the player.
     */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean value) {
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setVideoAllCallBack(callBack);
    }
}
