/*
 * Binds a layout whose root is a refresh layout that contains a RecyclerView and a NoDataView.
 * Construction maps three slots: slot 0 is the root and becomes refreshLayout, and slots 1 and 2
 * come from the ids below; all three go to RefreshRecyclerBinding2. setVariable accepts only the
 * handler id and forwards it to setClickListener, which stores nothing. Rebinds are tracked only
 * through mDirtyFlags, which markDirty sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

public class RefreshListBinding3 extends RefreshRecyclerBinding2 {

        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.recyclerView, 1);
        sViewsWithIds.put(ResourceIds.noDataView, 2);
    }

    // System Internal Dirty Flags To Mark Observable Fields Need To Calculate
    public long mDirtyFlags = -1L;

    public RefreshListBinding3 (DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public RefreshListBinding3 (DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 is cast to the refresh layout type, so the root element of the inflated layout
        // must be that view for the cast to succeed.
        super(bindingComponent, root, 0
                , (com.norrinex.common.view.SuperDaisyRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.norrinex.common.view.NoDataView) bindings[2]
        );
        // The root's binding tag is cleared through refreshLayout because that field holds the
        // root view here.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.handler == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
