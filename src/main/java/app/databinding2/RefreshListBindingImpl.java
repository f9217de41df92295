/*
 * Concrete binding for AbstractRefreshListBinding. mapBindings puts the FrameLayout root in slot 0
 * and the no-data view, refresh layout and RecyclerView in slots 1 to 3, and the array constructor
 * hands those three to the superclass. It binds no variables or observed fields. mDirtyFlags goes
 * from all bits set to 0x1 at construction and to 0 once executeBindings runs.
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

public class RefreshListBindingImpl extends AbstractRefreshListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.noDataView, 1);
        sViewsWithIds.put(ResourceIds.refreshLayout, 2);
        sViewsWithIds.put(ResourceIds.recyclerView, 3);
    }

    public long mDirtyFlags = -1L;

    public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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
            // Any non-zero value counts, whichever bits are set.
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
        // Returns false because no observable is registered; the super call passes a field count
        // of 0.
        return false;
    }

    public final FrameLayout frameLayout;

    public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DaisyRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (NoDataView) bindings[1]
        );
        // Slot 0 is the root; its binding tag is cleared before setRootTag registers this binding
        // on root.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        markDirty();
    }

}
