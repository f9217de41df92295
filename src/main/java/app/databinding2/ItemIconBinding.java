/*
 * Declares the four view fields of the icon row binding, an ImageView, a TextView, a plain View
 * and a LinearLayout, all assigned once by the subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one recording row: its icon, its time and the divider.
 */
public abstract class ItemIconBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelText;
    public final View divider;
    public final LinearLayout rootLayout;

    /**
     * divider is typed as a plain View, so any view class may carry that id; the arguments arrive
     * in slot order 1 to 4 from ItemIconBindingImpl.
     */
    public ItemIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView labelText, View divider, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }
}
