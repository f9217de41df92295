/*
 * Concrete list-detail binding that finds its views once with mapBindings and hands them to
 * AbstractListDetailBinding, keeping the root ConstraintLayout as its own field. Eight resource
 * ids fill slots 1 to 8 of a nine-slot array, and slot 0 is the root. No variables are held, and
 * mDirtyFlags only records a pending rebind between markDirty and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.ResourceIds;

public class DetailListBindingImpl extends AbstractListDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.topLayout, 1);
        sViewsWithIds.put(ResourceIds.topImage, 2);
        sViewsWithIds.put(ResourceIds.scrollView, 3);
        sViewsWithIds.put(ResourceIds.titleText, 4);
        // typeText and remarkText get slots even though the superclass has no fields with those
        // names; the constructor shows where they go.
        sViewsWithIds.put(ResourceIds.typeText, 5);
        sViewsWithIds.put(ResourceIds.remarkText, 6);
        sViewsWithIds.put(ResourceIds.statusText, 7);
        sViewsWithIds.put(ResourceIds.recyclerView, 8);
    }

    public long mDirtyFlags = -1L;

    public DetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final ConstraintLayout constraintLayout;

    public DetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text fields take views from other ids: dateText gets slot 4 (titleText), nameText slot 7
        // (statusText), statusText slot 5 (typeText) and timeText slot 6 (remarkText).
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[8]

                , (NestedScrollView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag registers this binding on root.
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        markDirty();
    }

}
