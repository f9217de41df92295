/*
 * Abstract binding for the splash screen, holding its skip text and the SplashClickHandler that
 * clicks on it go to; subclasses supply the view and implement setUser.
 */
package app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.module_login.activity.SplashActivity;

public abstract class SplashBinding extends ViewDataBinding {
    public final TextView skipText;
    public SplashActivity.SplashClickHandler mUser;

    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipText = skipText;
    }
    public abstract void setUser(SplashActivity.SplashClickHandler user);
}
