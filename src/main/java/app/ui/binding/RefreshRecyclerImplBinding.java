/*
 * Concrete binding for a LinearLayout root with a refresh layout, two recycler views and an
 * empty-state view, each found by id through sViewsWithIds. Creation maps the views, casts them
 * into the base fields and marks the binding dirty; the bind pass only resets dirtyFlags and
 * updates no view.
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

public class RefreshRecyclerImplBinding extends RefreshRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the second recycler view, 2 the empty-state view, 3 the refresh layout and 4
        // the main recycler view; slot 0 is the root, so mapBindings gets an array size of 5.
        sViewsWithIds.put(ResourceIds.secondaryRecyclerViewId, 1);
        sViewsWithIds.put(ResourceIds.noDataViewId, 2);
        sViewsWithIds.put(ResourceIds.refreshLayoutId, 3);
        sViewsWithIds.put(ResourceIds.recyclerViewId, 4);
    }
    /**
     * -1L marks everything pending until the constructor's markDirty replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public RefreshRecyclerImplBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only clickListenerId and returns false for any other id so callers can detect
        // unknown variables.
        if (BindingIds.clickListenerId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {   }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reset under the same lock markDirty uses, so the flag and hasPendingBindings stay
        // consistent across threads.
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

    public RefreshRecyclerImplBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        // Slot 4 becomes recyclerView and slot 1 secondRecyclerView; both are RecyclerView, so
        // swapping them would still compile.
        super(component, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) views[3]
            , (RecyclerView) views[4]
            , (RecyclerView) views[1]
            , (com.norrinex.common.view.NoDataView) views[2]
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
        return false;
    }
}
