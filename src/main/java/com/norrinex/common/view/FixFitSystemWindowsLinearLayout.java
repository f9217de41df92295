/*
 * LinearLayout that adds nothing of its own; both constructors only delegate, so it measures and
 * lays out exactly like its parent.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root LinearLayout of the web page screen (activity_browse_detail); the screen lays it out like
 * a plain vertical LinearLayout.
 */
public class FixFitSystemWindowsLinearLayout extends LinearLayout {

    public FixFitSystemWindowsLinearLayout(Context context) {
        super(context);
    }

    public FixFitSystemWindowsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
