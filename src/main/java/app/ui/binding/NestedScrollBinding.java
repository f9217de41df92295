/*
 * Binds a layout whose root is a NestedScrollView holding three text views, supplying the texts to
 * TextTripleBinding and keeping the scroll view as its own field. The four-slot array comes from
 * mapBindings, with ids filling slots 1 to 3 and the root in slot 0. Its dirty flag is set once in
 * the constructor and cleared when bindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

public class NestedScrollBinding extends TextTripleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.captionTextId, 1);
        sViewsWithIds.put(ResourceIds.contentTextId, 2);
        sViewsWithIds.put(ResourceIds.headlineTextId, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public long mDirtyFlags = -1L;
    public NestedScrollBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NestedScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title comes from the headline view (slot 3), subtitle from the content view (slot 2) and
        // action from the caption view (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Assigned after super because the parent has no parameter for the root scroll view.
        this.nestedScrollView =  (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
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
