/*
 * Drives the patients tab end to end against the test server. openPatientsTab logs in, starts the
 * main screen and keeps it in the shared static main. showPatientsTab then builds the tab fragment
 * through an ARouter provider and waits for its system groups. row lays a RecyclerView out at a
 * fixed size so that its holders exist before a position is clicked, and the other test classes
 * reuse it along with openPatientsTab. The test goes from the first group into its patient list,
 * runs one search that finds nobody and one that finds a single patient, and opens that patient's
 * details.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResourceIds;
import app.patient.records.PatientGroupFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.provider.IMyPatientProvider;
import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.module_my_patient.activity.PatientDetailsActivity;
import com.norrinex.module_my_patient.activity.PatientGroupListActivity;
import com.norrinex.module_my_patient.activity.SearchPatientActivity;

import org.junit.Test;

/** The patients tab and a group's patients with their search. */
public class PatientGroupsTest extends AppTestBase {

    /**
     * Written by openPatientsTab and read by showPatientsTab, so showPatientsTab may only run
     * after a login has started the main screen.
     */
    static MainActivity main;

    /** Logs in and shows the patients tab from its route in the main screen's tab container. */
    static PatientGroupFragment openPatientsTab() throws InterruptedException {
        logIn("13800000001");
        main = startNext(MainActivity.class);
        return showPatientsTab();
    }

    /** A new patients tab from the route in the main screen: the groups as the server lists them now. */
    static PatientGroupFragment showPatientsTab() throws InterruptedException {
        // The route gives a provider, not a fragment; its getMyPatientFragment result is then
        // cast, which fails if the route serves another fragment type.
        IMyPatientProvider provider = (IMyPatientProvider) ARouter.getInstance().build("/my_patient/MyPatientFragment").navigation();
        PatientGroupFragment tab = (PatientGroupFragment) provider.getMyPatientFragment();
        // commitNow attaches the fragment synchronously, so its views exist and its loading has
        // begun before the wait below.
        main.getSupportFragmentManager().beginTransaction().add(ResourceIds.main_container, tab).commitNow();
        // Polls the main looper until the server's system groups arrive; a server answering with
        // no system groups would keep this waiting.
        awaitMain(() -> tab.systemGroups.size() > 0);
        return tab;
    }

    /** The row at a position of a list, laid out as the screen would. */
    static View row(RecyclerView list, int position) {
        // An unmeasured list has no children, and findViewHolderForAdapterPosition would return
        // null; the width is exactly 1080 px and the height at most 4000, so only rows that fit
        // within those 4000 px get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position in the message instead of a later NullPointerException when the
        // row was never laid out.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void patientsTabListsTheGroupsAndSearchesAGroup() throws Exception {
        PatientGroupFragment tab = openPatientsTab();
        assertEquals(3, tab.systemGroups.size());
        assertEquals("高血压随访", tab.customGroups.get(0).getGroupName());
        assertEquals(2, tab.customGroups.get(0).getPatientCount());

        // Row 0 is the first system group; the title checked below shows its name with its patient
        // count of 2.
        click(row(tab.binding.listView, 0));
        PatientGroupListActivity group = startNext(PatientGroupListActivity.class);
        awaitMain(() -> group.datas.size() > 0);
        assertEquals("门诊患者(2)", group.titleView.getText().toString());

        click(group.findViewById(com.norrinex.doctor2qbj.R.id.searchBar));
        SearchPatientActivity search = startNext(SearchPatientActivity.class);
        search.binding.clearInput.setText("不存在的人");
        click(search.findViewById(com.norrinex.doctor2qbj.R.id.searchButton));
        // A search with no match hides the result list; waiting for GONE, and not just for an
        // empty list, tells a finished search from one still unanswered.
        awaitMain(() -> search.binding.recyclerView.getVisibility() == View.GONE);
        assertEquals(0, search.patients.size());

        // Searches by patient number, which the server matches to exactly one patient.
        search.binding.clearInput.setText("C100003");
        click(search.findViewById(com.norrinex.doctor2qbj.R.id.searchButton));
        awaitMain(() -> search.patients.size() == 1);
        click(row(search.binding.recyclerView, 0));
        PatientDetailsActivity details = startNext(PatientDetailsActivity.class);
        // The details screen must show the same real name as the search row it was opened from.
        assertEquals(search.patients.get(0).getRealName(), ((TextView) details.binding.nameText).getText().toString());
    }
}
