/*
 * Concrete binding for the reset-password layout: it locates the views, then wires one shared
 * click listener onto five of them that forwards every click to the bound ForgetPasswordUser.
 * State is a dirty-flag bit mask guarded by synchronized(this): setters and markDirty set bits and
 * request a rebind, and executeBindings later takes and clears the mask and reapplies the
 * listeners. Until a user is set, the views get a null listener.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.ForgetPasswordActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to indices 8 to 17 of the bindings array; indices 0 to 7 are found
        // by tag, which is why only those get setTag(null) in the constructor.
        sViewsWithIds.put(ViewIds.forgetPhoneEdit, 8);
        sViewsWithIds.put(ViewIds.forgetLoginHintText, 9);
        sViewsWithIds.put(ViewIds.forgetConfirmEdit, 10);
        sViewsWithIds.put(ViewIds.forgetAgreementText, 11);
        sViewsWithIds.put(ViewIds.forgetNewPasswordEdit, 12);
        sViewsWithIds.put(ViewIds.forgetTitleText, 13);
        sViewsWithIds.put(ViewIds.forgetOtherText, 14);
        sViewsWithIds.put(ViewIds.forgetCodeEdit, 15);
        sViewsWithIds.put(ViewIds.forgetPasswordEdit, 16);
        sViewsWithIds.put(ViewIds.forgetRegisterText, 17);
    }
    public final FrameLayout rootLayout;
    public ForgetPasswordClickListener forgetListener;
    /**
     * Bit 0x1 marks the user changed and 0x4 marks a full bind; starts with all bits set until the
     * constructor's markDirty replaces it with 0x4.
     */
    public long mDirtyFlags = -1;
    public ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length 18 covers indices 0 to 17, the highest index read in the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[3]
            , (AppCompatCheckBox) bindings[5]
            , (AppCompatCheckBox) bindings[6]
            , (ClearEditText) bindings[8]
            , (ClearEditText) bindings[15]
            , (ClearEditText) bindings[16]
            , (ClearEditText) bindings[10]
            , (ClearEditText) bindings[12]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            );
        // Clears the tags left on the tag-located views, indices 0 to 7.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.cbPwd.setTag(null);
        this.cbConfirmPwd.setTag(null);
        this.layoutVerify.setTag(null);
        this.layoutReset.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSms.setTag(null);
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
        // Returns true only for variable ids 1 and 3; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BindingVariables.variableUser == variableId) {
            setUser((ForgetPasswordActivity.ForgetPasswordUser) variable);
        }
        else if (BindingVariables.variableViewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(ForgetPasswordActivity.ForgetPasswordUser User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending 0x4, so a user set before the first bind still gets the full
            // bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.variableUser);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized(this) {
            // Plain assignment replaces the initial -1, leaving only the full-bind bit pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    public void setViewModel(LoginViewModel ViewModel) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: no observable fields are tracked, matching the local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setUser arriving during this pass sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.module_login.activity.ForgetPasswordActivity.ForgetPasswordUser User = mUser;
        ForgetPasswordClickListener forgetListenerOnClickAndViewModelOnSendCodeAndroidViewViewOnClick = null;

        // 0x5 is user bit 0x1 plus full-bind bit 0x4. Example: after construction the mask is 0x4,
        // setUser makes it 0x5, and this pass attaches the listener to all five views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (User != null) {
                    // read User::onClick
                if (forgetListener == null) {
                    // Created once and reused; later passes only swap the user inside it, so views
                    // already holding it follow the new user.
                    forgetListener = new ForgetPasswordClickListener();
                }
                forgetListenerOnClickAndViewModelOnSendCodeAndroidViewViewOnClick = forgetListener.bindUser(User);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null user the local stays null, so these calls remove any listener left from
            // an earlier user.
            this.submitButton.setOnClickListener(forgetListenerOnClickAndViewModelOnSendCodeAndroidViewViewOnClick);
            this.cancelButton.setOnClickListener(forgetListenerOnClickAndViewModelOnSendCodeAndroidViewViewOnClick);
            this.cbPwd.setOnClickListener(forgetListenerOnClickAndViewModelOnSendCodeAndroidViewViewOnClick);
            this.cbConfirmPwd.setOnClickListener(forgetListenerOnClickAndViewModelOnSendCodeAndroidViewViewOnClick);
            this.btnSms.setOnClickListener(forgetListenerOnClickAndViewModelOnSendCodeAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class ForgetPasswordClickListener implements android.view.View.OnClickListener{
        public ForgetPasswordActivity.ForgetPasswordUser user;

        /**
         * Returns null for a null user so the caller installs no listener; otherwise returns this
         * same instance.
         */
        public ForgetPasswordClickListener bindUser(ForgetPasswordActivity.ForgetPasswordUser user) {
            this.user = user;
            if (this.user == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // All five views share this listener, so the user's onClick receives the clicked view
            // to tell them apart.
            this.user.onClick(arg0); 
        }
    }
}
