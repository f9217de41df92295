/*
 * Binds the full search-bar layout with a ConstraintLayout root. mapBindings fills six slots: the
 * root in slot 0 and five id-mapped views. The constructor casts those views into the base view
 * references. It has no variables or observed fields, so a binding pass only resets the dirty
 * flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchBarFullBinding extends SearchBarBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes must match the casts below; for example the searchIcon id lands in slot 4
        // and becomes iconImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewResIds.hintInput, 1);
        sViewsWithIds.put(app.databinding.ViewResIds.searchLayout, 2);
        sViewsWithIds.put(app.databinding.ViewResIds.searchInput, 3);
        sViewsWithIds.put(app.databinding.ViewResIds.searchIcon, 4);
        sViewsWithIds.put(app.databinding.ViewResIds.recyclerView, 5);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Non-zero means a pass is owed; the constructor's invalidateAll turns the initial -1 into 1.
     */
    public long mDirtyFlags = -1L;

    public SearchBarFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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

    public SearchBarFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the searchLayout LinearLayout, fills the base's rootLayout parameter, which is
        // distinct from this class's ConstraintLayout root in slot 0.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the binding tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
