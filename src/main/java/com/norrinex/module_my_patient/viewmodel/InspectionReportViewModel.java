/*
 * Holds report names and a load-status event for an inspection report screen; loadUserInfo reads
 * the stored login under the key "user_info" through SpUtil.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.entity.LoginBean;

import app.clinic.service.MedicalDetailService;

public class InspectionReportViewModel extends BaseViewModel<MedicalDetailService> {

    public ObservableArrayList<String> reportNames = new ObservableArrayList<>();

    public LiveEvent<Boolean> loadStatus;


    public InspectionReportViewModel(Application application, MedicalDetailService model) {
        super(application, model);
    }

    /**
     * When offline it sets refreshing and returns before any stored preferences are read.
     */
    public void loadUserInfo(boolean isLabTest) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        LoginBean userLoginBean = (LoginBean) SpUtil.get(getContext(), "user_info");
    }

    public ObservableArrayList<String> getReportNames() {
        return reportNames;
    }

    /**
     * The event is created on first access through orNew.
     */
    public LiveEvent<Boolean> getLoadStatus() {
        return loadStatus = orNew(loadStatus);
    }
}
