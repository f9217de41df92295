/*
 * Resets a forgotten password from the screen reached by its route, then proves the reset by
 * logging in. The screen has a verify part and a reset part. The identity number, phone and SMS
 * code are checked first; a result dialog then closes itself and shows the reset part. A second
 * result dialog after the new password ends the screen. A short identity number is refused on the
 * screen itself, and the verify part stays shown.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.view.View;

import app.dialog.MessageDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_login.activity.ForgetPasswordActivity;
import com.norrinex.module_login.activity.LoginActivity;

import java.time.Duration;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** Reset a forgotten password, then log in with the new one. */
public class ForgetPasswordTest extends AppTestBase {

    /**
     * Phone bound to the test doctor; both the code lookup and the final login use it.
     */
    private static final String MOBILE = "13800000001";

    private static ForgetPasswordActivity open() {
        ARouter.getInstance().build("/login/ForgetPasswordActivity").navigation();
        return startNext(ForgetPasswordActivity.class);
    }

    /**
     * Counts the result dialogs among the screen's fragments; the tests wait for exactly one after
     * each submit.
     */
    private static long resultDialogs(ForgetPasswordActivity screen) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageDialog).count();
    }

    /** The result dialog closes itself after 2.5 s and moves the screen on. */
    private static void dialogTime() {
        // Idling 2600 ms, 100 ms past the delay, lets the delayed close and the screen change it
        // triggers run on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
    }

    @Test
    public void identityAndSmsCodeThenNewPassword() throws InterruptedException {
        ForgetPasswordActivity screen = open();
        screen.binding.etMobile.setText(MOBILE);
        click(screen.binding.btnSms);
        // The button turns disabled once the code request succeeds, so the server has a code for
        // this phone to read back.
        awaitMain(() -> !screen.binding.btnSms.isEnabled());

        screen.binding.etIdCard.setText("110101198001010018");
        screen.binding.etCode.setText(server.lastCode(MOBILE));
        // This button submits the verify step.
        click(screen.binding.cancelButton);
        awaitMain(() -> resultDialogs(screen) == 1);
        dialogTime();
        assertEquals(View.VISIBLE, screen.binding.layoutReset.getVisibility());

        screen.binding.etPwd.setText("newpass1");
        screen.binding.etConfirmPwd.setText("newpass2");
        click(screen.binding.submitButton);
        // The mismatch is refused on the screen, with its text in the error view under the fields.
        assertEquals("两次密码输入不一致，请重新输入", screen.binding.tvPwdError.getText().toString());

        screen.binding.etConfirmPwd.setText("newpass1");
        click(screen.binding.submitButton);
        awaitMain(() -> resultDialogs(screen) == 1);
        dialogTime();
        // The second dialog's close finishes the screen, and the login screen it leads to is
        // started next.
        awaitMain(screen::isFinishing);

        LoginActivity login = startNext(LoginActivity.class);
        login.binding.agreeCheckBox.setChecked(true);
        login.binding.accountEdit.setText(MOBILE);
        login.binding.passwordEdit.setText("newpass1");
        click(login.binding.loginButton);
        awaitMain(login::isFinishing);
    }

    @Test
    public void shortIdCardIsRefusedOnScreen() {
        ForgetPasswordActivity screen = open();
        // A 10-character identity number fails the screen's check while the other fields are
        // filled. The error view and the still-visible verify part show the submit stopped there.
        screen.binding.etIdCard.setText("1101011980");
        screen.binding.etMobile.setText(MOBILE);
        screen.binding.etCode.setText("123456");
        click(screen.binding.cancelButton);
        assertEquals(View.VISIBLE, screen.binding.tvIdCardError.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.layoutVerify.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
