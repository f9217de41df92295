/*
 * Drives the profile screen's WeChat row through three steps: a bind, an unbind confirmed in its
 * dialog, and a second bind with a code that another account already holds. After each step it
 * checks the row text, the toasts and the unionId that a freshly reopened profile reports.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.dialog.CommonDialog;

import com.norrinex.module_mine.activity.InfoActivity;


import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** WeChat bound to and unbound from the account on the profile screen; one bound elsewhere is refused. */
public class WeChatBindTest extends AppTestBase {

    @Test
    public void bindUnbindAndRefuseAnotherAccounts() throws Exception {
        logIn("13800000002");
        // on a device the finished login screen is destroyed and leaves the event bus; the host keeps it
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a.isFinishing()) EventBus.getDefault().unregister(a);
        }
        InfoActivity info = ProfileTest.openInfo();
        // 未绑定 (not bound) is the row's starting state for this account, so the later 已绑定 shows the
        // bind took effect.
        assertEquals("未绑定", info.binding.addressText.getText().toString());

        click(info.binding.fifthRow);
        // No WeChat app is installed on the test host, so the tap only toasts that the client is
        // missing, and the authorisation answer is then sent by hand.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        WeChatLoginTest.weChatAnswers("wx-code-1002");
        awaitMain(() -> "已绑定".contentEquals(info.binding.addressText.getText()));
        // A newly opened profile is read so the unionId comes from freshly loaded details; the
        // expected value is the code with a wx-union- prefix.
        assertEquals("wx-union-wx-code-1002", ProfileTest.openInfo().doctorDetail.getUnionId());

        // the WeChat of another account is refused
        click(info.binding.fifthRow);
        // On a bound row the tap opens the unbind confirmation, and answer presses its positive
        // button.
        answer(info, R.id.positiveButton);
        awaitMain(() -> "未绑定".contentEquals(info.binding.addressText.getText()));
        WeChatLoginTest.weChatAnswers("wx-code-bound");
        awaitMain(() -> "当前微信已被其他账号绑定，请先解绑".equals(ShadowToast.getTextOfLatestToast()));
        // The refused bind leaves the unionId empty; the one from the first bind is not kept.
        assertEquals("", ProfileTest.openInfo().doctorDetail.getUnionId());
    }

    private static void answer(InfoActivity info, int button) {
        idle();
        // The dialog is looked up by its fragment tag jiebang, so a missing dialog shows up as a
        // failure at getView rather than at the cast.
        CommonDialog dialog = (CommonDialog) info.getSupportFragmentManager().findFragmentByTag("jiebang");
        click(dialog.getView().findViewById(button));
        idle();
    }
}
