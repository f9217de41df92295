/*
 * Binds a LinearLayout root that holds a title, two ClearEditText inputs, a label and a button,
 * and passes them to AbstractButtonTwoInputBinding. The static table fixes each child's slot, and
 * the constructor casts those slots in the superclass's argument order. It then tags the root and
 * marks the binding dirty. mDirtyFlags is the shared state that markAllDirty sets, executeBindings
 * clears and hasPendingBindings reads.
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

public class LinearTwoInputBinding extends AbstractButtonTwoInputBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    // views
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // titleText maps to 1, firstInput to 2, secondInput to 3, label to 4 and button to 5. The
        // root is at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.titleText, 1);
        sViewsWithIds.put(ViewResIds.firstInput, 2);
        sViewsWithIds.put(ViewResIds.secondInput, 3);
        sViewsWithIds.put(ViewResIds.label, 4);
        sViewsWithIds.put(ViewResIds.button, 5);
    }

    public LinearTwoInputBinding(DataBindingComponent bindingComponent, View view) {
        // Length 6 = the root plus five children. It must stay above the largest slot in the
        // table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public LinearTwoInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button (slot 5) comes first, then the inputs from slots 2 and 3. The title from slot
        // 1 fills the unnamed TextView parameter, and slot 4 becomes label. Swapping slots 2 and 3
        // would still compile but would cross the two input fields.
        super(bindingComponent, view, 0
                , (Button) bindings[5]
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root loses its layout tag before setRootTag binds this object to it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variableId and ignores the value.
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
        // Resets the flag to 0 and makes no view changes.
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
