/*
 * Runs the main screen against the server's update, notice and chat data. It covers four cases: no
 * dialog when the installed version is current, an optional update that downloads the package
 * through DownloadService, a forced update that cannot be closed, and a navigation badge that adds
 * up unread notices and chats. The push receiver's click handler is called directly to check which
 * screen a notification opens. installedVersion edits the package manager's record so the version
 * check sees an older app.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import app.binding.ResourceIds;
import app.dialog.UpdateDialog;

import com.azhon.appupdate.service.DownloadService;
import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.doctor2qbj.main.receiver.RongNotificationReceiver;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.UpdateBean;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushNotificationMessage;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: app update, unread badge and push notifications, leaving the app. */
public class MainScreenTest extends AppTestBase {

    private static void installedVersion(String name) {
        // getInternalMutablePackageInfo returns the package manager's own record, so setting
        // versionName affects every later lookup in the test.
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        info.versionName = name;
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedFromTheServer() throws Exception {
        logIn("13800000001");
        // refused: the installed version (the manifest's) is the server's latest, so nothing is offered
        MainActivity current = startNext(MainActivity.class);
        // With the update answer in and no dialog shown, nothing was offered.
        awaitMain(() -> current.viewModel.getUpdateResult().getValue() != null);
        assertNull(ShadowDialog.getLatestDialog());

        installedVersion("0.9.0");
        // A fresh activity is built so its version check runs again after the version change.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitMain(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(!dialog.forceUpdate);
        click(dialog.findViewById(ResourceIds.btn_update));
        // The update tap starts DownloadService. The test then creates and starts it by hand from
        // that intent, since Robolectric does not run started services itself.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        awaitMain(() -> dialog.apkFile != null);
        // 22 bytes is the size of the package file the server serves.
        assertEquals(22, Files.size(dialog.apkFile.toPath()));
        assertTrue(main.updateManager.getApkUrl().endsWith("/files/doctor.apk"));
    }

    @Test
    public void aForcedUpdateCannotBeClosed() throws Exception {
        logIn("13800000001");
        installedVersion("0.9.0");
        MainActivity main = startNext(MainActivity.class);
        awaitMain(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // The dialog from the unchanged answer is dismissed before the answer is changed.
        ShadowDialog.getLatestDialog().dismiss();
        // the server's answer for a release marked forced (isForce 1; the stand-in's seed has 0)
        ResponseBean<UpdateBean> answer = main.viewModel.getUpdateResult().getValue();
        answer.getData().setIsForce(1);
        // Setting the changed answer again makes the observer show a new dialog for a forced
        // release.
        main.viewModel.getUpdateResult().setValue(answer);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        // no close button, and the update tap keeps the dialog up while the package downloads
        assertEquals(View.GONE, dialog.findViewById(ResourceIds.btn_close).getVisibility());
        click(dialog.findViewById(ResourceIds.btn_update));
        assertTrue(dialog.isShowing());
        // The update button is disabled during the download, so it cannot be tapped twice.
        assertTrue(!dialog.confirmButton.isEnabled());
        assertEquals(DownloadService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void badgeCountsUnreadNoticesAndChatsAndNotificationsOpenTheirScreens() throws Exception {
        logIn("13800000001");
        // a patient writes to the doctor before the main screen connects
        RongIMClient.connect("rong-p1", new RongIMClient.ConnectCallback() {
            @Override public void onSuccess(String userId) { }
            @Override public void onError(RongIMClient.ConnectionErrorCode code) { }
            @Override public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) { }
        });
        idle();
        RongIMClient.getInstance().sendMessage(Message.obtain("rong-1001", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("医生您好")), null, null, new IRongCallback.ISendMessageCallback() {
            @Override public void onAttached(Message message) { }
            @Override public void onSuccess(Message message) { }
            @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) { }
        });
        idle();
        MainActivity main = startNext(MainActivity.class);
        // three unread notices on the server and one unread chat
        awaitMain(() -> main.binding.navigation.getMsgShowCount() == 4);
        assertTrue(main.binding.navigation.getBadge(ResourceIds.menu_room).isVisible());
        assertEquals(4, main.binding.navigation.getBadge(ResourceIds.menu_room).getNumber());

        RongNotificationReceiver receiver = new RongNotificationReceiver();
        receiver.onNotificationMessageClicked(app(), null, new PushNotificationMessage("RC:TxtMsg", "{\"templateCode\":\"NOTICE20\"}"));
        assertEquals("com.norrinex.doctor2qbj.main.ToDoListActivity",
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // refused: a notification without a template code opens the main screen's message tab
        receiver.onNotificationMessageClicked(app(), null, new PushNotificationMessage("RC:TxtMsg", "not json"));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Extras that are not JSON give no template code, so the receiver opens MainActivity with
        // key_is_show_message set to true.
        assertTrue(next.getBooleanExtra("key_is_show_message", false));
    }
}
