/*
 * Shows one offline outpatient or inpatient record for a patient and links on to its
 * prescriptions, reports, orders and case history. initData reads the record type from the intent
 * and stores it in the view model. setupRecordViews then relabels the screen for that type, reads
 * the matching record bean from the "content" extra and hands its fields to fillRecordFields.
 * fillRecordFields fills the text views and keeps the patient and record identifiers in the view
 * model. ClickHandler later reads those identifiers back to build the ARouter navigation extras,
 * so it depends on setupRecordViews having run first.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.OfflineRecordDetailViewModel;
import com.norrinex.net.entity.InPatientListBean;
import com.norrinex.net.entity.OutPatientListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.databinding2.AbstractOfflineRecordDetailBinding;
import app.viewmodel.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/my_patient/OfflineRecordDetailActivity", name = "门诊、住院记录详情")
public class OfflineRecordDetailActivity extends BaseMvvmActivity<AbstractOfflineRecordDetailBinding, OfflineRecordDetailViewModel> {

    /**
     * Stays null until fillRecordFields runs, which happens only for record types 1 and 2; every
     * navigation target in ClickHandler that takes a "patient" extra receives this object.
     */
    public PatientGroupInfoBean patientInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_record_detail;
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<OfflineRecordDetailViewModel> getViewModelClass() {
        return OfflineRecordDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    /**
     * Shared by both record types. Callers pass "" for fields their type lacks, and the type
     * branches at the end decide which rows stay visible.
     */
    public final void fillRecordFields(String recordNo, String deptName, String doctor,
                                   String bed, String diagnose, String date, String time, String eType) {
        // Expects the launching intent to carry a "patient" parcelable; its card number and mobile
        // fill the header rows.
        patientInfo = getIntent().getParcelableExtra("patient");
        viewModel.setPatientId(patientInfo.getPatientId());
        // The visit or admission date is stored through setDoctorCode and the time argument
        // through setRecordDate. The blue_text handler sends these two as "ry_time" and "cy_time",
        // so for an inpatient they carry the admission time and the discharge time.
        viewModel.setDoctorCode(date);
        viewModel.setRecordDate(time);
        binding.detailText1.setText(patientInfo.getCardNumber());
        binding.detailText16.setText(patientInfo.getMobile());
        binding.detailText8.setText(recordNo);
        binding.detailText4.setText(deptName);
        binding.detailText6.setText(doctor);
        binding.detailText10.setText(diagnose);
        binding.detailText12.setText(date);
        binding.detailText7.setText(eType);
        // For outpatients, detailText7 holds the illness description that arrives in eType.
        // rowSeven and the top divider are hidden.
        if (viewModel.getRecordType() == 1) {
            binding.detailText7.setVisibility(View.VISIBLE);
            binding.rowSeven.setVisibility(View.GONE);
            binding.dividerTop.setVisibility(View.GONE);
        } else if (viewModel.getRecordType() == 2) {
            // For inpatients, the bed number and discharge time are shown and the illness
            // description view is hidden. rowSix and the bottom divider are hidden instead.
            binding.detailText3.setText(bed);
            binding.detailText7.setVisibility(View.GONE);
            binding.detailText13.setText(time);
            binding.rowSix.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Each type branch sets its own labels and the visibility of rowFour and rowFive, because the
     * layout is shared. Any type other than 1 or 2 matches no branch, so no fields are filled and
     * patientInfo stays null.
     */
    public final void setupRecordViews() {
        if (viewModel.getRecordType() == 1) {
            titleView.setText("门诊记录详情");
            binding.detailText15.setText("门诊记录");
            binding.detailText9.setText("门诊号：    ");
            binding.detailText5.setText("就诊科室：");
            binding.rowFour.setVisibility(View.GONE);
            binding.detailText11.setText("诊断结果：");
            binding.detailText14.setText("就诊时间：");
            binding.rowFive.setVisibility(View.GONE);
            binding.detailText2.setText("门诊病历");
            // The "content" extra must be an OutPatientListBean when the type is 1, or the cast
            // fails.
            OutPatientListBean outRecord = (OutPatientListBean) getIntent().getSerializableExtra("content");
            viewModel.setIntNo(outRecord.getClinicNo());
            // The clinic number is the record number. The visit time goes in as date, with no
            // separate time, and the illness description fills eType.
            fillRecordFields(
                    outRecord.getClinicNo(),
                    outRecord.getDeptName(),
                    outRecord.getDoctorName(),
                    "",
                    outRecord.getDiagnose(),
                    outRecord.getVisitTime(),
                    "",
                    outRecord.getIllnessDesc()
            );
        } else if (viewModel.getRecordType() == 2) {
            titleView.setText("住院记录详情");
            binding.detailText15.setText("住院记录");
            binding.detailText9.setText("住院号：    ");
            binding.detailText5.setText("住院科室：");
            binding.rowFour.setVisibility(View.VISIBLE);
            binding.detailText11.setText("入院诊断：");
            binding.detailText14.setText("入院时间：");
            binding.rowFive.setVisibility(View.VISIBLE);
            binding.detailText2.setText("住院病历");
            InPatientListBean inRecord = (InPatientListBean) getIntent().getSerializableExtra("content");
            // Only the inpatient number is stored here. The clinic number is never set for this
            // type, and getIntNo is what the prescription and case-history paths read.
            viewModel.setInpatientNo(inRecord.getIntNo());
            // The inpatient number is the record number. Admission time goes in as date and
            // discharge time as time, and eType is left empty.
            fillRecordFields(
                    inRecord.getIntNo(),
                    inRecord.getDeptName(),
                    inRecord.getDoctorName(),
                    inRecord.getBedNumber(),
                    inRecord.getDiagnose(),
                    inRecord.getAdmissionTime(),
                    inRecord.getDischargeTime(),
                    ""
            );
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 1 (outpatient) when the extra is missing.
        int type = getIntent().getIntExtra("offline_record_type", 1);
        viewModel.setRecordType(type);
        if (viewModel.getRecordType() == 1) {
            titleView.setText("门诊记录详情");
        } else if (viewModel.getRecordType() == 2) {
            titleView.setText("住院记录详情");
        }
        // Runs after the type has been stored, because each of its branches reads getRecordType().
        setupRecordViews();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The layout's viewModel variable receives the click handler, not the view model, so click
        // bindings call ClickHandler.onClick.
        binding.setViewModel(new ClickHandler());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.color_white);
        statusBar.init();
    }

    // Ignore default title changes
    @Override
    public void onTitleChanged(CharSequence title, int color) {
    }

    @Override
    public void observeViewModel() {

    }

    /**
     * Drops a click when ClickUtils.isFastClick() is true, then dispatches on the id of the
     * clicked view.
     */
    public class ClickHandler {
        public void onClick(View view) {
            if (ClickUtils.isFastClick())
                return;
            int vid = view.getId();
            if (vid == R.id.prescription_notes_right) {
                // An empty clinic number means there is no prescription to open, so the toast
                // "未开处方" (no prescription issued) is shown and the method returns.
                if (viewModel.getIntNo().isEmpty()) {
                    ToastUtil.show("未开处方");
                    return;
                }
                ARouter.getInstance().
                        build("/my_patient/PrescriptionNotesListActivity").
                        withString("clinicNo", viewModel.getIntNo()).
                        withParcelable("patient", patientInfo).
                        navigation();
            } else if (vid == R.id.exam_report_right) {
                // Both numbers are sent together with the record type, so the report list can tell
                // an outpatient record from an inpatient one.
                ARouter.getInstance().
                        build("/my_patient/TestReportListActivity").
                        withString("intNo", viewModel.getInpatientNo()).
                        withString("clinicNo", viewModel.getIntNo()).
                        withParcelable("patient", patientInfo).
                        withInt("type", viewModel.getRecordType()).
                        navigation();
            } else if (vid == R.id.check_report_right) {
                ARouter.getInstance().
                        build("/my_patient/CheckReportListActivity").
                        withString("intNo", viewModel.getInpatientNo()).
                        withString("clinicNo", viewModel.getIntNo()).
                        withParcelable("patient", patientInfo).
                        withInt("type", viewModel.getRecordType()).
                        navigation();
            } else if (vid == R.id.advice_right) {
                // Orders are keyed by the inpatient number alone.
                ARouter.getInstance().
                        build("/my_patient/InpatientOrdersActivity").
                        withString("intNo", viewModel.getInpatientNo()).
                        navigation();
            } else if (vid == R.id.blue_text) {
                // Dispatches on the label that setupRecordViews wrote into detailText2. "住院病历"
                // (inpatient record) is set only for type 2, so any other label takes the
                // outpatient case-history path.
                if ("住院病历".equals(binding.detailText2.getText().toString())) {
                    ARouter.getInstance().
                            build("/my_patient/HospitalizationBookActivity").
                            withString("intNo", viewModel.getInpatientNo()).
                            withString("patient_id", viewModel.getPatientId()).
                            withString("ry_time", viewModel.getDoctorCode()).
                            withString("cy_time", viewModel.getRecordDate()).
                            navigation();
                } else {
                    // Always opens the case history as type 1 and keys it by the clinic number and
                    // patient id.
                    ARouter.getInstance().
                            build("/my_patient/OfflineCaseHistoryActivity").
                            withInt("offline_record_type", 1).
                            withString("clinicNo", viewModel.getIntNo()).
                            withString("patient_id", viewModel.getPatientId()).
                            withParcelable("patient", patientInfo).
                            navigation();
                }
            }
        }
    }
}
