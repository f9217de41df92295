/*
 * Concrete binding for the splash layout: takes the root frame and the skip text from a two-slot
 * bindings array and forwards clicks on the skip text to the bound SplashClickHandler. As in the
 * other bindings, setUser and markDirty set bits in a lock-guarded mask and request a rebind, and
 * executeBindings clears the mask and attaches or removes the listener.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;

import com.norrinex.module_login.activity.SplashActivity;

public class SplashBindingImpl extends SplashBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here is found by id; both views are located by tag, at indices 0
        // and 1.
        sViewsWithIds = null;
    }
    public final FrameLayout rootLayout;
    public SplashClickListener splashListener;
    public long mDirtyFlags = -1;
    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 2 covers the root at 0 and the skip text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipText.setTag(null);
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
        if (BindingVariables.variableUser == variableId) {
            setUser((SplashActivity.SplashClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(SplashActivity.SplashClickHandler User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.variableUser);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized(this) {
            // Replaces the initial -1 with 0x2, the full-bind bit.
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
        SplashClickListener splashListenerOnClickAndroidViewViewOnClick = null;
        com.norrinex.module_login.activity.SplashActivity.SplashClickHandler User = mUser;

        // Example: 0x2 from the constructor, then setUser adds 0x1 for 0x3; either bit triggers
        // rewiring.
        if ((dirtyFlags & 0x3L) != 0) {
            if (User != null) {
                    // read User::onClick
                if (splashListener == null) {
                    splashListener = new SplashClickListener();
                }
                // Reuses one listener; a new handler replaces the old one inside it.
                splashListenerOnClickAndroidViewViewOnClick = splashListener.bindUser(User);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no handler set this passes null, removing the listener.
            this.skipText.setOnClickListener(splashListenerOnClickAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class SplashClickListener implements android.view.View.OnClickListener{
        public SplashActivity.SplashClickHandler user;

        public SplashClickListener bindUser(SplashActivity.SplashClickHandler user) {
            this.user = user;
            // A null user yields null, so no listener is installed.
            if (this.user == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.user.onClick(arg0); 
        }
    }
}
