/*
 * Declares view references for a scrolling page holding five RecyclerViews and eleven labels, with
 * setClickListener left to the subclass. RecyclerBindingImpl finds each view in its mapped array
 * and passes it in this constructor's parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView listHeader;
    public final RecyclerView listItems;
    public final RecyclerView listSecondary;
    public final RecyclerView listTags;
    public final RecyclerView listImages;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final TextView labelSeventh;
    public final TextView labelEighth;
    public final TextView labelNinth;
    public final TextView labelTenth;
    public final TextView labelEleventh;

    /**
     * Arguments are matched by position, and the TextViews all share one type. The parameter order
     * must stay in step with the slot casts in RecyclerBindingImpl, or labels silently point at
     * the wrong views.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listHeader,
        RecyclerView listItems, RecyclerView listSecondary, RecyclerView listTags, RecyclerView listImages,
        TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth,
        TextView labelSixth, TextView labelSeventh, TextView labelEighth, TextView textView3, TextView textView4,
        TextView textView5, TextView textView, TextView textView2, TextView labelNinth, TextView labelTenth,
        TextView labelEleventh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHeader = listHeader;
        this.listItems = listItems;
        this.listSecondary = listSecondary;
        this.listTags = listTags;
        this.listImages = listImages;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.labelEleventh = labelEleventh;
    }

    /**
     * RecyclerBindingImpl's setVariable routes the handler variable id here.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
