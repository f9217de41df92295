// Stand-in for GSYVideoPlayer (not served by any registry): the player of a list of items; when one item ends it
// goes on with the next.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;
import java.util.List;

public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {
    protected List<GSYVideoModel> mUriList = new ArrayList<>();
    protected int mPlayPosition;

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(List<? extends GSYVideoModel> url, boolean cacheWithPlay, int position) {
        mUriList = new ArrayList<>(url);
        mPlayPosition = position;
        // An out-of-range position gives false in this stub, unlike GSYVideoPlayer, which throws
        // from the list lookup; cacheWithPlay is ignored here.
        if (position < 0 || position >= mUriList.size()) {
            return false;
        }
        GSYVideoModel model = mUriList.get(position);
        mUrl = model.getUrl();
        mTitle = model.getTitle();
        mTitleTextView.setText(mTitle);
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    @Override
    public void onAutoCompletion() {
        if (mPlayPosition + 1 < mUriList.size()) {
            setUp(mUriList, false, mPlayPosition + 1);
            startPlayLogic();
            return;
        }
        super.onAutoCompletion();
    }
}
