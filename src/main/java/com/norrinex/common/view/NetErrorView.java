/*
 * An error panel with a refresh button whose clicks are forwarded to a replaceable listener, plus
 * a setter for the panel's background colour.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import ids.IdRes;
import ids.LayoutRes;

public class NetErrorView extends RelativeLayout {

    public final RelativeLayout backgroundLayout;
    public View.OnClickListener refreshListener;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout.inflate(context, LayoutRes.view_net_error, this);
        // The listener is read at click time, so a later setRefreshBtnClickListener takes effect,
        // and clicks made before one is set do nothing.
        findViewById(IdRes.btn_refresh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.onClick(v);
                }
            }
        });
        backgroundLayout = (RelativeLayout) findViewById(IdRes.view_root_error);
    }

    /**
     * color is a colour resource id resolved through Resources, not an ARGB value.
     */
    public void setNetErrorBackground(int color) {
        backgroundLayout.setBackgroundColor(getResources().getColor(color));
    }

    public void setRefreshBtnClickListener(View.OnClickListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
