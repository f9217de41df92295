/*
 * Binds the same view set as LinearTwoInputBinding but extends AbstractTwoInputBinding. The table
 * maps the title, two inputs, label and button to slots 1 to 5. The constructor then passes them
 * up, tags the LinearLayout root and marks the binding dirty. Afterwards the mDirtyFlags value,
 * guarded by the instance lock, records whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

import app.databinding.ViewResIds;

public class LinearTwoInputTwoBinding extends AbstractTwoInputBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    // views
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each id maps to its slot: titleText 1, firstInput 2, secondInput 3, label 4, button 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.titleText, 1);
        sViewsWithIds.put(ViewResIds.firstInput, 2);
        sViewsWithIds.put(ViewResIds.secondInput, 3);
        sViewsWithIds.put(ViewResIds.label, 4);
        sViewsWithIds.put(ViewResIds.button, 5);
    }

    public LinearTwoInputTwoBinding(DataBindingComponent bindingComponent, View view) {
        // With the highest slot at 5, the array needs length 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public LinearTwoInputTwoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast order follows AbstractTwoInputBinding's parameters: button from 5, inputs from
        // 2 and 3, then the TextViews from 1 and 4. Slot 4 ends up as label.
        super(bindingComponent, view, 0
                , (Button) bindings[5]
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variableId is accepted and the value is not used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void markAllDirty() {
        // Setting 1 marks work pending. requestRebind then asks the base class to schedule
        // executeBindings.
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
