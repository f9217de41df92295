/*
 * Binds a layout of four ImageViews under a ConstraintLayout root and has no data variables to
 * bind. The one-argument constructor finds the views with mapBindings and the id-to-slot table
 * below. It then passes the resulting array to the second constructor, which gives slots 1 to 4 to
 * the image-grid base class and keeps slot 0 as the root. The only state is the mDirtyFlags word:
 * markDirty sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings only
 * clears it because there is nothing to copy into the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.ResourceIds;

public class FourImageBinding extends AbstractImageGridBinding {

        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each image id to its slot in the bindings array; slot 0 is left for the root, which
        // is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(ResourceIds.firstImage, 1);
        sViewsWithIds.put(ResourceIds.secondImage, 2);
        sViewsWithIds.put(ResourceIds.thirdImage, 3);
        sViewsWithIds.put(ResourceIds.fourthImage, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // System Internal Dirty Flags To Mark Observable Fields Need To Calculate
    public long mDirtyFlags = -1L;

    public FourImageBinding (DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public FourImageBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Clears the root's binding tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
