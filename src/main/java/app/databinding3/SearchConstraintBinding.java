/*
 * Binds a four-view search layout rooted at a ConstraintLayout, handing the search field, recycler
 * view and NoDataView to SearchListBinding2. There are no variables or expressions, so setVariable
 * stores nothing and executeBindings only clears the dirty flag that invalidateAll set in the
 * constructor.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ids.ViewIds;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public class SearchConstraintBinding extends SearchListBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * All three non-root views are found by id: searchEdit to slot 1, recyclerView to 2 and
     * noDataView to 3, so no other slot depends on binding tags.
     */
    public static final SparseIntArray sparseIntArray;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public SearchConstraintBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot) {
        this(pComponent, pRoot, ViewDataBinding.mapBindings(pComponent, pRoot, 4, includedLayouts, sparseIntArray));
    }

    public SearchConstraintBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot, Object[] viewsx) {
        super(pComponent, pRoot, 0, (ClearEditText) viewsx[1], (RecyclerView) viewsx[2], (NoDataView) viewsx[3]);
        this.mboundView0 = (ConstraintLayout) viewsx[0];
        this.mboundView0.setTag(null);
        setRootTag(pRoot);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until the requested pass runs
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int pVariableId, Object pVariable) {
        boolean variableSet = true;
        // Returns true for any id and ignores the value.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object view, int value) {
        return false;
    }

    static {
        SparseIntArray intArray = new SparseIntArray();
        intArray.put(ViewIds.searchEdit, 1);
        intArray.put(ViewIds.recyclerView, 2);
        intArray.put(ViewIds.noDataView, 3);
        sparseIntArray = intArray;
    }
}
