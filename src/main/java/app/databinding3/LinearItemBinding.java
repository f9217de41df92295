/*
 * Binds a five-view item layout rooted at a LinearLayout with no variables or expressions.
 * Construction looks up the views, clears the root's tag and requests a rebind. executeBindings
 * only clears the dirty flag, so the binding's work is done once the views are resolved.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class LinearItemBinding extends ItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Every non-root view is found by id: itemLayout to slot 1, titleText to 2, itemIcon to 3 and
     * divider to 4.
     */
    public static final SparseIntArray sparseIntArray;
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public LinearItemBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot) {
        this(pComponent, pRoot, ViewDataBinding.mapBindings(pComponent, pRoot, 5, includedLayouts, sparseIntArray));
    }

    public LinearItemBinding(androidx.databinding.DataBindingComponent pComponent, View pRoot, Object[] viewsx) {
        super(pComponent, pRoot, 0, (LinearLayout) viewsx[1], (ImageView) viewsx[3], (View) viewsx[4], (TextView) viewsx[2]);
        this.mboundView0 = (LinearLayout) viewsx[0];
        this.mboundView0.setTag(null);
        setRootTag(pRoot);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here with no variables; the value 1 only makes hasPendingBindings
            // true until the next pass.
            this.mDirtyFlags = 1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object view, int value) {
        return false;
    }

    static {
        SparseIntArray intArray = new SparseIntArray();
        intArray.put(ViewIds.itemLayout, 1);
        intArray.put(ViewIds.titleText, 2);
        intArray.put(ViewIds.itemIcon, 3);
        intArray.put(ViewIds.divider, 4);
        sparseIntArray = intArray;
    }
}
