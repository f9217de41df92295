/*
 * Opens the notice lists through ARouter paths and checks the read state as the server reports it.
 * Platform notices open a detail screen. A consultation notice opens the order it names. An
 * appointment notice is marked read by tapping its row. notices opens the list of a given type and
 * waits for at least one entry. The visible avatar image is the unread marker and becomes
 * INVISIBLE once the notice is read.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.doctor2qbj.main.AppointmentNoticeListActivity;
import com.norrinex.doctor2qbj.main.MessageCenterActivity;
import com.norrinex.doctor2qbj.main.PlatformNoticeDetailActivity;
import com.norrinex.room.ConsultationDetailActivity;

import org.junit.Test;

/** Platform notices and their detail, a consultation notice's order, and appointment
 * notices, each marked read by a tap. */
public class NoticesTest extends AppTestBase {

    private static MessageCenterActivity platformNotices() throws InterruptedException {
        return notices(2);
    }

    /** The notices of a kind (2 platform, 1 consultation). */
    private static MessageCenterActivity notices(int type) throws InterruptedException {
        // The path and type extra pick the list; startNext then takes up the screen that
        // navigation started.
        ARouter.getInstance().build("/main/GuidanceMsgListActivity").withInt("type", type).navigation();
        MessageCenterActivity screen = startNext(MessageCenterActivity.class);
        awaitMain(() -> screen.viewModel.getNoticeList().size() > 0);
        return screen;
    }

    @Test
    public void readPlatformAndAppointmentNotices() throws InterruptedException {
        logIn("13800000001");
        MessageCenterActivity center = platformNotices();
        assertEquals("平台通知", center.titleView.getText().toString());
        assertEquals(1, center.viewModel.getNoticeList().size());
        View row = Gestures.row(center.binding.recyclerView, 0);
        // Visible means unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.user_avatar_image).getVisibility());

        View open = row.findViewById(R.id.text_view2);
        click(open);
        // Firing the second tap directly skips any waiting, so it lands at once.
        open.performClick(); // a second tap at once is dropped
        PlatformNoticeDetailActivity detail = startNext(PlatformNoticeDetailActivity.class);
        // After the detail screen, no second detail screen is queued.
        assertFalse(shadowOf(app()).peekNextStartedActivity().getComponent().getClassName().endsWith("NoticeDetailActivity"));
        assertEquals("预约挂号通知", detail.binding.actionText.getText().toString());
        assertEquals("患者孙浩预约了您的在线问诊。", detail.binding.titleText.getText().toString());
        // Reopening the list reads the notice back from the server as read (1).
        assertEquals(1, platformNotices().viewModel.getNoticeList().get(0).getIsRead());

        // a consultation notice opens the order it names
        click(Gestures.row(notices(1).binding.recyclerView, 0).findViewById(R.id.text_view2));
        ConsultationDetailActivity order = startNext(ConsultationDetailActivity.class);
        // The order screen has loaded when its detail is non-null.
        awaitMain(() -> order.viewModel.getInterrogationDetail() != null);

        ARouter.getInstance().build("/main/AppointmentNoticeListActivity").navigation();
        AppointmentNoticeListActivity appointments = startNext(AppointmentNoticeListActivity.class);
        awaitMain(() -> appointments.viewModel.getNoticeList().size() == 1);
        View unread = Gestures.row(appointments.binding.recyclerView, 0).findViewById(R.id.user_avatar_image);
        assertEquals(View.VISIBLE, unread.getVisibility());
        click(Gestures.row(appointments.binding.recyclerView, 0));
        // The tap marks the notice read on the server, and the list refreshes to isRead 1.
        awaitMain(() -> appointments.viewModel.getNoticeList().get(0).getIsRead() == 1);
        assertEquals(View.INVISIBLE, Gestures.row(appointments.binding.recyclerView, 0).findViewById(R.id.user_avatar_image).getVisibility());
    }
}
