/*
 * Binds WebTaskRepository to the shared view model base, passing both constructor arguments
 * through and adding no state or requests of its own.
 */
package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import c.c.e.a.c2.repository.WebTaskRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

public class WebTaskViewModel extends BaseViewModel<WebTaskRepository> {

    public WebTaskViewModel(@NonNull Application application, @NonNull WebTaskRepository repository) {
        super(application, repository);
    }
}
