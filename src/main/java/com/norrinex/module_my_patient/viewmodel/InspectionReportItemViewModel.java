/*
 * Fetches the detail rows of one lab test report by its report number and publishes them through
 * detailList, which is created on first access. A non-200 code publishes an empty list. When
 * offline, the method sets refreshing and makes no request; otherwise loading is turned on at
 * subscription and off on error or completion.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;

import app.clinic.service.MedicalDetailService;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LabTestMasterDetBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InspectionReportItemViewModel extends BaseViewModel<MedicalDetailService> {

    public ObservableArrayList<LabTestMasterDetBean> detailItems = new ObservableArrayList<>();

    public LiveEvent<List<LabTestMasterDetBean>> detailList;

    public InspectionReportItemViewModel(Application application, MedicalDetailService model) {
        super(application, model);
    }

    public void loadDetails(String reportNumber) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        model.fetchLabTestDetail(reportNumber).subscribe(new Observer<com.norrinex.net.dto.ResponseBean<List<LabTestMasterDetBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<LabTestMasterDetBean>> labTestMasterDetBeanResponseBeanDTO) {
                if (labTestMasterDetBeanResponseBeanDTO.getCode() == 200) {
                    // Success hands the server's list straight to the event, which observers bind
                    // to the report rows.
                    getDetailList().setValue(labTestMasterDetBeanResponseBeanDTO.getData());
                } else {
                    getDetailList().setValue(new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error publishes nothing, so detailList keeps its last value.
                setLoading(false);

            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    /**
     * Storing orNew's result back in the field keeps one shared instance for the callback and its
     * observers.
     */
    public LiveEvent<List<LabTestMasterDetBean>> getDetailList() {
        return detailList = orNew(detailList);
    }

    public ObservableArrayList<LabTestMasterDetBean> getDetailItems() {
        return detailItems;
    }
}
