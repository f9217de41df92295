/*
 * Opens a patient from the patients tab and checks each page of the details screen's tab strip.
 * openPatient reuses PatientGroupsTest to log in, choose a system group and a patient row, and
 * start the details. tab taps an entry in the strip and fetches the page that the view pager added
 * under its generated tag. The tests cover the profile with its allergies, the outpatient and
 * inpatient lists, lab and exam reports (a lab test still waiting for results only raises a
 * toast), the web viewer link of an exam, and the prescription list both with and without data.
 */
package com.norrinex.doctor2qbj;

import static com.norrinex.doctor2qbj.PatientGroupsTest.openPatientsTab;
import static com.norrinex.doctor2qbj.PatientGroupsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.patient.records.ExamReportFragment;
import app.patient.records.InPatientListFragment;
import app.patient.records.InspectionReportFragment;
import app.patient.records.OfflineRecordFragment;
import app.patient.records.PatientGroupFragment;
import app.patient.records.PatientInfoFragment;
import app.patient.records.PrescriptionNotesFragment;

import com.norrinex.net.param.ToWebParam;
import com.norrinex.module_my_patient.activity.CheckReportItemActivity;
import com.norrinex.module_my_patient.activity.InspectionReportItemActivity;
import com.norrinex.module_my_patient.activity.PatientDetailsActivity;
import com.norrinex.module_my_patient.activity.PatientGroupListActivity;
import com.norrinex.module_my_patient.activity.PrescriptionNotesActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A patient's profile and record lists, reports and past prescriptions. */
public class PatientRecordsTest extends AppTestBase {

    /** The details of the patient at a row of a system group (门诊患者: 陈晓, 孙浩; 住院患者: 刘梅). */
    static PatientDetailsActivity openPatient(int group, int index) throws InterruptedException {
        // Every call logs in and starts a new main screen, so each test begins at the login.
        PatientGroupFragment tab = openPatientsTab();
        click(row(tab.binding.listView, group));
        PatientGroupListActivity list = startNext(PatientGroupListActivity.class);
        // Waits for the group's patients; clicking earlier would find no row at index.
        awaitMain(() -> list.datas.size() > 0);
        click(row(list.binding.recyclerView, index));
        return startNext(PatientDetailsActivity.class);
    }

    /** Taps a tab of the details' tab strip; its page. */
    static <T extends Fragment> T tab(PatientDetailsActivity details, int index, Class<T> type) {
        // Scrolls first so that a tab far along the strip, such as index 7, is in the laid-out
        // range when row measures the list.
        details.binding.recyclerView.scrollToPosition(index);
        click(row(details.binding.recyclerView, index));
        // Lets the pager create and attach the page before it is looked up.
        idle();
        // Builds the tag in the form FragmentPagerAdapter gives its pages: pager id, then
        // position. type.cast throws if the page there is of another class and passes null through
        // if no page was created.
        return type.cast(details.getSupportFragmentManager().findFragmentByTag("android:switcher:" + details.binding.pager.getId() + ":" + index));
    }

    @Test
    public void profileAndRecordListsComeFromTheServer() throws Exception {
        // Group 0, row 0: the first patient of the outpatient group.
        PatientDetailsActivity details = openPatient(0, 0);
        PatientInfoFragment info = tab(details, 0, PatientInfoFragment.class);
        // medicalHistories fills from the profile response, so it marks that the profile has
        // loaded.
        awaitMain(() -> info.medicalHistories.size() > 0);
        // labelNinth carries the patient's name on this page.
        assertEquals("陈晓", ((TextView) info.binding.labelNinth).getText().toString());
        assertEquals(Arrays.asList("青霉素"), info.allergySources);

        OfflineRecordFragment visits = tab(details, 6, OfflineRecordFragment.class);
        // Tab 6 is the outpatient visit list; this patient has two visits.
        awaitMain(() -> visits.records.size() == 2);
        assertEquals("MZ0001", visits.records.get(0).getClinicNo());

        // 陈晓 has never stayed in: the empty view
        InPatientListFragment stays = tab(details, 7, InPatientListFragment.class);
        awaitMain(() -> stays.binding.noDataView.getVisibility() == View.VISIBLE);
        // Waits for the empty view, because an empty list alone cannot be told apart from a
        // request that has not yet returned.
        assertEquals(0, stays.inPatients.size());
    }

    @Test
    public void reportsOpenOnlyWhenTheirResultsAreOut() throws Exception {
        PatientDetailsActivity details = openPatient(0, 0);
        InspectionReportFragment tests = tab(details, 2, InspectionReportFragment.class);
        // Two lab tests: row 1 has no report yet, and row 0 has one.
        awaitMain(() -> tests.viewModel.getLabTests().size() == 2);
        click(row(tests.binding.recyclerView, 1));
        // Tapping the test without results only raises the 未出报告 toast.
        assertEquals("未出报告", ShadowToast.getTextOfLatestToast());
        click(row(tests.binding.recyclerView, 0));
        InspectionReportItemActivity test = startNext(InspectionReportItemActivity.class);
        awaitMain(() -> test.viewModel.getDetailItems().size() == 2);
        assertEquals("血红蛋白", test.viewModel.getDetailItems().get(1).getItemName());

        ExamReportFragment exams = tab(details, 3, ExamReportFragment.class);
        awaitMain(() -> exams.viewModel.getExamTests().size() == 1);
        click(row(exams.binding.recyclerView, 0));
        CheckReportItemActivity exam = startNext(CheckReportItemActivity.class);
        // dateText holds the exam's findings text; non-empty text means the detail has arrived.
        awaitMain(() -> exam.binding.dateText.getText().length() > 0);
        assertEquals("左心室壁增厚，室间隔12mm。", exam.binding.dateText.getText().toString());
        // phoneText starts the web screen, whose ToWebParam URL carries the exam's study id and a
        // page size of 10.
        click(exam.binding.phoneText);
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8899/h5/dicom?studyId=US0001&pageSize=10", ((ToWebParam) web.getSerializableExtra("ToWebParam")).getURL());
    }

    @Test
    public void aPrescriptionShowsItsDrugs() throws Exception {
        PatientDetailsActivity details = openPatient(0, 0);
        PrescriptionNotesFragment list = tab(details, 1, PrescriptionNotesFragment.class);
        // This patient has exactly one past prescription.
        awaitMain(() -> list.prescriptions.size() == 1);
        click(row(list.binding.listView, 0));
        PrescriptionNotesActivity rx = startNext(PrescriptionNotesActivity.class);
        awaitMain(() -> rx.drugList.size() == 1);
        assertEquals("硝苯地平控释片", rx.drugList.get(0).getDrugName());
        // textDate shows the prescription's total price.
        assertEquals("￥71.00", rx.binding.textDate.getText().toString());
    }

    @Test
    public void aPatientWithoutPrescriptionsGetsTheEmptyView() throws Exception {
        // Group 0, row 1: the second outpatient, who has no prescriptions.
        PatientDetailsActivity details = openPatient(0, 1);
        PrescriptionNotesFragment list = tab(details, 1, PrescriptionNotesFragment.class);
        // The empty view, not just the empty list, confirms that the server answered with nothing.
        awaitMain(() -> list.binding.emptyView.getVisibility() == View.VISIBLE);
        assertTrue(list.prescriptions.isEmpty());
    }
}
