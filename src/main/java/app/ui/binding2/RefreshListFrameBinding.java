/*
 * Binds a FrameLayout screen that stacks an empty-state view, a pull-to-refresh layout and a
 * RecyclerView. mapBindings fills a four-slot array, and the constructor casts slots 2, 3 and 1
 * into RefreshListEmptyBinding's refresh, list and empty-view parameters. The remaining methods
 * only manage a dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

import app.databinding.ViewResIds;

public class RefreshListFrameBinding  extends RefreshListEmptyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the FrameLayout root, so the three ids take slots 1 to 3.
        sViewsWithIds.put(ViewResIds.noDataView, 1);
        sViewsWithIds.put(ViewResIds.refreshLayout, 2);
        sViewsWithIds.put(ViewResIds.recyclerView, 3);
    }
    // views

    public final FrameLayout frameLayout;

    public RefreshListFrameBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DaisyRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (NoDataView) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the flag is set and the first rebind queued only after every
        // field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is applied to views; a rebind only clears the flag.
            mDirtyFlags = 0;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
