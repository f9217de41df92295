/*
 * Gates app start. It checks the signature, then shows a privacy dialog on first run or starts a
 * three-second countdown straight away. When the countdown completes or is skipped, navigateNext
 * picks the re-login screen or the full login screen from the stored user_info and remember flag.
 * Accepting the privacy dialog stores consent, initializes the chat client and the WeChat API, and
 * then starts the countdown; declining closes the screen. countdownDisposable is shared by the
 * countdown, the skip button and finish, so the pending timer is cancelled before leaving.
 */
package com.norrinex.module_login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.core.data.storage.SpUtil;
import app.chat.RongCloudManager;
import app.dialog.AgreementDialog;
import app.helper.ClickUtils;
import app.helper.LogUtil;
import app.databinding.LayoutIds;
import app.login.ids.ViewIds;
import app.login.databinding.SplashBinding;
import app.login.viewmodel.LoginViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.config.KeyLib;
import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.entity.LoginBean;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseMvvmActivity<SplashBinding, LoginViewModel> {


    /**
     * Log tag for the countdown messages.
     */
    public static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Number of ticks emitted, and the base the displayed remaining seconds count down from.
     */
    public int countdownSeconds = 3; // 倒计时秒数
    /**
     * Kept so skip and finish can cancel the countdown; null before it starts and after
     * disposeCountdown.
     */
    public Disposable countdownDisposable; // 存储倒计时任务的Disposable

    @Override
    public int getLayoutId() {
        return LayoutIds.SPLASH;
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

    @Override
    public void initView() {
        // 签名校验不通过时直接退出
        if(KeyLib.getInstance().signatureVerify(this)!=1){
            System.exit(0);
        }
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        // Uses the layout's status bar view as the placeholder for the immersive bar.
        statusBar.statusBarView(ViewIds.STATUS_BAR);
        statusBar.init();
        binding.setUser(new SplashClickHandler());
        // With no stored consent the dialog is shown and the countdown waits for acceptance; with
        // consent the countdown starts at once.
        if (!SpUtil.getBoolean(this,"privacy_bt",false)){
            showPrivacyDialog();
        } else {
            startCountdown(); // 启动倒计时
        }

    }


    /**
     * Left empty; this screen has no EventBus subscribers.
     */
    @Override
    public void registerEventBus() {

    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return LoginViewModelFactory.getInstance(getApplication());
    }


    /**
     * intervalRange emits 0, 1 and 2, so the label reads 3, 2 and then 1 second.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (binding.skipText != null) {
            binding.skipText.setText(countdownSeconds - aLong + "秒后跳过");
        }
        LogUtil.info(TAG, "倒计时剩余：" + aLong);
    }

    /**
     * Runs right after the last tick, about 2 seconds after the start, because intervalRange
     * completes immediately after emitting its final value.
     */
    private void onCountdownFinished() throws Exception {
        navigateNext(); // 倒计时结束后跳转到下一个页面
    }
    public final void startCountdown() {
        // Ticks start at once and come one second apart, observed on the main thread so the label
        // can be updated.
        countdownDisposable = Observable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> LogUtil.info(TAG, "任务结束！"))
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownFinished)
                .subscribe();
    }
    public void showPrivacyDialog(){
        AgreementDialog.Builder builder = new AgreementDialog.Builder();
        builder.setTitle("温馨提示");
        builder.setLeftText("不同意");
        builder.setRightText("同意并继续");
        AgreementDialog dialog = builder.build();
        dialog.setListener(new AgreementDialog.OnButtonClickListener() {
            @Override
            public void onLeftClicked(View v) {
                // Declining stores false and closes the splash, so the dialog appears again on the
                // next launch.
                SpUtil.putBoolean(SplashActivity.this,"privacy_bt",false);
                finish();
            }

            @Override
            public void onRightClicked(View v) {
                SpUtil.putBoolean(SplashActivity.this,"privacy_bt",true);
                // The chat and WeChat SDK setup runs only after consent.
                RongCloudManager.getInstance().init(SplashActivity.this);

                // 获取 IWXAPI实例
                BaseApplication.getInstance().wxApi = WXAPIFactory.createWXAPI(SplashActivity.this, KeyConstants.APP_ID_WEI_XIN);
                // 将应用的appId 注册到微信
                BaseApplication.getInstance().wxApi.registerApp(KeyConstants.APP_ID_WEI_XIN);

                // 收到微信刷新广播时重新注册
                registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // 将该app注册到微信
                        BaseApplication.getInstance().wxApi.registerApp(KeyConstants.APP_ID_WEI_XIN);
                    }
                }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
                startCountdown(); // 启动倒计时
            }
        });
        dialog.show(getSupportFragmentManager(),"info");
    }
    public void navigateNext() {
        // The re-login screen needs both a stored user_info and the remember flag; if either is
        // missing, the full login screen opens.
        LoginBean loginBean = (LoginBean)SpUtil.getObject(getApplicationContext(),"user_info");
        boolean isCheck = SpUtil.getBoolean(this,"is_remember_password",false);
        if (loginBean != null && isCheck) {
            ARouter.getInstance().build("/login/LoginAgainActivity").navigation();
        } else {
            ARouter.getInstance()
                    .build("/login/LoginActivity")
                    .navigation();
        }
        // The overridden finish also disposes any countdown still pending.
        finish();
    }
    /**
     * Calling it again does nothing, because the field is nulled after the first dispose.
     */
    public final void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Cancels the timer so onCountdownFinished cannot navigate after this screen has closed.
        disposeCountdown();
    }

    public class SplashClickHandler {
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The countdown is cancelled before navigating, so its completion cannot call
            // navigateNext a second time.
            if (view.getId() == ViewIds.SKIP_TEXT) {
                disposeCountdown();
                navigateNext();
            }
        }
    }
}
