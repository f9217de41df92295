/*
 * Concrete binding for the re-login layout: finds its six views, then forwards clicks on the login
 * button and the password and register texts to the bound LoginAgainClickHandler through one
 * reused listener. A dirty-flag mask guarded by synchronized(this) records what changed: setUser
 * sets 0x1, markDirty sets 0x2, and executeBindings takes and clears the mask and reapplies
 * listeners when either bit is set.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

import com.norrinex.module_login.activity.LoginAgainActivity;

public class LoginAgainBindingImpl extends LoginAgainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only nameText is found by id, at index 5; indices 0 to 4 are found by tag and have their
        // tags cleared in the constructor.
        sViewsWithIds.put(ViewIds.loginAgainNameText, 5);
    }
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public LoginAgainClickListener userClickListener;
    public long mDirtyFlags = -1;
    public LoginAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 6 covers indices 0 to 5 read in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LoginAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.loginButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.passwordText.setTag(null);
        this.registerText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 so the first pass binds everything.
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
        // Any id other than 1 returns false; a value of another type fails the cast with
        // ClassCastException.
        if (BindingVariables.variableUser == variableId) {
            setUser((LoginAgainActivity.LoginAgainClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(LoginAgainActivity.LoginAgainClickHandler User) {
        this.mUser = User;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local shadows the field of the same name: the field holds the reused listener, the
        // local holds what is actually set on the views.
        android.view.View.OnClickListener userClickListener = null;
        com.norrinex.module_login.activity.LoginAgainActivity.LoginAgainClickHandler User = mUser;

        // 0x3 covers both bits. Example: a fresh binding holds 0x2, setUser makes it 0x3, and
        // after this pass the mask is 0 so hasPendingBindings returns false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (User != null) {
                    // read User::onClick
                if (this.userClickListener == null) {
                    this.userClickListener = new LoginAgainClickListener();
                }
                // bindUser overwrites the handler inside the shared listener, so views already
                // holding it switch to the new handler.
                userClickListener = this.userClickListener.bindUser(User);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText and the two layouts get no listener; with a null handler these calls remove
            // earlier listeners.
            this.loginButton.setOnClickListener(userClickListener);
            this.passwordText.setOnClickListener(userClickListener);
            this.registerText.setOnClickListener(userClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LoginAgainClickListener implements android.view.View.OnClickListener{
        public LoginAgainActivity.LoginAgainClickHandler user;

        public LoginAgainClickListener bindUser(LoginAgainActivity.LoginAgainClickHandler user) {
            this.user = user;
            if (this.user == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Three views share this listener, so the handler receives the clicked view to tell
            // them apart.
            this.user.onClick(arg0); 
        }
    }
}
