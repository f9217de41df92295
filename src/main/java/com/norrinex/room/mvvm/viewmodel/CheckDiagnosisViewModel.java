/*
 * Holds data for a diagnosis view: an observable list of DiagnoseBean items that bound views can
 * watch, and a ScreenMedCondList that is set from outside through its setter. The constructor
 * passes the Application and ApiRepository to the base class and reads the stored login user under
 * the "user_info" key.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.entity.DiagnoseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ScreenMedCondList;

import app.repository.ApiRepository;

/**
 * 诊疗
 */
public class CheckDiagnosisViewModel extends BaseViewModel<ApiRepository> {

    public ObservableArrayList<DiagnoseBean> diagnoses = new ObservableArrayList<>();
    public ScreenMedCondList screenMedCondList;

    public ObservableArrayList<DiagnoseBean> getDiagnoses() {
        return diagnoses;
    }

    public ScreenMedCondList getScreenMedCondList() {
        return screenMedCondList;
    }

    public void setScreenMedCondList(ScreenMedCondList screenMedCondList) {
        this.screenMedCondList = screenMedCondList;
    }

    public CheckDiagnosisViewModel(Application application, ApiRepository model) {
        super(application, model);
        LoginBean currentUser = (LoginBean) SpUtil.getObject(getApplication(), "user_info");
    }

}
