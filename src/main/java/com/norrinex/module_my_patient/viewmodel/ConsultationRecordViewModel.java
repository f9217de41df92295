/*
 * Keeps a selected index, a bindable string list and a save-status event, and its refresh method
 * sets the refreshing flag from the network state without sending any request.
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

public class ConsultationRecordViewModel extends BaseViewModel<MedicalDetailService> {

    /**
     * Plain int, so it is 0 until setSelectedIndex is called.
     */
    public int selectedIndex;
    public LiveEvent<Boolean> saveStatus;

    public ObservableArrayList<String> items = new ObservableArrayList();


    public ConsultationRecordViewModel(Application application, MedicalDetailService model) {
        super(application, model);
        LoginBean loginBean = (LoginBean) SpUtil.get(getApplication(), "user_info");
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void refresh(boolean isRefresh) {
        // Offline sets refreshing to true, online sets it to false.
        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            setRefreshing(false);
        }
    }

    public ObservableArrayList<String> getItems() {
        return items;
    }

    public LiveEvent<Boolean> getSaveStatus() {
        // Stores orNew's result back in the field, so later calls pass the stored event into orNew
        // again.
        return saveStatus = orNew(saveStatus);
    }

}
