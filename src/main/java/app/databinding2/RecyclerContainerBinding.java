/*
 * Binds a LinearLayout that holds a single RecyclerView. mapBindings fills a two-slot array: slot
 * 0 with the root and slot 1 with the view whose id is in sViewsWithIds. The second constructor
 * hands slot 1 to RecyclerBinding2. The only variable it recognises is the handler id, which it
 * routes to setClickListener, whose body is empty. mDirtyFlags records whether a rebind is
 * pending, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.DataBindingIds;
import app.patient.res.ResourceIds;

public class RecyclerContainerBinding extends RecyclerBinding2 {

        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.recyclerView, 1);
    }
    // views
    public final LinearLayout rootLayout;

    // System Internal Dirty Flags To Mark Observable Fields Need To Calculate
    public long mDirtyFlags = -1L;

    public RecyclerContainerBinding (DataBindingComponent bindingComponent,
                                            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public RecyclerContainerBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout =  (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the handler id, which tells the data binding framework whether
        // this layout accepted the variable; any other id yields false.
        if (DataBindingIds.handler == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
    }

    public void markDirty() {
        synchronized(this) {
            // Overwrites the flag word with bit 0x2 instead of ORing it in, so any earlier bits
            // are dropped; hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
