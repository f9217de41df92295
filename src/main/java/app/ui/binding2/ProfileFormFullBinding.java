/*
 * Binds the full profile-form layout. mapBindings fills seven slots: the ConstraintLayout root in
 * slot 0 and six id-mapped views after it. The constructor casts those views into the base view
 * references. With no variables or observed fields, a binding pass only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileFormFullBinding extends ProfileFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot whose index the constructor below casts; changing one side
        // without the other breaks the cast or binds the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewResIds.profileBodyLayout, 1);
        sViewsWithIds.put(app.databinding.ViewResIds.avatarImage, 2);
        sViewsWithIds.put(app.databinding.ViewResIds.nameInput, 3);
        sViewsWithIds.put(app.databinding.ViewResIds.profileTitleText, 4);
        sViewsWithIds.put(app.databinding.ViewResIds.formLayout, 5);
        sViewsWithIds.put(app.databinding.ViewResIds.submitButton, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Non-zero while a pass is owed; it starts at -1 and invalidateAll in the constructor sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    public ProfileFormFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

    public ProfileFormFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the formLayout LinearLayout, fills the base's rootLayout parameter and slot 1
        // fills its bodyLayout parameter; this class's own rootLayout is slot 0.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (Button) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
