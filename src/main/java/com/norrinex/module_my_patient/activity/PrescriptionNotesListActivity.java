/*
 * Hosts the prescription list for one patient. initView reads clinicNo and the patient Parcelable
 * from the intent and puts a PrescriptionNotesFragment built from them into the fragment
 * container. The fragment handles the loading and display, and this screen's listener, observer
 * and data hooks do nothing.
 */
package com.norrinex.module_my_patient.activity;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.PrescriptionNotesListBinding;
import app.patient.records.PrescriptionNotesFragment;
import app.viewmodel.AppViewModelFactory;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;

/**
 * @desc: 电子处方笺列表
 */
@Route(path = "/my_patient/PrescriptionNotesListActivity")
public class PrescriptionNotesListActivity extends BaseMvvmActivity<PrescriptionNotesListBinding, MyPatientViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.activityPrescriptionNotesList;
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.titleBar);
        statusBar.init();
        // Either extra may be absent, in which case the getter returns null. Both values are
        // passed to the fragment exactly as read.
        String clinicNo = getIntent().getStringExtra("clinicNo");
        PatientGroupInfoBean patient = getIntent().getParcelableExtra("patient");
        // The fragment is placed in fragmentContainer and is the only content this screen adds
        // under its title bar.
        replaceFragment(ResourceIds.fragmentContainer, PrescriptionNotesFragment.newInstance(clinicNo, patient));
    }

    @Override
    public void initListener() {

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
    public String getTitleText() {
        // Fixed title; unlike the group list, it does not depend on intent extras.
        return "电子处方";
    }

    @Override
    public void initData() {

    }
}
