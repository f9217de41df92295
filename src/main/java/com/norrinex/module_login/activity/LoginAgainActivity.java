/*
 * Runs the quick re-login screen for a remembered user: it shows the stored account number, and
 * its login button calls checkLoginStatus instead of sending credentials. A true result on the
 * view model's logout event opens the main screen. A login result event stores the mobile, the
 * token and the user info and then opens the main screen. Switching account clears user_info and
 * returns to LoginActivity. WeChat login and the agreement links work as on the full login screen,
 * but no agreement checkbox gates them.
 */
package com.norrinex.module_login.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.core.data.storage.SpUtil;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.databinding.LayoutIds;
import app.login.ids.ViewIds;
import app.login.databinding.LoginAgainBinding;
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

@Route(path = "/login/LoginAgainActivity")
public class LoginAgainActivity extends BaseMvvmActivity<LoginAgainBinding, LoginViewModel> {

    /**
     * Base address for the agreement pages, resolved in initView.
     */
    public String h5Url;

    @Override
    public int getLayoutId() {
        return LayoutIds.LOGIN_AGAIN;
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
        // account_no is written by both login screens on success, so this shows the last account
        // that logged in.
        String name = SpUtil.getString(this,"account_no");
        binding.nameText.setText(name);
        initData();
        h5Url = SpUtil.getString(this,"h5_action_ip");
        if (h5Url.isEmpty()){
            h5Url ="http://203.0.113.10:8998/patientH5/#/";
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseResp resp) {
        // As on the full login screen, the response is cast to SendAuth.Resp and its code goes to
        // checkPhoneStatus.
        viewModel.checkPhoneStatus(((SendAuth.Resp) resp).code,1);
    }

    @Override
    public void initListener() {
        // 手动绑定事件
        binding.setUser(new LoginAgainClickHandler());

    }

    @Override
    public void observeViewModel() {
        viewModel.getPhoneEvent().observe(this,code -> {
            ARouter.getInstance()
                    .build("/login/WeChatBindingActivity")
                    .withString("code",code)
                    .navigation();
        });
        // Errors here are shown only as toasts; this screen has no inline error text.
        viewModel.getMessageEvent().observe(this, ToastUtil::show);
        viewModel.getLoginResultEvent().observe(this, this::onLoginSuccess);
        // The Boolean from the logout event decides whether the stored session goes straight to
        // the main screen.
        viewModel.getLogoutEvent().observe(this,this::onAutoLoginResult);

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
     * Stores the mobile from the returned LoginBean rather than typed text, and leaves the
     * remember flag and phone untouched.
     */
    private void onLoginSuccess(LoginBean loginBean) {
        ToastUtil.show("登录成功");
        SpUtil.putString(this,"account_no",loginBean.getMobile());
        SpUtil.putString(this,"token",loginBean.getToken());
        SpUtil.putObject(this,"user_info", loginBean);
        ARouter.getInstance()
                .build("/main/MainActivity")
                .navigation();
        finish();
    }
    
    /**
     * true opens the main screen and closes this one; false keeps the user here.
     */
    private void onAutoLoginResult(Boolean isAutoLogin) {
        if (isAutoLogin) {
            ARouter.getInstance()
                    .build("/main/MainActivity")
                    .navigation();
            finish();
        }
    }

    public class LoginAgainClickHandler {
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == ViewIds.LOGIN_BUTTON) {
                // No credentials are sent; the result arrives through the logout event handled by
                // onAutoLoginResult.
                viewModel.checkLoginStatus();
            } else if (id == ViewIds.SWITCH_ACCOUNT) {
                // Removing user_info makes SplashActivity route to LoginActivity on later
                // launches, even while the remember flag stays set.
                SpUtil.remove(LoginAgainActivity.this,"user_info");
                ARouter.getInstance()
                        .build("/login/LoginActivity")
                        .navigation();
                finish();
            } else if (id == ViewIds.WECHAT_LOGIN) {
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
                String url;
                // Uses a different page id from the one LoginActivity uses for the same agreement.
                url = h5Url + "introduce?id=yhxy" + "&token=";
                ToWebParam toWebParam = new ToWebParam("用户协议",url);
                ARouter.getInstance().build("/main/WebTaskActivity")
                        .withSerializable("ToWebParam", toWebParam)
                        .navigation();
            }else if(id == ViewIds.PRIVACY_POLICY){
                String url;
                url = h5Url + "introduce?id=yszc" + "&token=";
                ToWebParam toWebParam = new ToWebParam("隐私政策",url);
                ARouter.getInstance().build("/main/WebTaskActivity")
                        .withSerializable("ToWebParam", toWebParam)
                        .navigation();
            }
        }
    }
}
