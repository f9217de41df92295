/*
 * Holds the room tab page's views and a click listener for the code that drives the tabs and the
 * pager. A subclass supplies every view through the constructor and implements setClickListener;
 * this class only stores what it is given. The field order, with seventh before fifth and the
 * count texts out of sequence, follows the constructor's parameter order.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of the room tab page (fragment_room): eight tab rows, three tab indicators, the tab and
 * count texts and the pager.
 */
public abstract class PagerBinding extends ViewDataBinding {
    public final View firstTabIndicator;
    public final View secondTabIndicator;
    public final View thirdTabIndicator;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout seventhLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout sixthLayout;
    public final LinearLayout eighthLayout;
    public final TextView firstTabText;
    public final TextView secondTabText;
    public final TextView thirdTabText;
    public final TextView fourthCountText;
    public final TextView secondCountText;
    public final TextView firstCountText;
    public final TextView thirdCountText;
    public final ViewPager viewPager;
    /**
     * Mutable and not set by the constructor, so it stays null until something assigns it; this
     * class never reads it itself.
     */
    public View.OnClickListener clickListener;

    /**
     * Many parameters share a type (eight LinearLayouts, seven TextViews), so the compiler cannot
     * catch two arguments passed in swapped order; a swap silently binds the wrong view to a
     * field.
     */
    public PagerBinding(Object bindingComponent, View root, int localFieldCount,
            View firstTabIndicator, View secondTabIndicator, View thirdTabIndicator,
            LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
            LinearLayout seventhLayout, LinearLayout fifthLayout, LinearLayout fourthLayout,
            LinearLayout sixthLayout, LinearLayout eighthLayout, TextView firstTabText,
            TextView secondTabText, TextView thirdTabText, TextView fourthCountText,
            TextView secondCountText, TextView firstCountText, TextView thirdCountText,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.firstTabIndicator = firstTabIndicator;
        this.secondTabIndicator = secondTabIndicator;
        this.thirdTabIndicator = thirdTabIndicator;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.seventhLayout = seventhLayout;
        this.fifthLayout = fifthLayout;
        this.fourthLayout = fourthLayout;
        this.sixthLayout = sixthLayout;
        this.eighthLayout = eighthLayout;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.thirdTabText = thirdTabText;
        this.fourthCountText = fourthCountText;
        this.secondCountText = secondCountText;
        this.firstCountText = firstCountText;
        this.thirdCountText = thirdCountText;
        this.viewPager = viewPager;
    }

    /**
     * Has no default here, so every concrete binding must implement it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
