/*
 * Abstract binding that publishes only its LinearLayout argument, as rootLayout.
 * LinearLabelsBinding relies on this field already being set when it clears the root's tag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearLabelsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;


    public AbstractLinearLabelsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, LinearLayout layout, TextView valueView, TextView statusView, TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
    }
}
