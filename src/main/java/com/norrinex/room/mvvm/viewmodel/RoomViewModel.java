/*
 * Adds nothing to BaseViewModel: the constructor only passes the application and repository on, so
 * screens using it get the base behaviour alone.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import app.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

/**
 * View model of the consultation-room module's screens that keep no state of their own.
 */
public class RoomViewModel extends BaseViewModel<ApiRepository> {

    public RoomViewModel(Application application, ApiRepository model) {
        super(application, model);
    }
}
