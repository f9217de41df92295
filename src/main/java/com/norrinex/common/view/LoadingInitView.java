/*
 * A full-area loading indicator inflated from a layout. It exposes the icon's frame animation,
 * which callers can start and stop directly or through setLoading.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ids.IdRes;
import ids.LayoutRes;

/**
 * loading 视图
 */
public class LoadingInitView extends RelativeLayout {

    public final AnimationDrawable loadingAnimation;

    public LoadingInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate returns this view as the root. Setting a null click listener still marks the
        // view clickable, so it consumes touches instead of letting them reach views behind it.
        RelativeLayout.inflate(context, LayoutRes.view_loading, this).
                setOnClickListener(null);
        // The icon's drawable must be an AnimationDrawable, or the constructor throws
        // ClassCastException.
        loadingAnimation = (AnimationDrawable) ((ImageView) findViewById(IdRes.loading_icon)).getDrawable();
    }

    /**
     * 设置加载loading , true 开始  false 结束
     * @param loading
     */
    public void setLoading(boolean loading){
        if(loading) {
            startLoading();
        }else{
            stopLoading();
        }
    }

    /**
     * 开始加载
     */
    public void startLoading() {
        loadingAnimation.start();
    }

    /**
     * 结束加载
     */
    public void stopLoading(){
        loadingAnimation.stop();
    }
}
