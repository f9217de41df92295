// Stand-in for GSYVideoPlayer (not served by any registry): the player with its controls (start, time, progress,
// title, back and full-screen buttons) and its touch handling hooks.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer implements View.OnClickListener {
    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected int mThreshold = 80;
    protected float mDownX;
    protected int mSeekEndOffset;
    protected boolean mChangePosition;
    protected long mDownPosition;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Builds plain views in code, with no icons or layout resource; the real player inflates its
     * layout.
     */
    private void init(Context context) {
        LinearLayout bar = new LinearLayout(context);
        mBackButton = new ImageView(context);
        mTitleTextView = new TextView(context);
        mStartButton = new ImageView(context);
        mStartButton.setOnClickListener(this);
        mBottomContainer = new LinearLayout(context);
        mCurrentTimeTextView = new TextView(context);
        mProgressBar = new SeekBar(context);
        mTotalTimeTextView = new TextView(context);
        mFullscreenButton = new ImageView(context);
        bar.addView(mBackButton);
        bar.addView(mTitleTextView);
        mBottomContainer.addView(mCurrentTimeTextView);
        mBottomContainer.addView(mProgressBar);
        mBottomContainer.addView(mTotalTimeTextView);
        mBottomContainer.addView(mFullscreenButton);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(bar);
        column.addView(mStartButton);
        column.addView(mBottomContainer);
        addView(column);
    }

    @Override
    public void onClick(View view) {
        if (view == mStartButton) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Does nothing here; the real player enters or leaves full screen as the device turns.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }

    /**
     * The touch hooks are empty here; the real player's gestures, such as seeking, volume and
     * brightness, run through them.
     */
    protected void touchDoubleUp(MotionEvent e) {
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    protected void touchSurfaceUp() {
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }
}
