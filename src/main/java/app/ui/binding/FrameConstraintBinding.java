/*
 * Binds a frame layout that holds a constraint layout, a linear layout and three text views, and
 * passes each view found in the inflated root to HeaderBinding's constructor. The static id table
 * tells ViewDataBinding.mapBindings which slot of a six-element array each id-bearing view fills.
 * The constructor then casts those slots in the order the parent expects. It has no variables or
 * observed fields, so its only state is a dirty flag that markDirtyAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

public class FrameConstraintBinding extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 5; slot 0 is not listed and holds the ConstraintLayout,
     * which is passed second to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.footerLayoutId, 1);
        sViewsWithIds.put(ResourceIds.titleTextId, 2);
        sViewsWithIds.put(ResourceIds.actionTextId, 3);
        sViewsWithIds.put(ResourceIds.extraTextId, 4);
        sViewsWithIds.put(ResourceIds.rootFrameId, 5);
    }

    /**
     * Starts with every bit set, but the constructor's markDirtyAll call replaces it with 1 before
     * construction returns.
     */
    public long mDirtyFlags = -1L;
    public FrameConstraintBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FrameConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.contentLayout.setTag(null);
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
        // Clearing under the same lock that markDirtyAll uses makes hasPendingBindings false until
        // the next markDirtyAll; no view is updated here.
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
