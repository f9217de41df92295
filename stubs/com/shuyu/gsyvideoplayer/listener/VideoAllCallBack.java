// Stand-in for GSYVideoPlayer (not served by any registry): the player's event callbacks.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Just two of the real interface's many events.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
