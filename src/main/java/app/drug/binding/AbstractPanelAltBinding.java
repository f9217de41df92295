/*
 * Base type for the alternate panel binding; its constructor hands the component, root view and
 * field count to ViewDataBinding.
 */
package app.drug.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPanelAltBinding extends ViewDataBinding {

    public AbstractPanelAltBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, View divider) {
        super(bindingComponent, root, localFieldCount);
    }
}
