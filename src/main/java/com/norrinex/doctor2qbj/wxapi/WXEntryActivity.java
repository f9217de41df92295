/*
 * Receives WeChat SDK callbacks. initData hands the launching intent to the application-wide
 * IWXAPI, and onNewIntent does the same for later intents, with this activity as the event
 * handler. onResp turns the response error code into a WxRespCodes value, posts only successful
 * responses on the default EventBus, and then finishes the activity. onReq only logs the request.
 */
package com.norrinex.doctor2qbj.wxapi;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.helper.LogUtil;
import app.binding.ItemLayoutIds;
import com.norrinex.doctor2qbj.wxapi.WxRespCodes;
import app.ui.binding.PlainBinding;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;

import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.HomeViewModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信授权回调
 */
public class WXEntryActivity extends BaseMvvmActivity<PlainBinding, HomeViewModel>
        implements IWXAPIEventHandler {
    /**
     * 日志打印tag
     */
    public static final String TAG = WXEntryActivity.class.getSimpleName();
    /**
     * 微信api操作对象
     */
    public IWXAPI wxApi;

    @Override
    public void initData() {
        // Reuses the IWXAPI held by the application. If it is null, the exception that
        // handleIntent then throws is caught below, and nothing is handled.
        wxApi = BaseApplication.getInstance().wxApi;
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.wxEntryLayout;
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this newest one.
        setIntent(intent);
        // Unlike initData, this call has no try block, so it relies on wxApi having been set when
        // the activity started.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.e(TAG, "baseReq" + baseReq);

    }

    @Override
    public void onResp(BaseResp resp) {
        /**
         * 1.ERR_OK=0;//成功
         * 2.errCode= -1;//一般错误
         * 3.errCode= -2;//用户取消
         * 4.errCode= -3;//发送失败
         * 5.errCode= -4;//认证被否决
         * 6.errCode= -5;//不支持错误
         */
        int code;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Subscribers receive the raw BaseResp, matched by its type. No other outcome
                // posts anything.
                EventBus.getDefault().post(resp);
                code = WxRespCodes.success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                code = WxRespCodes.userCancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                code = WxRespCodes.authDenied;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                code = WxRespCodes.unsupported;
                break;
            // Covers the general and send-failure codes listed above, as well as any code not
            // matched here.
            default:
                code = WxRespCodes.otherError;
                break;
        }

        // Finishes for every outcome. The mapped code is used only in the log line below.
        finish();
        LogUtil.d(TAG, "微信登录:" + resp.toString() + "------" + code + "--" + resp.errCode);
    }
}
