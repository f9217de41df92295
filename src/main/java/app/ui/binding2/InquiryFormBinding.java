/*
 * Binds a form layout whose ConstraintLayout root holds an EditText input and a TextView label,
 * and passes the two views to AbstractEditLabelBinding. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind was requested and executeBindings
 * clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class InquiryFormBinding extends AbstractEditLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why three
     * slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewResIds.inputEdit, 1);
        sViewsWithIds.put(ViewResIds.labelText, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public InquiryFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InquiryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that the binding observes no fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view to this binding
        // object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    /**
     * Starts with all bits set; markDirty narrows it to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // There is nothing to bind, so only the flag is cleared and hasPendingBindings then
        // returns false.
        synchronized(this) {
            dirtyFlags = 0x0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
