/*
 * Abstract data-binding holder for a screen with a banner, a group of linear layouts, a refresh
 * layout, two recycler views, three text views and an empty-state view. The constructor receives
 * each view already located and keeps it in a public final field, so callers reach views without
 * lookups. HomeImplBinding supplies the views from the array built by ViewDataBinding.mapBindings
 * and implements the click-listener setter. The one bindable variable, clickListener, is stored
 * here as a plain field and read by the subclass when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.SuperDaisyRefreshLayout;

public abstract class HomeBinding extends ViewDataBinding {

    // variables
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.FrameLayout frameTop;
    @NonNull
    public final android.widget.LinearLayout layoutEight;
    @NonNull
    public final android.widget.LinearLayout layoutFive;
    @NonNull
    public final android.widget.LinearLayout layoutFour;
    @NonNull
    public final android.widget.LinearLayout layoutNine;
    @NonNull
    public final android.widget.LinearLayout layoutOne;
    @NonNull
    public final android.widget.LinearLayout layoutSeven;
    @NonNull
    public final android.widget.LinearLayout layoutSix;
    @NonNull
    public final android.widget.LinearLayout layoutThree;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final android.widget.LinearLayout layoutTwo;
    @NonNull
    public final SuperDaisyRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final RecyclerView recyclerViewMain;
    @NonNull
    public final RecyclerView recyclerViewSecond;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final com.norrinex.common.view.NoDataView emptyView;

    /**
     * Arguments are positional casts from the subclass's mapped view array, so this parameter
     * order must match HomeImplBinding's array constructor; swapping two views of the same type
     * still compiles but wires the wrong view to a field.
     */
    public HomeBinding(@NonNull Object component, @NonNull View root, int localFieldCount,
                          @NonNull com.youth.banner.Banner banner
        ,@NonNull android.widget.FrameLayout frameTop
        ,@NonNull android.widget.LinearLayout layoutTop
        ,@NonNull android.widget.LinearLayout layoutZero
        ,@NonNull android.widget.LinearLayout layoutOne
        ,@NonNull android.widget.LinearLayout layoutTwo
        ,@NonNull android.widget.LinearLayout layoutThree
        ,@NonNull android.widget.LinearLayout layoutFour
        ,@NonNull android.widget.LinearLayout layoutFive
        ,@NonNull android.widget.LinearLayout layoutSix
        ,@NonNull android.widget.LinearLayout layoutSeven
        ,@NonNull android.widget.LinearLayout layoutEight
        ,@NonNull android.widget.LinearLayout layoutNine
        ,@NonNull View divider
        ,@NonNull SuperDaisyRefreshLayout refreshLayout
        ,@NonNull android.widget.FrameLayout frameBottom
        ,@NonNull RecyclerView recyclerViewMain
        ,@NonNull RecyclerView recyclerViewSecond
        ,@NonNull TextView textViewOne
        ,@NonNull TextView textViewTwo
        ,@NonNull TextView textViewThree
        ,@NonNull com.norrinex.common.view.NoDataView emptyView
        ) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track; the
        // subclass passes 0.
        super(component, root, localFieldCount);
        this.banner = banner;
        this.frameTop = frameTop;
        this.layoutEight = layoutEight;
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.layoutNine = layoutNine;
        this.layoutOne = layoutOne;
        this.layoutSeven = layoutSeven;
        this.layoutSix = layoutSix;
        this.layoutThree = layoutThree;
        this.layoutTop = layoutTop;
        this.layoutTwo = layoutTwo;
        this.refreshLayout = refreshLayout;
        this.frameBottom = frameBottom;
        this.recyclerViewMain = recyclerViewMain;
        this.recyclerViewSecond = recyclerViewSecond;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.emptyView = emptyView;
    }

    /**
     * Implementations store the listener, set a dirty bit and request a rebind, so the views
     * receive it on the next executeBindings rather than at once.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);


}
