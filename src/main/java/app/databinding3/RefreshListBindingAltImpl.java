/*
 * Binds the order list page's refresh layout, list and empty view, which are found by id. There
 * are no variables, so the only binding work is a single first pass that clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.login.ids.ViewIds;

/**
 * Binding of the order list page (fragment_consultation_list).
 */
public class RefreshListBindingAltImpl extends RefreshRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
        sViewsWithIds.put(ViewIds.emptyView, 3);
    }

    /**
     * True from creation until the first executeBindings; nothing sets it back, so
     * hasPendingBindings is true only before that pass.
     */
    private boolean dirty = true;

    public RefreshListBindingAltImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before super, and Java allows no statement ahead of a constructor
        // call, so the result goes through a private constructor that can index it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.norrinex.common.view.NoDataView) bindings[3]);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        dirty = false;
    }
}
