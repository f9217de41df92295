/*
 * Plays both ends of a WeChat login. consentedLogin brings the app to the login screen past the
 * privacy consent. weChatAnswers builds the intent the WeChat app would send back and runs
 * WXEntryActivity with it. The test server's reply to the code decides the outcome: a known code
 * logs its account in and closes the login screen, while an unknown one opens the phone-binding
 * screen carrying the code. WeChatBindTest reuses weChatAnswers for its binds.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.doctor2qbj.wxapi.WXEntryActivity;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.WeChatBindingActivity;
import com.norrinex.net.entity.LoginBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Log in with WeChat; the try plays the WeChat app by sending its authorisation answer. */
public class WeChatLoginTest extends AppTestBase {

    /** A launch after the privacy consent: the application sets up WeChat. */
    private static LoginActivity consentedLogin() {
        SpUtil.putBoolean(app(), "privacy_bt", true);
        // onCreate is called again by hand so the application sees the consent flag stored just
        // before it.
        app().onCreate();
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        LoginActivity login = startNext(LoginActivity.class);
        login.binding.agreeCheckBox.setChecked(true);
        return login;
    }

    /** The intent the WeChat app sends back to WXEntryActivity after the user authorises. */
    static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "adas_wx_login";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras from which the SDK rebuilds the
        // response on the receiving side.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=";
        int sdkVersion = 0x27000D00;
        // The extras imitate the SDK's message envelope: sender package, SDK version, content and
        // a checksum over them. WeChatPayTest shows that a checksum made over other content is
        // refused.
        Intent intent = new Intent(app(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // Finishing is the sign that the answer passed the SDK's check and was handled; a refused
        // answer leaves the activity open, as WeChatPayTest shows.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void knownWeChatCodeLogsIn() throws InterruptedException {
        LoginActivity login = consentedLogin();
        click(login.binding.thirdLoginText);
        // With no WeChat app on the host the button only toasts, so the answer is sent directly
        // afterwards.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        weChatAnswers("wx-code-bound");
        // The login screen finishes once the code's account is logged in; the stored user tells
        // which account that was.
        awaitMain(login::isFinishing);
        LoginBean user = (LoginBean) SpUtil.getObject(app(), "user_info");
        assertEquals("13800000001", user.getMobile());
    }

    @Test
    public void newWeChatCodeOpensPhoneBinding() throws InterruptedException {
        consentedLogin();
        weChatAnswers("wx-code-unknown");
        // Waiting for any started activity covers the server round trip that comes before the
        // binding screen is launched.
        awaitMain(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        WeChatBindingActivity binding = startNext(WeChatBindingActivity.class);
        // The binding screen keeps the unmatched code in authCode, and it later binds a phone to
        // this code.
        assertEquals("wx-code-unknown", binding.authCode);
        assertNotNull(binding.binding.submitButton);
    }
}
