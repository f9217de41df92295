/*
 * Follows a patient's record tabs into their detail screens. It reuses openPatient and tab from
 * PatientRecordsTest and row from PatientGroupsTest. Inquiry and consultation records lead to the
 * chat history screen, which shows either its messages or, for a phone consultation, an empty list
 * with a recording player. Outpatient and inpatient records share one detail screen, which opens
 * the report lists, the inpatient orders and the medical records. A visit without a medical record
 * still shows the patient. An inpatient record's HTML reaches the web screen as a sticky EventBus
 * event.
 */
package com.norrinex.doctor2qbj;

import static com.norrinex.doctor2qbj.PatientRecordsTest.openPatient;
import static com.norrinex.doctor2qbj.PatientRecordsTest.tab;
import static com.norrinex.doctor2qbj.PatientGroupsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.patient.records.ConsultationRecordFragment;
import app.patient.records.ExamReportFragment;
import app.patient.records.InPatientListFragment;
import app.patient.records.InquiryRecordFragment;
import app.patient.records.InspectionReportFragment;
import app.patient.records.OfflineRecordFragment;

import com.norrinex.doctor2qbj.main.WebTaskActivity;
import com.norrinex.module_my_patient.activity.CheckReportListActivity;
import com.norrinex.module_my_patient.activity.ConsultationRecordDetailActivity;
import com.norrinex.module_my_patient.activity.HistoryMessageActivity;
import com.norrinex.module_my_patient.activity.HospitalizationBookActivity;
import com.norrinex.module_my_patient.activity.InquiryRecordDetailActivity;
import com.norrinex.module_my_patient.activity.InpatientOrdersActivity;
import com.norrinex.module_my_patient.activity.OfflineCaseHistoryActivity;
import com.norrinex.module_my_patient.activity.OfflineRecordDetailActivity;
import com.norrinex.module_my_patient.activity.PatientDetailsActivity;
import com.norrinex.module_my_patient.activity.TestReportListActivity;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A patient's online inquiry records with their chat history and recordings, and outpatient
 * and inpatient records with their reports. */
public class PatientVisitRecordsTest extends AppTestBase {

    @Test
    public void anInquiryRecordShowsItsChatHistory() throws Exception {
        // The first outpatient, who has two online inquiries on tab 5.
        PatientDetailsActivity details = openPatient(0, 0);
        InquiryRecordFragment inquiries = tab(details, 5, InquiryRecordFragment.class);
        awaitMain(() -> inquiries.orders.size() == 2);
        // The two orders can arrive in either order, so the row is chosen by id: ORD0001 first
        // gives index 0, otherwise it is row 1.
        int index = "ORD0001".equals(inquiries.orders.get(0).getOrderId()) ? 0 : 1;
        click(row(inquiries.binding.listView, index));
        InquiryRecordDetailActivity record = startNext(InquiryRecordDetailActivity.class);
        awaitMain(() -> record.viewModel.getInterrogationDetail() != null);
        // hisOrderId holds the hospital visit number linked to this inquiry.
        assertEquals("MZ1001", record.hisOrderId);

        // no prescription was written in this inquiry
        click(record.findViewById(R.id.prescription));
        assertEquals("当前订单未开处方", ShadowToast.getTextOfLatestToast());

        // The details entry opens the full chat history of the inquiry.
        click(record.findViewById(R.id.details));
        HistoryMessageActivity chat = startNext(HistoryMessageActivity.class);
        // getCount of 3 means the server's three messages have been loaded into the adapter.
        awaitMain(() -> chat.adapter.getCount() == 3);
        // The third message is the patient's text and arrives as RECEIVE; the second, checked
        // next, was sent by the doctor.
        assertEquals("早上145/92。", ((TextMessage) chat.adapter.getItem(2).getMessage().getContent()).getContent());
        assertEquals(Message.MessageDirection.RECEIVE, chat.adapter.getItem(2).getMessage().getMessageDirection());
        assertEquals(Message.MessageDirection.SEND, chat.adapter.getItem(1).getMessage().getMessageDirection());
    }

    @Test
    public void aPhoneConsultationWithoutMessagesShowsItsRecording() throws Exception {
        // Group 1, row 0: the first patient of the inpatient group, whose consultations are on tab
        // 4.
        PatientDetailsActivity details = openPatient(1, 0);
        ConsultationRecordFragment consults = tab(details, 4, ConsultationRecordFragment.class);
        awaitMain(() -> consults.orders.size() == 2);
        // As with the inquiries, the row for ORD0004 is picked by its id, because the list order
        // is not fixed.
        click(row(consults.binding.listView, "ORD0004".equals(consults.orders.get(0).getOrderId()) ? 0 : 1));
        ConsultationRecordDetailActivity record = startNext(ConsultationRecordDetailActivity.class);
        awaitMain(() -> record.viewModel.getInterrogationDetail() != null);
        click(record.findViewById(R.id.photo_layout));
        HistoryMessageActivity chat = startNext(HistoryMessageActivity.class);
        // Waits for both the empty view and the shown player, since this consultation has no
        // messages, only a call recording.
        awaitMain(() -> chat.binding.emptyView.getVisibility() == View.VISIBLE && chat.binding.videoPlayer.isShown());
        assertEquals(0, chat.adapter.getCount());
        assertEquals("电话记录", chat.binding.textContent.getText().toString());
        // Only the time of day at the end of the title is compared, not the whole title.
        assertTrue(chat.binding.videoPlayer.getTitleTextView().getText().toString().endsWith(" 20:10:00"));
    }

    @Test
    public void anOutpatientVisitOpensItsMedicalRecordWhenTheServerHasOne() throws Exception {
        PatientDetailsActivity details = openPatient(0, 0);
        OfflineRecordFragment visits = tab(details, 6, OfflineRecordFragment.class);
        awaitMain(() -> visits.records.size() == 2);

        click(row(visits.binding.listView, 0));
        OfflineRecordDetailActivity visit = startNext(OfflineRecordDetailActivity.class);
        // The same detail screen serves outpatient and inpatient records; the title tells which
        // one it is.
        assertEquals("门诊记录详情", visit.titleView.getText().toString());
        click(visit.findViewById(R.id.check_report_right));
        CheckReportListActivity exams = startNext(CheckReportListActivity.class);
        // The report list screen hosts an ExamReportFragment in prescription_container, which is
        // read from there.
        ExamReportFragment examList = (ExamReportFragment) exams.getSupportFragmentManager().findFragmentById(R.id.prescription_container);
        awaitMain(() -> examList.viewModel.getExamTests().size() == 1);
        assertEquals("心脏彩超", examList.viewModel.getExamTests().get(0).getExamName());
        // The visit screen stays live under the started list, so its views can still be clicked
        // directly.
        click(visit.binding.detailText2);
        OfflineCaseHistoryActivity record = startNext(OfflineCaseHistoryActivity.class);
        awaitMain(() -> record.viewModel.getCaseHistory() != null);
        assertEquals("原发性高血压", record.binding.diagnose.getText().toString().trim());
        assertEquals("陈晓", record.binding.realName.getText().toString().trim());

        // the older visit has no medical record on the server: only the patient is filled in
        click(row(visits.binding.listView, 1));
        OfflineRecordDetailActivity older = startNext(OfflineRecordDetailActivity.class);
        click(older.binding.detailText2);
        OfflineCaseHistoryActivity none = startNext(OfflineCaseHistoryActivity.class);
        // With no medical record there is nothing else to wait for, so the filled-in name shows
        // that loading has finished.
        awaitMain(() -> none.binding.realName.getText().length() > 0);
        assertNull(none.viewModel.getCaseHistory());
        // The diagnosis stays empty when the case history is null.
        assertEquals("", none.binding.diagnose.getText().toString());
    }

    @Test
    public void anInpatientStayShowsItsOrdersAndRecords() throws Exception {
        PatientDetailsActivity details = openPatient(1, 0);
        InPatientListFragment stays = tab(details, 7, InPatientListFragment.class);
        // This patient has one inpatient stay on tab 7.
        awaitMain(() -> stays.inPatients.size() == 1);

        click(row(stays.binding.recyclerView, 0));
        OfflineRecordDetailActivity stay = startNext(OfflineRecordDetailActivity.class);
        assertEquals("住院记录详情", stay.titleView.getText().toString());
        click(stay.findViewById(R.id.exam_report_right));
        TestReportListActivity tests = startNext(TestReportListActivity.class);
        // TestReportListActivity hosts the lab test list as an InspectionReportFragment in
        // fragmentContainer.
        InspectionReportFragment labs = (InspectionReportFragment) tests.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        awaitMain(() -> labs.viewModel.getLabTests().size() == 1);
        // Clicks back on the stay screen, which is still live, to open the doctor's orders.
        click(stay.findViewById(R.id.advice_right));
        InpatientOrdersActivity orders = startNext(InpatientOrdersActivity.class);
        awaitMain(() -> orders.orderList.size() == 2);
        // The first order's first line item holds the drug with its dose.
        assertEquals("二甲双胍片 0.5g", orders.orderList.get(0).getOrderDetList().get(0).getContent());

        click(stay.binding.detailText2);
        HospitalizationBookActivity book = startNext(HospitalizationBookActivity.class);
        awaitMain(() -> book.viewModel.getEmrList().size() == 2);
        click(row(book.binding.recyclerView, 1));
        // Tapping a record posts its HTML as a sticky String event for the web screen to pick up.
        awaitMain(() -> EventBus.getDefault().getStickyEvent(String.class) != null);
        // removeStickyEvent returns the event and also clears it, so no later test sees a leftover
        // sticky String.
        assertEquals("<p>入院后予降糖、监测血糖治疗。</p>", EventBus.getDefault().removeStickyEvent(String.class));
        // Consumes the web screen the record started, so no stray start is left queued.
        startNext(WebTaskActivity.class);
    }
}
