/*
 * First step of changing the password. The next button is enabled once the single field holds at
 * least six characters, and tapping it opens ChangePassWordActivity for a result. This step closes
 * on a RESULT_OK from that screen or on any value from the view model's password live data.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.AbstractButtonInputBinding;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.SettingViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;

public class ChangePassWordStepOneActivity extends BaseMvvmActivity<AbstractButtonInputBinding, SettingViewModel> {

    @Override
    public String getTitleText() {
        return "修改密码";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityChangePasswordStepOne;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ViewResIds.statusBarColor)
                .init();
        LoginBean loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
    }

    @Override
    public void initListener() {
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 1001, but onActivityResult ignores the code and reacts to the
                // result code alone.
                launchActivityForResult(ChangePassWordActivity.class, null, 1001);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            finishPage();
        }
    }

    @Override
    public void observeViewModel() {
        viewModel.getPasswordLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // Finishes on every emitted value, including null or failed responses.
                finishPage();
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

    public final void updateNextButtonState() {
        String input = binding.input.getText().toString();
        // An empty string fails the first test. "abcde" has 5 characters and keeps the button
        // disabled, while "123456" enables it.
        boolean isValidatePhone = !TextUtils.isEmpty(input) && input.length() >= 6;
        binding.button.setEnabled(isValidatePhone);
    }
}
