/*
 * Concrete binding for the profile detail layout, which has no data variables. Construction runs
 * mapBindings over the root into an eight-slot array, then passes the slots to ProfileBinding in
 * that class's parameter order, which is not the slot order. mDirtyFlags is the only state:
 * markDirty and invalidateAll set it and request a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.patient.res.ResourceIds;

public class ProfileDetailBinding extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot number for each view id; slot 0 is the root, so eight slots cover the root plus
        // these seven views.
        sViewsWithIds.put(ResourceIds.dateText, 1);
        sViewsWithIds.put(ResourceIds.titleText, 2);
        sViewsWithIds.put(ResourceIds.genderText, 3);
        sViewsWithIds.put(ResourceIds.phoneText, 4);
        sViewsWithIds.put(ResourceIds.ageText, 5);
        sViewsWithIds.put(ResourceIds.avatarImage, 6);
        sViewsWithIds.put(ResourceIds.subtitleText, 7);
    }

    // System Internal Dirty Flags To Mark Observable Fields Need To Calculate
    public long mDirtyFlags = -1L;

    public ProfileDetailBinding (DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    public ProfileDetailBinding (DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots are reordered to match the parent constructor: for example, title is slot 2 and
        // subtitle is slot 7, while date, phone, age and gender come from slots 1, 4, 5 and 3.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // rootLayout has already been assigned by the ProfileBinding constructor at this point, so
        // it can be used here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        markDirty();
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
