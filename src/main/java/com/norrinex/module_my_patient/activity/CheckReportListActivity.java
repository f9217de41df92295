/*
 * Hosts an exam report list fragment in a container and passes along what the caller put in the
 * launching intent. initView sets up the status bar, then replaces the container with an
 * ExamReportFragment built from the type, clinicNo, intNo and patient extras. The activity loads
 * and observes nothing itself, and its initData and observeViewModel are empty and do not call
 * their super versions.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.PrescriptionNotesListBinding;
import app.viewmodel.AppViewModelFactory;
import app.patient.records.ExamReportFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/my_patient/CheckReportListActivity")
public class CheckReportListActivity extends BaseMvvmActivity<PrescriptionNotesListBinding, MyPatientViewModel> implements View.OnClickListener {


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // This activity is the layout's click handler; its onClick applies the fast-click guard
        // and reads the view id.
        binding.setClickHandler(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_prescription;
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(ResourceIds.status_bar_view);
        immersionBar.init();

        // type defaults to 1 when absent; clinicNo, intNo and patient come back null when absent
        // and are handed to the fragment unchanged.
        int type = getIntent().getIntExtra("type", 1);
        String clinicNo = getIntent().getStringExtra("clinicNo");
        String intNo = getIntent().getStringExtra("intNo");
        PatientGroupInfoBean bean = getIntent().getParcelableExtra("patient");
        replaceFragment(ResourceIds.prescription_container, ExamReportFragment.newInstance(type,clinicNo,intNo,bean));
    }

    @Override
    public void observeViewModel() {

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
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public String getTitleText() {
        return "检查报告单";
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;

        int src = view.getId();
    }
}
