/*
 * Loads two server lists for the prescription-history screen and reports the results through
 * LiveEvents. loadHistory needs setInterrogationDetail to have supplied a detail that has an order
 * patient, because that patient's id scopes the history query. Its results replace historyList,
 * and queryResult tells observers whether the reply code was 200. loadDrugs searches drugs for a
 * pharmacy number, replaces drugList, and passes the caller's position back through
 * selectedPosition. Both loaders skip the request when offline and call setRefreshing(true)
 * instead.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;

import app.repository.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class InputHistoryRxViewModel extends BaseViewModel<ApiRepository> {

    public ObservableArrayList<InputHistoryRxBean> historyList;
    public ObservableArrayList<DrugBean> drugList;
    /**
     * Starts as null and is assigned by getSelectedPosition, so callers should read it through the
     * getter and not through the field.
     */
    public LiveEvent<Integer> selectedPosition;
    public LiveEvent<Boolean> queryResult;
    public InternetInterrogationDetailBean interrogationDetail;

    public InputHistoryRxViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        historyList = new ObservableArrayList<>();
        drugList = new ObservableArrayList<>();
        LoginBean loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");
    }

    public ObservableArrayList<InputHistoryRxBean> getHistoryList() {
        return historyList;
    }

    public ObservableArrayList<DrugBean> getDrugList() {
        return drugList;
    }

    public LiveEvent<Integer> getSelectedPosition() {
        // The result of orNew is stored back into the field, so the field and the object handed to
        // observers are the same instance from then on.
        return selectedPosition = orNew(selectedPosition);
    }

    public LiveEvent<Boolean> getQueryResult() {
        return queryResult = orNew(queryResult);
    }

    public void loadHistory(boolean needLoading) {
        // When offline there is no request and no toast, and both lists keep their earlier
        // contents.
        if (!NetUtil.isConnected()) {
            setRefreshing(true);
            return;
        }

        // Precondition: setInterrogationDetail must have been called with a detail that carries an
        // order patient, or the request is refused with an error toast.
        if (interrogationDetail == null || interrogationDetail.getOrderPatient() == null) {
            ToastUtil.show("参数错误");
            return;
        }

        model.getRxHistory(null, null, interrogationDetail.getOrderPatient().getPatientId(), null, "1").subscribe(new Observer<ResponseBean<List<InputHistoryRxBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // needLoading only decides whether the spinner starts; onError and onComplete both
                // turn it off either way.
                setLoading(needLoading);
            }

            @Override
            public void onNext(ResponseBean<List<InputHistoryRxBean>> bean) {
                // The list is cleared before the code check, so a non-200 reply leaves it empty
                // rather than showing stale rows.
                historyList.clear();
                if (bean.getCode() == 200) {
                    historyList.addAll(bean.getData());
                    getQueryResult().setValue(true);
                } else {
                    getQueryResult().setValue(false);
                    ToastUtil.show(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public void loadDrugs(int position, String pharmacyNo) {
        if (!NetUtil.isConnected()) {
            setRefreshing(true);
            return;
        }
        model.searchDrugs(2, pharmacyNo).subscribe(new Observer<ResponseBean<List<DrugBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DrugBean>> bean) {
                // Same clear-first order as the history list, so a failed search empties drugList.
                drugList.clear();
                if (bean.getCode() == 200) {
                    drugList.addAll(bean.getData());
                    // Passes the caller's position through, so the observer can match the new drug
                    // list to the row that asked for it.
                    getSelectedPosition().setValue(position);
                } else {
                    // call() is used in place of setValue(position), so on failure observers are
                    // not given the position.
                    getSelectedPosition().call();
                    ToastUtil.show(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public void setInterrogationDetail(InternetInterrogationDetailBean interrogationDetail) {
        this.interrogationDetail = interrogationDetail;
    }

    public InternetInterrogationDetailBean getInterrogationDetail() {
        return interrogationDetail;
    }
}
