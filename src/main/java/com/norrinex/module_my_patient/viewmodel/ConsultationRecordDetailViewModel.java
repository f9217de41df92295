/*
 * Loads the detail of one consultation for the logged-in user and exposes it both as a LiveEvent
 * and as a plain field. The constructor reads the stored login record once. setConsultationId must
 * be called before loadDetail, which sends the user's app id and the consultation id to
 * MedicalDetailService. A response with code 200 is kept in interrogationDetail and published on
 * the detail event; any other code shows the server message as a toast.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;

import app.clinic.service.MedicalDetailService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConsultationRecordDetailViewModel extends BaseViewModel<MedicalDetailService> {

    public LiveEvent<InternetInterrogationDetailBean> detail;
    public String consultationId; //问诊id
    /**
     * Read from shared storage under the user_info key in the constructor; loadDetail calls
     * getAppUserId on it, so a login record must be stored before loading.
     */
    public LoginBean loginUser = null;

    /**
     * Null until the first successful load. A failed or non-200 response leaves the previous value
     * in place, so getInterrogationDetail returns the last good result without observing.
     */
    public InternetInterrogationDetailBean interrogationDetail = null;
    public ConsultationRecordDetailViewModel(
            Application application,
            MedicalDetailService model
    ) {
        super(application, model);
        loginUser = (LoginBean) SpUtil.get(getApplication(), "user_info");
    }

    public LiveEvent<InternetInterrogationDetailBean> getDetail() {
        return detail = orNew(detail);
    }

    public String getConsultationId() {
        return consultationId;
    }

    public void loadDetail(boolean isShowDialog) {

        // Offline sets the refreshing flag and skips the request; online clears the flag before
        // requesting.
        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            setRefreshing(false);
            //请求后台

            model.fetchInterrogationDetail(loginUser.getAppUserId(), consultationId)
                    .subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loading flag is raised only when the caller asked for a dialog,
                            // but both end callbacks lower it either way.
                            setLoading(isShowDialog);
                        }

                        @Override
                        public void onNext(ResponseBean<InternetInterrogationDetailBean> examMasterDetBeanResponseBean) {
                            if (examMasterDetBeanResponseBean.getCode() == 200) {

                                interrogationDetail = examMasterDetBeanResponseBean.getData();

                                getDetail().setValue(examMasterDetBeanResponseBean.getData());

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

    public InternetInterrogationDetailBean getInterrogationDetail() {
        return interrogationDetail;
    }

    public LoginBean getLoginUser() {
        return loginUser;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }
}
