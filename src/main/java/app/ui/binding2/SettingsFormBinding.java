/*
 * Binds a settings layout whose NestedScrollView root holds a ClearEditText, a checkbox and a
 * submit button, and passes them to AbstractButtonInputBinding in the order button, checkbox,
 * input. The layout has no variables or expressions, so the dirty flag only marks a requested
 * rebind and executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

import com.norrinex.common.view.ClearEditText;

public class SettingsFormBinding extends AbstractButtonInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so four slots are
     * requested for the root and three views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewResIds.clearEdit, 1);
        sViewsWithIds.put(ViewResIds.checkBox, 2);
        sViewsWithIds.put(ViewResIds.submitButton, 3);
    }

    // views
    @NonNull
    private final NestedScrollView rootView;

    public SettingsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that the binding observes no fields; the casts must match the slot
        // numbers set in the static block.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (AppCompatCheckBox) bindings[2]
                , (ClearEditText) bindings[1]
        );
        this.rootView = (NestedScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view to this binding
        // object.
        this.rootView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Starts with all bits set; markDirty narrows it to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so only the flag is cleared and hasPendingBindings then
        // returns false.
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
