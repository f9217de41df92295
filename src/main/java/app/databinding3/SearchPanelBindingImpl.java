/*
 * Binds a search layout with no variables on top of SearchListBinding. The constructor maps four
 * slots, passes the ClearEditText, RecyclerView and NoDataView to that superclass, and keeps slot
 * 0 as mboundView0. Each rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ids.ViewIds;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public class SearchPanelBindingImpl extends SearchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 3. Slot 0 has no entry because it is found through its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.search_input, 1);
        sViewsWithIds.put(ViewIds.result_list, 2);
        sViewsWithIds.put(ViewIds.no_data_view, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SearchPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (NoDataView) bindings[3]
            );
        // Slot 0 is not passed to the superclass, so it is kept here and its binding tag is
        // cleared. setRootTag then records this binding on root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough with nothing to bind. It keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
