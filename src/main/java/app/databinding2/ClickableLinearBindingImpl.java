/*
 * Binds a layout whose only mapped view is its LinearLayout root. The constructor maps a one-slot
 * array, clears the root's binding tag, registers itself on the root and marks itself dirty.
 * executeBindings then only clears the flags. So hasPendingBindings reports true from construction
 * until the first rebind runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.DataBindingIds;

public class ClickableLinearBindingImpl extends AbstractSimpleBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsIdMap = null;
    // views
    public final LinearLayout rootLayout;
    // bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ClickableLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough: index 0 holds the root, and no id map or includes are given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsIdMap));
    }

    public ClickableLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    public void markDirty() {
        synchronized(this) {
            // Replaces the initial -1 with only bit 1, so hasPendingBindings stays true until
            // executeBindings resets the flags to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only DataBindingIds.clickListener is accepted. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (DataBindingIds.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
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
}
