/*
 * Concrete binding for the login layout: locates 14 views, then routes clicks on the login button
 * and the register, protocol, help and third-login texts to the bound LoginClickHandler through
 * one shared listener. Pending work is a dirty-flag mask guarded by synchronized(this); setUser
 * and markDirty set bits and request a rebind, and executeBindings takes the mask, clears it and
 * reattaches listeners when a relevant bit was set. The edits, check boxes and the forget and
 * version texts receive no listener here.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.LoginActivity;

public class LoginBindingImpl extends LoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-located views fill indices 7 to 13; indices 0 to 6 are found by tag, so only those
        // have their tags cleared.
        sViewsWithIds.put(ViewIds.loginPasswordEdit, 7);
        sViewsWithIds.put(ViewIds.loginForgetText, 8);
        sViewsWithIds.put(ViewIds.loginAccountEdit, 9);
        sViewsWithIds.put(ViewIds.loginRememberCheckBox, 10);
        sViewsWithIds.put(ViewIds.loginVersionText, 11);
        sViewsWithIds.put(ViewIds.loginAutoLoginCheckBox, 12);
        sViewsWithIds.put(ViewIds.loginAgreeCheckBox, 13);
    }
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public LoginClickListener loginListener;
    /**
     * 0x1 means the handler changed and 0x2 means a full bind is due; the -1 is replaced by
     * markDirty in the constructor.
     */
    public long mDirtyFlags = -1;
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 14 matches the highest index read, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (AppCompatCheckBox) bindings[10]
            , (AppCompatCheckBox) bindings[12]
            , (AppCompatCheckBox) bindings[13]
            , (ClearEditText) bindings[9]
            , (ClearEditText) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.loginButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.registerText.setTag(null);
        this.protocolText.setTag(null);
        this.helpText.setTag(null);
        this.thirdLoginText.setTag(null);
        setRootTag(root);
        markDirty();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for variable id 1; other ids return false, and a value of another type
        // fails the cast with ClassCastException.
        if (BindingVariables.variableUser == variableId) {
            setUser((LoginActivity.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(LoginActivity.LoginClickHandler User) {
        this.mUser = User;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.variableUser);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setUser during this pass sets a new bit and gets its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.module_login.activity.LoginActivity.LoginClickHandler User = mUser;
        LoginClickListener loginListenerOnClickAndroidViewViewOnClick = null;

        // Example: a new binding holds 0x2, setUser makes it 0x3; 0x3 & 0x3 is non-zero, so the
        // listener is rebuilt and set on five views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (User != null) {
                    // read User::onClick
                if (loginListener == null) {
                    // Created once per binding and reused; later passes only swap its handler.
                    loginListener = new LoginClickListener();
                }
                loginListenerOnClickAndroidViewViewOnClick = loginListener.bindUser(User);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the handler is null the local stays null and these calls detach listeners.
            this.loginButton.setOnClickListener(loginListenerOnClickAndroidViewViewOnClick);
            this.registerText.setOnClickListener(loginListenerOnClickAndroidViewViewOnClick);
            this.protocolText.setOnClickListener(loginListenerOnClickAndroidViewViewOnClick);
            this.helpText.setOnClickListener(loginListenerOnClickAndroidViewViewOnClick);
            this.thirdLoginText.setOnClickListener(loginListenerOnClickAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public LoginActivity.LoginClickHandler user;

        public LoginClickListener bindUser(LoginActivity.LoginClickHandler user) {
            this.user = user;
            if (this.user == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is how the handler tells the five views apart.
            this.user.onClick(arg0); 
        }
    }
}
