/*
 * Concrete click-capable refresh-list binding. Like the other refresh bindings, it maps the
 * no-data view, refresh layout and RecyclerView to slots 1 to 3 and keeps the FrameLayout root
 * from slot 0. Unlike them, setVariable recognises one id, DataBindingIds.clickListener, and
 * routes it to setClickListener. The constructor marks the binding dirty with 0x2 through
 * markClickDirty, and executeBindings clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class RefreshListClickBindingImpl extends AbstractRefreshClickBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.noDataView, 1);
        sViewsWithIds.put(ResourceIds.refreshLayout, 2);
        sViewsWithIds.put(ResourceIds.recyclerView, 3);
    }

    public long mDirtyFlags = -1L;

    public RefreshListClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the clickListener id and false for any other, so a caller can tell
        // when the variable was not taken.
        boolean variableSet = true;
        if (DataBindingIds.clickListener == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here, while
            // null passes the cast.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void markClickDirty() {
        synchronized (this) {
            // Only a non-zero value matters to hasPendingBindings, so 0x2 has the same effect
            // there as 0x1.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here reacts to field changes.
        return false;
    }

    public final FrameLayout frameLayout;

    public RefreshListClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DaisyRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (NoDataView) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        markClickDirty();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
    }
}
