/*
 * Turns vertical finger drags into header and footer heights. Touches arrive through
 * onInterceptTouchEvent, which takes over the gesture once startDragIfNeeded picks a mode. After
 * that, onTouchEvent turns each move into a height through dragTo, and the finger's lift into a
 * start or a reset through release. The drag mode, start point and trigger flag are shared by
 * these steps and are reset on every down, up or cancel. While a refresh or load is showing, both
 * touch methods return false, so the content alone handles touches until setRefreshing(false) or
 * setLoadMore(false) is called.
 */
package com.norrinex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical pull-to-refresh / push-to-load-more container: a header view above the content child
 * and a footer view below it. Pulling down while the content is at its top stretches the header;
 * released past the trigger distance it starts refreshing (setRefreshing(true), then the pull
 * listener). Pushing up while the content is at its bottom does the same with the footer and
 * load-more. setRefreshing / setLoadMore called by code only show or hide header and footer.
 */
public class SuperSwipeRefreshLayout extends LinearLayout {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    /**
     * A drag stays DRAG_NONE until the finger passes the touch slop in a direction that is
     * allowed. The chosen mode then decides which view stretches and which listener hears about
     * it, until up or cancel.
     */
    private static final int DRAG_NONE = 0, DRAG_PULL = 1, DRAG_PUSH = 2;
    /**
     * Header or footer height is half the finger's travel: a finger 200 px past the adjusted start
     * gives a 100 px header.
     */
    private static final float DRAG_RATE = 0.5f;

    /**
     * Both flags are read only when a drag starts, so turning one off mid-drag does not stop a
     * drag already under way. They have no effect on setRefreshing or setLoadMore called from
     * code.
     */
    protected boolean refreshEnabled = true;
    protected boolean loadMoreEnabled = true;

    private View headerView;
    private View footerView;
    private OnPullRefreshListener pullRefreshListener;
    private OnPushLoadMoreListener pushLoadMoreListener;
    /**
     * While either of these is true, every touch is refused. The flags change only through
     * setRefreshing and setLoadMore, including the calls made from release and cancel.
     */
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    /**
     * 56 dp in pixels, so at density 3 it is 168 px. With DRAG_RATE 0.5 the finger must move 336
     * px past the adjusted start to reach it.
     */
    private final int triggerDistance;
    /**
     * Moved by touchSlop once a drag begins, so the stretch starts at 0 instead of jumping by the
     * slop distance.
     */
    private float initialY;
    private int dragMode = DRAG_NONE;
    /**
     * Which side of the trigger the last drag step was on. It lets the enable callbacks fire only
     * on a crossing, and release reads it to decide whether to start.
     */
    private boolean beyondTrigger;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushLoadMoreListener = listener;
    }

    /**
     * The header always sits at child index 0, and its first visibility follows the current
     * refreshing state. The super call skips the content-placement rules in addView below.
     */
    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            view.setVisibility(refreshing ? VISIBLE : GONE);
            super.addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Index -1 appends the footer after every current child, through super so the placement rules
     * below do not move it.
     */
    public void setFooterView(View view) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = view;
        if (view != null) {
            view.setVisibility(loadingMore ? VISIBLE : GONE);
            super.addView(view, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Content children go between header and footer and take the height the two leave. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Keeps content between the header and footer. With header 0, content 1 and footer 2,
        // adding with index -1 gives index 2, so the new child lands before the footer; index 0
        // becomes 1, after the header.
        if (child != headerView && child != footerView) {
            // Other param types are converted so that weight can be set on them.
            LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params : generateLayoutParams(params);
            // A full-height child gets height 0 and weight 1, so it takes only what the header and
            // footer leave. Otherwise it would push the footer out of sight.
            if (lp.height == LayoutParams.MATCH_PARENT) {
                lp.height = 0;
                lp.weight = 1;
            }
            params = lp;
            // Redirects only when the footer really is a child here; a footer view removed or held
            // elsewhere is ignored.
            if (footerView != null && footerView.getParent() == this
                    && (index < 0 || index > indexOfChild(footerView))) {
                index = indexOfChild(footerView);
            }
            if (headerView != null && headerView.getParent() == this && index == 0) {
                index = 1;
            }
        }
        super.addView(child, index, params);
    }

    /**
     * Undoes any dragged height by going back to WRAP_CONTENT and clears the trigger flag. It
     * never calls the pull listener.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        beyondTrigger = false;
        if (headerView != null) {
            headerView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            headerView.setVisibility(refreshing ? VISIBLE : GONE);
            headerView.requestLayout();
        }
    }

    /**
     * The footer mirror of setRefreshing: resets the dragged height, clears the trigger flag and
     * calls no listener.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadingMore = loadMore;
        beyondTrigger = false;
        if (footerView != null) {
            footerView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            footerView.setVisibility(loadMore ? VISIBLE : GONE);
            footerView.requestLayout();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadMore() {
        return loadingMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while busy leaves every touch to the content.
        if (!isEnabled() || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = DRAG_NONE;
                break;
        }
        // Returning true once a mode is set takes the rest of the gesture away from the child, so
        // later moves reach onTouchEvent.
        return dragMode != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragMode = DRAG_NONE;
                // Claiming the down keeps the following events coming here when no child took the
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Intercept never saw this gesture start a drag when no child consumed the down,
                // so the mode is decided here.
                if (dragMode == DRAG_NONE) {
                    startDragIfNeeded(ev.getY());
                }
                if (dragMode == DRAG_PULL) {
                    // Example: down at 100 with slop 8 moves the start to 108, and a finger at 308
                    // gives (308 - 108) * 0.5 = 100 px.
                    dragTo(headerView, (int) ((ev.getY() - initialY) * DRAG_RATE));
                } else if (dragMode == DRAG_PUSH) {
                    dragTo(footerView, (int) ((initialY - ev.getY()) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
                release();
                return true;
            // Drops any stretch and hides both views. This goes through setRefreshing and
            // setLoadMore, so no listener learns of it.
            case MotionEvent.ACTION_CANCEL:
                dragMode = DRAG_NONE;
                setRefreshing(false);
                setLoadMore(false);
                return true;
        }
        return true;
    }

    private void startDragIfNeeded(float y) {
        float dy = y - initialY;
        // Pull is tested first. Direction -1 asks whether the content can still scroll up, so a
        // pull starts only at the top; push with 1 needs the bottom.
        if (dy > touchSlop && refreshEnabled && headerView != null && !canContentScroll(-1)) {
            dragMode = DRAG_PULL;
            initialY += touchSlop;
        } else if (-dy > touchSlop && loadMoreEnabled && footerView != null && !canContentScroll(1)) {
            dragMode = DRAG_PUSH;
            initialY -= touchSlop;
        }
    }

    /** Stretches header (pull) or footer (push) to the drag distance and reports it. */
    private void dragTo(View view, int distance) {
        // A finger moved back past the start gives 0, and the view goes GONE rather than taking a
        // negative height.
        distance = Math.max(0, distance);
        view.getLayoutParams().height = distance;
        view.setVisibility(distance > 0 ? VISIBLE : GONE);
        view.requestLayout();
        // Reaching exactly triggerDistance already counts as beyond.
        boolean beyond = distance >= triggerDistance;
        if (dragMode == DRAG_PULL) {
            if (pullRefreshListener != null) {
                pullRefreshListener.onPullDistance(distance);
                if (beyond != beyondTrigger) {
                    pullRefreshListener.onPullEnable(beyond);
                }
            }
        } else if (pushLoadMoreListener != null) {
            pushLoadMoreListener.onPushDistance(distance);
            if (beyond != beyondTrigger) {
                pushLoadMoreListener.onPushEnable(beyond);
            }
        }
        // Updated after the callbacks, so the comparisons above see the previous step's side.
        beyondTrigger = beyond;
    }

    /**
     * The mode and flag are saved first because setRefreshing clears beyondTrigger. A release
     * short of the trigger hides the view again. A tap never set a mode and does nothing.
     * setRefreshing(true) runs before onRefresh, so the listener already sees isRefreshing() as
     * true.
     */
    private void release() {
        int mode = dragMode;
        boolean start = beyondTrigger;
        dragMode = DRAG_NONE;
        if (mode == DRAG_PULL) {
            setRefreshing(start);
            if (start && pullRefreshListener != null) {
                pullRefreshListener.onRefresh();
            }
        } else if (mode == DRAG_PUSH) {
            setLoadMore(start);
            if (start && pushLoadMoreListener != null) {
                pushLoadMoreListener.onLoadMore();
            }
        }
    }

    /** Whether the content (or any scrolling view inside it) can still scroll in that direction. */
    private boolean canContentScroll(int direction) {
        // The header and footer are skipped, so only content children can block a drag.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches all descendants, so a scrollable list wrapped in other layouts still counts. A view
     * that is INVISIBLE or GONE, together with everything under it, counts as unable to scroll.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
