package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu:gsyVideoPlayer, not served): the
 * base view of the players. A player is a device here: the view only holds its place.
 */
public class GSYBaseVideoPlayer extends FrameLayout {

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
