/*
 * A loading indicator that works like LoadingInitView but inflates a different layout and icon id,
 * with setLoading choosing between starting and stopping its frame animation.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ids.IdRes;
import ids.LayoutRes;

public class LoadingTransView extends RelativeLayout {

    public final AnimationDrawable loadingAnimation;

    public LoadingTransView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout.inflate(context, LayoutRes.view_loading_trans, this);
        // The icon's drawable must be an AnimationDrawable, or construction throws
        // ClassCastException. Unlike LoadingInitView, this view is not made clickable after
        // inflating.
        loadingAnimation = (AnimationDrawable) ((ImageView) findViewById(IdRes.sl_action_loading)).getDrawable();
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
