/*
 * Concrete user-info binding built on PatientGroupItemBinding. mapBindings fills a six-slot array
 * with the root in slot 0 and five resource ids in slots 1 to 5, and the array constructor casts
 * them and passes them to the superclass. It binds no variables; mDirtyFlags records a pending
 * rebind from markDirty until executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.patient.res.ResourceIds;
import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoBinding extends PatientGroupItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.userLayout, 1);
        sViewsWithIds.put(ResourceIds.avatarImage, 2);
        sViewsWithIds.put(ResourceIds.iconImage, 3);
        // The constructor reads slot 2 as a CircleImageView and slot 3 as an ImageView, so
        // avatarImage and iconImage must have those types in the layout or the casts fail.
        sViewsWithIds.put(ResourceIds.userText, 4);
        sViewsWithIds.put(ResourceIds.avatarFrame, 5);
    }

    public long mDirtyFlags = -1L;

    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 5 (avatarFrame) comes first, then
        // the root from slot 0.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
        );
        // itemRoot is inherited from the superclass; its tag is cleared before setRootTag attaches
        // this binding to root.
        itemRoot.setTag(null);
        this.setRootTag(root);
        markDirty();
    }
}
