/*
 * Binds a LinearLayout root that holds a title TextView and a Button, and passes both to
 * ButtonTextBinding. mapBindings collects the views by id, and the constructor hands slots 2 and 1
 * to the superclass in that order. It then tags the root and marks itself dirty. executeBindings
 * and hasPendingBindings share the single mDirtyFlags value under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class LinearButtonTextBinding extends ButtonTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    // views
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // titleText goes to slot 1 and button to slot 2. Slot 0 is kept for the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.titleText, 1);
        sViewsWithIds.put(ViewResIds.button, 2);
    }

    public LinearButtonTextBinding(DataBindingComponent bindingComponent, View view) {
        // The length 3 covers slots 0 to 2. It must stay one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public LinearButtonTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The Button comes from slot 2 and is passed before the TextView from slot 1. The order
        // follows the ButtonTextBinding constructor, not the slot numbers.
        super(bindingComponent, view, 0
                , (Button) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void markAllDirty() {
        // Setting 1 makes hasPendingBindings return true until executeBindings resets the flag to
        // 0.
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

}
