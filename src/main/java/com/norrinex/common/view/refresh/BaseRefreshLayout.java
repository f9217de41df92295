/*
 * Thin API over SuperSwipeRefreshLayout: screens register refresh and load-more callbacks and
 * toggle both gestures here. The listener fields are protected so subclasses can invoke them.
 */
package com.norrinex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app-facing side of the pull-to-refresh container: the refresh / load-more listeners the
 * screens set, and switches for pull-to-refresh and push-to-load-more.
 */
public class BaseRefreshLayout extends SuperSwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected OnRefreshListener refreshListener;
    protected OnLoadMoreListener loadMoreListener;

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Writes the inherited refreshEnabled flag, and setEnableLoadMore does the same for
     * loadMoreEnabled.
     */
    public void setEnableRefresh(boolean enable) {
        refreshEnabled = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    /**
     * Ends the refreshing state through the inherited setRefreshing(false).
     */
    public void finishRefreshing() {
        setRefreshing(false);
    }
}
