/*
 * Declares the four TextView fields of the stat item binding, each set once from the subclass
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one lab test item: name, result, unit and reference range.
 */
public abstract class ItemStatBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * All four parameters share one type, so their order must match ItemStatBindingImpl's slots
     * (titleText 1, valueText 2, subtitleText 3, detailText 4), or texts land in the wrong fields
     * without a compile error.
     */
    public ItemStatBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView valueText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
