/*
 * Concrete binding for the stats layout. mapBindings fills an 8-slot array, and slot 0, the root
 * LinearLayout, also serves as the container field. No variables are bound, so markDirty sets bit
 * 0 and requests a pass, and executeBindings only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ids.ViewIds;

public class StatsBindingImpl extends StatsBinding{

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    /**
     * Bit 0 marks a pending pass. The constructor's markDirty replaces the initial -1 with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Indexes 1 to 7, each used once. Slot 0 is not in the map because it is the root view.
        viewIds.put(ViewIds.valueFiveText, 1);
        viewIds.put(ViewIds.contentText, 2);
        viewIds.put(ViewIds.titleText, 3);
        viewIds.put(ViewIds.countText, 4);
        viewIds.put(ViewIds.valueText, 5);
        viewIds.put(ViewIds.subtitleText, 6);
        viewIds.put(ViewIds.valueFourText, 7);
    }

    public StatsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, includes, viewIds));
    }

    public StatsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 goes in as container, so the root doubles as it. Likewise slot 3 becomes
        // titleText, 6 subtitleText, 4 valueOne and 1 valueFive.
        super(component, view, 0, (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[1]);
        // Only the root/container tag is cleared. There is no separate rootLayout field in this
        // class.
        container.setTag(null);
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
        // With one flag bit, full invalidation is the same as markDirty.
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
            // Resetting the flag is all a pass does, so hasPendingBindings turns false afterwards.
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
        return false;
    }
}
