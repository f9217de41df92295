package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.ForgetPasswordActivity;

/**
 * Holds the views of the forgot-password layout and the handler bound as the user variable.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {
    public final Button submitButton;
    public final Button cancelButton;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatCheckBox rememberCheckBox;
    public final ClearEditText phoneEdit;
    public final ClearEditText codeEdit;
    public final ClearEditText passwordEdit;
    public final ClearEditText confirmEdit;
    public final ClearEditText newPasswordEdit;
    public final LinearLayout phoneLayout;
    public final LinearLayout codeLayout;
    public final TextView titleText;
    public final TextView sendCodeText;
    public final TextView loginHintText;
    public final TextView registerText;
    public final TextView agreementText;
    public ForgetPasswordActivity.ForgetPasswordUser mUser;

    public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, Button cancelButton, AppCompatCheckBox agreeCheckBox
        , AppCompatCheckBox rememberCheckBox, ClearEditText phoneEdit, ClearEditText codeEdit
        , ClearEditText passwordEdit, ClearEditText confirmEdit, ClearEditText newPasswordEdit
        , LinearLayout phoneLayout, LinearLayout codeLayout, TextView titleText
        , TextView sendCodeText, TextView loginHintText, TextView registerText, TextView agreementText
        , TextView otherText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.agreeCheckBox = agreeCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.titleText = titleText;
        this.sendCodeText = sendCodeText;
        this.loginHintText = loginHintText;
        this.registerText = registerText;
        this.agreementText = agreementText;
    }
    public abstract void setUser(ForgetPasswordActivity.ForgetPasswordUser user);
}
