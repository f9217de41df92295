/*
 * Adds nothing to the player model; it only passes a recording's address and time label to the
 * superclass constructor.
 */
package app.player.audio.model;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

/**
 * One recording of a chat history in the player's list: its address and, as title, its time.
 */
public class AudioItem extends GSYVideoModel {

    public AudioItem(String url, String title) {
        super(url, title);
    }
}
