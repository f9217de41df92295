/*
 * Declares the views that a selectable-list binding exposes: a title, a select-all check box and a
 * list, all fixed at construction. It also declares the click listener setter, which the
 * implementation applies to the check box and to two buttons.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the patients of one group to pick from.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;

    public SelectableItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, CheckBox checkBox, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener value);
}
