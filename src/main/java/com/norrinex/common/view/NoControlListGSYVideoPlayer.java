/*
 * A list video player that hides its start button, time labels and progress bar once the video is
 * prepared. It ignores clicks, double taps, surface moves and touch-ups, and keeps only a narrowed
 * horizontal-drag branch that can enter position-change mode.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * 无控制的player
 */
public class NoControlListGSYVideoPlayer extends MyListGSYVideoPlayer {
    public NoControlListGSYVideoPlayer(Context context) {
        super(context);
    }

    public NoControlListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Each control is null-checked, so a missing one is skipped. The progress bar is disabled as
     * well as hidden.
     */
    public void changeAdUIState() {
        if(mStartButton != null){
            mStartButton.setVisibility(INVISIBLE);
        }
        if(mBottomContainer != null){
            mBottomContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        if(mCurrentTimeTextView != null){
            mCurrentTimeTextView.setVisibility(INVISIBLE);
        }
        if(mTotalTimeTextView != null){
            mTotalTimeTextView.setVisibility(INVISIBLE);
        }
        if(mProgressBar != null){
            mProgressBar.setVisibility(INVISIBLE);
            mProgressBar.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Runs after super.onPrepared, so the hiding is applied to the prepared player's UI.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        changeAdUIState();
    }

    /**
     * This override and the next two are empty, which drops double-tap, surface-move and touch-up
     * handling.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {

    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {

    }

    @Override
    public void touchSurfaceUp() {

    }

    /**
     * Nothing happens unless a delta exceeds mThreshold. A horizontal drag then enters
     * position-change mode and records the current position if the press started more than
     * mSeekEndOffset from the right screen edge, for example width 1080, mDownX 100 and offset 50
     * give 980 > 50. Otherwise the superclass decides.
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if(absDeltaX > this.mThreshold || absDeltaY > this.mThreshold){
            int screenWidth = CommonUtil.getScreenWidth(this.getContext());
            if(absDeltaX >= this.mThreshold && Math.abs(screenWidth -this.mDownX) > this.mSeekEndOffset){
                this.mChangePosition = true;
                this.mDownPosition = this.getCurrentPositionWhenPlaying();
            }else{
                super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
            }
        }
    }
}
