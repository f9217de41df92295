/*
 * Checks that the auto-reply screen loads its enabled switch and reply text from the server. It
 * also checks that saving is blocked while the reply is empty, and that a saved new reply shows
 * again on a fresh screen.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrinex.module_mine.activity.LittleHelperActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The consultation assistant's auto-reply, enabled and saved, is what the server gives back. */
public class LittleHelperTest extends AppTestBase {

    private static LittleHelperActivity open() throws InterruptedException {
        LittleHelperActivity screen = Robolectric.buildActivity(LittleHelperActivity.class).setup().get();
        // loading becomes FALSE when the settings request ends. A null value also fails the check,
        // so the wait lasts until loading has finished, not just started.
        awaitMain(() -> Boolean.FALSE.equals(screen.viewModel.loading.getValue()));
        return screen;
    }

    @Test
    public void changedReplyIsSavedAndLoadedAgain() throws InterruptedException {
        logIn("13800000001");
        LittleHelperActivity screen = open();
        assertTrue(screen.binding.avatarImage.isSelected());
        assertEquals("您好，我是张医生，请先描述您的症状，我会尽快回复。", screen.binding.nameInput.getText().toString());

        // enabled with no reply text: saving is refused
        screen.binding.nameInput.setText("");
        // Clearing the text disables the button at once, with no request made.
        assertFalse(screen.binding.submitButton.isEnabled());

        screen.binding.nameInput.setText("您好，医生稍后回复");
        click(screen.binding.submitButton);
        awaitMain(screen::isFinishing);

        // A new activity loads from the server again, so matching text proves that the save
        // reached it.
        LittleHelperActivity again = open();
        assertTrue(again.binding.avatarImage.isSelected());
        assertEquals("您好，医生稍后回复", again.binding.nameInput.getText().toString());
    }
}
