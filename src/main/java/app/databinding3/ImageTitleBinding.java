/*
 * Exposes a row's container, two text views and a check view in public fields fixed at
 * construction. It declares no variables, so callers set the row's content on these views
 * directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a diagnosis row (item_select_diagnosis_list): the row, its title, the diagnosis name
 * and the check mark.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView nameText;
    public final View checkView;

    public ImageTitleBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, TextView titleText, TextView nameText, View checkView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.nameText = nameText;
        this.checkView = checkView;
    }
}
