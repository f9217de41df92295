/*
 * Shows the account screen, with the bound mobile number or a bind prompt in the header and two
 * panels that start the phone-change flow. onResume reloads the stored LoginBean into loginUser
 * each time the screen returns. The left panel reads that field to choose between the
 * change-number flow and the bind flow. Results from those flows come back through
 * onActivityResult, which rereads the stored user.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.SettingViewModel;
import com.norrinex.net.entity.LoginBean;

import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.TwoPanelBinding;
import mine.factory.MineViewModelFactory;

public class AccountManageActivity extends BaseMvvmActivity<TwoPanelBinding, SettingViewModel> {

    /**
     * Refreshed from storage under "user_info" in onResume and onActivityResult. It is null when
     * nothing is stored.
     */
    public LoginBean loginUser;

    @Override
    public void observeViewModel() {

    }

    public int getStateCode() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.ACCOUNT_MANAGE;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(ViewResIds.STATUS_BAR_COLOR).init();
        binding.leftPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A user with a stored mobile number goes to step one with request code 1001. With
                // no user or an empty number, the flow goes straight to step three with request
                // code 2001.
                if(loginUser!=null&&!TextUtils.isEmpty(loginUser.getMobile())) {
                    startActivityForResult(new Intent(getContext(), ChangePhoneStepOneActivity.class), 1001);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", -1);
                    startActivityForResult(new Intent(getContext(), ChangePhoneStepThreeActivity.class), 2001);
                }
            }
        });
        binding.rightPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                // The "type" extra of 1 reaches step two through the bundle passed with putExtras.
                startActivity(new Intent(getContext(), ChangePhoneStepTwoActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any request that returns RESULT_OK refreshes the
        // header.
        switch (resultCode) {
            case RESULT_OK:
                loginUser=(LoginBean)SpUtil.getObject(this,"user_info");
                if(loginUser!=null) {
                    binding.titleText.setText(loginUser.getMobile());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android calls onResume after onActivityResult when returning to this screen, so the text
        // set here is what stays visible. A missing user or empty number shows the bind prompt.
        loginUser=(LoginBean)SpUtil.getObject(this,"user_info");
        if(loginUser!=null&&!TextUtils.isEmpty(loginUser.getMobile())) {
            binding.titleText.setText(loginUser.getMobile());
        }else {
            binding.titleText.setText("去绑定");
        }
    }

    @Override
    public Class getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "账号管理";
    }
}
