/*
 * Binds a six-view search layout rooted at a ConstraintLayout and attaches one click listener to
 * the count text view only. The constructor maps the views, clears the tags of the root and count
 * text and marks everything dirty. setClickListener or setVariable store the listener and set bit
 * 0. A later executeBindings snapshots and clears the flags under the lock, then hands the count
 * text a cached DelegatingClickListener or null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;

public class DualSearchConstraintBinding extends DualSearchBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Four views are found by id: searchLayout to slot 2, searchEdit to 3, recyclerView to 4 and
     * noDataView to 5; besides the root, only slot 1, the count text, is found by binding tag.
     */
    public static final SparseIntArray sparseIntArray;
    public final ConstraintLayout mboundView0;
    /**
     * Survives between passes so one forwarder is reused; allocated on the first pass with a
     * non-null listener.
     */
    public DualSearchConstraintBinding.DelegatingClickListener mclickListenerClickPointInUseJavaLangObjectNulljavaLangObjectNul;
    // bit 0: click listener changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    public DualSearchConstraintBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot) {
        this(pComponent, pRoot, ViewDataBinding.mapBindings(pComponent, pRoot, 6, includedLayouts, sparseIntArray));
    }

    public DualSearchConstraintBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot, Object[] viewsx) {
        super(pComponent, pRoot, 0, (ClearEditText) viewsx[3], (LinearLayout) viewsx[2], (RecyclerView) viewsx[4], (TextView) viewsx[1], (NoDataView) viewsx[5]);
        this.mboundView0 = (ConstraintLayout) viewsx[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(pRoot);
        // Replaces the initial -1 with 2, so the first pass runs the listener wiring.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        // Non-listener values under the clickListener id throw ClassCastException from the cast;
        // unknown ids return false.
        boolean variableSet = true;
        if (BindingVariables.clickListener == pVariableId)
            setClickListener((View.OnClickListener) pVariable);
        else variableSet = false;
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagss;
        // Snapshot and clear happen under the same lock as setClickListener, so a concurrent set
        // is either picked up now or leaves bit 0 for another pass.
        synchronized (this) {
            dirtyFlagss = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListenerCPointJavaLangObject = this.clickListener;
        DualSearchConstraintBinding.DelegatingClickListener mclickListenerCPointUseJavaLangObject = null;
        if ((dirtyFlagss & 0x3) != 0 && clickListenerCPointJavaLangObject != null) {
            DualSearchConstraintBinding.DelegatingClickListener mclickListenerDelegate = this.mclickListenerClickPointInUseJavaLangObjectNulljavaLangObjectNul == null ? (this.mclickListenerClickPointInUseJavaLangObjectNulljavaLangObjectNul = new DualSearchConstraintBinding.DelegatingClickListener()) : this.mclickListenerClickPointInUseJavaLangObjectNulljavaLangObjectNul;
            mclickListenerCPointUseJavaLangObject = mclickListenerDelegate.setDelegate(clickListenerCPointJavaLangObject);
        }
        // Example: flags of 1 after setClickListener(null) skip the block above, so
        // countText.setOnClickListener(null) removes the earlier listener.
        if ((dirtyFlagss & 0x3) != 0) {
            this.countText.setOnClickListener(mclickListenerCPointUseJavaLangObject);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object view, int value) {
        return false;
    }

    static {
        SparseIntArray intArray = new SparseIntArray();
        intArray.put(ViewIds.searchLayout, 2);
        intArray.put(ViewIds.searchEdit, 3);
        intArray.put(ViewIds.recyclerView, 4);
        intArray.put(ViewIds.noDataView, 5);
        sparseIntArray = intArray;
    }

    /**
     * Forwards each click to the delegate given in the last pass; setDelegate returns null instead
     * of itself when that delegate is null.
     */
    public static class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener mclickListenerCPointDelegate;

        public DualSearchConstraintBinding.DelegatingClickListener setDelegate(View.OnClickListener clickListener) {
            this.mclickListenerCPointDelegate = clickListener;
            return this.mclickListenerCPointDelegate == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mclickListenerCPointDelegate.onClick(view);
        }
    }
}
