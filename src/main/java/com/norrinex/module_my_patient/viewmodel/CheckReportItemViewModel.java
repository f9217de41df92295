/*
 * Loads one exam detail record through MedicalDetailService and passes it to observers through a
 * LiveEvent. loadExamDetail raises the loading flag on subscribe and lowers it on error or
 * completion. A response with code 200 publishes its data on the exam-detail event, and any other
 * code shows the server message as a toast. The report id accessors turn null into an empty string
 * on both write and read.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.clinic.service.MedicalDetailService;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ExamMasterDetBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CheckReportItemViewModel extends BaseViewModel<MedicalDetailService> {

    public String reportId;
    public LiveEvent<ExamMasterDetBean> examDetail;


    public CheckReportItemViewModel(Application application, MedicalDetailService model) {
        super(application, model);
        new ObservableArrayList<>();
    }

    public LiveEvent<ExamMasterDetBean> getExamDetail() {
        // Stores orNew's result in the field before returning it, so onNext below and any observer
        // that calls this getter work through the same field.
        return examDetail = orNew(examDetail);
    }

    public String getReportId() {
        return reportId == null ? "" : reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId == null ? "" : reportId;
    }

    /**
     * Requests the report named by the argument, not the reportId field. With no network it only
     * sets the refreshing flag and sends no request.
     */
    public void loadExamDetail(String reportId) {
        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            //请求后台
            model.fetchExamDetail(reportId)
                    .subscribe(new Observer<ResponseBean<ExamMasterDetBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            setLoading(true);
                        }

                        @Override
                        public void onNext(ResponseBean<ExamMasterDetBean> examMasterDetBeanResponseBean) {
                            if (examMasterDetBeanResponseBean.getCode() == 200) {
                                getExamDetail().setValue(examMasterDetBeanResponseBean.getData());
                            } else {
                                ToastUtil.show(examMasterDetBeanResponseBean.getMsg());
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
}
