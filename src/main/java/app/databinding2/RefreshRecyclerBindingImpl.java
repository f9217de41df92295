/*
 * Binds a LinearLayout root with a refresh layout, two lists and two header action views, and
 * sends taps on both actions to one GroupActionClickListener. The public constructor maps the
 * views into a six-slot array; the second constructor passes slots 1 to 3 to the superclass and
 * keeps slots 4 and 5 itself. setPresenter, reached directly or through setVariable, records the
 * listener and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits, then gives both actions the same adapted listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.patient.res.DataBindingIds;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.doctor2qbj.R;

/**
 * Binds RefreshRecyclerBindingImpl: the views by their ids, and the handlers to the views they are tapped on.
 */
public class RefreshRecyclerBindingImpl extends RefreshRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.action_mass_message, 4);
        sViewsWithIds.put(R.id.action_new_group, 5);
    }

    public final LinearLayout mRoot;
    public final View _action_mass_message;
    public final View _action_new_group;
    public app.patient.records.PatientGroupFragment.GroupActionClickListener mPresenter;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, so a pass
     * is pending before any presenter arrives.
     */
    public long mDirtyFlags = -1L;

    public RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DaisyRefreshLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        this.mRoot = (LinearLayout) bindings[0];
        this._action_mass_message = (View) bindings[4];
        this._action_new_group = (View) bindings[5];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        if (DataBindingIds.handler == variableId) {
            setPresenter((app.patient.records.PatientGroupFragment.GroupActionClickListener) variable);
            // Returning true tells the caller that this id belongs to the layout; any other id
            // leaves the binding untouched and returns false.
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(app.patient.records.PatientGroupFragment.GroupActionClickListener value) {
        this.mPresenter = value;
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
            // Because the flags are cleared inside the lock, a setPresenter call that lands after
            // this snapshot sets its bit again, and the next pass handles it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final app.patient.records.PatientGroupFragment.GroupActionClickListener handler = mPresenter;
            // A method reference on a null target throws at once, so the null check comes first. A
            // null presenter gives a null listener, which removes click handling from both
            // actions.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            this._action_mass_message.setOnClickListener(listener);
            // Both views share one listener. The presenter receives whichever view was tapped and
            // must tell the two actions apart from it.
            this._action_new_group.setOnClickListener(listener);
        }
    }
}
