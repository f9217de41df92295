/*
 * Submits a doctor's qualification for review. open goes from the profile screen to the
 * qualification screen and waits for the current certification. upload opens a row's list sheet,
 * picks 上传图片, checks that the picture selector was started and hands a named file back through
 * onActivityResult. The submit button stays disabled until the three certificates and a
 * certificate number are given. After the submit, opening the screen again shows the review status
 * and the stored number.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ListSheetFragment;

import com.norrinex.module_mine.activity.InfoActivity;
import com.norrinex.module_mine.activity.QualificationActivity;

import org.junit.Test;

/** The three certificates and the certificate number go to review; no number, no submit. */
public class QualificationTest extends AppTestBase {

    private static QualificationActivity open(InfoActivity info) throws InterruptedException {
        click(info.binding.secondRow);
        QualificationActivity screen = startNext(QualificationActivity.class);
        // certificationInfo is set when the server answers, so the form is filled before the test
        // reads it.
        awaitMain(() -> screen.certificationInfo != null);
        return screen;
    }

    /** A row's sheet, 上传图片, and the photo handed back as the picture selector would. */
    private static void upload(QualificationActivity screen, View row, String name) throws Exception {
        Thread.sleep(850); // the picture selector drops a start within 0.8 s (wall clock) of the last
        click(row);
        idle();
        // Every row opens the same sheet, added under the tag initListener.
        ListSheetFragment sheet = (ListSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("initListener");
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_list);
        // measure(0, 0) is UNSPECIFIED in both directions, and the layout that follows creates
        // holders for the sheet's rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 1 of the sheet is the upload entry, as the assertion below checks.
        View item = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("上传图片", ((android.widget.TextView) item.findViewById(R.id.tv_content)).getText().toString());
        click(item);
        assertTrue(shadowOf(app()).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // The activity itself receives the result for this screen, unlike the profile's picker
        // fragment.
        screen.onActivityResult(10001, Activity.RESULT_OK, pickedPicture(name));
    }

    @Test
    public void certificatesGoToReview() throws Exception {
        logIn("13800000001");
        InfoActivity info = ProfileTest.openInfo();
        QualificationActivity screen = open(info);
        assertEquals("未认证", screen.binding.titleView.getText().toString());
        assertFalse(screen.binding.button.isEnabled()); // refused: an empty form is not submitted

        upload(screen, screen.binding.actionView, "yszyz.jpg");
        upload(screen, screen.binding.hintView, "yszgz.jpg");
        upload(screen, screen.binding.valueView, "jszgz.jpg");
        assertFalse(screen.binding.button.isEnabled()); // no certificate number yet

        screen.binding.input.setText("110100000000001");
        // IME_ACTION_DONE commits the typed number; the button becomes enabled only after that.
        screen.binding.input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(screen.binding.button.isEnabled());
        click(screen.binding.button);
        // The screen finishes only after the server has accepted the submission.
        awaitMain(screen::isFinishing);

        QualificationActivity again = open(info);
        // Opened again from the same profile screen, the form shows the review status and the
        // number that was stored.
        assertEquals("认证审核中", again.binding.titleView.getText().toString());
        assertEquals("110100000000001", again.binding.input.getText().toString());
    }
}
