/*
 * Gives the launch screen a view model that only passes the application and its repository to the
 * base class, adding no state or behaviour.
 */
package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

import c.c.e.a.c2.repository.SplashRepository;

/**
 * 启动页
 */
public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public SplashViewModel(@NonNull Application application, SplashRepository model) {
        super(application, model);
    }

}
