/*
 * Shows one offline case record: basic patient details come from the launching intent, and the
 * case history comes from the view model. initData reads the record type; only type 1 (outpatient)
 * sets the case number and patient ID on the view model and starts a load. When the load result is
 * posted, fillRecordViews copies every field into the layout, each one underlined.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import ids.CommonConstants;
import app.helper.GenderUtils;
import app.helper.UiHelper;
import app.databinding2.OfflineCaseHistoryBinding;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.OfflineCaseHistoryViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;

/**
 * 门诊病历
 *
 * @Package com.norrinex.module_my_patient.activity
 */
@Route(path = "/my_patient/OfflineCaseHistoryActivity", name = "门诊病历")
public class OfflineCaseHistoryActivity extends BaseMvvmActivity<OfflineCaseHistoryBinding, OfflineCaseHistoryViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.activityOfflineCaseHistory;
    }

    @Override
    public void initData() {
        super.initData();
        // If the intent has no "offline_record_type", the type is 1, so the screen loads an
        // outpatient record.
        int type = getIntent().getIntExtra("offline_record_type", 1);
        viewModel.setCaseType(type);
        // The branch is chosen from the value read back from the view model, not from the local
        // variable.
        if (viewModel.getCaseType() == 1) {
            titleView.setText("门诊病历");
            String clinicNo = getIntent().getStringExtra("clinicNo");
            String patientId = getIntent().getStringExtra("patient_id");
            viewModel.setCaseNo(clinicNo);
            viewModel.setPatientId(patientId);
            // The case number and patient ID must be set before this call, because the load
            // presumably uses them; the result comes back through getLoadResult.
            viewModel.loadCaseHistory();
        } else if (viewModel.getCaseType() == 2) {
            // For type 2 only the title changes; no load is started, so the case fields stay
            // unfilled. Any other type leaves both the title and the fields untouched.
            titleView.setText("住院病历");
        }
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ResourceIds.titleBar);
        immersionBar.init();
    }

    private void onRecordChanged(Boolean result) {
        // The Boolean is ignored: every posted result redraws the screen, and fillRecordViews
        // checks for itself whether a case history exists.
        fillRecordViews();
    }

    public final void fillRecordViews() {
        // Patient details are read from the intent each time, so they can fill in even when the
        // case history is null.
        PatientGroupInfoBean patientInfo = getIntent().getParcelableExtra("patient");
        if (patientInfo != null) {
            binding.cardNumber.setText(UiHelper.underlineText(patientInfo.getCardNumber()));
            binding.realName.setText(UiHelper.underlineText(patientInfo.getRealName()));
            binding.idNo.setText(UiHelper.underlineText(patientInfo.getIdNo()));
            binding.mobile.setText(UiHelper.underlineText(patientInfo.getMobile()));
            binding.age.setText(UiHelper.underlineText(patientInfo.getAge() + "岁"));
            binding.gender.setText(UiHelper.underlineText(GenderUtils.formatGender(patientInfo.getGender())));
        }
        if (viewModel.getCaseHistory() != null) {
            binding.visitTime.setText(UiHelper.underlineText(viewModel.getCaseHistory().getVisitTime()));
            binding.firstFlag.setText(UiHelper.underlineText(viewModel.getCaseHistory().getFirstFlag()));
            binding.deptName.setText(UiHelper.underlineText(viewModel.getCaseHistory().getDeptName()));
            // These three blank views always get five spaces of padding and are not tied to any
            // field.
            binding.blankAfterDept.setText("     ");
            binding.fbsj.setText(UiHelper.underlineText(viewModel.getCaseHistory().getFbsj()));
            binding.blankAfterOnset.setText("     ");
            binding.blankBeforeDiagnosis.setText("     ");
            binding.diagnose.setText(UiHelper.underlineText(viewModel.getCaseHistory().getDiagnose()));
            binding.epidemiologyHistory.setText(UiHelper.underlineText(viewModel.getCaseHistory().getEpidemiologyHistory()));
            binding.positiveSymptoms.setText(UiHelper.underlineText(viewModel.getCaseHistory().getPositiveSymptoms()));
            binding.outsideSeeDoctor.setText(UiHelper.underlineText(viewModel.getCaseHistory().getOutsideSeeDoctor()));
            binding.specialProfessional.setText(UiHelper.underlineText(viewModel.getCaseHistory().getSpecialProfessional()));
            binding.fociStayHistory.setText(UiHelper.underlineText(viewModel.getCaseHistory().getFociStayHistory()));
            binding.correctSafetyProtection.setText(UiHelper.underlineText(viewModel.getCaseHistory().getCorrectSafetyProtection()));
            binding.illnessDesc.setText(UiHelper.underlineText(viewModel.getCaseHistory().getIllnessDesc()));
            binding.meHistory.setText(UiHelper.underlineText(viewModel.getCaseHistory().getMeHistory()));
            binding.anamnesis.setText(UiHelper.underlineText(viewModel.getCaseHistory().getAnamnesis()));
            binding.infectionHistory.setText(UiHelper.underlineText(viewModel.getCaseHistory().getInfectionHistory()));
            binding.familyIll.setText(UiHelper.underlineText(viewModel.getCaseHistory().getFamilyIll()));
            binding.allergyDesc.setText(UiHelper.underlineText(viewModel.getCaseHistory().getAllergyDesc()));
            binding.sickSynptom.setText(UiHelper.underlineText(viewModel.getCaseHistory().getSickSynptom()));
            binding.fzjc.setText(UiHelper.underlineText(viewModel.getCaseHistory().getFzjc()));
            binding.treatmentIdea.setText(UiHelper.underlineText(viewModel.getCaseHistory().getTreatmentIdea()));

            // Each of the four mutual items follows one rule: a non-empty item is shown as
            // selected and its hospital line is shown; an empty item hides the hospital line.
            binding.mutualItem1.setSelected(!viewModel.getCaseHistory().getMutualItem_1().isEmpty());
            binding.mutualHospital1.setVisibility(!viewModel.getCaseHistory().getMutualItem_1().isEmpty() ? View.VISIBLE : View.GONE);
            binding.mutualHospital1.setText(UiHelper.underlineText(viewModel.getCaseHistory().getMutualHospital_1()));

            binding.mutualItem2.setSelected(!viewModel.getCaseHistory().getMutualItem_2().isEmpty());
            binding.mutualHospital2.setVisibility(!viewModel.getCaseHistory().getMutualItem_2().isEmpty() ? View.VISIBLE : View.GONE);
            binding.mutualHospital2.setText(UiHelper.underlineText(viewModel.getCaseHistory().getMutualHospital_2()));

            binding.mutualItem3.setSelected(!viewModel.getCaseHistory().getMutualItem_3().isEmpty());
            binding.mutualHospital3.setVisibility(!viewModel.getCaseHistory().getMutualItem_3().isEmpty() ? View.VISIBLE : View.GONE);
            binding.mutualHospital3.setText(UiHelper.underlineText(viewModel.getCaseHistory().getMutualHospital_3()));

            binding.mutualItem4.setSelected(!viewModel.getCaseHistory().getMutualItem_4().isEmpty());
            // The condition is flipped compared with items 1 to 3, but the outcome is the same.
            binding.mutualHospital4.setVisibility(viewModel.getCaseHistory().getMutualItem_4().isEmpty() ? View.GONE : View.VISIBLE);
            binding.mutualHospital4.setText(UiHelper.underlineText(viewModel.getCaseHistory().getMutualHospital_4()));
        }
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void observeViewModel() {
        // Observed with this activity as owner, so updates stop once the activity is destroyed.
        viewModel.getLoadResult().observe(this, this::onRecordChanged);
    }

    @Override
    public int getVariableId() {
        return CommonConstants.VIEW_MODEL_ID;
    }

    @Override
    public Class<OfflineCaseHistoryViewModel> getViewModelClass() {
        return OfflineCaseHistoryViewModel.class;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }
}
