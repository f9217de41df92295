/*
 * Base binding with no view fields or variables; ClickableLinearBindingImpl extends it and keeps
 * its own root reference.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {


    public AbstractSimpleBinding(Object bindingComponent, View root, int localFieldCount) {

        super(bindingComponent, root, localFieldCount);
    }



}
