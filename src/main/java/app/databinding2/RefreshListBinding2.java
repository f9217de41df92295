/*
 * Concrete refresh-list binding built on RefreshListBinding. It maps the no-data view, refresh
 * layout and RecyclerView ids to slots 1 to 3, keeps the slot-0 root as a FrameLayout field and
 * passes the other three to the superclass constructor. No variables are bound, so the only state
 * it adds is mDirtyFlags, which records a pending rebind from markDirty until executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.ResourceIds;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class RefreshListBinding2 extends RefreshListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.noDataView, 1);
        sViewsWithIds.put(ResourceIds.refreshLayout, 2);
        sViewsWithIds.put(ResourceIds.recyclerView, 3);
    }
    public final FrameLayout frameLayout;

    public long mDirtyFlags = -1L;

    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three ids in sViewsWithIds.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DaisyRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (NoDataView) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag so that setRootTag can attach this binding to root.
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        markDirty();
    }
}
