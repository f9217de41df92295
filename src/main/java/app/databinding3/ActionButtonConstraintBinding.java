/*
 * Binds a five-view layout rooted at a ConstraintLayout and routes one click listener to its
 * button and frame container. The constructor resolves the views, clears their binding tags and
 * marks everything dirty. setClickListener or setVariable store the listener and set a dirty bit.
 * A later executeBindings pass consumes the flags, then installs a cached DelegatingClickListener
 * that forwards to the stored listener, or null when none is set. mDirtyFlags is the state shared
 * between the setters and the binding pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class ActionButtonConstraintBinding extends ActionButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of the two views that carry no binding tag to their slots in the array from
     * mapBindings: recyclerView to 3, divider to 4.
     */
    public static final SparseIntArray sparseIntArray;
    public final ConstraintLayout mboundView0;
    /**
     * Reused across binding passes so the views keep getting the same forwarding object; created
     * lazily on the first pass that sees a non-null listener.
     */
    public ActionButtonConstraintBinding.DelegatingClickListener mclickListenerClickPointActionJavaLangObjectNulljavaLangObjectNul;
    // bit 0: click listener changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    public ActionButtonConstraintBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot) {
        // mapBindings fills a five-slot array: slot 0 is the root, slots 3 and 4 come from the id
        // map below, and slots 1 and 2 hold the container and button.
        this(pComponent, pRoot, ViewDataBinding.mapBindings(pComponent, pRoot, 5, includedLayouts, sparseIntArray));
    }

    public ActionButtonConstraintBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot, Object[] viewsx) {
        super(pComponent, pRoot, 0, (Button) viewsx[2], (FrameLayout) viewsx[1], (View) viewsx[4], (RecyclerView) viewsx[3]);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) viewsx[0];
        this.mboundView0.setTag(null);
        setRootTag(pRoot);
        // The field initializer left mDirtyFlags at -1; invalidateAll replaces it with 2 so the
        // first pass performs a full bind.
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
        // Snapshot and reset happen under the same lock the setter uses, so a listener set during
        // this pass is either seen now or leaves a bit that triggers the next pass.
        synchronized (this) {
            dirtyFlagss = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListenerCPointJavaLangObject = this.clickListener;
        ActionButtonConstraintBinding.DelegatingClickListener mclickListenerCPointUseJavaLangObject = null;
        // Example: right after construction the flags are 2, and 2 & 3 is nonzero, so the listener
        // is wired; after a later setClickListener they are 1. A null listener skips this block
        // and leaves the local null.
        if ((dirtyFlagss & 0x3) != 0 && clickListenerCPointJavaLangObject != null) {
            DelegatingClickListener mclickListenerDelegate = this.mclickListenerClickPointActionJavaLangObjectNulljavaLangObjectNul == null ? (this.mclickListenerClickPointActionJavaLangObjectNulljavaLangObjectNul = new ActionButtonConstraintBinding.DelegatingClickListener()) : this.mclickListenerClickPointActionJavaLangObjectNulljavaLangObjectNul;
            mclickListenerCPointUseJavaLangObject = mclickListenerDelegate.setDelegate(clickListenerCPointJavaLangObject);
        }
        if ((dirtyFlagss & 0x3) != 0) {
            this.actionButton.setOnClickListener(mclickListenerCPointUseJavaLangObject);
            this.container.setOnClickListener(mclickListenerCPointUseJavaLangObject);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object view, int value) {
        return false;
    }

    static {
        SparseIntArray intArray = new SparseIntArray();
        intArray.put(ViewIds.recyclerView, 3);
        intArray.put(ViewIds.divider, 4);
        sparseIntArray = intArray;
    }

    /**
     * Forwards clicks to whatever listener the last binding pass gave it; views only receive it
     * when setDelegate returned this, which needs a non-null delegate.
     */
    public static class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener mclickListenerCPointDelegate;

        public ActionButtonConstraintBinding.DelegatingClickListener setDelegate(View.OnClickListener clickListener) {
            this.mclickListenerCPointDelegate = clickListener;
            return this.mclickListenerCPointDelegate == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mclickListenerCPointDelegate.onClick(view);
        }
    }
}
