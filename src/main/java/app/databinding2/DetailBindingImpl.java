/*
 * Concrete detail binding that finds its views with mapBindings and passes them to
 * AbstractDetailBinding, keeping the root ConstraintLayout as its own field. Twelve resource ids
 * map to slots 1 to 12 of a thirteen-slot array, with slot 0 for the root. There are no variables
 * or observed fields. mDirtyFlags only tracks whether a rebind is pending: markDirty sets it and
 * executeBindings clears it, both under the instance lock.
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

import app.patient.res.ResourceIds;

public class DetailBindingImpl extends AbstractDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read in the array constructor, so moving one id
        // means changing both places.
        sViewsWithIds.put(ResourceIds.topLayout, 1);
        sViewsWithIds.put(ResourceIds.topImage, 2);
        sViewsWithIds.put(ResourceIds.phoneText, 3);
        sViewsWithIds.put(ResourceIds.scrollView, 4);
        sViewsWithIds.put(ResourceIds.titleText, 5);
        sViewsWithIds.put(ResourceIds.remarkText, 6);
        sViewsWithIds.put(ResourceIds.timeText, 7);
        sViewsWithIds.put(ResourceIds.statusText, 8);
        sViewsWithIds.put(ResourceIds.addressText, 9);
        sViewsWithIds.put(ResourceIds.amountText, 10);
        sViewsWithIds.put(ResourceIds.dateText, 11);
        sViewsWithIds.put(ResourceIds.nameText, 12);
    }

    public long mDirtyFlags = -1L;

    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 13 covers slot 0 plus the twelve ids above; a smaller size would leave
        // indices that the constructor reads out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
        // Returns true for any id without storing the value, so setting a variable changes no
        // view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final ConstraintLayout constraintLayout;

    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 3
        // (the phoneText id) is the tenth view argument.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]

                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        markDirty();
    }

}
