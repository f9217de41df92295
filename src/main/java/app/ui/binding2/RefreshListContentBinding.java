/*
 * Binds a refreshable list with a LinearLayout root. mapBindings fills four slots: the root in 0,
 * then the empty text, refresh layout and recycler view in 1 to 3. The constructor hands those
 * three to the base. There are no variables, so executeBindings only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class RefreshListContentBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewResIds.emptyText, 1);
        sViewsWithIds.put(app.databinding.ViewResIds.refreshLayout, 2);
        sViewsWithIds.put(app.databinding.ViewResIds.recyclerView, 3);
    }

    public final LinearLayout rootLayout;
    /**
     * Stays non-zero from creation until the first executeBindings; invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public RefreshListContentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public RefreshListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base order, which reverses slot order: slot 3, then 2, then 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (DaisyRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
