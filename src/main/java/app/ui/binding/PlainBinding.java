/*
 * Abstract binding with no view fields or variables; it only passes the component and root on to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(@NonNull Object component, @NonNull View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }


}
