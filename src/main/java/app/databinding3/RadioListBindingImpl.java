/*
 * Concrete binding for the radio list layout. mapBindings fills an 8-slot array via viewIds. The
 * constructor passes slots 1 to 7 up and keeps slot 0 as the root LinearLayout. There are no
 * variables, so markDirty and invalidateAll set bit 0 and request a pass, and executeBindings only
 * clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class RadioListBindingImpl extends RadioListBinding{

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    /**
     * Bit 0 means a pass is pending. The constructor's markDirty replaces the initial -1 with 0x1.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Index 1 is the list, 2 the radio group, 3 to 6 the radio buttons and 7 the item
        // container, matching the constructor's casts.
        viewIds.put(ViewIds.radioList, 1);
        viewIds.put(ViewIds.radioGroup, 2);
        viewIds.put(ViewIds.statusRadio, 3);
        viewIds.put(ViewIds.typeRadio, 4);
        viewIds.put(ViewIds.formatRadio, 5);
        viewIds.put(ViewIds.genderRadio, 6);
        viewIds.put(ViewIds.itemContainer, 7);
    }

    public RadioListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, includes, viewIds));
    }

    public RadioListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Casts follow the RadioListBinding parameter order. For example, slot 5 is passed as
        // format and slot 4 as type, so the parameter position, not the slot number, decides which
        // button is which.
        super(component, view, 0,
                (android.widget.FrameLayout) bindings[7], (android.widget.RadioButton) bindings[3],
                (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[4],
                (android.widget.RadioButton) bindings[6], (android.widget.RadioGroup) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The root is then tied to this binding and the first pass
        // is queued.
        rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Full invalidation is the same as markDirty here, because there is only one flag bit.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated.
            dirtyFlags = 0x0L;
        }
    }

    /**
     * 只要有一个没 flush 就会返回 true
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, because no fields are observed.
        return false;
    }
}
