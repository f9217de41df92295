/*
 * Binds a two-view layout whose root LinearLayout is also the container field, with no variables
 * or expressions; executeBindings only clears the flag set by invalidateAll, ending the pending
 * state.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class LinearTextItemBinding extends LinearTextBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only titleText is looked up by id, at slot 1; slot 0 is the root itself.
     */
    public static final SparseIntArray sparseIntArray;
    public long mDirtyFlags = -1L;

    public LinearTextItemBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot) {
        this(pComponent, pRoot, ViewDataBinding.mapBindings(pComponent, pRoot, 2, includedLayouts, sparseIntArray));
    }

    public LinearTextItemBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot, Object[] viewsx) {
        // The root occupies slot 0 and serves as container, so its tag is cleared through that
        // field rather than a separate root field.
        super(pComponent, pRoot, 0, (LinearLayout) viewsx[0], (TextView) viewsx[1]);
        this.container.setTag(null);
        setRootTag(pRoot);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 so hasPendingBindings is true until the scheduled pass runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int pVariableId, Object pVariable) {
        // Accepts any id with true and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object view, int value) {
        return false;
    }

    static {
        SparseIntArray intArray = new SparseIntArray();
        intArray.put(ViewIds.titleText, 1);
        sparseIntArray = intArray;
    }
}
