/*
 * Holds the submit button, the username and password inputs and the title of a credentials form,
 * supplied by a subclass that looks them up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final TextView titleText;

    /**
     * Arguments are positional: the subclass passes the two EditTexts in this order, so swapping
     * them would compile yet bind the wrong inputs.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, Button submitButton, EditText usernameInput, EditText passwordInput
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
    }

}
