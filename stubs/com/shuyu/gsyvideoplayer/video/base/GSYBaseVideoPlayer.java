// Stand-in for GSYVideoPlayer (not served by any registry): the player view and its play states. It plays no media
// (the real one needs the native IJK kernel); it keeps the state a real player reports: a played item is prepared and
// playing, pause and resume switch it, the end of an item is reported through onAutoCompletion.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected com.shuyu.gsyvideoplayer.listener.VideoAllCallBack mVideoAllCallBack;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setVideoAllCallBack(com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /**
     * Goes straight to playing and reports onPrepared at once; the real player prepares the media
     * first and passes through a preparing state.
     */
    public void startPlayLogic() {
        mCurrentState = CURRENT_STATE_PLAYING;
        onPrepared();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle);
        }
    }

    public void onPrepared() {
    }

    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    /**
     * Always 0, as nothing plays; the real player gives the playback position.
     */
    public long getCurrentPositionWhenPlaying() {
        return 0;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** The real player moves itself into a full-screen window; here it stays where it is. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }
}
