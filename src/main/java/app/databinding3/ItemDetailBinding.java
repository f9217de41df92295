/*
 * Declares no variables or setters, so the class only carries the views. The constructor's
 * parameter order differs from the field order, which matters most when changing either one.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for item row bindings; subclasses resolve the five views from the inflated layout
 * and hand them in here, so the fields are fixed once constructed.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView countText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;

    /**
     * Views are stored by role, not by position: the second TextView argument becomes the time
     * text and the fourth the status text.
     */
    public ItemDetailBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout,
                           TextView textView, TextView timeView, TextView countView, TextView statusView) {
        // localFieldCount goes to ViewDataBinding unchanged; the superclass uses it to size its
        // tracking of observed fields.
        super(bindingComponent, view, localFieldCount);
        this.container = linearLayout;
        this.nameText = textView;
        this.timeText = timeView;
        this.countText = countView;
        this.statusText = statusView;
    }
}
