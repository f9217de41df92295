/*
 * Hosts the patient group list screen by placing a PatientGroupFragment in the fragment container,
 * under a status bar with dark text fitted to the title bar.
 */
package com.norrinex.module_my_patient.activity;

import com.gyf.immersionbar.ImmersionBar;

import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.patient.records.PatientGroupFragment;

import com.norrinex.common.mvvm.BaseActivity;

/**
 * 我的患者
 *
 * @Package com.norrinex.module_my_patient.activity
 */
public class MyPatientActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.activityMyPatient;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ResourceIds.titleBar);
        immersionBar.init();
        // A new fragment instance is added on each initView call.
        addFragment(ResourceIds.fragmentContainer, PatientGroupFragment.newInstance());
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is turned off for this screen.
        return false;
    }
}
