/*
 * Drives mass messaging through the screens and checks delivery by reading each patient's
 * conversation back from the chat service, not from what the screen shows. texts and form scan
 * history(target) for text and form contents. send types into the conversation input and taps
 * send. button searches a view tree for the entry showing a given label. The first test selects
 * the first system group, sends a text and then an inquiry form, and checks that both patients
 * hold them. The second test checks that a custom group with no patients refuses to send and
 * delivers nothing.
 */
package com.norrinex.doctor2qbj;

import static com.norrinex.doctor2qbj.PatientGroupsTest.openPatientsTab;
import static com.norrinex.doctor2qbj.PatientGroupsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.ViewResIds;
import app.mine.InquiryTemplateFragment2;
import app.patient.records.PatientGroupFragment;

import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.module_my_patient.activity.GrouSendTabActivity;
import com.norrinex.module_my_patient.activity.GroupSendMessageActivity;
import com.norrinex.module_my_patient.activity.MassMsgActivity;
import com.norrinex.net.entity.TabMessageBean;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Mass-messaging patients: what the chat service delivered to each of them. */
public class MassMessageTest extends AppTestBase {

    /** The texts the chat service holds in the doctor's conversation with a patient. */
    static List<String> texts(String target) {
        List<String> result = new ArrayList<>();
        // History order is kept and non-text contents are skipped, so an empty conversation gives
        // an empty list.
        for (Message m : history(target)) {
            if (m.getContent() instanceof TextMessage) result.add(((TextMessage) m.getContent()).getContent());
        }
        return result;
    }

    static void send(GroupSendMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        // The text is set first so that the send toggle finds something to send.
        click(chat.findViewById(R.id.rc_send_toggle));
    }

    @Test
    public void aMessageToAGroupReachesEachOfItsPatients() throws Exception {
        PatientGroupFragment tab = openPatientsTab();
        click(tab.getView().findViewById(R.id.action_mass_message));
        MassMsgActivity mass = startNext(MassMsgActivity.class);
        // Row 0 exists only after the three system groups have loaded, so the tap waits for them.
        awaitMain(() -> mass.systemGroups.size() == 3);
        click(row(mass.binding.secondListView, 0).findViewById(R.id.groupSelectLayout));
        // Selecting a group loads its patients asynchronously; this group has two.
        awaitMain(() -> mass.systemGroups.get(0).getPatientGroup().size() == 2);
        click(mass.findViewById(R.id.nextButton));
        GroupSendMessageActivity chat = startNext(GroupSendMessageActivity.class);
        // The chat screen's recipients are exactly the two patients just selected.
        assertEquals(2, chat.viewModel.getPatients().size());

        send(chat, "明天门诊停诊一天");
        // Only H5003 is waited for; H5001 is then asserted without waiting.
        awaitMain(() -> texts("H5003").contains("明天门诊停诊一天"));
        assertTrue(texts("H5001").contains("明天门诊停诊一天"));
        assertTrue(chat.viewModel.getSendStatus().getValue());

        // the inquiry-form plugin: a form is needed; the one picked goes to each patient under the patient's own name
        click(button(chat.conversationFragment.rongExtension, "问诊表"));
        GrouSendTabActivity forms = startNext(GrouSendTabActivity.class);
        InquiryTemplateFragment2 templates = (InquiryTemplateFragment2) forms.selectedTemplate;
        awaitMain(() -> templates.adapter.getItemCount() == 3);
        // Tapping confirm before any form is selected only raises this toast and keeps the form
        // screen open.
        click(forms.rightTextView);
        assertEquals("请先选择问诊表！", ShadowToast.getTextOfLatestToast());
        click(row(templates.binding.listView, 0).findViewById(ViewResIds.iv_select));
        click(forms.rightTextView);
        // The form screen's result code and data are handed to the chat screen by hand.
        PatientGroupEditTest.returnResult(forms, chat);
        awaitMain(() -> form("H5003") != null);
        // Each patient's copy carries that patient's own real name, while the form name is the one
        // picked from row 0.
        assertEquals("孙浩", form("H5003").getRealName());
        assertEquals("陈晓", form("H5001").getRealName());
        assertEquals(templates.adapter.getItems().get(0).getTemplateName(), form("H5001").getName());
    }

    /** The button under root showing that text. */
    static View button(View root, String text) {
        // Depth-first and pre-order: the root is checked before its children and the first match
        // wins, so a parent labelled the same shadows a child.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match anywhere in the tree gives null.
        return null;
    }

    /** The inquiry form the chat service holds for a patient, or null. */
    static TabMessageBean form(String target) {
        TabMessageBean result = null;
        // Every form in the history overwrites result, so the latest one is returned, and null
        // when there is none.
        for (Message m : history(target)) {
            if (m.getContent() instanceof TabMessage) result = ((TabMessage) m.getContent()).getMessageParser().getData();
        }
        return result;
    }

    @Test
    public void aGroupWithoutPatientsSendsToNobody() throws Exception {
        PatientGroupFragment tab = openPatientsTab();
        int index = 0;
        // Linear search by name; a missing group runs past the list and throws.
        while (!"待随访".equals(tab.customGroups.get(index).getGroupName())) {
            index++;
        }
        click(row(tab.binding.recyclerView, index));
        GroupSendMessageActivity chat = startNext(GroupSendMessageActivity.class);
        // The send waits until the member query has answered, so the empty-group case is decided
        // on a loaded list.
        awaitMain(() -> chat.viewModel.getQueryStatus().getValue() != null);

        send(chat, "请按时服药");
        assertEquals("无群发对象！", ShadowToast.getTextOfLatestToast());
        // Neither patient of the earlier test received the text.
        assertTrue(!texts("H5001").contains("请按时服药") && !texts("H5003").contains("请按时服药"));
    }
}
