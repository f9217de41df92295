/*
 * Base type for a single text row, exposing its layout, text and divider; RowBinding fills them
 * from slots 0, 1 and 2 of its mapped view array.
 */
package app.drug.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRowBinding extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final TextView rowText;
    public final View rowDivider;

    public AbstractRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rowLayout, TextView rowText, View rowDivider) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.rowText = rowText;
        this.rowDivider = rowDivider;
    }
}
