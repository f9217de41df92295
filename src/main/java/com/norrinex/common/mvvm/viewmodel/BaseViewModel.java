/*
 * Holds the model given at construction and Boolean LiveData flags that subclasses raise through
 * setters. Every setter uses postValue, so it can be called from any thread, and observers receive
 * the value on the main thread. Until it is first set, each flag holds null rather than false.
 */
package com.norrinex.common.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.common.event.LiveEvent;
import com.norrinex.net.entity.PaddingValues;

/**
 * Base of the app's view models. M is the repository or service the view model calls; the UI
 * state signals (loading, refreshing, empty) are observed by the base screens.
 */
public abstract class BaseViewModel<M> extends AndroidViewModel {

    public M model;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadMore = new MutableLiveData<>();
    /** The padding of the list's end view when it shows, set with {@link #setLoadMore(boolean, PaddingValues)}. */
    public final MutableLiveData<PaddingValues> loadMorePadding = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void setLoading(boolean show) {
        // When several posts arrive before the main thread handles them, only the last value is
        // delivered.
        loading.postValue(show);
    }

    public void setRefreshing(boolean show) {
        refreshing.postValue(show);
    }

    public void setEmpty(boolean show) {
        empty.postValue(show);
    }

    public void setLoadMore(boolean show, PaddingValues padding) {
        // The padding is posted before the flag, so an observer of loadMore can read the padding
        // that goes with it.
        loadMorePadding.postValue(padding);
        loadMore.postValue(show);
    }

    /** Returns the given event, or a new one when it is null. */
    public <T> LiveEvent<T> orNew(LiveEvent<T> event) {
        return event == null ? new LiveEvent<>() : event;
    }

    public Context getContext() {
        // The application context, which outlives every screen, unlike an activity context.
        return getApplication().getApplicationContext();
    }

    /** Model and system version of this device, e.g. "Pixel 4,13". */
    public String getDeviceInfo() {
        return Build.MODEL + "," + Build.VERSION.RELEASE;
    }
}
