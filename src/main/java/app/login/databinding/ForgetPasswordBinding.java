/*
 * Abstract binding for the reset-password screen: holds final references to its buttons, check
 * boxes, edit fields, two layouts and error texts, plus the ForgetPasswordUser whose clicks they
 * report to. A subclass looks the views up and passes them to the constructor, and implements
 * setUser to store the user and schedule rebinding.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.ForgetPasswordActivity;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
    public final Button submitButton;
    public final Button cancelButton;
    public final AppCompatCheckBox cbPwd;
    public final AppCompatCheckBox cbConfirmPwd;
    public final ClearEditText etMobile;
    public final ClearEditText etCode;
    public final ClearEditText etIdCard;
    public final ClearEditText etConfirmPwd;
    public final ClearEditText etPwd;
    public final LinearLayout layoutVerify;
    public final LinearLayout layoutReset;
    public final TextView titleText;
    public final TextView btnSms;
    public final TextView tvMobileError;
    public final TextView tvIdCardError;
    public final TextView tvPwdError;
    public final TextView tvCodeError;
    /**
     * Not final; written by setUser in the subclass and read when listeners are wired. While it is
     * null the clickable views get no listener.
     */
    public ForgetPasswordActivity.ForgetPasswordUser mUser;

    /**
     * Arguments are positional and must match the field order below; the last TextView, named
     * otherText here, is stored in tvCodeError.
     */
    public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, Button cancelButton, AppCompatCheckBox cbPwd
        , AppCompatCheckBox cbConfirmPwd, ClearEditText etMobile, ClearEditText etCode
        , ClearEditText etIdCard, ClearEditText etConfirmPwd, ClearEditText etPwd
        , LinearLayout layoutVerify, LinearLayout layoutReset, TextView titleText
        , TextView btnSms, TextView tvMobileError, TextView tvIdCardError, TextView tvPwdError
        , TextView otherText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.cbPwd = cbPwd;
        this.cbConfirmPwd = cbConfirmPwd;
        this.etMobile = etMobile;
        this.etCode = etCode;
        this.etIdCard = etIdCard;
        this.etConfirmPwd = etConfirmPwd;
        this.etPwd = etPwd;
        this.layoutVerify = layoutVerify;
        this.layoutReset = layoutReset;
        this.titleText = titleText;
        this.btnSms = btnSms;
        this.tvMobileError = tvMobileError;
        this.tvIdCardError = tvIdCardError;
        this.tvPwdError = tvPwdError;
        this.tvCodeError = otherText;
    }
    /**
     * Implementations store the user in mUser and request a rebind so the click listeners follow
     * the new value.
     */
    public abstract void setUser(ForgetPasswordActivity.ForgetPasswordUser user);
}
