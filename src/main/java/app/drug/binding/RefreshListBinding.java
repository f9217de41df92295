/*
 * Binds a refresh list screen: a constraint layout root holding an empty view, a
 * DaisyRefreshLayout and a RecyclerView. The tree is mapped into a 4-slot array with the root in
 * slot 0, and the views go to AbstractRefreshListBinding. Rebinds only clear the dirty flag.
 */
package app.drug.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

import app.login.ids.ViewIds;

public class RefreshListBinding extends AbstractRefreshListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slots run empty view 1, refresh layout 2, recycler 3; the constructor passes them in
        // reverse.
        viewIdMap.put(ViewIds.empty_view, 1);
        viewIdMap.put(ViewIds.refresh_layout, 2);
        viewIdMap.put(ViewIds.recycler_view, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 makes hasPendingBindings true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        4,
                        includedLayouts,
                        viewIdMap));
    }

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3]
                , (DaisyRefreshLayout) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag and registers this binding on root; markDirty then queues the first
        // rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag, including the initial -1, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId,
                     Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object variable,
                     int fieldId) {
        return false;
    }
}
