/*
 * Checks how WXPayEntryActivity handles a payment answer from the WeChat app. The test object
 * subscribes itself to the event bus to catch the WechatPayResultEvent the activity posts, and
 * unregisters after each test. weChatAnswers builds the intent as WeChatLoginTest does, but takes
 * separately the text the checksum is made over, so it can produce a checksum that does not match
 * the content sent.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.doctor2qbj.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The WeChat app answers a payment; the try plays it by sending WXPayEntryActivity its intent. */
public class WeChatPayTest extends AppTestBase {

    private WechatPayResultEvent posted;

    @Subscribe
    public void onPayResult(WechatPayResultEvent event) {
        // Keeps the last event received; null means none arrived during the test.
        posted = event;
    }

    @After
    public void unregister() {
        // The default bus is shared across tests, so an instance left registered would keep
        // receiving events that later tests post.
        EventBus.getDefault().unregister(this);
    }

    /** The pay answer as the WeChat app sends it, its checksum made over the given content. */
    private static WXPayEntryActivity weChatAnswers(int errCode, String signed) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=";
        int sdkVersion = 0x27000D00;
        Intent intent = new Intent(app(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(signed, sdkVersion, "com.tencent.mm"));
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void paidAnswerPostsSuccess() throws InterruptedException {
        logIn("13800000001");
        EventBus.getDefault().register(this);
        // errCode 0 is the SDK's success code, and signed equals the content, so the checksum
        // matches.
        WXPayEntryActivity entry = weChatAnswers(0, "weixin://sendresp?appid=");
        assertTrue(entry.isFinishing());
        // With EventBus's default posting mode the subscriber runs on the posting thread, so
        // posted is already set when setup returns and no waiting is needed.
        assertEquals("支付成功", posted.getMessage());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgedAnswerIsRefused() throws InterruptedException {
        logIn("13800000001");
        EventBus.getDefault().register(this);
        WXPayEntryActivity entry = weChatAnswers(0, "forged://sendresp");
        // The answer with a mismatched checksum is dropped: no event is posted and the activity
        // does not finish.
        assertNull(posted);
        assertFalse(entry.isFinishing());
    }
}
