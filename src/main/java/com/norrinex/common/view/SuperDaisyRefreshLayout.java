/*
 * Stops the pull-to-refresh container from intercepting a touch once the gesture proves mostly
 * horizontal, so a horizontally scrolling child keeps those events. Every other case goes to
 * DaisyRefreshLayout's own interception.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class SuperDaisyRefreshLayout extends DaisyRefreshLayout {


    /**
     * touch 处理
     */
    public final int touchSlop;
    public float downY;
    public float downX;
    /**
     * This becomes true once the current gesture is judged horizontal. It then makes every later
     * move return false until the next down, up or cancel.
     */
    public boolean dragging;


    public SuperDaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // 横向滑动时不拦截，避免与子控件冲突
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    return false;
                }
                float y = ev.getY();
                float x = ev.getX();
                float dx = Math.abs(x - downX);
                float dy = Math.abs(y - downY);
                // 纵向滑动距离要大于横向滑动距离（防止左右滑动左右的item时干扰上下的滑动），才交给下拉组件处理
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    // 不拦截事件，让事件可以传递到子控件处理
                    return false;
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
