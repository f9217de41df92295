/*
 * Holds the views of a stats block, a container and title, value and unit text views, each set
 * once in the constructor with no bindable variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Pass views in this order: container, unit, title, value.
     */
    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout, TextView unitText, TextView titleText, TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.unitText = unitText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
