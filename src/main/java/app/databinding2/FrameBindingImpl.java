/*
 * Concrete frame binding whose table maps a single resource id, contentFrame, to slot 1 of a
 * two-slot array. Slot 0 is the root LinearLayout, kept here as linearLayout, and slot 1 goes to
 * AbstractFrameBinding. No variables are bound. markDirty sets the dirty flag and executeBindings
 * clears it, so hasPendingBindings is true only between the two.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.patient.res.ResourceIds;

public class FrameBindingImpl extends app.databinding2.AbstractFrameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.contentFrame, 1);
    }

    public long mDirtyFlags = -1L;

    public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final LinearLayout linearLayout;

    public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the contentFrame view is not a FrameLayout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        // Clearing the root's binding tag and then calling setRootTag lets this binding be found
        // from root.
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        markDirty();
    }
}
