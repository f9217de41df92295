/*
 * Plain ImageView subclass with only a context constructor; sizing, placement and image loading
 * all happen in FixNineGridView.
 */
package com.norrinex.common.view.ninegridview;

import android.content.Context;
import android.widget.ImageView;

/**
 * One picture cell of a {@link FixNineGridView}; the adapter creates it and the grid sizes,
 * places and fills it.
 */
public class FixNineGridViewWrapper extends ImageView {

    public FixNineGridViewWrapper(Context context) {
        super(context);
    }
}
