/*
 * Runs a keyword search for inspection items through the repository and hands the outcome to the
 * bound view. The result list goes into items and a success flag goes into loadState. Each search
 * subscribes once to the repository's stream, and setLoading is switched on at subscription and
 * off on completion or error. orderId and targetId are plain state that the two keyword methods
 * set and callers read; the search itself never uses them.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.InputInspectionBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Searches the lab test items by keyword, for the order and chat of the consultation.
 */
public class SearchInspectionProjectViewModel extends BaseViewModel<ApiRepository> {

    /**
     * The same instance lives for the whole view model and is refilled in place, so a view bound
     * to it sees every change without rebinding.
     */
    public ObservableArrayList<InputInspectionBean> items = new ObservableArrayList<>();
    /** Posts true when a search answered, false when it failed. */
    public LiveEvent<Boolean> loadState = new LiveEvent<>();

    public String orderId;
    public String targetId;

    /** Keeps the order the items are ordered for. */
    public void onKeywordReset(String orderId) {
        this.orderId = orderId;
    }

    /** Keeps the chat the order is sent to. */
    public void onKeywordSubmit(String targetId) {
        this.targetId = targetId;
    }

    public SearchInspectionProjectViewModel(Application application, ApiRepository model) {
        super(application, model);
    }

    public ObservableArrayList<InputInspectionBean> getItems() {
        return items;
    }

    public LiveEvent<Boolean> getLoadState() {
        return loadState;
    }

    /**
     * Each call replaces the previous results and does not append to them. A code-200 answer with
     * null data leaves the list empty and still posts true.
     */
    public void searchInspectionProjects(String keyword) {
        model.searchInspectionItems(keyword).subscribe(new Observer<ResponseBean<List<InputInspectionBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<InputInspectionBean>> response) {
                // Cleared first so that a failed or empty answer never leaves the previous
                // keyword's rows on screen.
                items.clear();
                if (response.getCode() == 200 && response.getData() != null) {
                    items.addAll(response.getData());
                }
                // Success depends only on the code. For example, code 500 that carries data posts
                // false and shows nothing, because data is added only under code 200.
                loadState.setValue(response.getCode() == 200);
            }

            @Override
            public void onError(Throwable e) {
                // Loading is switched off here as well, because an Rx observer gets either onError
                // or onComplete, never both.
                setLoading(false);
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
