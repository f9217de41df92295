/*
 * Binds a NestedScrollView root that holds two ClearEditText inputs, each with a check box, plus a
 * label and a button. The table gives each child a slot, and the constructor casts them into
 * AbstractCheckBoxInputBinding's fields. It keeps the scroll view as rootScrollView. The
 * constructor finishes by tagging the root and marking the binding dirty, and executeBindings and
 * hasPendingBindings then work from mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

import app.databinding.ViewResIds;

public class NestedScrollCheckBinding extends AbstractCheckBoxInputBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    // views
    public final NestedScrollView rootScrollView;

    static {
        sIncludes = null;
        // The slots alternate input and box: firstInput 1, firstCheckBox 2, secondInput 3,
        // secondCheckBox 4, then label 5 and button 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.firstInput, 1);
        sViewsWithIds.put(ViewResIds.firstCheckBox, 2);
        sViewsWithIds.put(ViewResIds.secondInput, 3);
        sViewsWithIds.put(ViewResIds.secondCheckBox, 4);
        sViewsWithIds.put(ViewResIds.label, 5);
        sViewsWithIds.put(ViewResIds.button, 6);
    }

    public NestedScrollCheckBinding(DataBindingComponent bindingComponent, View view) {
        // Length 7 = the root at 0 plus six children at slots 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public NestedScrollCheckBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: the button from 6, the check boxes from 2 and 4, the inputs from 1 and 3, and the
        // label from 5. Using 1 and 3 for the check boxes would fail the AppCompatCheckBox cast at
        // runtime.
        super(bindingComponent, view, 0
                , (Button) bindings[6]
                , (AppCompatCheckBox) bindings[2]
                , (AppCompatCheckBox) bindings[4]
                , (ClearEditText) bindings[1]
                , (ClearEditText) bindings[3]
                , (TextView) bindings[5]);
        // Slot 0 is the NestedScrollView root, not a LinearLayout.
        this.rootScrollView = (NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then links the view back to this binding.
        this.rootScrollView.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any variableId and ignores the value.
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
        // Clears the flag to 0, so hasPendingBindings returns false until markAllDirty runs again.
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
