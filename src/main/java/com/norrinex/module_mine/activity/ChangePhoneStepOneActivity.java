/*
 * First step of changing the phone number. It shows the stored number with its middle digits
 * masked and opens ChangePhoneStepTwoActivity for a result. When that step reports RESULT_OK, this
 * screen passes RESULT_OK on to its own caller and finishes.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.ButtonTextBinding;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.entity.LoginBean;

public class ChangePhoneStepOneActivity extends BaseMvvmActivity<ButtonTextBinding, BaseViewModel> {
    @Override
    public String getTitleText() {
        return "修改手机号";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ViewResIds.statusBarColor)
                .init();
        LoginBean loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
        // Without a stored user or number, the label keeps its layout text.
        if (loginUser == null || TextUtils.isEmpty(loginUser.getMobile())) {
            return;
        }
        // mask the middle four digits of the number
        String mobile = loginUser.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
        // The pattern needs 11 consecutive digits: "12345678901" becomes "123****8901", while a
        // shorter number matches nothing and is shown unchanged.
        binding.titleText.setText("当前手机号 " + mobile);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityChangePhoneStepOne;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getContext(), ChangePhoneStepTwoActivity.class), 1001);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of step two, leaves this screen
        // open.
        if (resultCode == RESULT_OK) {
            // Passes the success on to the screen that opened this one.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }
}
