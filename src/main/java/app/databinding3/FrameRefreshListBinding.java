/*
 * Binds a four-view refresh list layout rooted at a FrameLayout, passing the refresh layout,
 * recycler view and NoDataView to RefreshListBinding. It has no bound expressions:
 * setClickListener does nothing and executeBindings only clears the dirty flags, so a pass just
 * ends the pending state reported by hasPendingBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class FrameRefreshListBinding extends RefreshListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * All three non-root views are found by id: noDataView to slot 1, refreshLayout to 2 and
     * refreshRecyclerView to 3.
     */
    public static final SparseIntArray sparseIntArray;
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public FrameRefreshListBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot) {
        this(pComponent, pRoot, ViewDataBinding.mapBindings(pComponent, pRoot, 4, includedLayouts, sparseIntArray));
    }

    public FrameRefreshListBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot, Object[] viewsx) {
        super(pComponent, pRoot, 0, (DaisyRefreshLayout) viewsx[2], (RecyclerView) viewsx[3], (NoDataView) viewsx[1]);
        this.mboundView0 = (FrameLayout) viewsx[0];
        this.mboundView0.setTag(null);
        setRootTag(pRoot);
        // Sets the flags to 2 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        // Returns true for the clickListener id, after casting the value, and false for any other
        // id; the value is not kept.
        boolean variableSet = true;
        if (BindingVariables.clickListener == pVariableId)
            setClickListener((View.OnClickListener) pVariable);
        else variableSet = false;
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; resetting under the lock lets hasPendingBindings return false
        // afterwards.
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
        intArray.put(ViewIds.noDataView, 1);
        intArray.put(ViewIds.refreshLayout, 2);
        intArray.put(ViewIds.refreshRecyclerView, 3);
        sparseIntArray = intArray;
    }
}
