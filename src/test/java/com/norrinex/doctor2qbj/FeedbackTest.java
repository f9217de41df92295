/*
 * Submits feedback from the help screen and looks up what the test server stored, matched by its
 * content. Confirming the type picker keeps the entry it opens on. The picture comes back through
 * onActivityResult as the picker would return it. A 10-digit phone number is refused before
 * anything is sent. The report mode, reached by route with is_report set, hides the type row.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.dialog.PickerSheet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norrinex.module_mine.activity.FeedbackActivity;
import com.norrinex.module_mine.activity.HelpAndFeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback (content, type, contact, phone, a picture) reaches the server; a report has no type. */
public class FeedbackTest extends AppTestBase {

    @Test
    public void feedbackWithAPictureIsSaved() throws Exception {
        logIn("13800000001");
        HelpAndFeedbackActivity help = HelpFeedbackTest.openHelp();
        click(help.binding.topText);
        FeedbackActivity form = startNext(FeedbackActivity.class);
        form.binding.valueEdit.setText("消息提醒偶尔延迟");
        click(form.binding.statusText);
        idle();
        // idle lets the picker show, and the picker is then found by its fragment tag. Confirming
        // with no choice takes the entry the picker starts on.
        PickerSheet types = (PickerSheet) form.getSupportFragmentManager().findFragmentByTag("maritalList");
        click(types.confirmView);
        assertEquals("功能异常", form.binding.statusText.getText().toString());
        form.binding.firstInput.setText("张明");

        // a picture, handed back as the picture selector would
        click(Gestures.row(form.binding.resultList, 0));
        // Tapping the first grid cell only starts the picture selector, which is not run here.
        assertTrue(shadowOf(app()).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // 10003 must match the request code the form handles; the intent carries the test picture
        // as the selector's result.
        form.onActivityResult(10003, Activity.RESULT_OK, pickedPicture("feedback.jpg"));

        // refused: a phone number of 10 digits
        form.binding.secondInput.setText("1380000000");
        click(form.binding.submitButton);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // Looking the record up by content shows that nothing reached the server on the refused
        // submit.
        assertNull(server.record("feedbacks", "feedbackContent", "消息提醒偶尔延迟"));

        form.binding.secondInput.setText("13800000009");
        click(form.binding.submitButton);
        awaitMain(form::isFinishing);
        JsonObject saved = server.record("feedbacks", "feedbackContent", "消息提醒偶尔延迟");
        assertEquals("消息提醒偶尔延迟", saved.get("feedbackContent").getAsString());
        assertEquals("功能异常", saved.get("questionModule").getAsString());
        assertEquals("13800000009", saved.get("contactNumber").getAsString());
        // The picture was uploaded before the feedback was saved, and the saved record holds its
        // path on the server.
        assertTrue(saved.get("image1").getAsString().contains("/files/doctorAppFeedback/"));
    }

    @Test
    public void aReportHasNoQuestionType() throws Exception {
        logIn("13800000001");
        ARouter.getInstance().build("/mine/FeedbackActivity").withBoolean("is_report", true).navigation();
        FeedbackActivity report = startNext(FeedbackActivity.class);
        assertEquals("举报", report.titleView.getText().toString());
        // In report mode, the type row is hidden, so a report has no question type to pick.
        assertEquals(View.GONE, report.binding.searchLayout.getVisibility());
        assertFalse(report.binding.statusText.isShown());
    }
}
