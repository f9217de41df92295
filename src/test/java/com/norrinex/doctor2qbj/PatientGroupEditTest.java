package com.norrinex.doctor2qbj;

import static com.norrinex.doctor2qbj.PatientGroupsTest.openPatientsTab;
import static com.norrinex.doctor2qbj.PatientGroupsTest.row;
import static com.norrinex.doctor2qbj.PatientGroupsTest.showPatientsTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.patient.records.PatientGroupFragment;

import com.norrinex.doctor2qbj.R;
import com.norrinex.module_my_patient.activity.GroupManagerActivity;
import com.norrinex.module_my_patient.activity.GroupSendMessageActivity;
import com.norrinex.module_my_patient.activity.MassMsgActivity;
import com.norrinex.module_my_patient.activity.MassMsgPatientActivity;
import com.norrinex.net.entity.GroupDataBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Creating a patient group (J38) and managing one (J40), each change read back from the server. */
public class PatientGroupEditTest extends AppTestBase {

    /** Hands the result a finished screen set back to the screen that opened it. */
    static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** The custom group of that name the server lists now, or null. */
    static GroupDataBean customGroup(String name) throws InterruptedException {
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
        awaitMain(() -> chat.viewModel.getPatients().size() == 3);
        assertTrue(chat.viewModel.getGroupType() > 4);
    }
}
