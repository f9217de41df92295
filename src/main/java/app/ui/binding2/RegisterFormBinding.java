/*
 * Binds a credentials form through the LoginFormBinding base. mapBindings fills six slots: a
 * LinearLayout root in slot 0 and five id-mapped views. The constructor casts those into the
 * base's button, inputs and title. No variables or watched fields exist, so each binding pass just
 * clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RegisterFormBinding extends LoginFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The loginTitleText id goes to slot 1 and becomes titleText; slot 3 holds usernameInput
        // and slot 2 passwordInput, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewResIds.loginTitleText, 1);
        sViewsWithIds.put(app.databinding.ViewResIds.passwordInput, 2);
        sViewsWithIds.put(app.databinding.ViewResIds.usernameInput, 3);
        sViewsWithIds.put(app.databinding.ViewResIds.formLayout, 4);
        sViewsWithIds.put(app.databinding.ViewResIds.submitButton, 5);
    }

    public final LinearLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets 1; executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    public RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the formLayout LinearLayout, fills the base's rootLayout parameter; this class's
        // own rootLayout field is slot 0.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
