/*
 * The header's row rebuilt with load-more strings through DaisyHeaderView's package-private
 * constructor. Its methods only rename the header's state calls, so loading and refreshing share
 * one state machine.
 */
package com.norrinex.common.view.refresh;

import android.content.Context;

import com.norrinex.doctor2qbj.R;

/**
 * Footer of DaisyRefreshLayout: the header's daisy row with the load-more texts ("push to load
 * more", "release to load more", "loading"); the icon turns while loading.
 */
public class DaisyFooterView extends DaisyHeaderView {

    public DaisyFooterView(Context context) {
        super(context, R.string.load_more_push, R.string.load_more_release, R.string.load_more_loading);
    }

    /** Shows the loading state (turning icon, "loading" text). */
    public void loadMore() {
        refresh();
    }

    public void setLoadMore(boolean isLoadMore) {
        setRefreshing(isLoadMore);
    }

    /** Pushed far enough to load more on release, or not. */
    public void setPushEnable(boolean enable) {
        // Ignored while loading, as setPullEnable is.
        setPullEnable(enable);
    }
}
