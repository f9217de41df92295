/*
 * Opens the phone-binding screen through ARouter with a WeChat code, then uses it as a user would:
 * request an SMS code, type it and submit. The shared helper requestCode waits until the send
 * button shows a 60s countdown and is disabled. The tests check four cases: a wrong code keeps the
 * screen open and stores no user; the right code finishes it and saves the user and token; a phone
 * already tied to another WeChat needs a confirm dialog; and no request goes out without a phone
 * number.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.core.data.storage.SpUtil;
import app.dialog.CommonDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_login.activity.WeChatBindingActivity;
import com.norrinex.net.entity.LoginBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Bind a phone to a WeChat login. */
public class WeChatBindingTest extends AppTestBase {

    private static WeChatBindingActivity open(String weChatCode) {
        // The code extra is the WeChat code the screen binds with; startNext then returns the
        // WeChatBindingActivity that the navigation started.
        ARouter.getInstance().build("/login/WeChatBindingActivity").withString("code", weChatCode).navigation();
        return startNext(WeChatBindingActivity.class);
    }

    private static void requestCode(WeChatBindingActivity screen, String phone) throws InterruptedException {
        screen.binding.accountEdit.setText(phone);
        click(screen.binding.bindText);
        // The button text changing to 60s is the sign that the code request succeeded and the
        // countdown started.
        awaitMain(() -> "60s".equals(screen.binding.bindText.getText().toString()));
        assertFalse(screen.binding.bindText.isEnabled());
    }

    @Test
    public void phoneAndSmsCodeBindAndLogIn() throws InterruptedException {
        WeChatBindingActivity screen = open("wx-code-new");
        requestCode(screen, "13800000002");

        // A wrong code is whichever of 000000 and 111111 differs from the code last sent to this
        // phone: if the server sent 000000, the test types 111111, and otherwise 000000.
        screen.binding.codeEdit.setText("000000".equals(server.lastCode("13800000002")) ? "111111" : "000000");
        click(screen.binding.submitButton);
        awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(screen.isFinishing());
        // No user_info is stored after the refused code, so the wrong code logged nobody in.
        assertNull(SpUtil.getObject(app(), "user_info"));

        screen.binding.codeEdit.setText(server.lastCode("13800000002"));
        click(screen.binding.submitButton);
        awaitMain(screen::isFinishing);
        LoginBean user = (LoginBean) SpUtil.getObject(app(), "user_info");
        assertEquals("13800000002", user.getMobile());
        // The separately stored token must equal the one inside the stored user.
        assertEquals(user.getToken(), SpUtil.getString(app(), "token"));
    }

    @Test
    public void phoneBoundToAnotherWeChatAsksBeforeRebinding() throws InterruptedException {
        WeChatBindingActivity screen = open("wx-code-other");
        // 13800000001 is the account that wx-code-bound logs in as in WeChatLoginTest, so pairing
        // this phone with another code leads to the rebind question.
        requestCode(screen, "13800000001");
        screen.binding.codeEdit.setText(server.lastCode("13800000001"));
        click(screen.binding.submitButton);
        // The confirm dialog is a fragment tagged deleteAddress; waiting for it covers the
        // asynchronous submit.
        awaitMain(() -> screen.getSupportFragmentManager().findFragmentByTag("deleteAddress") != null);

        CommonDialog dialog = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("deleteAddress");
        Dialog shown = dialog.getDialog();
        assertNotNull(shown);
        // Confirming the rebind logs in: the screen finishes and a user is stored.
        click(shown.findViewById(com.norrinex.doctor2qbj.R.id.positiveButton));
        awaitMain(screen::isFinishing);
        assertNotNull(SpUtil.getObject(app(), "user_info"));
    }

    @Test
    public void noPhoneNoCode() {
        WeChatBindingActivity screen = open("wx-code-new");
        click(screen.binding.bindText);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Without a phone number no countdown starts: the button stays enabled and only the prompt
        // toast appears.
        assertTrue(screen.binding.bindText.isEnabled());
    }
}
