/*
 * Holds the identifiers for one offline case record and loads its case history from EmrService.
 * Callers set caseNo and patientId, call loadCaseHistory, and on a TRUE loadResult read the stored
 * bean through getCaseHistory. The event itself carries only success or failure.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.clinic.service.EmrService;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.OfflineCaseHistoryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OfflineCaseHistoryViewModel extends BaseViewModel<EmrService> {

    public String patientId;
    public String caseNo;
    /**
     * Replaced only on a 200 response; a failed load leaves the earlier value here.
     */
    public OfflineCaseHistoryBean caseHistory;
    public LiveEvent<Boolean> loadResult;
    public int caseType;

    public OfflineCaseHistoryViewModel(Application application, EmrService model) {
        super(application, model);
    }

    public OfflineCaseHistoryBean getCaseHistory() {
        return caseHistory;
    }

    public LiveEvent<Boolean> getLoadResult() {
        return loadResult = orNew(loadResult);
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setPatientId(String patientId) {
        // Null becomes "" here, so once this setter has run the request gets an empty string
        // instead of null.
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getCaseType() {
        return caseType;
    }

    /**
     * With no network, only setRefreshing(true) is called. Otherwise refreshing is cleared before
     * validation. A null or empty caseNo shows a toast and stops, while patientId is not checked.
     */
    public void loadCaseHistory() {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        if (TextUtils.isEmpty(caseNo)) {
            ToastUtil.show("参数错误");
            return;
        }
        model.fetchOfflineCaseHistory(caseNo, patientId).subscribe(new Observer<ResponseBean<OfflineCaseHistoryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<OfflineCaseHistoryBean> responseBean) {
                if (responseBean.getCode() == 200) {
                    // The bean is stored before TRUE is sent, so an observer reacting to the event
                    // already sees the new data through getCaseHistory.
                    caseHistory = responseBean.getData();
                    getLoadResult().update(Boolean.TRUE);
                } else {
                    getLoadResult().update(Boolean.FALSE);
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
}
