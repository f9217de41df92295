/*
 * Drives the doctor's chat screens against the test server and the in-process RongIM client. It
 * covers the order pages and the chat list on the message tab, the chat room of an order, and a
 * chat begun from a patient's details with no order. The helpers open the message tab after a
 * login, read one conversation's unread count, send text through the room's input bar, read a
 * rejected order's refund reason through the API, and build or unwrap tip messages. Patient
 * messages are injected with handIn, and the checks treat index 0 of history as the message that
 * arrived last.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import app.chat2.ChatListFragment;
import app.chat2.ConsultationFragment;
import app.chat2.MessageFragment;
import app.databinding3.ItemUserInfoBinding;
import app.databinding3.OrderListItemBinding;
import app.dialog.CommonDialog;
import app.repository.ApiRepository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.module_my_patient.activity.PatientDetailsActivity;
import com.norrinex.module_my_patient.activity.PatientHealthRecordsActivity;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.TipMessageBean;

import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.doctor2qbj.main.WebTaskActivity;
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.room.ConversationActivity;

import io.rong.callkit.SingleCallActivity;
import io.rong.calllib.RongCallClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The chat jobs: the message tab's orders and chats, the chat room, a chat outside an order. */
public class ChatTest extends RoomTestBase {

    /** Doctor 2001 logged in, on the main screen's message tab. */
    private static MessageFragment openMessageTab() throws InterruptedException {
        logIn("13800000001");
        MainActivity main = startNext(MainActivity.class);
        // Selecting the room item switches the bottom navigation to the message tab. idle lets the
        // switch and the fragment's setup run before the fragment is read back from the main
        // screen.
        main.binding.navigation.setSelectedItemId(app.binding.ResourceIds.menu_room);
        idle();
        return (MessageFragment) main.messageFragment;
    }

    /**
     * Reads the unread count of the private conversation with this target. The callback writes
     * into a one-element array because an inner class can only capture effectively final locals,
     * and idle runs the pending callback before the value is returned. The result is -1 if no
     * conversation has that target or the call fails; if several match, the last one wins.
     */
    private static int unread(String target) {
        int[] count = {-1};
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                for (Conversation c : conversations) {
                    if (c.getTargetId().equals(target)) {
                        count[0] = c.getUnreadMessageCount();
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
        idle();
        return count[0];
    }

    /**
     * Types the text into the room's input bar and taps send, then idles so that any sent message
     * is in the client's history before the caller reads it. The screen decides whether blank text
     * is sent.
     */
    private static void send(ConversationActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        click(chat.findViewById(R.id.rc_send_toggle));
        idle();
    }

    /** The reason the server keeps for a rejected order (its detail's refund). */
    private static String refundReason(String orderId) throws InterruptedException {
        // Subscribes to the order's detail request and stores either the first refund's reason or,
        // on error, the error's text. The wait therefore always ends with a value, and a failed
        // request shows up as an unequal string rather than a hang.
        String[] reason = {null};
        new ApiRepository(app()).getInternetInterrogationDetail("1001", orderId)
                .subscribe(detail -> reason[0] = detail.getData().getOrderRefund().get(0).getRefundReason(), e -> reason[0] = e.toString());
        awaitMain(() -> reason[0] != null);
        return reason[0];
    }

    /**
     * Casts the content to TipMessage and returns its parsed data. This throws ClassCastException
     * for any other content, so callers must pick the right history index.
     */
    private static TipMessageBean tip(Message message) {
        return ((TipMessage) message.getContent()).getMessageParser().getData();
    }

    /**
     * Builds a tip for the order with the given code, shaped so that handIn can deliver it as
     * though it came from the patient.
     */
    private static TipMessage patientTip(String orderId, int code) {
        CustomMessageBean<TipMessageBean> bean = new CustomMessageBean<>();
        bean.setOrderId(orderId);
        bean.setData(new TipMessageBean("患者结束了问诊", code));
        return TipMessage.obtain(bean);
    }

    @Test
    public void ordersAreRejectedAcceptedAndStarted() throws InterruptedException {
        MessageFragment tab = openMessageTab();
        click(tab.binding.secondLayout);
        // Index 1 of the tab's fragments is the page selected by the second layout, and index 2 is
        // the page selected by the third; index 0 is the chat list.
        ConsultationFragment waiting = (ConsultationFragment) tab.fragments.get(1);
        awaitMain(() -> indexOf(waiting, "ORD0002") >= 0);

        // a reject with no reason: the reasons sheet is closed, the order stays
        click(ChatTest.<OrderListItemBinding>order(waiting, "ORD0002").nameView);
        idle();
        click(waiting.refuseDialog.getView().findViewById(ids.IdRes.iv_close));
        // refresh(false) reloads the page from the server. Waiting for loading to turn false
        // ensures the check sees the reloaded rows and not the old ones.
        waiting.refresh(false);
        awaitMain(() -> Boolean.FALSE.equals(waiting.viewModel.loading.getValue()));
        assertTrue(indexOf(waiting, "ORD0002") >= 0);

        // a reject with the (preselected) first reason cancels the order, the server keeps the reason
        click(ChatTest.<OrderListItemBinding>order(waiting, "ORD0002").nameView);
        idle();
        click(waiting.refuseDialog.confirmButton);
        awaitMain(() -> indexOf(waiting, "ORD0002") < 0);
        // The reason is read back through the API, not from the screen, to show the reject reached
        // the server.
        assertEquals("非擅长领域，无法给予准确的答复", refundReason("ORD0002"));

        // Tapping the title of a waiting order accepts it: it leaves the waiting page, and the
        // patient's conversation receives a tip with code 10100.
        click(ChatTest.<OrderListItemBinding>order(waiting, "ORD0007").titleView);
        awaitMain(() -> indexOf(waiting, "ORD0007") < 0);
        assertEquals(10100, tip(history("H5002").get(0)).getCode());

        click(tab.binding.thirdLayout);
        ConsultationFragment all = (ConsultationFragment) tab.fragments.get(2);
        awaitMain(() -> indexOf(all, "ORD0007") >= 0);
        // On the full page, the accepted order now has status 2, the same value the detail
        // screen's accept sets.
        assertEquals(2, all.viewModel.getRoomList().get(indexOf(all, "ORD0007")).getInterrogationStatus());

        // On the full page, the same title tap on an accepted order opens its chat instead of
        // accepting it again.
        click(ChatTest.<OrderListItemBinding>order(all, "ORD0007").titleView);
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ConversationActivity chat = openChat();
        assertEquals("ORD0007", chat.viewModel.getOrderId());
        List<Message> sent = history("H5002");
        // Opening the chat is what sends the greeting text and a 10200 tip into the patient's
        // conversation.
        assertEquals("您好，我是张医生，请先描述您的症状，我会尽快回复。", ((TextMessage) sent.get(0).getContent()).getContent());
        assertEquals(10200, tip(sent.get(1)).getCode());

        // no record is written for this order yet: 问诊病历 opens the record page
        awaitMain(() -> chat.viewModel.getChatOrder() != null);
        plugin(chat, "问诊病历");
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // With no record yet, the plugin starts the web page screen instead of showing the refusal
        // toast seen in the room test.
        assertEquals(WebTaskActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatListOpensTheChatAndClearsItsUnreadCount() throws InterruptedException {
        MessageFragment tab = openMessageTab();
        // handIn delivers a patient text to conversation H5001 as though the client had received
        // it, which should raise the first row's unread count.
        RongIMClient.getInstance().handIn("H5001", "rong-1001", TextMessage.obtain("医生，头还是有点晕"));
        ChatListFragment list = (ChatListFragment) tab.fragments.get(0);
        // The wait needs both a row and a non-zero unread count, because the row can appear before
        // the count does.
        awaitMain(() -> list.adapter.getItemCount() > 0 && list.viewModel.getRoomList().get(0).getUnreadMessageCount() > 0);
        RoomListBean room = list.viewModel.getRoomList().get(0);
        assertEquals("5001", room.getAppUserId());
        assertEquals("ORD0001", room.getOrderId());
        assertEquals("医生，头还是有点晕", room.getContent());

        click(((ItemUserInfoBinding) row(list.binding.recyclerView, 0)).container);
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ConversationActivity first = openChat();
        // Opening the chat clears that conversation's unread count in the client, as read back
        // through unread.
        assertEquals(0, unread("H5001"));

        // the doctor leaves with back (the chat drops its connection as it closes) and opens it again
        first.onBackPressed();
        assertTrue(first.isFinishing());
        // The finished room is put away with closeChats before the same row is tapped again, so
        // that the next openChat picks up a fresh room.
        closeChats();
        click(((ItemUserInfoBinding) row(list.binding.recyclerView, 0)).container);
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ConversationActivity chat = openChat();

        // an empty message is not sent
        int before = history("H5001").size();
        send(chat, "  ");
        assertEquals(before, history("H5001").size());
        send(chat, "请继续监测血压");
        assertEquals("请继续监测血压", ((TextMessage) history("H5001").get(0).getContent()).getContent());
        // Besides its content, the latest message must have SENT status, so the send went through
        // the client and not only into local history.
        assertEquals(Message.SentStatus.SENT, history("H5001").get(0).getSentStatus());
    }

    @Test
    public void consultInTheChatRoom() throws InterruptedException {
        MessageFragment tab = openMessageTab();
        click(tab.binding.thirdLayout);
        ConsultationFragment all = (ConsultationFragment) tab.fragments.get(2);
        awaitMain(() -> indexOf(all, "ORD0001") >= 0);
        click(ChatTest.<OrderListItemBinding>order(all, "ORD0001").titleView);
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ConversationActivity chat = openChat();
        awaitMain(() -> chat.viewModel.getChatOrder() != null);
        // The action button shows the end-consultation text only once the order has loaded, which
        // the wait before it ensures.
        assertEquals("结束问诊", chat.binding.actionButton.getText().toString());

        send(chat, "血压药继续吃，一周后复诊");
        Message mine = history("H5001").get(0);
        assertEquals("血压药继续吃，一周后复诊", ((TextMessage) mine.getContent()).getContent());
        // A message sent in an order's chat carries the order id in its extra; the chat without an
        // order checks that its extra is null.
        assertTrue(mine.getExtra().contains("ORD0001"));
        RongIMClient.getInstance().handIn("H5001", "rong-1001", TextMessage.obtain("好的，谢谢医生"));
        idle();
        // The patient's reply is now the latest entry, ahead of the doctor's message.
        assertEquals("好的，谢谢医生", ((TextMessage) history("H5001").get(0).getContent()).getContent());

        // the medical record is already written: a second one is refused
        click(withText(chat.findViewById(R.id.rc_extension), "问诊病历"));
        // The refusal appears only as a toast, so the test waits on the latest toast text rather
        // than on a started screen.
        awaitMain(() -> "你已填写问诊病历！".equals(ShadowToast.getTextOfLatestToast()));
        click(withText(chat.findViewById(R.id.rc_extension), "患者档案"));
        // The patient-record plugin starts its screen at once, so no wait is needed before the
        // check.
        assertEquals(PatientHealthRecordsActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // ending: the request goes to the patient, whose end is shown
        click(chat.binding.actionButton);
        awaitMain(() -> chat.getSupportFragmentManager().findFragmentByTag("endConsultationDialog") != null);
        CommonDialog end = (CommonDialog) chat.getSupportFragmentManager().findFragmentByTag("endConsultationDialog");
        // Confirming sends a 10300 tip to the patient. The test then hands in a 10400 tip from the
        // patient, after which the room shows a dialog tagged end_wz.
        click(end.getView().findViewById(R.id.positiveButton));
        idle();
        assertEquals(10300, tip(history("H5001").get(0)).getCode());
        RongIMClient.getInstance().handIn("H5001", "rong-1001", patientTip("ORD0001", 10400));
        awaitMain(() -> chat.getSupportFragmentManager().findFragmentByTag("end_wz") != null);
    }

    @Test
    public void chatWithAPatientFromTheirDetails() throws InterruptedException {
        // an order chat was opened and closed before
        chatOf("ORD0001");
        closeChats();
        PatientGroupInfoBean patient = new PatientGroupInfoBean();
        patient.setRealName("孙浩");
        patient.setPatientId("P0003");

        // a patient who has not registered in the app cannot be chatted with
        ARouter.getInstance().build("/my_patient/PatientDetailsActivity").withParcelable("patient", patient).navigation();
        PatientDetailsActivity details = startNext(PatientDetailsActivity.class);
        click(details.findViewById(R.id.chat_text));
        assertEquals("该用户未注册", ShadowToast.getTextOfLatestToast());
        // Without an app user id, the tap only shows a toast and starts no screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // With an app user id, the same tap opens a chat whose messages the checks below find
        // under H5003.
        patient.setAppUserId("5003");
        ARouter.getInstance().build("/my_patient/PatientDetailsActivity").withParcelable("patient", patient).navigation();
        details = startNext(PatientDetailsActivity.class);
        click(details.findViewById(R.id.chat_text));
        ConversationActivity chat = openChat();
        // A chat opened from the details has no order, so its order id is null.
        assertNull(chat.viewModel.getOrderId());

        click(withText(chat.findViewById(R.id.rc_extension), "视频通话"));
        // The video plugin only starts an intent. The call screen is built from that intent by
        // hand so the call session exists for the target check, and it is destroyed before the
        // chat goes on.
        ActivityController<SingleCallActivity> call = Robolectric.buildActivity(SingleCallActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        assertEquals("H5003", RongCallClient.getInstance().getCallSession().getTargetId());
        call.destroy();
        send(chat, "您好，复查结果出来了吗？");
        Message mine = history("H5003").get(0);
        assertEquals("您好，复查结果出来了吗？", ((TextMessage) mine.getContent()).getContent());
        // With no order, the extra stays null, unlike the order chat's extra, which holds the
        // order id.
        assertNull(mine.getExtra());
    }
}
