/*
 * Checks the profile screen of the mine tab against the test server. openInfo builds InfoActivity
 * with Robolectric and waits until the doctor detail has loaded; QualificationTest reuses it. The
 * test opens the QR card, edits 擅长 while an emoji is filtered out, and uploads a head portrait by
 * handing a picked file back to the picker fragment. A second InfoActivity then reloads both
 * values to show that the server stored them.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.dialog.PhotoPickerDialog;
import app.mine.DoctorInfoDialog;

import com.norrinex.module_mine.activity.EditActivity;
import com.norrinex.module_mine.activity.InfoActivity;
import com.norrinex.module_mine.activity.UploadHeadPortraitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The profile (个人信息) of the mine tab: the QR card, 擅长 edited and a new head portrait, as the server gives them back. */
public class ProfileTest extends AppTestBase {

    /**
     * Built and set up directly, not through an intent; doctorDetail is set only once the server
     * answers, so callers get a loaded screen.
     */
    static InfoActivity openInfo() throws InterruptedException {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        awaitMain(() -> info.doctorDetail != null);
        return info;
    }

    @Test
    public void profileEditsAreSavedOnTheServer() throws Exception {
        logIn("13800000001");
        InfoActivity info = openInfo();
        assertEquals("张明", info.binding.nameText.getText().toString());
        assertEquals("主任医师", info.binding.titleText.getText().toString());

        // the QR card of the doctor's page
        click(info.binding.fourthRow);
        idle();
        // The card is shown as a dialog fragment under the tag QR_CODE once idle has run.
        DoctorInfoDialog card = (DoctorInfoDialog) info.getSupportFragmentManager().findFragmentByTag("QR_CODE");
        ImageView qr = card.requireView().findViewById(R.id.qrCodeImage);
        // A bitmap in the image means the QR code was drawn from the doctor's data.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        card.dismiss();

        // 擅长: an emoji is refused, the rest is saved
        click(info.binding.valueTwo);
        EditActivity edit = startNext(EditActivity.class);
        edit.binding.input.setText("心律失常的介入治疗😀");
        // The input filter drops the emoji as soon as the text is set, before anything is saved.
        assertEquals("心律失常的介入治疗", edit.binding.input.getText().toString());
        click(edit.rightTextView);
        // The edit screen finishes only after the save is done.
        awaitMain(edit::isFinishing);

        // a head portrait, handed back as the picture selector would
        click(info.binding.avatarImage);
        UploadHeadPortraitActivity upload = startNext(UploadHeadPortraitActivity.class);
        click(upload.binding.button);
        idle();
        // The picker sheet is added under an empty tag.
        PhotoPickerDialog picker = (PhotoPickerDialog) upload.getSupportFragmentManager().findFragmentByTag("");
        click(picker.requireView().findViewById(R.id.tv_to_album));
        assertTrue(shadowOf(app()).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        ((Fragment) picker).onActivityResult(10002, Activity.RESULT_OK, pickedPicture("head.jpg"));
        // The upload screen finishes once the new portrait has been sent.
        awaitMain(upload::isFinishing);

        // A second screen loads everything again from the server, which proves the edits were
        // stored there.
        InfoActivity again = openInfo();
        assertEquals("心律失常的介入治疗", again.binding.valueTwo.getText().toString());
        assertTrue(again.doctorDetail.getAvatarImgUrl().endsWith(".jpg"));
    }
}
