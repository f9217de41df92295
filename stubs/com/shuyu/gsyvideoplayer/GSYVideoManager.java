// Stand-in for GSYVideoPlayer (not served by any registry): the player manager.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    /** Leaves a full-screen window when one is open; the stand-in opens none, so there is nothing to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
