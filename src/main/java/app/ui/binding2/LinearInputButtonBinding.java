/*
 * Binds a LinearLayout root with a title, an action label, an input, a hint, a value label, an
 * inner layout and a button. The static table gives each child a slot from 1 to 7. The constructor
 * then passes the slots to AbstractButtonInputLabelsBinding in its parameter order, not in slot
 * order. The root is tagged and the binding marked dirty, and mDirtyFlags then tracks whether a
 * rebind is still pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewResIds;

public class LinearInputButtonBinding extends AbstractButtonInputLabelsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    // views
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow this table. For example, titleView is at 1 and button at 7, so the
        // constructor reads the Button from bindings[7].
        sViewsWithIds.put(ViewResIds.titleView, 1);
        sViewsWithIds.put(ViewResIds.actionView, 2);
        sViewsWithIds.put(ViewResIds.input, 3);
        sViewsWithIds.put(ViewResIds.hintView, 4);
        sViewsWithIds.put(ViewResIds.valueView, 5);
        sViewsWithIds.put(ViewResIds.layout, 6);
        sViewsWithIds.put(ViewResIds.button, 7);
    }

    public LinearInputButtonBinding(DataBindingComponent bindingComponent, View view) {
        // The length is 8 because the highest mapped slot is 7, plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public LinearInputButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: the inner layout comes from slot 6 and the button from 7, the input from 3, then
        // the title from 1, the value from 5, the hint from 4 and the action from 2. This matches
        // the superclass's argument order, where actionView is last.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[6]
                , (Button) bindings[7]
                , (EditText) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag must be cleared on the root here. setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any variableId and drops the value.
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
        // Zeroing the flag is the whole bind step, which ends the pending state set by
        // markAllDirty.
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
