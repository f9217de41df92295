/*
 * Base type for the panel binding; its constructor gives ViewDataBinding the binding component,
 * root view and local field count.
 */
package app.drug.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPanelBinding extends ViewDataBinding {

    public AbstractPanelBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, View divider) {
        super(bindingComponent, root, localFieldCount);
    }
}
