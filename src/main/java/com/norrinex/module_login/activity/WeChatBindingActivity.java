/*
 * Confirms a phone number for the WeChat authorization code taken from the launching intent, then
 * signs the user in. Taps reach ClickHandler, which checks input and asks LoginViewModel to send
 * an SMS code or to log in with authCode. The activity reacts to three ViewModel events: a
 * send-code success starts a 60-second countdown on bindText, and a login result saves the token
 * and user data and opens the main screen. A bind conflict shows a dialog that can repeat the
 * login.
 */
package com.norrinex.module_login.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.CommonDialog;
import app.helper.ClickUtils;
import app.helper.LogUtil;
import app.helper.ToastUtil;
import app.common.session.SessionManager;
import app.login.ids.BindingVariables;
import app.login.ids.ColorIds;
import app.databinding.LayoutIds;
import app.login.ids.ViewIds;
import app.login.databinding.WeChatBindingBinding;
import app.login.viewmodel.LoginViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.entity.LoginBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/login/WeChatBindingActivity", name = "微信绑定验证页面")
public class WeChatBindingActivity extends BaseMvvmActivity<WeChatBindingBinding, LoginViewModel> {

  /** 日志标签 */
  public static final String TAG = WeChatBindingActivity.class.getSimpleName();

  /** 任务监听器 */
  public Disposable countdownDisposable;

  /**
   * Read from the "code" intent extra in initData and passed unchanged as the first argument of
   * every loginByCode call; it stays null when the extra is absent.
   */
  public String authCode;

  /** 总共60s倒计时 */
  public int countdownSeconds = 60;

  /** 开始倒计时 */
  public final void startCountdown() {
    // Disabled while the countdown runs and turned back on only by the doFinally block below.
    binding.bindText.setEnabled(false);
    // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and then one per
    // second, so the label reads 60s, 59s, down to 1s before completing; observeOn moves each tick
    // to the main thread before views are touched.
    countdownDisposable =
        Observable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(() -> LogUtil.info(TAG, "任务结束！"))
            .doOnNext(
                seconds -> {
                  if (binding.bindText != null) {
                    binding.bindText.setTextColor(getResources().getColor(ColorIds.colorTextId));
                    binding.bindText.setText((countdownSeconds - seconds) + "s");
                  }
                  LogUtil.info(TAG, "倒计时剩余：" + seconds);
                })
            .doFinally(
                () -> {
                  // doFinally runs after completion, an error or disposal, so stopping early
                  // through cancelCountdown also restores the enabled state, primary colour and
                  // label.
                  binding.bindText.setEnabled(true);
                  binding.bindText.setTextColor(getResources().getColor(ColorIds.colorPrimaryId));
                  binding.bindText.setText("获取验证码");
                })
            .subscribe();
  }

  /** 清理监听器 */
  public final void cancelCountdown() {
    // The guard makes repeated calls harmless, and the field is null again once the countdown is
    // disposed.
    if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
      countdownDisposable.dispose();
      countdownDisposable = null;
    }
  }

  @Override
  public void initData() {
    authCode = getIntent().getStringExtra("code");
  }

  @Override
  public void finish() {
    // Reached from the back button and after a successful login; disposing here stops any further
    // tick against a closing screen.
    super.finish();
    cancelCountdown();
  }

  @Override
  public boolean needsToolbar() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.weChatBinding;
  }

  @Override
  public void initView() {
    ImmersionBar statusBar = ImmersionBar.with(this);
    statusBar.statusBarDarkFont(true);
    statusBar.init();
    binding.setPresenter(new ClickHandler());
  }

  @Override
  public void observeViewModel() {
    viewModel
        .getLoginResultEvent()
        .observe(
            this,
            (LoginBean data) -> {
              // The previous session is cleared before the new token and the whole LoginBean are
              // stored, then the main screen opens and this one closes.
              SessionManager.getInstance().clear();
              SpUtil.putString(WeChatBindingActivity.this, "token", data.getToken());
              SpUtil.putObject(WeChatBindingActivity.this, "user_info", data);
              ARouter.getInstance().build("/main/MainActivity").navigation();
              finish();
            });
    viewModel
        .getBindConflictEvent()
        .observe(
            this,
            account -> {
              CommonDialog.Builder builder = new CommonDialog.Builder();
              builder.setTitle("提示");
              builder.setNegativeText("取消");
              builder.setPositiveText("更换");
              builder.setPositiveColor(getResources().getColor(ColorIds.colorSecondaryId));
              builder.setContent("该手机号已绑定过微信，是否需要更换绑定当前微信号？");
              CommonDialog dialog = builder.build();
              dialog.setListener(
                  new CommonDialog.DialogListener() {
                    @Override
                    public void onConfirm(View view) {
                      // The positive button repeats the login with the same authCode and identity
                      // type 4 but with 2 as the last argument, where the submit button sends 1.
                      viewModel.loginByCode(authCode, 4, 2);
                    }

                    @Override
                    public void onCancel(View view) {}
                  });
              dialog.show(getSupportFragmentManager(), "deleteAddress");
            });
    viewModel.getSendCodeEvent().observe(this, this::onSendCodeSuccess);
  }

  @Override
  public void initListener() {}

  /**
   * 验证码发送成功事件处理
   *
   * @param success 是否发送成功
   */
  private void onSendCodeSuccess(Boolean success) {
    // Only true moves focus from the phone field to the code field and starts the countdown; false
    // does nothing.
    if (success) {
      binding.accountEdit.clearFocus();
      binding.codeEdit.setFocusable(true);
      startCountdown();
    }
  }

  public class ClickHandler {

    public void onClick(View view) {
      if (ClickUtils.isFastClick()) {
        return;
      }
      int id = view.getId();
      if (id == ViewIds.backId) {
        finish();
      } else if (id == ViewIds.sendCodeId) {
        // The phone is checked here because sendVerifyCode does not validate it; loginByCode makes
        // its own phone and code checks.
        if (TextUtils.isEmpty(viewModel.phone.get())) {
          ToastUtil.show("请输入手机号码");
          return;
        }
        viewModel.sendVerifyCode(viewModel.phone.get(), 4);
      } else if (id == ViewIds.submitId) {
        viewModel.loginByCode(authCode, 4, 1);
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return LoginViewModelFactory.getInstance(getApplication());
  }

  @Override
  public int getVariableId() {
    return BindingVariables.viewModel;
  }

  @Override
  public Class<LoginViewModel> getViewModelClass() {
    return LoginViewModel.class;
  }
}
