/*
 * Binds the card layout, which has no variables. The static id table and mapBindings locate the
 * views, and the second constructor hands them to CardBinding. The dirty mask only records whether
 * a rebind is still pending: invalidateAll marks it and schedules a rebind, and executeBindings
 * later clears it, which is all hasPendingBindings looks at.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ResourceIds;

public class CardBindingImpl extends CardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot numbers must match
        // the indices the three-argument constructor reads, e.g. textView3Id goes to slot 6, which
        // is passed on as titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.imageViewId, 1);
        sViewsWithIds.put(ResourceIds.textView7Id, 2);
        sViewsWithIds.put(ResourceIds.textViewId, 3);
        sViewsWithIds.put(ResourceIds.avatarImageId, 4);
        sViewsWithIds.put(ResourceIds.textView2Id, 5);
        sViewsWithIds.put(ResourceIds.textView3Id, 6);
        sViewsWithIds.put(ResourceIds.dividerViewId, 7);
        sViewsWithIds.put(ResourceIds.textView8Id, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor replaces it
     * with 0x1.
     */
    public long dirtyFlags = -1;
    public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for nine slots: slot 0 for the root layout plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing it and returns true.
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
        synchronized(this) {
            // Nothing is written to the views; clearing the mask under the lock is what makes
            // hasPendingBindings report false afterwards.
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

    public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view, and
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
