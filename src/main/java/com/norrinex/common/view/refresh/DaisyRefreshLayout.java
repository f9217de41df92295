/*
 * Pull-to-refresh layout that installs Daisy header and footer views and wires pull and push
 * callbacks to them. A pull that triggers refresh updates the header first, then runs the client's
 * refreshListener; a push to load more does the same with the footer and loadMoreListener. The
 * setRefreshing and setLoadMore overrides update the matching view before passing the state to the
 * base class.
 */
package com.norrinex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class DaisyRefreshLayout extends BaseRefreshLayout {

    public DaisyHeaderView daisyHeaderView;
    public DaisyFooterView daisyFooterView;

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        daisyHeaderView = new DaisyHeaderView(context);
        daisyFooterView = new DaisyFooterView(context);
        setHeaderView(daisyHeaderView);
        setFooterView(daisyFooterView);
        setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                daisyHeaderView.refresh();
                // refreshListener may be unset, so the null check lets a pull run with no client
                // registered.
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }

            @Override
            public void onPullEnable(boolean enable) {
                daisyHeaderView.setPullEnable(enable);
            }

            // Pull distance is ignored; the header reacts only to enable changes and refresh.
            @Override
            public void onPullDistance(int distance) {

            }
        });

        setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                daisyFooterView.loadMore();
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
                daisyFooterView.setPushEnable(enable);
            }
        });
    }


    @Override
    public void finishRefreshing() {
        // Only the header's refresh method is called here; the base class is not told.
        if (daisyHeaderView != null) {
            daisyHeaderView.refresh();
        }
    }

    public DaisyFooterView getDaisyFooterView() {
        return daisyFooterView;
    }

    public DaisyHeaderView getDaisyHeaderView() {
        return daisyHeaderView;
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {
        daisyFooterView.setLoadMore(isLoadMore);
        super.setLoadMore(isLoadMore);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        daisyHeaderView.setRefreshing(refresh);
        super.setRefreshing(refresh);
    }
}
