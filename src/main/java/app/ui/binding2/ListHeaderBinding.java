/*
 * Declares the list header's recycler view, title and subtitle, plus a click listener that
 * subclasses store and apply when they rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView titleText, TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The shown implementation stores the value in clickListener, marks it dirty and requests a
     * rebind; null clears the click handlers.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
