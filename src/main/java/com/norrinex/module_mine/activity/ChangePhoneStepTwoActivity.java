/*
 * Verification step before changing either the login phone number or the password, chosen by the
 * intent extra type: 0 means phone, and any other value means password. The user enters an
 * 11-digit phone and a 6-digit SMS code, and SettingViewModel requests and checks the code under
 * business type 3 or 5. A successful code request runs a 60-second countdown held in disposed. A
 * successful check opens ChangePhoneStepThreeActivity or ChangePassWordActivity and closes this
 * screen. An OK result from a launched activity is passed back to this screen's caller.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.ToastUtil;
import com.norrinex.doctor2qbj.R;
import app.ui.binding2.AbstractTwoInputBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.norrinex.common.mvvm.BaseActivity;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.SettingViewModel;
import com.norrinex.net.entity.LoginBean;

import java.util.concurrent.TimeUnit;

/**
 * 修改登陆手机号 第二步
 */
public class ChangePhoneStepTwoActivity extends BaseMvvmActivity<AbstractTwoInputBinding, SettingViewModel> {

    /**
     * Live countdown subscription; the phone watcher also reads it to keep the code label off
     * while a countdown runs.
     */
    public Disposable disposed;
    public int recLen = 60;
    /**
     * Set only in getTitleText; until that method runs, every branch below follows the phone flow.
     */
    public int type = 0;
    public LoginBean userInfo = null;

    /**
     * intervalRange(0, 60, ...) emits 0..59 starting now, one per second; the label counts down
     * from 60s to 1s and is then re-enabled with its idle text.
     */
    public final void startTime() {
        binding.label.setEnabled(false);
        disposed = Flowable.intervalRange(0, recLen, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.e(BaseActivity.TAG, "createTask: 验证码结束"))
                .doOnNext(aLong -> {
                    // For example, tick 5 shows 55s.
                    binding.label.setText("已发送(" + (recLen - aLong) + "s)");
                })
                .doOnComplete(() -> {
                    binding.label.setEnabled(true);
                    binding.label.setText("获取验证码");
                })
                .subscribe();
    }


    /**
     * 对按钮设置可用性
     */
    public final void setSubmitButton() {
        // Both lengths are raw, so a trailing space in the phone makes its length 12 and keeps
        // submit off.
        binding.button.setEnabled(binding.firstInput.getText().toString().length() == 11
                && binding.secondInput.getText().toString().length() == 6);
    }

    /**
     * Only a countdown that is still running is cancelled and has its reference cleared.
     */
    public final void disposed() {
        if (disposed != null) {
            if (!disposed.isDisposed()) {
                disposed.dispose();
                disposed = null;
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        if (getIntent().getExtras() != null) {
            // This is the only place type is assigned; without extras it stays 0.
            type = getIntent().getExtras().getInt("type", 0);
        }
        // 0 gives the phone title and any other value gives the password title.
        return type == 0 ? "修改手机号" : "修改密码";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_two;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.color.color_f4f8fc).init();
        userInfo = (LoginBean) SpUtil.getObject(this, "user_info");
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
            }
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code label follows the phone length, and stays off while a countdown runs.
                if (s.toString().length() == 11 && (disposed == null || disposed.isDisposed())) {
                    binding.label.setEnabled(true);
                } else {
                    binding.label.setEnabled(false);
                }
                // Submit depends on both fields, so each phone edit re-evaluates it.
                setSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is trimmed here, while the watcher uses the raw length, so a padded
                // 10-digit entry can enable the label but is rejected here.
                String phone = binding.firstInput.getText().toString().trim();
                if (phone.length() != 11) {
                    ToastUtil.show("请输入完整的手机号码");
                    return;
                }
                // 3 is used for the phone flow and 5 for the password flow; checkPassword on
                // submit gets the same value, so both calls use one business type.
                if (type == 0) {
                    viewModel.sendVerifyCode(phone, 3);
                } else {
                    //修改密码
                    viewModel.sendVerifyCode(phone, 5);
                }
            }
        });

        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    // Sends the phone, the code and the business type; the verify LiveData carries
                    // the answer.
                    viewModel.checkPassword(binding.firstInput.getText().toString(), binding.secondInput.getText().toString(), "3");
                } else {
                    viewModel.checkPassword(binding.firstInput.getText().toString(), binding.secondInput.getText().toString(), "5");
                }
            }
        });

    }

    @Override
    public void observeViewModel() {
        viewModel.getVerifyLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                if (type == 0) {
                    startActivityForResult(new Intent(getContext(), ChangePhoneStepThreeActivity.class), 1001);
                } else {
                    //修改密码
                    startActivity(new Intent(getContext(), ChangePassWordActivity.class));
                }
                // Closes this step in both branches once the code is verified.
                finish();
            }
        });

        viewModel.getCodeLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.firstInput.clearFocus();
                // Only a true result starts the countdown.
                startTime();
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // Stops the countdown so its ticks no longer write to the label after the screen closes.
        disposed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK under any request code is forwarded as this activity's own RESULT_OK, and the
        // activity closes.
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
