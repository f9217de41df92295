/*
 * Abstract binding for the re-login screen: keeps the login button, three texts and the
 * LoginAgainClickHandler whose clicks they report to; a subclass supplies the views and implements
 * setUser.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.module_login.activity.LoginAgainActivity;

public abstract class LoginAgainBinding extends ViewDataBinding {
    public final Button loginButton;
    public final TextView nameText;
    public final TextView passwordText;
    public final TextView registerText;
    /**
     * Set by setUser in the subclass; while null the clickable views get no listener.
     */
    public LoginAgainActivity.LoginAgainClickHandler mUser;

    public LoginAgainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button loginButton, TextView nameText, TextView passwordText, TextView registerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.nameText = nameText;
        this.passwordText = passwordText;
        this.registerText = registerText;
    }
    public abstract void setUser(LoginAgainActivity.LoginAgainClickHandler user);
}
