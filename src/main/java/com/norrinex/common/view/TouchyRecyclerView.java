/*
 * A RecyclerView that reports touches landing on empty space: on each ACTION_DOWN it checks
 * whether any child lies under the touch point and, if none does, calls the registered listener
 * before normal dispatch.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchyRecyclerView extends RecyclerView {

    public OnNoChildClickListener noChildClickListener;
    public TouchyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if (findChildViewUnder(e.getX(), e.getY()) == null) {
                if (noChildClickListener != null) {
                    noChildClickListener.onNoChildClick();
                }
            }
        }
        // Dispatch continues whether or not the callback ran, so scrolling and child touch
        // handling are unaffected.
        return super.dispatchTouchEvent(e);
    }

    public interface OnNoChildClickListener {
        void onNoChildClick();
    }

    public void setOnNoChildClickListener (OnNoChildClickListener listener) {
        noChildClickListener = listener;
    }
}
