/*
 * Runs a two-step password reset: first the user proves identity with an ID number, mobile number
 * and SMS code, then enters and confirms a new password. The two steps are the layoutVerify and
 * layoutReset views, switched by visibility, and the back key or back button returns from reset to
 * verify. Text watchers hide error labels as the user types and gate the send-code button, while
 * ForgetPasswordUser.onClick validates input and calls the view model. View-model events open
 * result dialogs that close after 2.5 seconds and then advance the step or go to the login page. A
 * 60-second RxJava countdown held in timerDisposable locks the send-code button, and finish
 * disposes it.
 */
package com.norrinex.module_login.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.dialog.MessageDialog;
import app.helper.ClickUtils;
import app.helper.KeyboardUtils;
import app.helper.UiHelper;
import app.databinding.LayoutIds;
import app.login.ids.ViewIds;
import app.login.databinding.ForgetPasswordBinding;
import app.login.viewmodel.LoginViewModelFactory;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.dto.ResponseBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */
@Route(path = "/login/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseMvvmActivity<ForgetPasswordBinding, LoginViewModel> {

    /**
     * Used as the log tag when the countdown stream terminates.
     */
    public static final String TAG = ForgetPasswordActivity.class.getSimpleName();

    /**
     * This is null before any code is sent and after cancelCountdown. It is also disposed once the
     * countdown completes, so the mobile watcher treats "null or disposed" as "no countdown
     * running".
     */
    public Disposable timerDisposable; // 用于存储定时任务的Disposable
    /**
     * This sets both the number of ticks emitted and the first value shown on the button, so
     * changing it changes the duration and the label together.
     */
    public int countdownSeconds = 60; // 倒计时的总秒数

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_forget_password;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return LoginViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    /**
     * 处于重置密码步骤时返回验证步骤，否则关闭页面
     */
    @Override
    public void onBackKeyPressed() {
        // The visibility of layoutReset is the only record of which step is active.
        if (binding.layoutReset.getVisibility() == View.VISIBLE) {
            binding.layoutVerify.setVisibility(View.VISIBLE);
            binding.layoutReset.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public String getTitleText() {
        return "忘记密码";
    }

    @Override
    public void initView() {
        // 设置状态栏
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ViewIds.title_bar);
        statusBar.init();
    }

    @Override
    public void initListener() {
        // Hands the binding the ForgetPasswordUser whose onClick dispatches every button press by
        // view id.
        binding.setUser(new ForgetPasswordUser());

        binding.etIdCard.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears a previously shown ID-number error, so the message does not
                // linger while the user corrects the input.
                if (binding.tvIdCardError.getVisibility() == View.VISIBLE) {
                    binding.tvIdCardError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvMobileError.getVisibility() == View.VISIBLE) {
                    binding.tvMobileError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();

                // Enables the send-code button only at exactly 11 characters, the same length that
                // onClick requires, and only while no countdown is running.
                if (length == 11 && (timerDisposable == null || timerDisposable.isDisposed())) {
                    binding.btnSms.setEnabled(true);
                } else {
                    binding.btnSms.setEnabled(false);
                }
            }
        });

        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvPwdError.getVisibility() == View.VISIBLE) {
                    binding.tvPwdError.setVisibility(View.GONE);
                }

                // The show-password checkbox appears only while the field has text; INVISIBLE
                // rather than GONE keeps its space in the layout.
                if (s.toString().length() > 0) {
                    binding.cbPwd.setVisibility(View.VISIBLE);
                } else {
                    binding.cbPwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both password fields share tvPwdError, so editing either one clears the single
                // password message.
                if (binding.tvPwdError.getVisibility() == View.VISIBLE) {
                    binding.tvPwdError.setVisibility(View.GONE);
                }

                if (s.toString().length() > 0) {
                    binding.cbConfirmPwd.setVisibility(View.VISIBLE);
                } else {
                    binding.cbConfirmPwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvCodeError.getVisibility() == View.VISIBLE) {
                    binding.tvCodeError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void observeViewModel() {
        viewModel.getUserResponseEvent().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // A code of 200 means success. On success the step switch happens only after the
                // dialog closes, because onResultDialogDismissed matches the dialog title "验证通过".
                if (responseBean.code== 200) {
                    showResultDialog("验证通过"); // 显示验证通过的对话框
                } else {
                    showResultDialog("验证失败");
                    // On failure the server message is shown under the code field, even if the
                    // problem lies with another field.
                    binding.tvCodeError.setText(responseBean.getMsg());
                    binding.tvCodeError.setVisibility(View.VISIBLE);
                }
            }
        });

        // The reset result and the send-code result are handled by the two private methods below.
        viewModel.getBindResponseEvent().observe(this, responseBean -> onResetPasswordResult(responseBean));

        viewModel.getSendCodeEvent().observe(this, aBoolean -> onCountdownRequested(aBoolean));
    }

    private void onCountdownRequested(Boolean aBoolean) {
        // A false value leaves the button unchanged, so the user can request a code again at once.
        if (aBoolean) {
            binding.etMobile.clearFocus();

            startCountdown();
        }
    }

    private void onResetPasswordResult(ResponseBean responseBean) {
        if (responseBean.code == 200) {
            showResultDialog("重置成功");
        } else {
            showResultDialog("重置失败");
            binding.tvPwdError.setText(responseBean.getMsg());
            binding.tvPwdError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // 禁用发送验证码按钮
        binding.btnSms.setEnabled(false);

        // 使用RxJava创建一个每秒发射一次事件的Observable
        timerDisposable = Flowable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.e(TAG, "createTask: 验证码结束" ))
                .doOnNext(sec -> updateCountdownText(sec)) // 更新UI上的倒计时文本
                .doOnComplete(() -> resetSendCodeButton()) // 重置按钮状态
                .subscribe();
    }

    /**
     * 更新倒计时文本
     *
     * @param sec 已经过的秒数
     */
    private void updateCountdownText(Long sec) throws Exception {
        // The value sec runs from 0 to countdownSeconds - 1, one tick per second starting
        // immediately. With 60, the first tick shows "已发送(60s)" and the last shows "已发送(1s)", then
        // completion resets the button about 59 seconds after the start.
        binding.btnSms.setText("已发送(" + (countdownSeconds - sec) + "s)");
    }

    /**
     * 重置发送验证码按钮的状态
     */
    private void resetSendCodeButton() throws Exception {
        // The button is enabled regardless of the current mobile length; the mobile watcher only
        // re-evaluates it on the next edit.
        binding.btnSms.setEnabled(true); // 启用按钮
        binding.btnSms.setText("获取验证码"); // 重置按钮文本
    }

    /**
     * The title also works as the outcome key: onResultDialogDismissed compares it to decide what
     * happens after the dialog closes.
     */
    public final void showResultDialog(String title) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle(title);
        MessageDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "");

        // 2.5秒后关闭对话框并执行后续操作
        new Handler().postDelayed(() -> onResultDialogDismissed(dialog, title), 2500);
    }

    /**
     * Only the exact titles "验证通过" and "重置成功" trigger further steps; either failure title just
     * closes the dialog.
     */
    private void onResultDialogDismissed(MessageDialog dialog, String title) {
        dialog.dismiss(); // 关闭对话框
        if ("验证通过".equals(title)) {
            binding.layoutVerify.setVisibility(View.GONE);
            binding.layoutReset.setVisibility(View.VISIBLE);
        } else if ("重置成功".equals(title)) {
            // 跳转到登录界面
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            // Calling finish here also cancels any running countdown through the override below.
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // finish is reached from onBackKeyPressed on the verify step and after a successful reset,
        // so the timer is stopped on both exits.
        cancelCountdown(); // 取消倒计时
    }

    /**
     * 取消倒计时
     */
    public final void cancelCountdown() {
        // The guard means repeated calls do nothing. Disposing mid-run stops the ticks without
        // running doOnComplete, so the button keeps its countdown text while the page closes.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose(); // 取消订阅
            timerDisposable = null; // 清理引用
        }
    }


    /**
     * 页面点击事件处理
     */
    public class ForgetPasswordUser {
        public void onClick(View view) {
            // When ClickUtils.isFastClick reports a rapid repeat, the press is ignored, so a quick
            // double tap cannot send duplicate requests.
            if (ClickUtils.isFastClick())
                return;

            int widtId = view.getId();

            if (widtId == ViewIds.btn_verify) {
                // 隐藏键盘
                KeyboardUtils.hideKeyboard(ForgetPasswordActivity.this, binding.etIdCard);

                String cardId = binding.etIdCard.getText().toString().trim();
                String mobile = binding.etMobile.getText().toString().trim();
                String code = binding.etCode.getText().toString().trim();

                // Only a minimum length is checked: 15 characters are rejected, but 16, 17 or 18
                // all pass to the next check.
                if (cardId.length() < 16) {
                    binding.tvIdCardError.setText("请输入完整位数的身份证号码");
                    binding.tvIdCardError.setVisibility(View.VISIBLE);
                    return;
                }

                // The mobile number must be exactly 11 characters, the same rule the mobile
                // watcher uses to enable the send-code button.
                if (mobile.length() != 11) {
                    binding.tvMobileError.setText("请输入完整的手机号码");
                    binding.tvMobileError.setVisibility(View.VISIBLE);
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    binding.tvCodeError.setText("请输入验证码");
                    binding.tvCodeError.setVisibility(View.VISIBLE);
                    return;
                }

                // The trailing 2 is the same value passed to sendVerifyCode; the result arrives
                // through getUserResponseEvent.
                viewModel.fetchUserInfo(cardId, mobile, code, 2);
            } else if (widtId == ViewIds.btn_sms) {
                String mobile = binding.etMobile.getText().toString().trim();
                // The length is checked again here even though the watcher already disables the
                // button at any other length.
                if (mobile.length() != 11) {
                    binding.tvMobileError.setText("请输入完整的手机号码");
                    binding.tvMobileError.setVisibility(View.VISIBLE);
                    return;
                }

                viewModel.sendVerifyCode(mobile, 2);
            } else if (widtId == ViewIds.btn_login) {
                // The mobile number is read from the verify-step field, which stays filled after
                // the switch to the reset step.
                String mobile = binding.etMobile.getText().toString().trim();
                String pwd = binding.etPwd.getText().toString().trim();
                String pwd2 = binding.etConfirmPwd.getText().toString().trim();

                // The checks run in order and only the first failure is shown. For example,
                // "abc123" and "abc124" both pass the format check but reach the mismatch message.
                if (pwd.isEmpty()) {
                    binding.tvPwdError.setText("请输入登录密码");
                    binding.tvPwdError.setVisibility(View.VISIBLE);
                } else if (pwd2.isEmpty()) {
                    binding.tvPwdError.setText("请再次输入登录密码");
                    binding.tvPwdError.setVisibility(View.VISIBLE);
                } else if (!UiHelper.isValidPassword(pwd) || !UiHelper.isValidPassword(pwd2)) {
                    binding.tvPwdError.setText("请输入6-18位字母、数字，不含特殊字符的密码");
                    binding.tvPwdError.setVisibility(View.VISIBLE);
                } else if (!pwd.equals(pwd2)){
                    binding.tvPwdError.setText("两次密码输入不一致，请重新输入");
                    binding.tvPwdError.setVisibility(View.VISIBLE);
                } else {
                    // The first argument is null; the result arrives through getBindResponseEvent
                    // and is handled by onResetPasswordResult.
                    viewModel.bindWechat(null, mobile, pwd, pwd2);
                }
            } else if (widtId == ViewIds.cb_pwd) {
                // 密码
                boolean isChecked = ((AppCompatCheckBox)view).isChecked();
                // A checked box shows the password as plain text, and an unchecked box masks it
                // again.
                if (isChecked) {
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } else if (widtId == ViewIds.cb_confirm_pwd) {
                // 确定密码
                boolean isChecked = ((AppCompatCheckBox)view).isChecked();
                if (isChecked) {
                    binding.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } else if (widtId == ViewIds.btn_back) {
                // The on-screen back button follows the same two-step rule as onBackKeyPressed.
                onBackKeyPressed();
            }
        }
    }
}
