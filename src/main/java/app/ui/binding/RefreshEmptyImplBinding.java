/*
 * Concrete binding for a LinearLayout root holding a refresh layout, a recycler view and an
 * empty-state view, all found by id through sViewsWithIds. The constructor casts slots of the
 * mapped array into the base fields and then marks the binding dirty. executeBindings only clears
 * dirtyFlags and updates no view, so each rebind just settles the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingIds;
import app.binding.ResourceIds;

public class RefreshEmptyImplBinding extends RefreshEmptyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the empty-state view, 2 the refresh layout and 3 the recycler view; slot 0 is
        // the root, hence an array size of 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.noDataViewId, 1);
        sViewsWithIds.put(ResourceIds.refreshLayoutId, 2);
        sViewsWithIds.put(ResourceIds.recyclerViewId, 3);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public RefreshEmptyImplBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only clickListenerId; any other id returns false.
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {   }

    @Override
    public void invalidateAll() {
        // A full invalidation reduces to markDirty: dirtyFlags becomes 2 and a rebind is
        // requested.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public RefreshEmptyImplBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        // Arguments follow the base constructor's parameter order rather than slot order, so the
        // slots appear as 2, 3, 1.
        super(component, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) views[2]
            , (RecyclerView) views[3]
            , (com.norrinex.common.view.NoDataView) views[1]
            );
        this.rootLayout = (android.widget.LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * @return true if the field data was dirty. The field should use the new data.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
