/*
 * Builds an ItemDetailBinding for an item row by mapping the inflated view tree into an eight-slot
 * array and handing the slots to the parent in its parameter order. The id table fills slots 1 to
 * 7, and the root linear layout takes slot 0. It binds no variables, so its work ends at marking
 * itself dirty once in the constructor and clearing that flag when bindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

public class ItemRowBinding extends ItemDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.iconImageId, 1);
        sViewsWithIds.put(ResourceIds.countTextId, 2);
        sViewsWithIds.put(ResourceIds.statusTextId, 3);
        sViewsWithIds.put(ResourceIds.valueTextId, 4);
        sViewsWithIds.put(ResourceIds.labelTextId, 5);
        sViewsWithIds.put(ResourceIds.contentTextId, 6);
        sViewsWithIds.put(ResourceIds.priceTextId, 7);
    }

    public long mDirtyFlags = -1L;
    public ItemRowBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: label 5, value 4, price 7, count 2, date 6 (the view registered under
        // contentTextId), status 3, and the icon at slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root layout's tag once the views are mapped, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirtyAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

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
