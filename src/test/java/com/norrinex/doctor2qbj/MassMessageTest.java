package com.norrinex.doctor2qbj;

import static com.norrinex.doctor2qbj.PatientGroupsTest.openPatientsTab;
import static com.norrinex.doctor2qbj.PatientGroupsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.patient.records.PatientGroupFragment;

import com.norrinex.module_my_patient.activity.GroupSendMessageActivity;
import com.norrinex.module_my_patient.activity.MassMsgActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Mass-messaging patients (J39): what the chat service delivered to each of them. */
public class MassMessageTest extends AppTestBase {

    /** The texts the chat service holds in the doctor's conversation with a patient. */
    static List<String> texts(String target) {
        List<String> result = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, target, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message m : messages) {
                            if (m.getContent() instanceof TextMessage) result.add(((TextMessage) m.getContent()).getContent());
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        idle();
        return result;
    }

    static void send(GroupSendMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        click(chat.findViewById(R.id.rc_send_toggle));
    }

    @Test
    public void aMessageToAGroupReachesEachOfItsPatients() throws Exception {
        PatientGroupFragment tab = openPatientsTab();
        click(tab.getView().findViewById(R.id.action_mass_message));
        MassMsgActivity mass = startNext(MassMsgActivity.class);
        awaitMain(() -> mass.systemGroups.size() == 3);
        click(row(mass.binding.secondListView, 0).findViewById(R.id.groupSelectLayout));
        awaitMain(() -> mass.systemGroups.get(0).getPatientGroup().size() == 2);
        click(mass.findViewById(R.id.nextButton));
        GroupSendMessageActivity chat = startNext(GroupSendMessageActivity.class);
        assertEquals(2, chat.viewModel.getPatients().size());

        send(chat, "明天门诊停诊一天");
        awaitMain(() -> texts("H5003").contains("明天门诊停诊一天"));
        assertTrue(texts("H5001").contains("明天门诊停诊一天"));
        assertTrue(chat.viewModel.getSendStatus().getValue());
    }

    @Test
    public void aGroupWithoutPatientsSendsToNobody() throws Exception {
        PatientGroupFragment tab = openPatientsTab();
        int index = 0;
        while (!"待随访".equals(tab.customGroups.get(index).getGroupName())) {
            index++;
        }
        click(row(tab.binding.recyclerView, index));
        GroupSendMessageActivity chat = startNext(GroupSendMessageActivity.class);
        awaitMain(() -> chat.viewModel.getQueryStatus().getValue() != null);

        send(chat, "请按时服药");
        assertEquals("无群发对象！", ShadowToast.getTextOfLatestToast());
        assertTrue(texts("H5001").isEmpty() && texts("H5003").isEmpty());
    }
}
