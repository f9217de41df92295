/*
 * Concrete binding for a refresh list laid out in a ConstraintLayout. mapBindings fills a
 * four-slot array with the root in slot 0 and the no-data view, refresh layout and RecyclerView in
 * slots 1 to 3. The array constructor passes the last three to AbstractRecyclerBinding. It binds
 * no variables; mDirtyFlags just tracks a pending rebind, set by markDirty and cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.ResourceIds;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class RecyclerBindingImpl2 extends AbstractRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.noDataView, 1);
        sViewsWithIds.put(ResourceIds.refreshLayout, 2);
        sViewsWithIds.put(ResourceIds.recyclerView, 3);
    }
    public final ConstraintLayout constraintLayout;

    /**
     * Starts at -1 (all bits set); markDirty in the constructor lowers it to 0x1, so
     * hasPendingBindings stays true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    public RecyclerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the superclass takes the refresh layout, RecyclerView and no-data view,
        // so the slots are passed as 2, 3, 1.
        super(bindingComponent, root, 0
                , (DaisyRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (NoDataView) bindings[1]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        markDirty();
    }
}
