/*
 * Binds the stats layout, whose root is the container itself. mapBindings fills four slots, slot 0
 * being the container, and the second constructor passes all four up. Without variables,
 * invalidateAll only marks a rebind as pending and executeBindings clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

public class StatsBindingImpl extends StatsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // textViewId is slot 1, passed as titleText; textView2Id is slot 2, valueText; textView3Id
        // is slot 3, unitText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.textViewId, 1);
        sViewsWithIds.put(ResourceIds.textView2Id, 2);
        sViewsWithIds.put(ResourceIds.textView3Id, 3);
    }

    /**
     * -1 keeps the binding pending until invalidateAll sets 0x1 and executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public StatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public StatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The container is both a field and the root view from slot 0, so its tag is cleared
        // before setRootTag stores this binding on the root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
