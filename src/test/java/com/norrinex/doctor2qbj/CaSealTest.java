/*
 * Logs a doctor in, goes from the profile's info screen to the CA screen, and checks that the
 * doctor's name and the seal image from the server are shown.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.norrinex.module_mine.activity.CAActivity;
import com.norrinex.module_mine.activity.InfoActivity;

import org.junit.Test;

/** The CA seal the server keeps for the doctor, opened from the profile. */
public class CaSealTest extends AppTestBase {

    @Test
    public void sealOfTheDoctorIsShown() throws InterruptedException {
        logIn("13800000001");
        InfoActivity info = ProfileTest.openInfo();
        click(info.binding.thirdRow);
        CAActivity ca = startNext(CAActivity.class);
        // The seal image arrives after the screen opens, so the test waits for a drawable before
        // it checks the title.
        awaitMain(() -> ca.binding.imageView.getDrawable() != null);
        assertEquals("张明", ca.binding.titleText.getText().toString());
        assertNotNull(ca.binding.imageView.getDrawable());
    }
}
