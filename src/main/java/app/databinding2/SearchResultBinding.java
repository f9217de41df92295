/*
 * Binds a LinearLayout root with an editable title panel, a member list, a bottom panel and a
 * disband button, and attaches one optional click listener to the disband button. Slots 1 to 4 of
 * the mapped array go to the superclass, and slot 5 is kept here. setClickListener sets bit 0x1
 * and invalidateAll sets bit 0x2 in mDirtyFlags, both under the lock, and each requests a rebind.
 * executeBindings consumes those bits and applies the listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;

/**
 * Binds SearchResultBinding: the views by their ids, and the handlers to the views they are tapped on.
 */
public class SearchResultBinding extends AbstractSearchResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editTitlePanel, 1);
        sViewsWithIds.put(R.id.etTitle, 2);
        sViewsWithIds.put(R.id.memberList, 3);
        sViewsWithIds.put(R.id.bottomPanel, 4);
        sViewsWithIds.put(R.id.btn_disband_group, 5);
    }

    public final LinearLayout mRoot;
    public final View _btn_disband_group;
    public View.OnClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (EditText) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[4]);
        this.mRoot = (LinearLayout) bindings[0];
        this._btn_disband_group = (View) bindings[5];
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
            // The constructor leaves bit 0x2 set, so this returns true until the first
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataBindingIds.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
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
            mDirtyFlags = 0;
        }
        // With only the 0x2 bit left from construction, 0x2 & 0x3 is nonzero, so the button still
        // gets the current listener, or null when none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            final View.OnClickListener handler = mClickListener;
            // The null check must come before the method reference, which would throw on a null
            // target.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            this._btn_disband_group.setOnClickListener(listener);
        }
    }
}
