/*
 * Binds a layout that has no views held by id, no variables and no observed fields, so every hook
 * does nothing and only the root is recorded.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the message tab page (fragment_message): its root only; the page's fragments are
 * placed into it by the hosting fragment.
 */
public class PanelBindingImpl extends ViewDataBinding {

    public PanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
