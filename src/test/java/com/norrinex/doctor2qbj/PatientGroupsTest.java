package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;

import app.binding.ResourceIds;
import app.patient.records.PatientGroupFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.provider.IMyPatientProvider;
import com.norrinex.doctor2qbj.main.MainActivity;

import org.junit.Test;

/** The patients tab (J30): the doctor's system and custom groups from the server. */
public class PatientGroupsTest extends AppTestBase {

    /** The patients tab from its route, shown in the main screen's tab container. */
    static PatientGroupFragment openPatientsTab(MainActivity main) {
        IMyPatientProvider provider = (IMyPatientProvider) ARouter.getInstance().build("/my_patient/MyPatientFragment").navigation();
        PatientGroupFragment tab = (PatientGroupFragment) provider.getMyPatientFragment();
        main.getSupportFragmentManager().beginTransaction().add(ResourceIds.main_container, tab).commitNow();
        idle();
        return tab;
    }

    @Test
    public void patientsTabListsTheGroups() throws Exception {
        logIn("13800000001");
        MainActivity main = startNext(MainActivity.class);
        PatientGroupFragment tab = openPatientsTab(main);
        awaitMain(() -> tab.customGroups.size() > 0);
        assertEquals(3, tab.systemGroups.size());
        assertEquals("高血压随访", tab.customGroups.get(0).getGroupName());
        assertEquals(2, tab.customGroups.get(0).getPatientCount());
    }
}
