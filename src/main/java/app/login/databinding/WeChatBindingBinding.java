/*
 * Declares the abstract binding base that WeChatBindingBindingImpl extends: the Impl constructor
 * passes its mapped views up into the six final view fields, and presenter and viewModel hold the
 * variables whose setters mark dirty flags and whose values executeBindings reads.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.module_login.activity.WeChatBindingActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public abstract class WeChatBindingBinding extends ViewDataBinding {

    public final TextView backText;

    public final EditText accountEdit;

    public final TextView bindText;

    public final ImageView avatarImage;

    public final Button submitButton;

    public final EditText codeEdit;

    /**
     * Set through setPresenter; when null, executeBindings gives backText, bindText, avatarImage
     * and submitButton a null click listener.
     */
    public WeChatBindingActivity.ClickHandler presenter;

    public LoginViewModel viewModel;

    public WeChatBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView backText, EditText accountEdit, TextView bindText, ImageView avatarImage,
                                LinearLayout contentLayout, Button submitButton, EditText codeEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.accountEdit = accountEdit;
        this.bindText = bindText;
        this.avatarImage = avatarImage;
        this.submitButton = submitButton;
        this.codeEdit = codeEdit;
    }

    public abstract void setPresenter(WeChatBindingActivity.ClickHandler presenter);

}
