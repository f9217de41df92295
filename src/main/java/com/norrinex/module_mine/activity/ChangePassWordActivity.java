/*
 * Sets a new password for the signed-in user. After every edit, each of the two inputs re-runs
 * refreshSubmitButton, which enables submit only when both values pass UiHelper's check, match
 * each other and have 6 to 18 characters, and shows a hint otherwise. Submitting sends the first
 * value with the user's app id and mobile through the view model. A 200 response opens the login
 * screen and closes this one. Each checkbox switches its own field between masked and plain text.
 */
package com.norrinex.module_mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.helper.UiHelper;
import app.ui.binding2.AbstractCheckBoxInputBinding;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.SettingViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;

public class ChangePassWordActivity extends BaseMvvmActivity<AbstractCheckBoxInputBinding, SettingViewModel> {

    public LoginBean loginUser;

    @Override
    public String getTitleText() {
        return "修改密码";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListener() {
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });
        binding.firstCheckBox.setOnCheckedChangeListener(this::toggleNewPasswordVisible);
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });
        binding.secondCheckBox.setOnCheckedChangeListener(this::toggleConfirmPasswordVisible);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first field is sent. The button is only enabled while both fields are
                // equal, so the two values are the same here.
                viewModel.updatePassword(loginUser.getAppUserId(), binding.firstInput.getText().toString(), loginUser.getMobile());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityChangePassword;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ViewResIds.statusBarColor)
                .init();
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
    }

    @Override
    public void observeViewModel() {
        viewModel.getPasswordLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // Any other code, or a null response, keeps the user on this screen.
                if (responseBean != null && responseBean.getCode() == 200) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    finish();
                }
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * The checks run in order, so the first failure decides the message. For example, if "abc123"
     * and "abc124" both pass UiHelper, they fail the match check, while a matching 19-character
     * pair that passes UiHelper fails the length check.
     */
    public final void refreshSubmitButton() {
        String password1 = binding.firstInput.getText().toString();
        String password2 = binding.secondInput.getText().toString();
        boolean isValidatePassword = UiHelper.isValidPassword(password1) && UiHelper.isValidPassword(password2);
        if (!isValidatePassword) {
            binding.label.setText("请按上方要求设置新密码");
            binding.button.setEnabled(false);
            return;
        }
        if (!password1.equals(password2)) {
            binding.label.setText("两次输入密码不一致");
            binding.button.setEnabled(false);
            return;
        }
        // Lengths 6 through 18 are accepted: 6 and 18 pass, while 5 and 19 disable the button.
        if (password1.length() < 6 || password1.length() > 18) {
            binding.label.setText("请按上方要求设置新密码");
            binding.button.setEnabled(false);
            return;
        }

        binding.label.setText("请按上方要求设置新密码");
        binding.button.setEnabled(true);
    }

    /**
     * Checked shows the password as plain text and unchecked masks it. The cursor is then moved to
     * the end so that typing continues after the last character.
     */
    private void toggleNewPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            binding.firstInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            binding.firstInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.firstInput.setSelection(binding.firstInput.getText().length());
    }

    private void toggleConfirmPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            binding.secondInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            binding.secondInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        binding.secondInput.setSelection(binding.secondInput.getText().length());
    }
}
