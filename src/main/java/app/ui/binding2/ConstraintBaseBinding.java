/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. The two-argument constructor
 * collects the views, and the three-argument one tags the root and marks the binding dirty, which
 * requests a rebind. executeBindings clears the single dirty flag, and hasPendingBindings reports
 * whether that flag is nonzero.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBaseBinding extends AbstractBaseBinding {
    /**
     * Both tables are null: there are no included layouts and no id-mapped child views, so the
     * root is the only view mapBindings has to collect.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The field starts at -1, but the constructor's markAllDirty call replaces it with 1 before
     * the constructor returns.
     */
    public long mDirtyFlags = -1;
    // views
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConstraintBaseBinding(DataBindingComponent bindingComponent, View view) {
        // A length of 1 is enough because slot 0, the root, is the only bound view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ConstraintBaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, before setRootTag attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports success for every variableId but does not keep the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so after a rebind runs, hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
