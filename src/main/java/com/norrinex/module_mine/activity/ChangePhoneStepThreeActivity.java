/*
 * Final step of changing or binding the account phone number: the user enters a new 11-digit
 * number, requests a 6-digit SMS code, and submits both through SettingViewModel. A successful
 * code request starts a 60-second RxJava countdown on the code label. The countdown is held in the
 * disposed field, so the phone watcher can keep the label disabled while it runs. A successful
 * update rewrites the cached user data and the phone keys in SpUtil, posts a NewPhoneEvent, opens
 * the login route and closes with RESULT_OK. The countdown is disposed in finish so it stops
 * updating views after the screen closes.
 */
package com.norrinex.module_mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.ToastUtil;
import com.norrinex.doctor2qbj.R;
import app.ui.binding2.AbstractButtonTwoInputBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseActivity;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.entity.NewPhoneEvent;
import com.norrinex.module_mine.mvvm.viewmodel.SettingViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.UpdateUserInfoParam;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

/**
 * 修改手机号码 第三步
 */
public class ChangePhoneStepThreeActivity extends BaseMvvmActivity<AbstractButtonTwoInputBinding,SettingViewModel> {

    /**
     * Subscription of the running countdown; null before any code is sent and after disposed()
     * cancels it.
     */
    public Disposable disposed;
    /**
     * Countdown length in seconds, used both as the number of ticks and to compute the seconds
     * shown on the label.
     */
    public int recLen = 60;
    public LoginBean userInfo;
    /**
     * -1 puts the screen in bind mode, which changes the button text and the success toast; any
     * other value, including the default 0, means change.
     */
    public int type;

    /**
     * Emits ticks 0..59 one second apart, starting immediately, so the label reads 60s, 59s, ...
     * 1s and then returns to its enabled idle text when the range completes.
     */
    public final void startTime(){
        // Disabled first so the code cannot be requested again while the countdown runs.
        binding.label.setEnabled(false);
        disposed = Flowable.intervalRange(0, recLen, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.e(BaseActivity.TAG,"createTask: 验证码结束"))
                .doOnNext(aLong -> {
                    // Tick 0 shows 60s and tick 59 shows 1s.
                    binding.label.setText("已发送(" + (recLen - aLong) + "s)");
                })
                .doOnComplete(()->{
                    binding.label.setEnabled(true);
                    binding.label.setText("获取验证码");
                })
                .subscribe();
    }

    /**
     * 对按钮设置可用性
     */
    public final void setSubmitButton() {
        // Submit needs exactly 11 characters of phone and 6 of code; the lengths are untrimmed, so
        // spaces count.
        binding.button.setEnabled(binding.firstInput.getText().toString().length() == 11
                && binding.secondInput.getText().toString().length() == 6);
    }

    /**
     * Cancels a countdown that is still running and clears the reference; a reference that is
     * already disposed stays in place, and the phone watcher treats it as idle.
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
        return "修改手机号";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_three;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.color.color_f4f8fc).init();
        userInfo = (LoginBean) SpUtil.getObject(this,"user_info");
        if (getIntent().getExtras()!=null){
            // Without extras, type keeps its default 0.
            type = getIntent().getExtras().getInt("type",0);
        }
        if (type == -1){
            binding.button.setText("绑定");
        }
        if (userInfo!=null){
            if (!TextUtils.isEmpty(userInfo.getMobile())){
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
                // The user can only ask for a code once the phone field holds exactly 11
                // characters, and not while a countdown is running.
                if (s.toString().length() == 11 && (disposed == null || disposed.isDisposed())){
                    binding.label.setEnabled(true);
                }else {
                    binding.label.setEnabled(false);
                }
                // Submit depends on both fields, so each phone edit recomputes it as well.
                setSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher enables the label on the untrimmed length, so this trimmed check
                // rejects a padded number, for example 10 digits plus a space.
                String phone = binding.firstInput.getText().toString().trim();
                if (phone.length()!=11){
                    ToastUtil.show("请输入完整的手机号码");
                    return;
                }
                // Business type 3 is also the type sent on submit; a true result on the code
                // LiveData starts the countdown.
                viewModel.sendVerifyCode(phone, 3);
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
                UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam();
                // Needs userInfo loaded in initView and a numeric app user id, since parseInt
                // throws NumberFormatException otherwise.
                updateUserInfoParam.setAppUserId(Integer.parseInt(userInfo.getAppUserId()));
                // Matches the business type the code was requested under.
                updateUserInfoParam.setBusinessType(3);
                updateUserInfoParam.setVerificationCode(binding.secondInput.getText().toString());
                updateUserInfoParam.setMobile(binding.firstInput.getText().toString());
                viewModel.updateUserInfo(updateUserInfoParam);
            }
        });

    }

    @Override
    public void observeViewModel() {
        viewModel.getUserInfoLiveData().observe(this, aBoolean -> {
            if (aBoolean){
                // The stored account value is replaced with the new number only when it is
                // non-empty and shorter than 15 characters; for example, an 11-character value is
                // overwritten and a 15-character one is kept.
                if ((SpUtil.getString(this,"account_info")!=null && ! "".equals(SpUtil.getString(this,"account_info")))
                        && SpUtil.getString(this,"account_info").length()<15){
                    SpUtil.putString(ChangePhoneStepThreeActivity.this,"account_info",binding.firstInput.getText().toString());
                }
                if (type == -1){
                    ToastUtil.show("手机号绑定成功");
                }else{
                    ToastUtil.show("手机号修改成功");
                }
                // Other screens receive the new number through EventBus before this one closes.
                EventBus.getDefault().post(new NewPhoneEvent(binding.firstInput.getText().toString()));
                userInfo.setMobile(binding.firstInput.getText().toString());
                // The cached user object and the phone key are both rewritten, so later SpUtil
                // reads see the new number.
                SpUtil.putObject(ChangePhoneStepThreeActivity.this,"user_info",userInfo);
                SpUtil.putString(ChangePhoneStepThreeActivity.this,"phone",binding.firstInput.getText().toString());
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                // RESULT_OK tells the launching activity that the change went through.
                setResult(RESULT_OK);
                finish();
            }else {
                ToastUtil.show("修改失败");
            }
        });

        viewModel.getCodeLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.firstInput.clearFocus();
                // Only a true result starts the countdown; on false the label is left as it was,
                // so the user can ask again.
                startTime();
            }
        });

    }


    @Override
    public void finish() {
        super.finish();
        // Stops the countdown so no later tick or completion callback writes to the label of a
        // closing activity.
        disposed();
    }

}
