/*
 * Binds a ConstraintLayout root that contains a RecyclerView and a ViewPager. The static id table
 * tells mapBindings where to put each child in the bindings array. The constructor casts those
 * slots into the base class's fields, tags the root and calls markAllDirty. After that,
 * mDirtyFlags moves between nonzero (pending) and zero (bound) as markAllDirty and executeBindings
 * run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewResIds;

public class ConstraintRecyclerPagerBinding extends AbstractRecyclerPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    // views
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array. Slot 0 is left for the root, so the
        // children take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResIds.recyclerView, 1);
        sViewsWithIds.put(ViewResIds.viewPager, 2);
    }

    public ConstraintRecyclerPagerBinding(DataBindingComponent bindingComponent, View view) {
        // Array length 3 = the root slot plus the two mapped children. If an id is added to the
        // table, this count must grow to match.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ConstraintRecyclerPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to RecyclerView and slot 2 to ViewPager. These slots must match the
        // sViewsWithIds entries, or the casts fail at runtime.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
                , (ViewPager) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void markAllDirty() {
        // The lock guards mDirtyFlags against concurrent calls to executeBindings and
        // hasPendingBindings. requestRebind runs after the lock is released.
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
        // Nonzero means markAllDirty has run since the last executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
