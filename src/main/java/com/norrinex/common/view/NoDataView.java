/*
 * A no-data placeholder whose background colour, tip text and icon can be set after inflation
 * through views looked up once in the constructor.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ids.IdRes;
import ids.LayoutRes;

public class NoDataView extends RelativeLayout {

    public final RelativeLayout backgroundLayout;
    public final TextView tipText;
    public final ImageView icon;

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout.inflate(context, LayoutRes.view_no_data, this);
        backgroundLayout = (RelativeLayout)findViewById(IdRes.view_no_data_root);
        icon = (ImageView) findViewById(IdRes.img_icon);
        tipText = (TextView) findViewById(IdRes.txt_no_data_tip);
    }

    /**
     * color is a colour resource id resolved through Resources, not an ARGB value.
     */
    public void setNoDataBackground(int color){
        backgroundLayout.setBackgroundColor(getResources().getColor(color));
    }

    public void setNoDataTip(CharSequence text){
        tipText.setText(text);
    }

    /**
     * resId is an image resource loaded into the icon view only; the tip text and background stay
     * as they are.
     */
    public void setNoDataView(int resId){
        icon.setImageResource(resId);
    }

}
