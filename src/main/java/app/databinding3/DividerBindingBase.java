/*
 * Holds final references to two plain views, two linear layouts and four text views of a layout
 * that has no bound variables. A subclass finds the views and passes them in. The constructor
 * stores each in its field once, and nothing is bound to them later.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBindingBase extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final LinearLayout leftBar;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout rightBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    /**
     * Each argument goes straight into its matching field, so the references cannot change after
     * construction.
     */
    public DividerBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View topDivider,
            LinearLayout leftBar,
            View bottomDivider,
            LinearLayout rightBar,
            TextView titleText,
            TextView subtitleText,
            TextView labelText,
            TextView valueText) {
        // ViewDataBinding receives the component, the root and the local field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.leftBar = leftBar;
        this.bottomDivider = bottomDivider;
        this.rightBar = rightBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
