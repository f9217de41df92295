/*
 * Passes the Application and ApiRepository to the base class and reads the stored login user under
 * the "user_info" key, adding no state or requests of its own.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.entity.LoginBean;

import app.repository.ApiRepository;

/**
 * 开药
 */
public class CheckDrugsViewModel extends BaseViewModel<ApiRepository> {

    public CheckDrugsViewModel(Application application, ApiRepository model) {
        super(application, model);
        LoginBean currentUser = (LoginBean) SpUtil.getObject(getApplication(), "user_info");
    }

}
