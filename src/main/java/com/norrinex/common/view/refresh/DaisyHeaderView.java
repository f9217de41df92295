/*
 * Builds the status row in code: a 20 dp icon and a 13 sp label, centred in a horizontal
 * LinearLayout. setPullEnable switches between the idle and release texts while dragging,
 * refresh() shows the busy text with an endless spin, and setRefreshing(false) returns to idle.
 * The refreshing flag links these calls and keeps drag updates from overwriting the busy text.
 */
package com.norrinex.common.view.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinex.doctor2qbj.R;

/**
 * Header of DaisyRefreshLayout: a daisy icon and a status text ("pull to refresh", "release to
 * refresh", "refreshing"); the icon turns while refreshing.
 */
public class DaisyHeaderView extends LinearLayout {

    private final ImageView imgDaisy;
    private final TextView txtLoading;
    /**
     * String resource ids for the three states, fixed at construction.
     */
    private final int idleText;
    private final int releaseText;
    private final int busyText;
    /**
     * True from refresh() until setRefreshing(false).
     */
    private boolean refreshing;

    public DaisyHeaderView(Context context) {
        this(context, R.string.refresh_pull, R.string.refresh_release, R.string.refresh_loading);
    }

    /** The same row with other texts for its idle, release and busy states (the footer's). */
    DaisyHeaderView(Context context, int idleText, int releaseText, int busyText) {
        super(context);
        this.idleText = idleText;
        this.releaseText = releaseText;
        this.busyText = busyText;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Density is truncated to a whole number, so on a 2.75 density 12 * dp is 24 px, not 33.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        setPadding(0, 12 * dp, 0, 12 * dp);
        imgDaisy = new ImageView(context);
        imgDaisy.setImageResource(R.drawable.ic_refresh_daisy);
        addView(imgDaisy, new LayoutParams(20 * dp, 20 * dp));
        txtLoading = new TextView(context);
        // 13 sp, the default unit of setTextSize.
        txtLoading.setTextSize(13);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = 8 * dp;
        addView(txtLoading, textParams);
        txtLoading.setText(idleText);
    }

    /** Shows the refreshing state (turning icon, "refreshing" text). */
    public void refresh() {
        txtLoading.setText(busyText);
        // Guarded so repeated refresh() calls do not restart the spin from 0°.
        if (!refreshing) {
            refreshing = true;
            imgDaisy.startAnimation(spin());
        }
    }

    /** Pulled far enough to refresh on release, or not. */
    public void setPullEnable(boolean enable) {
        // Drag feedback is ignored while refreshing so the busy text stays.
        if (!refreshing) {
            txtLoading.setText(enable ? releaseText : idleText);
        }
    }

    public void setRefreshing(boolean refresh) {
        if (refresh) {
            refresh();
        } else {
            refreshing = false;
            // clearAnimation stops the endless spin; without it the icon would keep turning in the
            // idle state.
            imgDaisy.clearAnimation();
            txtLoading.setText(idleText);
        }
    }

    public ImageView getImgDaisy() {
        return imgDaisy;
    }

    public TextView getTxtLoading() {
        return txtLoading;
    }

    private static Animation spin() {
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn every 800 ms, repeated forever at a constant rate around the icon's centre.
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        return spin;
    }
}
