/*
 * Implements the list binding with an empty-state view, a list and a refresh layout, and keeps the
 * frame root here. The constructor maps the three views by id, hands them to the parent and marks
 * everything pending. setClickListener, directly or through setVariable, stores the listener,
 * raises a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.patient.res.DataBindingIds;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.doctor2qbj.R;

/**
 * Binds RefreshNoDataBindingImpl: the views by their ids, and the handlers to the views they are tapped on.
 */
public class RefreshNoDataBindingImpl extends RefreshNoDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root frame; these three ids take slots 1 to 3, so 4 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noDataView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    public final FrameLayout mRoot;
    /**
     * Listener last passed to setClickListener; read during executeBindings.
     */
    public View.OnClickListener mClickListener;
    /**
     * Bit 0x1 means a new listener and 0x2 a full refresh; -1 marks all pending until the
     * constructor resets it.
     */
    public long mDirtyFlags = -1L;

    public RefreshNoDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must stay one more than the number of mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types in slot order, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (NoDataView) bindings[1], (RecyclerView) bindings[2], (DaisyRefreshLayout) bindings[3]);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the refresh bit; any pending listener bit falls under the
            // same mask anyway.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only DataBindingIds.clickListener is taken; other ids return false without changing
        // state.
        if (DataBindingIds.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        // Written outside the lock; only the dirty bit update is synchronized.
        this.mClickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a concurrent setter's bit is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // For example, flags of 0x1 after setClickListener give 0x1 & 0x3 = 0x1, so the block
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            final View.OnClickListener handler = mClickListener;
            View.OnClickListener listener = handler == null ? null : handler::onClick;
        }
    }
}
