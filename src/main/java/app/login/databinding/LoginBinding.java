/*
 * Abstract binding for the login screen: holds the login button, three check boxes, account and
 * password edits, six texts and the LoginClickHandler that receives clicks. A subclass passes the
 * looked-up views to the constructor and implements setUser.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding {
    public final Button loginButton;
    public final AppCompatCheckBox rememberCheckBox;
    public final AppCompatCheckBox autoLoginCheckBox;
    public final AppCompatCheckBox agreeCheckBox;
    public final ClearEditText accountEdit;
    public final ClearEditText passwordEdit;
    public final TextView registerText;
    public final TextView forgetText;
    public final TextView versionText;
    public final TextView protocolText;
    public final TextView helpText;
    public final TextView thirdLoginText;
    /**
     * Written by the subclass's setUser; while null the clickable views have no listener.
     */
    public LoginActivity.LoginClickHandler mUser;

    /**
     * Arguments are matched to fields by position, so callers keep this order: the button, three
     * check boxes, two edits, then six texts.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button loginButton, AppCompatCheckBox rememberCheckBox, AppCompatCheckBox autoLoginCheckBox
        , AppCompatCheckBox agreeCheckBox, ClearEditText accountEdit, ClearEditText passwordEdit
        , TextView registerText, TextView forgetText, TextView versionText, TextView protocolText
        , TextView helpText, TextView thirdLoginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.rememberCheckBox = rememberCheckBox;
        this.autoLoginCheckBox = autoLoginCheckBox;
        this.agreeCheckBox = agreeCheckBox;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.registerText = registerText;
        this.forgetText = forgetText;
        this.versionText = versionText;
        this.protocolText = protocolText;
        this.helpText = helpText;
        this.thirdLoginText = thirdLoginText;
    }
    /**
     * Implementations store the handler and request a rebind so listeners are reapplied.
     */
    public abstract void setUser(LoginActivity.LoginClickHandler user);
}
