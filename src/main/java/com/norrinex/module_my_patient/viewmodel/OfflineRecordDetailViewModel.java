/*
 * Loads a patient's inpatient medical record list and single record details from EmrService.
 * Callers set the identifying fields, call loadEmrList to refill emrList and signal
 * listLoadResult, then pass a chosen list entry to loadEmrDetail, whose result arrives on
 * detailResult. Both loads require a network and a non-empty inpatientNo and patientId, and both
 * raise the loading flag on subscribe and lower it on completion or error.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.clinic.service.EmrService;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OfflineRecordDetailViewModel extends BaseViewModel<EmrService> {

    /**
     * These strings start as "" and the setters map null to "". The getters check for null again
     * because the fields are public and can be assigned directly.
     */
    public String patientId = "";
    public String inpatientNo = "";
    public String intNo = "";
    public String doctorCode = "";

    public LiveEvent<InPatientEmrDetBean> detailResult;
    public LiveEvent<Boolean> listLoadResult;
    public int recordType;
    public String recordDate = "";
    /**
     * loadEmrList clears and refills this same instance rather than replacing it, so the reference
     * returned by getEmrList reflects each load.
     */
    public List<InPatientEmrListBean> emrList = new ArrayList<>();

    public OfflineRecordDetailViewModel(Application application, EmrService model) {
        super(application, model);
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setIntNo(String intNo) {
        this.intNo = intNo == null ? "" : intNo;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate == null ? "" : recordDate;
    }

    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }

    public String getRecordDate() {
        return recordDate == null ? "" : recordDate;
    }

    public void setInpatientNo(String inpatientNo) {
        this.inpatientNo = inpatientNo == null ? "" : inpatientNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode == null ? "" : doctorCode;
    }

    public String getInpatientNo() {
        return inpatientNo == null ? "" : inpatientNo;
    }

    public String getPatientId() {
        return patientId == null ? "" : patientId;
    }

    public List<InPatientEmrListBean> getEmrList() {
        return emrList;
    }

    public LiveEvent<InPatientEmrDetBean> getDetailResult() {
        return detailResult = orNew(detailResult);
    }

    public LiveEvent<Boolean> getListLoadResult() {
        return listLoadResult = orNew(listLoadResult);
    }

    public String getDoctorCode() {
        return doctorCode == null ? "" : doctorCode;
    }

    /**
     * The view model's inpatientNo and patientId only gate the call. The request itself uses the
     * entry's intNo, patientID and emrId, plus the shared doctorCode and recordDate. A non-200
     * code shows the server message and posts nothing.
     */
    public void loadEmrDetail(InPatientEmrListBean bean) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        if (TextUtils.isEmpty(inpatientNo) || TextUtils.isEmpty(patientId)) {
            ToastUtil.show("参数错误");
            return;
        }
        // An empty date defaults to today in yyyyMMdd form. The default is written back into the
        // field, so later detail loads and getRecordDate reuse that same date.
        if (recordDate.isEmpty()) {
            recordDate = DateUtil.getCurrentDate(DateUtil.FormatType.yyyyMMdd);
        }
        model.fetchInPatientEmrDetail(bean.getIntNo(), bean.getPatientID(), bean.getEmrId(), doctorCode, recordDate)
                .subscribe(new Observer<ResponseBean<InPatientEmrDetBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<InPatientEmrDetBean> responseBean) {
                        if (responseBean.getCode() == 200) {
                            getDetailResult().update(responseBean.getData());
                        } else {
                            ToastUtil.show(responseBean.getMsg());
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

    public void loadEmrList() {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        if (TextUtils.isEmpty(inpatientNo) || TextUtils.isEmpty(patientId)) {
            ToastUtil.show("参数错误");
            return;
        }
        model.fetchInPatientEmrList(inpatientNo, patientId)
                .subscribe(new Observer<ResponseBean<List<InPatientEmrListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<InPatientEmrListBean>> responseBean) {
                        // The list is cleared before the code is checked. So a 200 response with
                        // three entries leaves exactly three, and a non-200 response leaves the
                        // list empty, with FALSE sent to listLoadResult.
                        emrList.clear();
                        if (responseBean.getCode() == 200) {
                            emrList.addAll(responseBean.getData());
                            getListLoadResult().update(Boolean.TRUE);
                        } else {
                            getListLoadResult().update(Boolean.FALSE);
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
