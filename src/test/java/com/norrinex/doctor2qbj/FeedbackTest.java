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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrinex.module_mine.activity.FeedbackActivity;
import com.norrinex.module_mine.activity.HelpAndFeedbackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J58: feedback (content, type, contact, phone, a picture) reaches the server; a report has no type. */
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
        PickerSheet types = (PickerSheet) form.getSupportFragmentManager().findFragmentByTag("maritalList");
        click(types.confirmView);
        assertEquals("功能异常", form.binding.statusText.getText().toString());
        form.binding.firstInput.setText("张明");

        // a picture, handed back as the picture selector would
        click(Gestures.row(form.binding.resultList, 0));
        assertTrue(shadowOf(app()).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File photo = new File(app().getCacheDir(), "feedback.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        form.onActivityResult(10003, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        // refused: a phone number of 10 digits
        form.binding.secondInput.setText("1380000000");
        click(form.binding.submitButton);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.record("feedbacks", "feedbackContent", "消息提醒偶尔延迟"));

        form.binding.secondInput.setText("13800000009");
        click(form.binding.submitButton);
        awaitMain(form::isFinishing);
        JsonObject saved = server.record("feedbacks", "feedbackContent", "消息提醒偶尔延迟");
        assertEquals("消息提醒偶尔延迟", saved.get("feedbackContent").getAsString());
        assertEquals("功能异常", saved.get("questionModule").getAsString());
        assertEquals("13800000009", saved.get("contactNumber").getAsString());
        assertTrue(saved.get("image1").getAsString().contains("/files/doctorAppFeedback/"));
    }

    @Test
    public void aReportHasNoQuestionType() throws Exception {
        logIn("13800000001");
        ARouter.getInstance().build("/mine/FeedbackActivity").withBoolean("is_report", true).navigation();
        FeedbackActivity report = startNext(FeedbackActivity.class);
        assertEquals("举报", report.titleView.getText().toString());
        assertEquals(View.GONE, report.binding.searchLayout.getVisibility());
        assertFalse(report.binding.statusText.isShown());
    }
}
