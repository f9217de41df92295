package com.norrinex.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The work-top banner view (fragment_main). Only the view itself so far: the paging, indicator
 * and listener API that WorkTopFragment drives (setAdapter, setIndicator, getIndicatorConfig, ...)
 * is still to be written.
 */
public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
