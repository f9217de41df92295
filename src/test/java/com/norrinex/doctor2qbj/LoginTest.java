/*
 * Covers login with account and password. A success stores the user, token and account in SpUtil
 * and opens MainActivity. A wrong password shows the server's message in versionText, and an
 * unknown account reveals the forget link. The screen's own checks refuse before any request.
 * enter fills both fields and taps login, and consent must be ticked first or the screen stops at
 * its own toast.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.net.entity.LoginBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in with account and password. */
public class LoginTest extends AppTestBase {

    private LoginActivity openLogin() {
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        return startNext(LoginActivity.class);
    }

    private static void enter(LoginActivity screen, String account, String password) {
        screen.binding.accountEdit.setText(account);
        screen.binding.passwordEdit.setText(password);
        click(screen.binding.loginButton);
    }

    @Test
    public void accountAndPasswordLogIn() throws InterruptedException {
        LoginActivity screen = openLogin();
        // Consent is ticked first. Without it, enter stops at the consent toast, as
        // screenChecksComeBeforeTheServer shows.
        screen.binding.agreeCheckBox.setChecked(true);
        enter(screen, "13800000001", "abc123");
        awaitMain(screen::isFinishing);

        LoginBean user = (LoginBean) SpUtil.getObject(app(), "user_info");
        assertNotNull(user);
        assertFalse(user.getToken().isEmpty());
        // The token saved on its own must match the one inside the saved user.
        assertEquals(user.getToken(), SpUtil.getString(app(), "token"));
        assertEquals("13800000001", SpUtil.getString(app(), "account_no"));
        // getNextStartedActivity takes the start off the queue, so this checks the first activity
        // started after login.
        assertEquals(MainActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws InterruptedException {
        LoginActivity screen = openLogin();
        screen.binding.agreeCheckBox.setChecked(true);
        enter(screen, "13800000001", "wrong1");
        // versionText carries the error line, and its becoming visible marks the server's answer.
        awaitMain(() -> screen.binding.versionText.getVisibility() == View.VISIBLE);

        assertEquals("账号或密码错误", screen.binding.versionText.getText().toString());
        assertFalse(screen.isFinishing());
        // No user_info is stored when the login fails.
        assertNull(SpUtil.getObject(app(), "user_info"));
    }

    @Test
    public void unregisteredAccountShowsTheForgetLink() throws InterruptedException {
        LoginActivity screen = openLogin();
        screen.binding.agreeCheckBox.setChecked(true);
        enter(screen, "13900000000", "abc123");
        awaitMain(() -> screen.binding.forgetText.getVisibility() == View.VISIBLE);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void screenChecksComeBeforeTheServer() {
        LoginActivity screen = openLogin();
        enter(screen, "13800000001", "abc123");
        // The toast is there at once, with no idle, so the refusal happens on the screen before
        // any request.
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // the keyboard's go key asks for the same consent
        ShadowToast.reset();
        screen.binding.passwordEdit.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        screen.binding.agreeCheckBox.setChecked(true);
        // With consent given, the empty account is the next check.
        enter(screen, "", "abc123");
        idle();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertNull(SpUtil.getObject(app(), "user_info"));
        assertFalse(screen.isFinishing());
    }
}
