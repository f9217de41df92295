/*
 * Holds a bindable string list and a save-status event, and offers refreshUser, which sets the
 * refreshing flag to true when the device is offline.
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

public class CheckReportViewModel extends BaseViewModel<MedicalDetailService> {

    public LiveEvent<Boolean> saveStatus;

    public ObservableArrayList<String> items = new ObservableArrayList();

    public CheckReportViewModel(Application application, MedicalDetailService model) {
        super(application, model);
    }

    public void refreshUser(boolean isRefresh) {
        // With no network the refreshing flag is set to true; otherwise the stored login record is
        // read under the user_info key.
        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            LoginBean loginBean = (LoginBean) SpUtil.get(getApplication(), "user_info");
        }
    }

    public ObservableArrayList<String> getItems() {
        return items;
    }

    public LiveEvent<Boolean> getSaveStatus() {
        // Stores orNew's result back in the field, so each later call passes the stored event into
        // orNew again.
        return saveStatus = orNew(saveStatus);
    }

}
