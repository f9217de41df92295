/*
 * Receives WeChat payment results. onCreate creates an IWXAPI for the given app id string and
 * passes it the launching intent, and onNewIntent passes later intents the same way. For pay-type
 * responses, onResp shows a toast and posts a WechatPayResultEvent describing a cancel, a success
 * or a failure. The activity then finishes after every response.
 */
package com.norrinex.doctor2qbj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.helper.ToastUtil;

import com.norrinex.common.event.WechatPayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * function: 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns it from now on.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.w("微信", "errCode=" + resp.errCode);

        // Responses of other types post no event, but they still reach the finish call below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPayResultEvent event = new WechatPayResultEvent();
            // Every outcome gets this same code, so the outcome can be read only from the message.
            event.setCode(5259523);
            //0:成功;-2:用户取消; 其他:失败
            if (-2 == resp.errCode) {
                ToastUtil.show("取消支付");
                event.setMessage("取消支付");
            } else if (0 == resp.errCode) {
                ToastUtil.show("支付成功");
                event.setMessage("支付成功");
            } else {
                // The event carries fixed text, while the toast shows the SDK's errStr for this
                // response.
                event.setMessage("支付失败，错误代码");
                ToastUtil.show(resp.errStr);
            }

            EventBus.getDefault().post(event);
        }

        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }
}
