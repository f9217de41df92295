/*
 * Binds a twelve-view form layout rooted at a ConstraintLayout and sends one click listener to its
 * submit button and four text views. The typed view fields come from the superclass constructor;
 * this class adds the root, the dirty flags and a cached DelegatingClickListener. setClickListener
 * stores the listener in the inherited mClickListener and sets a dirty bit. executeBindings later
 * snapshots and clears the flags under the lock and assigns the forwarder, or null when no
 * listener is set, to all five views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

public class ClickableFormBinding extends ScrollFormBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Resolves the six views without binding tags by id to array slots 6 through 11; slot 0 is the
     * root and slots 1 through 5 are found by binding tag.
     */
    public static final SparseIntArray sparseIntArray;

    public final ConstraintLayout mboundView0;
    /**
     * Kept between passes so repeated rebinds reuse one forwarding object instead of allocating;
     * created on the first pass that has a non-null listener.
     */
    public ClickableFormBinding.DelegatingClickListener mclickListenerClickPointProtectedJavaLangObjectNulljavaLangObjectNul;
    // bit 0: click listener changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    public ClickableFormBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot) {
        this(pComponent, pRoot, ViewDataBinding.mapBindings(pComponent, pRoot, 12, includedLayouts, sparseIntArray));
    }

    public ClickableFormBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot, Object[] viewsx) {
        super(pComponent, pRoot, 0, (Button) viewsx[5], (EditText) viewsx[9], (EditText) viewsx[10], (View) viewsx[11], (LinearLayout) viewsx[8], (NestedScrollView) viewsx[6], (TextView) viewsx[3], (TextView) viewsx[2], (TextView) viewsx[4], (TextView) viewsx[7], (TextView) viewsx[1]);
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) viewsx[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(pRoot);
        // Replaces the initial -1 with 2, so the first executeBindings sees bit 1 set and wires
        // every listener.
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
        // A value for this id that is not a View.OnClickListener makes the cast throw
        // ClassCastException; any other id is reported as not handled.
        boolean variableSet = true;
        if (BindingVariables.clickListener == pVariableId)
            setClickListener((View.OnClickListener) pVariable);
        else variableSet = false;
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagss;
        // Read and reset under the lock that setClickListener also takes, so a listener set during
        // this pass is either seen now or leaves a bit for the next one.
        synchronized (this) {
            dirtyFlagss = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ClickableFormBinding.DelegatingClickListener mdelegatingClickListener = null;
        if ((dirtyFlagss & 0x3) != 0 && clickListener != null) {
            ClickableFormBinding.DelegatingClickListener delegatingClickListener = this.mclickListenerClickPointProtectedJavaLangObjectNulljavaLangObjectNul == null ? (this.mclickListenerClickPointProtectedJavaLangObjectNulljavaLangObjectNul = new ClickableFormBinding.DelegatingClickListener()) : this.mclickListenerClickPointProtectedJavaLangObjectNulljavaLangObjectNul;
            mdelegatingClickListener = delegatingClickListener.setDelegate(clickListener);
        }
        // Example: setClickListener(null) after binding gives flags 1; the block above is skipped,
        // the local stays null and every view's listener is cleared.
        if ((dirtyFlagss & 0x3) != 0) {
            this.submitButton.setOnClickListener(mdelegatingClickListener);
            this.titleText.setOnClickListener(mdelegatingClickListener);
            this.subtitleText.setOnClickListener(mdelegatingClickListener);
            this.labelText.setOnClickListener(mdelegatingClickListener);
            this.hintText.setOnClickListener(mdelegatingClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object view, int value) {
        return false;
    }

    static {
        SparseIntArray intArray = new SparseIntArray();
        intArray.put(ViewIds.scrollView, 6);
        intArray.put(ViewIds.titleText, 7);
        intArray.put(ViewIds.formLayout, 8);
        intArray.put(ViewIds.firstEdit, 9);
        intArray.put(ViewIds.secondEdit, 10);
        intArray.put(ViewIds.divider, 11);
        sparseIntArray = intArray;
    }

    public static class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener mclickListenerDelegate;

        public ClickableFormBinding.DelegatingClickListener setDelegate(View.OnClickListener clickListener) {
            this.mclickListenerDelegate = clickListener;
            return this.mclickListenerDelegate == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mclickListenerDelegate.onClick(view);
        }
    }
}
