/*
 * Binds a layout holding a root frame, a refresh container, a list and an empty-state view, all
 * found by view id. Nothing in the layout depends on a variable. The constructor maps four slots,
 * passes them to AbstractDaisyRefreshBinding and marks itself dirty; executeBindings just clears
 * the flags. The clickListener variable id is routed to setClickListener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class RefreshRecyclerBindingImpl2 extends AbstractDaisyRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 3, and slot 0 is the root, so mapBindings needs 4 slots.
     */
    public static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        viewsIdMap.put(ResourceIds.emptyView, 1);
        viewsIdMap.put(ResourceIds.refreshLayout, 2);
        viewsIdMap.put(ResourceIds.recyclerView, 3);
    }

    // views
    public final FrameLayout rootLayout;
    // bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public RefreshRecyclerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsIdMap));
    }

    public RefreshRecyclerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order: slot 2 is refreshLayout, slot 3 recyclerView and slot
        // 1 emptyView. A missing slot stays null instead of failing the cast.
        super(bindingComponent, root, 0, bindings[2] == null ? null : (DaisyRefreshLayout) bindings[2], bindings[3] == null ? null : (RecyclerView) bindings[3], bindings[1] == null ? null : (NoDataView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the binding tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 1 marks a full rebind, which keeps hasPendingBindings true until executeBindings
        // runs.
        markDirty();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view property is bound, so clearing the flags is all the bind does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the DataBindingIds.clickListener id is claimed; other ids return false.
        if (DataBindingIds.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
    }


    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean the scheduled rebind has not run yet.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
