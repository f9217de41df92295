/*
 * Submits one inspection order that covers every item in inspectionList. The caller fills the
 * list, sets orderId and the executing department, then calls loadRegistration. A 200 reply is
 * passed to submitOrder, which posts the parameters built by buildOrderParam. Success stores the
 * created orders in addOrders and sets submitResult to true; a non-200 reply at either step sets
 * it to false and shows the server message.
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
import com.norrinex.net.entity.AddOrderBean;
import com.norrinex.net.entity.DoctorAppointRegistBean;
import com.norrinex.net.entity.InputInspectionBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.net.param.AddOrderParam;
import com.norrinex.net.param.InspectionPrescParam;

import app.repository.ApiRepository;
import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InputInspectionViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Items to order; buildOrderParam turns each one into a prescription entry, so an empty list
     * gives an order with no entries.
     */
    public ObservableArrayList<InputInspectionBean> inspectionList;
    public LiveEvent<Boolean> submitResult;
    public List<AddOrderBean> addOrders;
    /**
     * Must be set before loadRegistration, because buildOrderParam reads its pinyin code and name
     * without a check.
     */
    public PrescOrderDictBean executeDept = null;
    public String orderId;
    public LoginBean loginUser;
    public String visitNo;

    public InputInspectionViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        inspectionList = new ObservableArrayList<>();
        addOrders = null;
        // Logged-in user from stored preferences under user_info, which supplies the doctor id and
        // name on the order.
        loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");
    }

    public void setExecuteDept(PrescOrderDictBean executeDept) {
        this.executeDept = executeDept;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public PrescOrderDictBean getExecuteDept() {
        return executeDept;
    }

    public ObservableArrayList<InputInspectionBean> getInspectionList() {
        return inspectionList;
    }

    public List<AddOrderBean> getAddOrders() {
        return addOrders;
    }

    public LiveEvent<Boolean> getSubmitResult() {
        return submitResult = orNew(submitResult);
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void loadRegistration() {
        if (!NetUtil.isConnected()) {
            // When offline this returns without setting refreshing or showing a message.
            return;
        }
        model.getAppointRegistration(orderId).subscribe(new Observer<ResponseBean<DoctorAppointRegistBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DoctorAppointRegistBean> bean) {
                // The spinner is turned off here because onComplete is empty; submitOrder turns it
                // on again for the follow-up request.
                setLoading(false);
                if (bean.getCode() == 200) {
                    // A successful lookup chains directly into the submit, so two requests run one
                    // after the other.
                    submitOrder(bean.getData());
                } else {
                    setLoading(false);
                    getSubmitResult().setValue(false);
                    ToastUtil.show(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public final void submitOrder(DoctorAppointRegistBean bean) {
        if (!NetUtil.isConnected()) {
            setRefreshing(true);
            return;
        }
        model.addInspectionOrder(buildOrderParam(bean)).subscribe(new Observer<ResponseBean<List<AddOrderBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<AddOrderBean>> bean) {
                if (bean.getCode() == 200) {
                    // Only a 200 reply replaces addOrders; otherwise the previous result is kept.
                    addOrders = bean.getData();
                    getSubmitResult().setValue(true);
                } else {
                    getSubmitResult().setValue(false);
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

    /**
     * Builds the request from the registration's card and clinic numbers, the logged-in doctor,
     * executeDept and orderId. Unlike the single-item screen, it maps the whole inspectionList.
     */
    public final AddOrderParam<InspectionPrescParam> buildOrderParam(DoctorAppointRegistBean bean) {
        AddOrderParam<InspectionPrescParam> param = new AddOrderParam<>();
        param.setCardNo(bean.getPatCardNo());
        param.setClinicNo(bean.getHisOrdNum());
        param.setDoctorId(loginUser.getDoctorId());
        param.setDoctorName(loginUser.getRealName());
        param.setExecuteDept(executeDept.getPinyinCode());
        param.setExecuteDeptName(executeDept.getName());
        param.setOrderId(orderId);
        List<InspectionPrescParam> list = new ArrayList<>();
        // one prescription entry per inspection item
        Flowable.fromIterable(inspectionList).subscribe(bean1 -> {
            list.add(new InspectionPrescParam("1", bean1.getApplyClassId(), bean1.getItemCode(), bean1.getItemName()));
        }).dispose();

        // fromIterable with no scheduler emits synchronously on the calling thread, so the list is
        // complete before it is attached here; the dispose above only releases a subscription that
        // has already finished.
        param.setPrescInfo(list);
        return param;
    }
}
