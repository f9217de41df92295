/*
 * Binds the refreshable list layout. mapBindings fills four slots from the id table, slot 0 being
 * the root frame, and the second constructor passes the other three to RefreshListBinding. With no
 * variables, the dirty mask only records a pending rebind, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

public class RefreshListBindingImpl extends RefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the constructor: noDataViewId is slot 1, passed as
        // emptyView, and recyclerView2Id is slot 3, passed as recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.noDataViewId, 1);
        sViewsWithIds.put(ResourceIds.refreshLayoutId, 2);
        sViewsWithIds.put(ResourceIds.recyclerView2Id, 3);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * -1 reads as pending until the constructor's invalidateAll sets 0x1 and the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[2]
            , (com.norrinex.common.view.NoDataView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view;
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
