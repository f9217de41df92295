/*
 * Exercises the help and feedback screen. It checks the question list from the server and a
 * question that opens a web page whose URL carries the token and the problem id. It then dials the
 * hotline through a call-choice dialog twice: first with no dialer app known to the package
 * manager, then with one registered.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.data.storage.SpUtil;
import app.dialog.CallSelectDialog;

import com.norrinex.doctor2qbj.main.WebTaskActivity;
import com.norrinex.module_mine.activity.HelpAndFeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Help: the server's common questions, a question's page, the hotline (联系客服) dialled. */
public class HelpFeedbackTest extends AppTestBase {

    /** 帮助与反馈, opened from the mine tab of the main screen the login opened. */
    static HelpAndFeedbackActivity openHelp() throws InterruptedException {
        click(MineTabTest.mineTab().binding.topPanel);
        HelpAndFeedbackActivity help = startNext(HelpAndFeedbackActivity.class);
        // The wait covers two things: the three problems held by the screen, and a non-empty list
        // saved under key_yjfk in SpUtil.
        awaitMain(() -> help.problems.size() == 3 && !SpUtil.getList(help, "key_yjfk").isEmpty());
        return help;
    }

    private static void dialHotline(HelpAndFeedbackActivity help) {
        click(help.binding.bottomText);
        idle();
        // The dialog is found by its fragment tag, call. For that, the click must have shown it
        // and idle must have run the fragment transaction.
        CallSelectDialog calls = (CallSelectDialog) help.getSupportFragmentManager().findFragmentByTag("call");
        ListView list = ((AlertDialog) calls.getDialog()).getListView();
        // Position 1 and id 1 pick the second list entry. The view argument is null because the
        // click needs no row view.
        list.performItemClick(null, 1, 1);
        idle();
    }

    @Test
    public void questionsAndHotline() throws Exception {
        logIn("13800000001");
        HelpAndFeedbackActivity help = openHelp();
        TextView first = Gestures.row(help.binding.recyclerView, 0).findViewById(R.id.problem_title);
        assertEquals("如何开启在线问诊服务？", first.getText().toString());

        click(Gestures.row(help.binding.recyclerView, 1));
        WebTaskActivity page = startNext(WebTaskActivity.class);
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        // The URL is also the assertion message, so a failure shows what was loaded. The second
        // question gives problemId=2.
        assertTrue(url, url.contains("helpDetail?token=") && url.endsWith("&problemId=2"));

        // refused: a device with no dialer
        dialHotline(help);
        // With no activity resolving ACTION_DIAL, no intent is started and only the toast appears.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("未找到拨号应用！", ShadowToast.getTextOfLatestToast());

        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "DialtactsActivity";
        // Registering a resolver for a dial intent with the same tel URI lets the second dial find
        // an app and start it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:028-55500102")), dialer);
        dialHotline(help);
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-55500102", dial.getDataString());
    }
}
