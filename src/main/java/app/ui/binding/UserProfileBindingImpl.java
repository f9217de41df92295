/*
 * Binds the user profile layout. mapBindings fills eight slots from the id table, slot 0 being the
 * container that is also the root, and the second constructor passes them to UserProfileBinding.
 * There are no variables, so the dirty mask just marks a rebind as pending until executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

public class UserProfileBindingImpl extends UserProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot order must match the constructor's casts: e.g. textViewId is slot 2, passed as
        // phoneText, and textView5Id is slot 6, passed as nameText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.avatarImageId, 1);
        sViewsWithIds.put(ResourceIds.textViewId, 2);
        sViewsWithIds.put(ResourceIds.textView2Id, 3);
        sViewsWithIds.put(ResourceIds.textView3Id, 4);
        sViewsWithIds.put(ResourceIds.textView4Id, 5);
        sViewsWithIds.put(ResourceIds.textView5Id, 6);
        sViewsWithIds.put(ResourceIds.textView6Id, 7);
    }

    /**
     * Starts at -1 so the binding counts as pending; the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1;
    public UserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view is written; the cleared mask is what hasPendingBindings checks.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public UserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The container's tag is cleared before setRootTag stores this binding on the root, and
        // invalidateAll then schedules the first pass.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
