/*
 * Abstract ViewDataBinding that adds a setClickListener contract, so a caller can hand a listener
 * to any subclass; SingleButtonBinding extends it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseClickBinding extends ViewDataBinding {

    public BaseClickBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
