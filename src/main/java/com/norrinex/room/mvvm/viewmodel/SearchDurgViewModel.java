/*
 * Keyword drug search: each answer replaces items, and loadState plus the base class's loading
 * flag tell the screen how the call ended.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DrugBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Searches the drugs by name for a prescription.
 */
public class SearchDurgViewModel extends BaseViewModel<ApiRepository> {

    public ObservableArrayList<DrugBean> items = new ObservableArrayList<>();
    /** Posts true when a search answered, false when it failed. */
    public LiveEvent<Boolean> loadState = new LiveEvent<>();

    public SearchDurgViewModel(Application application, ApiRepository model) {
        super(application, model);
    }

    public ObservableArrayList<DrugBean> getDrugs() {
        // Same list object as items, refilled in place by every search.
        return items;
    }

    public LiveEvent<Boolean> getLoadState() {
        return loadState;
    }

    public void searchDrugs(String keyword) {
        model.searchDrugByName(keyword).subscribe(new Observer<ResponseBean<List<DrugBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Loading is raised here and lowered by onError or onComplete.
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DrugBean>> response) {
                // With code 200 but no data the list ends empty yet loadState posts true; any
                // other code empties it and posts false.
                items.clear();
                if (response.getCode() == 200 && response.getData() != null) {
                    items.addAll(response.getData());
                }
                loadState.setValue(response.getCode() == 200);
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
                // An error clears the list as well, so no earlier results remain after a failed
                // search.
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
