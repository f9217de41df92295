/*
 * Binds a LinearLayout layout with four mapped TextViews. It declares no root field of its own and
 * instead uses the rootLayout inherited from AbstractLinearLabelsBinding. The constructor routes
 * slot 0 into that field through super, then clears its tag and marks the binding dirty.
 * mDirtyFlags is set by markAllDirty and cleared by executeBindings, and hasPendingBindings reads
 * it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class LinearLabelsBinding extends AbstractLinearLabelsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // payView takes slot 1, expenseView 2, fillerView 3 and titleView 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.payView, 1);
        sViewsWithIds.put(ViewResIds.expenseView, 2);
        sViewsWithIds.put(ViewResIds.fillerView, 3);
        sViewsWithIds.put(ViewResIds.titleView, 4);
    }

    public LinearLabelsBinding(DataBindingComponent bindingComponent, View view) {
        // Length 5 = the root plus four mapped children at slots 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public LinearLabelsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is passed first, as titleView. Slot 0 is the LinearLayout that the superclass
        // stores as rootLayout. Slots 2, 1 and 3 fill the last three TextView parameters in that
        // order.
        super(bindingComponent, view, 0
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        // This works only because super has already assigned rootLayout from bindings[0]. If super
        // no longer set it, this call would throw.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variableId is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void markAllDirty() {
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
        // Returns true when the flag is nonzero, that is, after markAllDirty and before
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
