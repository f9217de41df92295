/*
 * Shows and cancels an internet prescription. setPrescId must come first. loadPresc then fetches
 * the detail, keeps it in prescDetail and publishes its content text through contentResult.
 * cancelPrescription depends on that stored detail: it sends the detail's recipe number and order
 * id with a fixed reason string and reports the outcome through cancelResult.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InternetPrescDetailBean;
import com.norrinex.net.entity.LoginBean;

import app.repository.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InputMessageViewModel extends BaseViewModel<ApiRepository> {

    /**
     * A null or empty value stops loadPresc with an error toast before any request is made.
     */
    public String prescId;
    public LiveEvent<String> contentResult;
    public LiveEvent<Boolean> cancelResult;
    public ObservableArrayList<DrugBean> drugList;
    /**
     * Null until loadPresc succeeds; cancelPrescription refuses to run while it is null.
     */
    public InternetPrescDetailBean prescDetail;

    public InputMessageViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        drugList = new ObservableArrayList<>();
        LoginBean loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");
    }

    public void setPrescId(String prescId) {
        this.prescId = prescId;
    }

    public LiveEvent<Boolean> getCancelResult() {
        return cancelResult = orNew(cancelResult);
    }

    public LiveEvent<String> getContentResult() {
        return contentResult = orNew(contentResult);
    }

    public InternetPrescDetailBean getPrescDetail() {
        return prescDetail;
    }

    public String getPrescId() {
        return prescId;
    }

    public ObservableArrayList<DrugBean> getDrugList() {
        return drugList;
    }

    public void loadPresc() {
        if (!NetUtil.isConnected()) {
            return;
        }
        // TextUtils.isEmpty covers both null and the empty string.
        if (TextUtils.isEmpty(prescId)) {
            ToastUtil.show("参数错误");
            return;
        }
        model.getInternetPrescDetail(prescId).subscribe(new Observer<ResponseBean<InternetPrescDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<InternetPrescDetailBean> bean) {
                if (bean.getCode() == 200) {
                    // The detail is stored before the content is published, so cancelPrescription
                    // can use it as soon as observers react.
                    prescDetail = bean.getData();
                    getContentResult().setValue(bean.getData().getContent());
                } else {
                    // On failure observers are signalled through call() without a content string,
                    // and prescDetail keeps its previous value.
                    getContentResult().call();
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

    public void cancelPrescription() {
        if (!NetUtil.isConnected()) {
            return;
        }
        // Precondition: loadPresc must have succeeded at least once, since the cancel request
        // needs fields of the loaded detail.
        if (prescDetail == null) {
            ToastUtil.show("参数错误");
            return;
        }
        // The recipe number and order id both come from the loaded detail; the third argument is a
        // fixed cancel reason.
        model.cancelOrder(prescDetail.getRecipeNum(), prescDetail.getOrderId(), "医生取消").subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean bean) {
                // Success and failure both set a value, so an observer always gets a boolean; only
                // failure also shows the server message.
                if (bean.getCode() == 200) {
                    getCancelResult().setValue(true);
                } else {
                    getCancelResult().setValue(false);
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
}
