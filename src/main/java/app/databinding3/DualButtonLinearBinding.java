/*
 * Binds a six-view layout rooted at a LinearLayout and wires one click listener to both buttons
 * and the primary text view. Construction maps the views, clears the tags of the bound ones and
 * schedules a full bind. setClickListener records the listener and a dirty bit, and
 * executeBindings later consumes the flags under the lock and attaches a reusable
 * DelegatingClickListener, or null when the listener is null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class DualButtonLinearBinding extends DualButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the two untagged views are looked up by id: titleText to slot 4 and buttonLayout to
     * slot 5; slots 1 to 3 come from binding tags.
     */
    public static final SparseIntArray sparseIntArray;
    public final LinearLayout mboundView0;
    public DualButtonLinearBinding.DelegatingClickListener mclickListenerClickPointInUseJavaLangObjectNulljavaLangObjectNul;
    // bit 0: click listener changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    public DualButtonLinearBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot) {
        // Six slots: 0 is the root, 1 the primary text, 2 and 3 the buttons, 4 and 5 from the id
        // map.
        this(pComponent, pRoot, ViewDataBinding.mapBindings(pComponent, pRoot, 6, includedLayouts, sparseIntArray));
    }

    public DualButtonLinearBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot, Object[] viewsx) {
        super(pComponent, pRoot, 0, (Button) viewsx[2], (Button) viewsx[3], (LinearLayout) viewsx[5], (TextView) viewsx[1], (TextView) viewsx[4]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (LinearLayout) viewsx[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(pRoot);
        // Overwrites the initial -1 with 2 so the first pass binds the listeners whether or not a
        // listener was set.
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
        // Casting throws ClassCastException for a non-listener value under the clickListener id;
        // other ids return false without changes.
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
        // Informs property-change callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagss;
        synchronized (this) {
            dirtyFlagss = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListenerCPointJavaLangObject = this.clickListener;
        DualButtonLinearBinding.DelegatingClickListener mclickListenerCPointUseJavaLangObject = null;
        // Trace: a listener set before the first pass makes the flags 2 | 1 = 3; 3 & 3 is nonzero
        // and the listener is non-null, so the cached forwarder gets it as delegate.
        if ((dirtyFlagss & 0x3) != 0 && clickListenerCPointJavaLangObject != null) {
            DualButtonLinearBinding.DelegatingClickListener mclickListenerDelegate = this.mclickListenerClickPointInUseJavaLangObjectNulljavaLangObjectNul == null ? (this.mclickListenerClickPointInUseJavaLangObjectNulljavaLangObjectNul = new DualButtonLinearBinding.DelegatingClickListener()) : this.mclickListenerClickPointInUseJavaLangObjectNulljavaLangObjectNul;
            mclickListenerCPointUseJavaLangObject = mclickListenerDelegate.setDelegate(clickListenerCPointJavaLangObject);
        }
        if ((dirtyFlagss & 0x3) != 0) {
            this.leftButton.setOnClickListener(mclickListenerCPointUseJavaLangObject);
            this.rightButton.setOnClickListener(mclickListenerCPointUseJavaLangObject);
            this.primaryText.setOnClickListener(mclickListenerCPointUseJavaLangObject);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object view, int value) {
        return false;
    }

    static {
        SparseIntArray intArray = new SparseIntArray();
        intArray.put(ViewIds.titleText, 4);
        intArray.put(ViewIds.buttonLayout, 5);
        sparseIntArray = intArray;
    }

    /**
     * One instance per binding forwards clicks to its delegate; setDelegate returns null for a
     * null delegate, so views never hold a forwarder without a target.
     */
    public static class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener mclickListenerCPointDelegate;

        public DualButtonLinearBinding.DelegatingClickListener setDelegate(View.OnClickListener clickListener) {
            this.mclickListenerCPointDelegate = clickListener;
            return this.mclickListenerCPointDelegate == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mclickListenerCPointDelegate.onClick(view);
        }
    }
}
