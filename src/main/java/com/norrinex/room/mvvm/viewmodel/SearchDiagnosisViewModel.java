/*
 * Keyword search that refills items from each answer and reports through loadState and the base
 * class's loading flag. It also holds screen-owned selection state: callers set and read
 * diagnosisList and selectedIndex, and no search call changes them.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DiagnosisBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Searches the diagnoses by name for a case history; keeps the chosen ones.
 */
public class SearchDiagnosisViewModel extends BaseViewModel<ApiRepository> {

    public ObservableArrayList<DiagnosisBean> items = new ObservableArrayList<>();
    /** Posts true when a search answered, false when it failed. */
    public LiveEvent<Boolean> loadState = new LiveEvent<>();

    /** The diagnoses chosen so far. */
    public ObservableArrayList<DiagnosisBean> diagnosisList = new ObservableArrayList<>();
    /** 0: one main diagnosis is chosen; 1: several diagnoses are chosen. */
    public int selectedIndex;

    public ObservableArrayList<DiagnosisBean> getDiagnosisList() {
        return diagnosisList;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public SearchDiagnosisViewModel(Application application, ApiRepository model) {
        super(application, model);
    }

    public ObservableArrayList<DiagnosisBean> getSearchResults() {
        // Returns the same list that searches refill, so an observer bound once sees every later
        // result.
        return items;
    }

    public LiveEvent<Boolean> getLoadState() {
        return loadState;
    }

    public void searchDiagnosis(String keyword) {
        model.searchDiagnosis(keyword).subscribe(new Observer<ResponseBean<List<DiagnosisBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Loading starts on subscription and ends in onError or onComplete, whichever
                // closes the call.
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DiagnosisBean>> response) {
                // The list is emptied first. Code 200 with null data leaves it empty while
                // loadState posts true, and any other code leaves it empty and posts false.
                items.clear();
                if (response.getCode() == 200 && response.getData() != null) {
                    items.addAll(response.getData());
                }
                loadState.setValue(response.getCode() == 200);
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
                // On failure the previous results are dropped as well, matching the empty list
                // that a refused answer leaves.
                items.clear();
                loadState.setValue(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }
}
