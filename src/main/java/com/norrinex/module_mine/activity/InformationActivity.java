package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import app.ui.binding2.LoginFormBinding;
import mine.factory.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.DoctorDetail;
import com.norrinex.net.entity.LoginBean;

import java.util.HashMap;

/**
 * Registered under this ARouter path so other modules can open the screen by route.
 */
@Route(path = "/mine/InformationActivity")
public class InformationActivity extends BaseMvvmActivity<LoginFormBinding, MineViewModel> {
    public LoginBean loginUser;
    public DoctorDetail doctorDetail;

    @Override
    public void initListener() {
        // passwordInput holds the real name, which is sent as "realName". Every edit re-checks
        // whether submit is allowed.
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
            }
        });
        // usernameInput holds the certificate number, which is sent as "certificateNo".
        binding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through getUpdateResult, observed in observeViewModel.
                HashMap<String, Object> map = new HashMap<>();
                map.put("appUserId", loginUser.getAppUserId());
                map.put("certificateNo", binding.usernameInput.getText().toString());
                map.put("realName", binding.passwordInput.getText().toString());
                viewModel.updateUserInfoFromMap(map);
            }
        });
    }

    /**
     * Submit is allowed only when the name is non-empty and the certificate number is exactly 18
     * characters. For example, 17 characters or an empty name keeps it disabled. The inputs must
     * also still be editable, so statuses 1 and 3, which lock them in initView, keep the button
     * off even with valid text.
     */
    public final void updateSubmitEnabled() {
        String realName = binding.passwordInput.getText().toString();
        String certificateNo = binding.usernameInput.getText().toString();
        boolean valid = !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(certificateNo) && certificateNo.length() == 18;
        boolean enable = valid && binding.usernameInput.isEnabled();
        binding.submitButton.setEnabled(enable);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_information;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ViewResIds.title_bar);
        statusBar.init();
        loginUser = (LoginBean) SpUtil.get(this, "user_info");
        // Reads the detail that InfoActivity saved. Without one, the fields stay empty and the
        // button keeps its layout default until the first edit.
        doctorDetail = (DoctorDetail) SpUtil.get(this, "user_detail");
        if (doctorDetail != null) {
            binding.passwordInput.setText(doctorDetail.getRealName());
            binding.usernameInput.setText(doctorDetail.getIdNo());
            // Statuses 0 and 2 leave both inputs editable, while 1 and 3 lock them. Any other
            // value changes neither the label nor the inputs.
            switch (doctorDetail.getCertificateStatus()) {
                case 0:
                    binding.titleText.setText("未认证");
                    binding.titleText.setTextColor(Color.parseColor("#FF3A3A"));
                    binding.passwordInput.setEnabled(true);
                    binding.usernameInput.setEnabled(true);
                    ((GradientDrawable) binding.titleText.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                    break;
                case 1:
                    binding.titleText.setText("已认证");
                    binding.titleText.setTextColor(Color.parseColor("#4080FF"));
                    binding.passwordInput.setEnabled(false);
                    binding.usernameInput.setEnabled(false);
                    ((GradientDrawable) binding.titleText.getBackground()).setStroke(1, Color.parseColor("#4080FF"));
                    break;
                case 2:
                    binding.titleText.setText("认证失败");
                    binding.titleText.setTextColor(Color.parseColor("#FF3A3A"));
                    binding.passwordInput.setEnabled(true);
                    binding.usernameInput.setEnabled(true);
                    ((GradientDrawable) binding.titleText.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                    break;
                case 3:
                    binding.titleText.setText("审核中");
                    binding.titleText.setTextColor(Color.parseColor("#FF7D00"));
                    binding.passwordInput.setEnabled(false);
                    binding.usernameInput.setEnabled(false);
                    ((GradientDrawable) binding.titleText.getBackground()).setStroke(1, Color.parseColor("#FF7D00"));
                    break;
            }

            // Called explicitly because setEnabled does not notify the text watchers. Without this
            // call, the button would not reflect the locked or editable state or the prefilled
            // text.
            updateSubmitEnabled();
        }
    }

    @Override
    public void observeViewModel() {
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // A failed update leaves the screen open with no message.
                if (success) {
                    // RESULT_OK makes InfoActivity reload the detail for request 10021.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }

    @Override
    public int getToolbarId() {
        return 0;
    }
}
