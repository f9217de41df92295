/*
 * Maps a four-slot view array for the linear three-text layout and hands the views to
 * LinearTextBinding. The id table covers slots 1 to 3, and the root linear layout sits in slot 0.
 * The constructor marks everything dirty so that a first rebind is requested. With no variables or
 * observed fields, executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

public class LinearTripleTextBinding extends LinearTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.actionTextId, 1);
        sViewsWithIds.put(ResourceIds.firstTextId, 2);
        sViewsWithIds.put(ResourceIds.contentTextId, 3);
    }

    public long mDirtyFlags = -1L;
    public LinearTripleTextBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LinearTripleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstText takes slot 2 (firstTextId), secondText slot 1 (actionTextId) and thirdText
        // slot 3 (contentTextId), so reordering the id table means reordering these casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirtyAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Overwrites the flags rather than ORing into them, then asks the framework to schedule a
     * rebind.
     */
    public void markDirtyAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
