/*
 * Binds a RelativeLayout root with two ImageViews and passes them to TwoImageBinding. This is the
 * one binding here whose setVariable recognises a variable: when the id equals StateCodes.c, it
 * casts the value to PhotoBean and calls setPhoto. The constructor maps the views, tags the root
 * and marks the binding dirty, and mDirtyFlags then tracks pending work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_mine.entity.PhotoBean;

import app.databinding.StateCodes;
import app.databinding.ViewResIds;

public class RelativePhotoBinding extends TwoImageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    // views
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // secondImage takes slot 1 and firstImage slot 2, so the first image comes from the higher
        // slot.
        sViewsWithIds.put(ViewResIds.secondImage, 1);
        sViewsWithIds.put(ViewResIds.firstImage, 2);
    }

    public RelativePhotoBinding(DataBindingComponent bindingComponent, View view) {
        // The length of 3 covers the root and both images.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RelativePhotoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (firstImage) is passed before slot 1 (secondImage), which follows
        // TwoImageBinding's parameter order.
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        markAllDirty();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only this id is handled. The cast throws ClassCastException if the value is not a
        // PhotoBean, while a null value passes the cast.
        if (StateCodes.c == variableId) {
            setPhoto((PhotoBean) value);
        } else {
            // Returning false for other ids tells the caller the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPhoto(PhotoBean photo) {
    }

    public void markAllDirty() {
        synchronized (this) {
            // The value here is 2 rather than 1. hasPendingBindings only tests for nonzero, so
            // either value marks the binding as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag to 0, which ends the pending state.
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

}
