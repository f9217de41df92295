/*
 * Runs the password login screen: it restores the saved phone number and remember flag, checks the
 * input and the agreement box, and passes the credentials to LoginViewModel. The view model's
 * LiveData events then drive the result: a successful login stores the token and user info and
 * opens the main screen, an error shows a prompt or a message, and a phone event opens WeChat
 * phone binding. WeChat login sends a SendAuth request, and onEvent later forwards the
 * authorization code to the view model. initView must fill h5Url before the agreement and privacy
 * clicks build their web addresses.
 */
package com.norrinex.module_login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.core.data.storage.SpUtil;
import app.chat.RongCloudManager;
import app.helper.ClickUtils;
import app.helper.EncodeUtil;
import app.helper.KeyboardUtils;
import app.helper.ToastUtil;
import app.module.common.manager.AppManager;
import app.databinding.LayoutIds;
import app.login.ids.ViewIds;
import app.login.databinding.LoginBinding;
import app.login.viewmodel.LoginViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.ToWebParam;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this ARouter path, which SplashActivity and LoginAgainActivity use to open this
 * screen.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseMvvmActivity<LoginBinding, LoginViewModel> {

    /**
     * Time in milliseconds of the last back press that did not exit; 0 means none yet, so the
     * first press always just shows the toast.
     */
    public long lastBackPressTime = 0;
    /**
     * Base address for the agreement and privacy pages, set in initView from the stored setting or
     * the built-in fallback.
     */
    public String h5Url;

    @Override
    public int getLayoutId() {
        return LayoutIds.LOGIN;
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        // onLoginSuccess writes "phone" with the account only when the remember box was checked,
        // otherwise an empty string, so the account field is prefilled only for remembered users.
        String name = SpUtil.getString(this,"phone");
        binding.autoLoginCheckBox.setChecked(SpUtil.getBoolean(this,"is_remember_password",false));
        binding.accountEdit.setText(name);
        initData();
        h5Url = SpUtil.getString(this,"h5_action_ip");
        // An empty stored address falls back to the built-in one, so the agreement links always
        // have a base.
        if (h5Url.isEmpty()){
            h5Url ="https://h5.example/patientH5/#/";
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseResp resp) {
     // The cast treats every BaseResp received here as a SendAuth.Resp; its authorization code
     // goes with 1 to checkPhoneStatus, whose phone event is handled in observeViewModel.
     viewModel.checkPhoneStatus(((SendAuth.Resp) resp).code,1);
    }

    /**
     * A second press within 2000 ms disconnects the chat connection and exits the app; otherwise
     * the time is stored and a toast is shown. Example: presses at 10000 and 11500 give 1500 <
     * 2000 and exit; presses at 10000 and 12500 only reset the stored time to 12500.
     */
    public void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        if(currentTime -lastBackPressTime < 2000){
           RongCloudManager.getInstance().disconnect2();
            AppManager.getInstance().exitApp(this,true);
        }else {
            lastBackPressTime = currentTime;
            ToastUtil.show("再按一次退出");
        }
    }


    @Override
    public void initListener() {
        // 手动绑定事件
        binding.setUser(new LoginClickHandler());
        // 输入框变化监听
        binding.accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the account hides the forgot-password prompt that showLoginError shows
                // for unknown accounts.
                if(binding.forgetText.getVisibility() == View.VISIBLE){
                    binding.forgetText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the password hides the error text that showLoginError put in
                // versionText.
                if(binding.versionText.getVisibility() == View.VISIBLE){
                    binding.versionText.setVisibility(View.GONE);
                }
                // The visibility toggle appears only while a password is typed; INVISIBLE rather
                // than GONE keeps its space in the layout.
                if(s.toString().length() > 0){
                    binding.rememberCheckBox.setVisibility(View.VISIBLE);
                }else {
                    binding.rememberCheckBox.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 复选框状态监听
        binding.rememberCheckBox.setOnCheckedChangeListener(this::onPasswordVisibilityChanged);
        // 编辑器动作监听 密码输入->监听 回车键 登录提交
        binding.passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Go action acts like the login button, with the same agreement
                // check before submitLogin; returning true consumes the action, while any other
                // action returns false and keeps the default handling.
                if(actionId == EditorInfo.IME_ACTION_GO){
                    if(!binding.agreeCheckBox.isChecked()){
                        ToastUtil.show("请阅读并同意《用户协议》和《隐私政策》");
                        return true;
                    }
                    submitLogin();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void observeViewModel() {
        // Each of the three view model events gets its own handler; the observers are tied to this
        // activity's lifecycle.
        viewModel.getLoginResultEvent().observe(this, this::onLoginSuccess);
        viewModel.getMessageEvent().observe(this, this::showLoginError);
        // The phone event carries the WeChat authorization code, which is forwarded to the binding
        // screen.
        viewModel.getPhoneEvent().observe(this,code -> {
            ARouter.getInstance()
                    .build("/login/WeChatBindingActivity")
                    .withString("code",code)
                    .navigation();
        });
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
     * Checked shows the password as plain text and unchecked masks it; the cursor is then put back
     * at the end so typing continues after the last character.
     */
    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.passwordEdit.setSelection(binding.passwordEdit.getText().length());
    }

    /**
     * Always stores the typed account as account_no, which LoginAgainActivity displays, and stores
     * the token and the whole LoginBean as user_info. SplashActivity uses user_info together with
     * is_remember_password to choose the re-login screen. finish removes this screen so back does
     * not return to it.
     */
    private void onLoginSuccess(LoginBean loginBean) {
        ToastUtil.show("登录成功");
        String userTell = binding.accountEdit.getText().toString();
        SpUtil.putBoolean(this,"is_remember_password",binding.autoLoginCheckBox.isChecked());
        // An unchecked remember box writes an empty phone, which clears the prefill on the next
        // visit.
        SpUtil.putString(this,"phone",binding.autoLoginCheckBox.isChecked()?userTell:"");
        SpUtil.putString(this,"account_no",userTell);
        SpUtil.putString(this,"token",loginBean.getToken());
        SpUtil.putObject(this,"user_info", loginBean);
        ARouter.getInstance()
                .build("/main/MainActivity")
                .navigation();
        finish();
    }

    private void showLoginError(String message) {
        // Messages containing the "not registered" or "information does not exist" text show the
        // forgot-password prompt; any other message is shown verbatim in versionText.
        if(message.contains("未注册")||message.contains("信息不存在")){
            binding.forgetText.setVisibility(View.VISIBLE);
        }else {
            binding.versionText.setVisibility(View.VISIBLE);
            binding.versionText.setText(message);
        }

    }

    /**
     * Hides the keyboard and trims both fields. An empty account shows the account field's hint as
     * a toast, and an empty password shows the password hint as a warning. Only when both are
     * non-empty does it call loginWithPassword with the device id. The agreement check is left to
     * the callers.
     */
    public final void submitLogin() {

        KeyboardUtils.hideKeyboard(this, binding.passwordEdit);
        String userTell = binding.accountEdit.getText().toString().trim();
        String password = binding.passwordEdit.getText().toString().trim();
        if (userTell.isEmpty()) {
            ToastUtil.show( binding.accountEdit.getHint().toString());
        }else if(password.isEmpty()){
            ToastUtil.showWarning(binding.passwordEdit.getHint().toString());
        } else {
           viewModel.loginWithPassword(userTell,EncodeUtil.getDeviceId(getApplication()),password);
        }
    }

    @Override
    public void onBackKeyPressed() {
        handleBackPress();
    }
    /**
     * Handles clicks for the bound views; ClickUtils.isFastClick drops repeated clicks before the
     * view id is read.
     */
    public class LoginClickHandler {
        public void onClick(View view) {

            if (ClickUtils.isFastClick()) {
                return;
            }

            int id = view.getId();
            if (id == ViewIds.FORGET_PASSWORD) {
                ARouter.getInstance()
                        .build("/login/ForgetPasswordActivity")
                        .navigation();
            } else if (id == ViewIds.LOGIN_BUTTON) {
                KeyboardUtils.hideKeyboard(LoginActivity.this, binding.passwordEdit);
                if(!binding.agreeCheckBox.isChecked()){
                    ToastUtil.show("请阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                submitLogin();
            } else if (id == ViewIds.WECHAT_LOGIN) {
                KeyboardUtils.hideKeyboard(LoginActivity.this, binding.passwordEdit);
                if(!binding.agreeCheckBox.isChecked()){
                    ToastUtil.show("请阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // 微信登录
                // 判断是否安装微信客户端
                if (!BaseApplication.getInstance().wxApi.isWXAppInstalled()) {
                    ToastUtil.show("您还未安装微信客户端");
                    return;
                }

                // 发送授权请求
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "adas_wx_login";
                BaseApplication.getInstance().wxApi.sendReq(req);
            } else if(id == ViewIds.USER_AGREEMENT){
                // 用户协议
                String url;
                // Builds the page address from h5Url plus a page id and an empty token parameter.
                url = h5Url + "introduce?id=yhxyyhd" + "&token=";
                ToWebParam toWebParam = new ToWebParam("用户协议",url);
                ARouter.getInstance().build("/main/WebTaskActivity")
                        .withSerializable("ToWebParam", toWebParam)
                        .navigation();
            }else if(id == ViewIds.PRIVACY_POLICY){
                // 隐私政策
                String url;
                url = h5Url + "introduce?id=yszcyhd" + "&token=";
                ToWebParam toWebParam = new ToWebParam("隐私政策",url);
                ARouter.getInstance().build("/main/WebTaskActivity")
                        .withSerializable("ToWebParam", toWebParam)
                        .navigation();

            }
        }
    }
}
