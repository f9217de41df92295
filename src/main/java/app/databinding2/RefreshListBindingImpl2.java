/*
 * Binds a refresh list layout made of a root frame, a refresh container, a list and an empty view.
 * All are located by id, and no view property depends on a variable. The constructor maps four
 * slots and marks itself dirty; executeBindings only clears the flags. setVariable accepts the
 * clickListener id and passes the value to setClickListener.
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

public class RefreshListBindingImpl2 extends AbstractRefreshListBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root. Slots 1 to 3 hold the empty view, refresh layout and list, matching the
     * 4 slots passed to mapBindings.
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

    public RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsIdMap));
    }

    public RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: slot 2 as refreshLayout, slot 3 as recyclerView
        // and slot 1 as emptyView, each null-checked before the cast.
        super(bindingComponent, root, 0, bindings[2] == null ? null : (DaisyRefreshLayout) bindings[2], bindings[3] == null ? null : (RecyclerView) bindings[3], bindings[1] == null ? null : (NoDataView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings reports true until the first executeBindings.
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
            // Resetting the flags completes the bind, as there are no bound expressions to
            // evaluate.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The DataBindingIds.clickListener id goes to setClickListener; other ids return false.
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
        // True while any bit remains set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
