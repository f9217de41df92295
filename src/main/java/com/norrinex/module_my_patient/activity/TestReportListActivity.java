/*
 * Hosts the inspection report view for one patient and keeps no data or observers of its own.
 * initView reads the report type, clinic number, inpatient number and patient bean from the
 * intent. It passes them to InspectionReportFragment.newInstance and places that fragment in the
 * fragment container. Click handling only applies the fast-click guard.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.PrescriptionNotesListBinding;
import app.patient.records.InspectionReportFragment;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;

/**
 * 检验报告单
 */
@Route(path = "/my_patient/TestReportListActivity")
public class TestReportListActivity extends BaseMvvmActivity<PrescriptionNotesListBinding, MyPatientViewModel> implements View.OnClickListener {

    @Override
    public void initData() {

    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
    }

    @Override
    public String getTitleText() {
        return "检验报告单";
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<MyPatientViewModel> getViewModelClass() {
        return MyPatientViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityTestReportList;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.statusBarView);
        statusBar.init();

        // type defaults to 0 when absent. The string and parcelable extras are null when absent
        // and are passed on unchanged.
        int type = getIntent().getIntExtra("type", 0);
        String clinicNo = getIntent().getStringExtra("clinicNo");//门诊号
        String intNo = getIntent().getStringExtra("intNo");//住院号
        PatientGroupInfoBean patient =
                getIntent().getParcelableExtra("patient");

        // The fragment does the loading and display, so any change to the intent keys here must
        // match what newInstance expects.
        replaceFragment(ResourceIds.fragmentContainer,
                InspectionReportFragment.newInstance(type, clinicNo, intNo, patient));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps return early before the view id is read.
        if (ClickUtils.isFastClick()) {
            return;
        }
        v.getId();
    }
}
