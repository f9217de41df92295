/*
 * Runs one password change from start to end and checks each step in order. The account screen's
 * right panel opens the shared step-two screen in its password mode, and an SMS code read back
 * from the test server passes the check. The change screen then refuses two differing entries and
 * accepts a matching pair. A login with the new password on the login screen that follows proves
 * the server kept it. Each screen must finish before the next one is picked up.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_mine.activity.AccountManageActivity;
import com.norrinex.module_mine.activity.ChangePassWordActivity;
import com.norrinex.module_mine.activity.ChangePhoneStepTwoActivity;

import org.junit.Test;

/** The password is changed after an SMS check; the new one logs in. */
public class ChangePasswordTest extends AppTestBase {

    @Test
    public void newPasswordLogsIn() throws InterruptedException {
        logIn("13800000002");
        AccountManageActivity account = ChangePhoneTest.openAccount();
        click(account.binding.rightPanel);

        ChangePhoneStepTwoActivity two = startNext(ChangePhoneStepTwoActivity.class);
        // The same step-two screen also serves the phone change, so reaching it from the right
        // panel must put it in type 1.
        assertEquals(1, two.type);
        two.binding.firstInput.setText("13800000002");
        click(two.binding.label);
        // The code can only be read after the server has issued it for this number, so the test
        // waits for it before typing it in.
        awaitMain(() -> server.lastCode("13800000002") != null);
        two.binding.secondInput.setText(server.lastCode("13800000002"));
        click(two.binding.button);
        awaitMain(two::isFinishing);

        ChangePassWordActivity change = startNext(ChangePassWordActivity.class);
        // refused: the two passwords differ
        change.binding.firstInput.setText("xyz789");
        change.binding.secondInput.setText("xyz788");
        // While the entries differ, the button stays disabled and the label shows the mismatch
        // text, so nothing can be submitted.
        assertFalse(change.binding.button.isEnabled());
        assertEquals("两次输入密码不一致", change.binding.label.getText().toString());

        change.binding.secondInput.setText("xyz789");
        click(change.binding.button);
        awaitMain(change::isFinishing);

        // The finished change leads to the login screen. The login screen finishing after the new
        // password is entered shows the server accepted that password.
        LoginActivity login = startNext(LoginActivity.class);
        login.binding.agreeCheckBox.setChecked(true);
        login.binding.accountEdit.setText("13800000002");
        login.binding.passwordEdit.setText("xyz789");
        click(login.binding.loginButton);
        awaitMain(login::isFinishing);
    }
}
