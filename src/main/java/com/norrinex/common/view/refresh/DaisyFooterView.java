package com.norrinex.common.view.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinex.doctor2qbj.R;

/**
 * Footer of DaisyRefreshLayout: a daisy icon and a status text ("push to load more", "release to
 * load more", "loading"); the icon turns while loading.
 */
public class DaisyFooterView extends LinearLayout {

    private final ImageView imgDaisy;
    private final TextView txtLoading;
    private boolean loading;

    public DaisyFooterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int dp = (int) context.getResources().getDisplayMetrics().density;
        setPadding(0, 12 * dp, 0, 12 * dp);
        imgDaisy = new ImageView(context);
        imgDaisy.setImageResource(R.drawable.ic_refresh_daisy);
        addView(imgDaisy, new LayoutParams(20 * dp, 20 * dp));
        txtLoading = new TextView(context);
        txtLoading.setTextSize(13);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = 8 * dp;
        addView(txtLoading, textParams);
        txtLoading.setText(R.string.load_more_push);
    }

    /** Shows the loading state (turning icon, "loading" text). */
    public void loadMore() {
        txtLoading.setText(R.string.load_more_loading);
        if (!loading) {
            loading = true;
            imgDaisy.startAnimation(DaisyHeaderView.spin());
        }
    }

    public void setLoadMore(boolean isLoadMore) {
        if (isLoadMore) {
            loadMore();
        } else {
            loading = false;
            imgDaisy.clearAnimation();
            txtLoading.setText(R.string.load_more_push);
        }
    }

    /** Pushed far enough to load more on release, or not. */
    public void setPushEnable(boolean enable) {
        if (!loading) {
            txtLoading.setText(enable ? R.string.load_more_release : R.string.load_more_push);
        }
    }
}
