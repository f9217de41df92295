/*
 * Extends the list video player with one optional callback that fires after the library's own
 * automatic-completion handling, and makes the current list play position readable.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

public class MyListGSYVideoPlayer extends ListGSYVideoPlayer {

    public CompletionListener listener;

    public MyListGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompletionListener getListGSYVideoPlayerListener() {
        return listener;
    }

    /**
     * Returns the inherited mPlayPosition field unchanged.
     */
    @Override
    public int getPlayPosition(){
        return mPlayPosition;
    }

    /**
     * super runs first, so the library's completion handling finishes before the listener is told;
     * a null listener is simply skipped.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if(listener != null){
            listener.onComplete();
        }
    }

    public void setListGSYVideoPlayerListener(CompletionListener listener){
        this.listener = listener;
    }

    public interface CompletionListener {

        /**
         * 播放完成回调
         */
        void onComplete();
    }
}
