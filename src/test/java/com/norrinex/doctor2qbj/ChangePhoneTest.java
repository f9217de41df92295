/*
 * Changes a logged-in doctor's bound phone in three steps and proves the change by logging in with
 * the new number. openAccount is shared with the password test: it shows the main screen, builds
 * the settings screen directly and opens the account screen from its second row. Step two checks
 * the old number with an SMS code read from the test server. Step three first refuses a short new
 * number, then checks a valid one, after which the login screen comes up.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_mine.activity.AccountManageActivity;
import com.norrinex.module_mine.activity.ChangePhoneStepOneActivity;
import com.norrinex.module_mine.activity.ChangePhoneStepThreeActivity;
import com.norrinex.module_mine.activity.ChangePhoneStepTwoActivity;
import com.norrinex.module_mine.activity.MineSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The bound phone is changed after SMS checks of the old and the new number; the app logs out. */
public class ChangePhoneTest extends AppTestBase {

    static AccountManageActivity openAccount() {
        startNext(MainActivity.class);
        // The settings screen is built and set up with Robolectric rather than reached by a tap;
        // its second row then starts the account screen.
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        click(settings.binding.layoutSecond);
        return startNext(AccountManageActivity.class);
    }

    @Test
    public void newPhoneLogsInAfterTheChange() throws InterruptedException {
        logIn("13800000001");
        AccountManageActivity account = openAccount();
        // The account screen's title shows the number currently bound, which is how the test reads
        // it before and after the change.
        assertEquals("13800000001", account.binding.titleText.getText().toString());
        click(account.binding.leftPanel);
        click(startNext(ChangePhoneStepOneActivity.class).binding.actionButton);

        ChangePhoneStepTwoActivity two = startNext(ChangePhoneStepTwoActivity.class);
        two.binding.firstInput.setText("13800000001");
        click(two.binding.label);
        awaitMain(() -> server.lastCode("13800000001") != null);
        two.binding.secondInput.setText(server.lastCode("13800000001"));
        click(two.binding.button);
        awaitMain(two::isFinishing);

        ChangePhoneStepThreeActivity three = startNext(ChangePhoneStepThreeActivity.class);
        // refused: a new number of 10 digits
        three.binding.firstInput.setText("1390000000");
        three.binding.secondInput.setText("123456");
        // With only 10 digits, both the send-code label and the confirm button stay disabled, even
        // though a code is typed.
        assertFalse(three.binding.label.isEnabled());
        assertFalse(three.binding.button.isEnabled());

        three.binding.firstInput.setText("13900000009");
        click(three.binding.label);
        awaitMain(() -> server.lastCode("13900000009") != null);
        three.binding.secondInput.setText(server.lastCode("13900000009"));
        click(three.binding.button);
        awaitMain(three::isFinishing);
        // Once the new number is checked, the app moves to the login screen, so the old session is
        // not carried over.
        assertNotNull(startNext(LoginActivity.class));

        logIn("13900000009");
        // A fresh login with the new number, and the account title showing it, confirm that the
        // server rebound the account.
        assertEquals("13900000009", openAccount().binding.titleText.getText().toString());
    }
}
