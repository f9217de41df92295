/*
 * Binds a LinearLayout with seven mapped TextViews and hands them, along with the root, to
 * AbstractLinearMultiLabelBinding. Only the root is kept, as the inherited rootLayout field, and
 * the constructor clears its tag after super returns. The binding starts dirty, and
 * executeBindings and hasPendingBindings then share mDirtyFlags under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class LinearMultiLabelBinding extends AbstractLinearMultiLabelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Seven ids map to slots 1 to 7, for example payView to 1 and fillerView to 7. Slot 0
        // stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.payView, 1);
        sViewsWithIds.put(ViewResIds.expenseView, 2);
        sViewsWithIds.put(ViewResIds.useTimeView, 3);
        sViewsWithIds.put(ViewResIds.statusView, 4);
        sViewsWithIds.put(ViewResIds.forestView, 5);
        sViewsWithIds.put(ViewResIds.grassView, 6);
        sViewsWithIds.put(ViewResIds.fillerView, 7);
    }

    public LinearMultiLabelBinding(DataBindingComponent bindingComponent, View view) {
        // The length is 8: seven children plus the root slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public LinearMultiLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass's parameter list, not slot order. The root comes
        // from slot 0, then expense from 2, forest from 5, pay from 1, status from 4, grass from
        // 6, filler from 7 and useTime from 3.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]);
        // rootLayout was set by the super call from slot 0, so it is not null here.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void markAllDirty() {
        // The flag is written under the lock, and requestRebind is called after the lock is
        // released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag to 0 is the only work done, and it makes hasPendingBindings return
        // false.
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
