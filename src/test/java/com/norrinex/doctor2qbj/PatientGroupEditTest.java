/*
 * Creates patient groups and manages them through the group manager, and reads each change back
 * from a freshly shown patients tab. returnResult delivers a finished screen's result to its
 * opener. manage opens a named custom group's chat, then its manager. removeMembers enters delete
 * mode and removes members one at a time. confirm taps the positive button of a tagged dialog.
 * Other tests reuse these helpers, and the edit test depends on the groups seeded for 高血压随访.
 */
package com.norrinex.doctor2qbj;

import static com.norrinex.doctor2qbj.PatientGroupsTest.openPatientsTab;
import static com.norrinex.doctor2qbj.PatientGroupsTest.row;
import static com.norrinex.doctor2qbj.PatientGroupsTest.showPatientsTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.dialog.CommonDialog;
import app.patient.records.PatientGroupFragment;

import com.norrinex.doctor2qbj.R;
import com.norrinex.module_my_patient.activity.GroupManagerActivity;
import com.norrinex.module_my_patient.activity.GroupSendMessageActivity;
import com.norrinex.module_my_patient.activity.MassMsgActivity;
import com.norrinex.module_my_patient.activity.MassMsgPatientActivity;
import com.norrinex.net.entity.GroupDataBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Creating a patient group and managing one, each change read back from the server. */
public class PatientGroupEditTest extends AppTestBase {

    /** Hands the result a finished screen set back to the screen that opened it. */
    static void returnResult(Activity from, Activity to) {
        // The result code and data the finished screen set are passed to the opener's
        // onActivityResult through receiveResult; idling runs whatever that posts.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** The custom group of that name the server lists now, or null. */
    static GroupDataBean customGroup(String name) throws InterruptedException {
        // Returns the first group with that name in a new tab's list, or null when none has it.
        return showPatientsTab().customGroups.stream().filter(g -> name.equals(g.getGroupName())).findFirst().orElse(null);
    }

    @Test
    public void newGroupNeedsTwoPatients() throws Exception {
        PatientGroupFragment tab = openPatientsTab();
        click(tab.getView().findViewById(R.id.action_new_group));
        MassMsgActivity mass = startNext(MassMsgActivity.class);
        awaitMain(() -> mass.systemGroups.size() == 3);

        // 住院患者 has one patient: one is refused
        click(row(mass.binding.secondListView, 1).findViewById(R.id.groupSelectLayout));
        awaitMain(() -> mass.systemGroups.get(1).getPatientGroup().size() == 1);
        click(mass.findViewById(R.id.nextButton));
        // One patient is refused: a group needs at least two.
        assertEquals("请至少选择两个患者进行操作", ShadowToast.getTextOfLatestToast());

        // and 门诊患者's two, picked on the group's own screen, make the group
        click(row(mass.binding.secondListView, 0));
        MassMsgPatientActivity pick = startNext(MassMsgPatientActivity.class);
        awaitMain(() -> pick.patientList.size() == 2);
        assertEquals("门诊患者", pick.titleView.getText().toString());
        click(row(pick.binding.recyclerView, 0));
        click(row(pick.binding.recyclerView, 1));
        click(pick.findViewById(R.id.confirmButton));
        returnResult(pick, mass);
        click(mass.findViewById(R.id.nextButton));
        awaitMain(mass::isFinishing);
        GroupSendMessageActivity chat = startNext(GroupSendMessageActivity.class);
        // Three recipients: the one from 住院患者, still selected, plus the two from 门诊患者.
        awaitMain(() -> chat.viewModel.getPatients().size() == 3);
        assertTrue(chat.viewModel.getGroupType() > 4);
    }

    /** The manager of the custom group of that name in a new patients tab, through its chat screen. */
    static GroupManagerActivity manage(String name) throws InterruptedException {
        PatientGroupFragment tab = showPatientsTab();
        int index = 0;
        // Linear search by name; a missing name runs past the list and throws.
        while (!name.equals(tab.customGroups.get(index).getGroupName())) {
            index++;
        }
        click(row(tab.binding.recyclerView, index));
        GroupSendMessageActivity chat = startNext(GroupSendMessageActivity.class);
        // The manager is opened only after the group's members have loaded in the chat screen.
        awaitMain(() -> chat.viewModel.getPatients().size() > 0);
        click(chat.binding.subtitleView);
        return startNext(GroupManagerActivity.class);
    }

    /** Taps the "delete" entry and then each member in turn (the members come first). */
    static void removeMembers(GroupManagerActivity manager, int count) throws InterruptedException {
        // The manager's patient list ends with an add entry and then a delete entry, after the
        // members. With two members the size is 4, so delete is row 3 and add is row 2.
        click(row(manager.binding.memberList, manager.viewModel.getPatients().size() - 1));
        for (int i = 0; i < count; i++) {
            int left = manager.viewModel.getPatients().size();
            // Row 0 is always the first member still listed, so each removal waits for the size to
            // drop by one before the next.
            click(row(manager.binding.memberList, 0));
            awaitMain(() -> manager.viewModel.getPatients().size() == left - 1);
        }
        // Leaves delete mode.
        click(manager.finishButton);
    }

    static void confirm(GroupManagerActivity manager, String dialog) {
        idle();
        CommonDialog shown = (CommonDialog) manager.getSupportFragmentManager().findFragmentByTag(dialog);
        // Answers the dialog with its positive button; the tag chooses which dialog.
        click(shown.getView().findViewById(R.id.positiveButton));
        idle();
    }

    @Test
    public void groupIsRenamedRefilledAndDisbanded() throws Exception {
        openPatientsTab();
        GroupManagerActivity manager = manage("高血压随访");
        assertEquals("高血压随访", manager.binding.etTitle.getText().toString());
        // Saving with an empty name closes the manager but changes nothing: the group keeps its
        // name and its two patients.
        manager.binding.etTitle.setText("");
        click(manager.rightTextView);
        assertTrue(manager.isFinishing());
        assertEquals(2, customGroup("高血压随访").getPatientCount());

        manager = manage("高血压随访");
        // One of the two members is removed, so the list holds 1 member plus the two entries.
        removeMembers(manager, 1);
        // Size minus 2 is the add entry.
        click(row(manager.binding.memberList, manager.viewModel.getPatients().size() - 2));
        MassMsgActivity add = startNext(MassMsgActivity.class);
        awaitMain(() -> add.systemGroups.size() == 3);
        // Adds the single patient of 住院患者 and returns the choice to the manager.
        click(row(add.binding.secondListView, 1).findViewById(R.id.groupSelectLayout));
        awaitMain(() -> add.systemGroups.get(1).getPatientGroup().size() == 1);
        click(add.findViewById(R.id.nextButton));
        returnResult(add, manager);
        // An effectively final copy, so the lambdas can use it while manager is reassigned later.
        GroupManagerActivity refilled = manager;
        // 4 = two members + the add and delete entries.
        awaitMain(() -> refilled.viewModel.getPatients().size() == 4);
        manager.binding.etTitle.setText("心内随访");
        click(manager.rightTextView);
        awaitMain(refilled::isFinishing);
        // The rename replaced the old name rather than adding a group, and the member count stayed
        // at 2.
        assertNull(customGroup("高血压随访"));
        assertEquals(2, customGroup("心内随访").getPatientCount());

        manager = manage("心内随访");
        click(manager.findViewById(R.id.btn_disband_group));
        confirm(manager, "disbandGroupDialog");
        // A group that still has members cannot be disbanded.
        assertEquals("请先移除群组成员，再解散群组！", ShadowToast.getTextOfLatestToast());
        // Both members are removed, so the group is empty before the second disband.
        removeMembers(manager, 2);
        click(manager.findViewById(R.id.btn_disband_group));
        confirm(manager, "disbandGroupDialog");
        GroupManagerActivity disbanded = manager;
        // The success dialog appears only after the server has answered.
        awaitMain(() -> disbanded.getSupportFragmentManager().findFragmentByTag("disbandGroupSuccessDialog") != null);
        confirm(manager, "disbandGroupSuccessDialog");
        assertTrue(manager.isFinishing());
        // The disbanded group is gone from the server's list.
        assertNull(customGroup("心内随访"));
    }
}
