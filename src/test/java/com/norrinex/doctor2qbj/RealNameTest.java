/*
 * Logs in as the second test account, opens its profile info screen and checks that it starts
 * uncertified. It then fills the real-name form and submits it. The profile is reopened at the
 * end, so the certified label comes from a fresh load rather than from the form's own state.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norrinex.module_mine.activity.InfoActivity;
import com.norrinex.module_mine.activity.InformationActivity;

import org.junit.Test;

/** Real-name authentication from the profile, accepted by the server. */
public class RealNameTest extends AppTestBase {

    @Test
    public void nameAndIdNumberCertifyTheDoctor() throws InterruptedException {
        logIn("13800000002");
        InfoActivity info = ProfileTest.openInfo();
        assertEquals("未认证", info.binding.labelOne.getText().toString());

        click(info.binding.firstRow);
        InformationActivity form = startNext(InformationActivity.class);
        form.binding.passwordInput.setText("李华");
        // refused: an ID number of 17 characters
        form.binding.usernameInput.setText("11010119850505002");
        // The form keeps submission disabled while the ID number is seventeen characters, one
        // short of the eighteen entered next.
        assertFalse(form.binding.submitButton.isEnabled());

        form.binding.usernameInput.setText("110101198505050026");
        click(form.binding.submitButton);
        // Waits until the form is finishing, so the profile is reopened only after the submission
        // has completed.
        awaitMain(form::isFinishing);

        assertEquals("已认证", ProfileTest.openInfo().binding.labelOne.getText().toString());
    }
}
