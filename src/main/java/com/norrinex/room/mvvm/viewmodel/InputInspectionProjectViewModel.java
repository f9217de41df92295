/*
 * Turns one selected inspection item into an inspection order. loadDicts fetches dictionary
 * entries for the item's apply class into dictList, and the page stores its chosen entry with
 * setExecuteDept. loadRegistration then looks up the appointment registration for orderId. On a
 * 200 reply it hands the registration to submitOrder, which builds the request with
 * buildOrderParam and posts it. The created orders land in addOrders and submitResult reports the
 * outcome, so inspectionBean, executeDept and orderId must all be set before loadRegistration
 * runs.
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
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InputInspectionProjectViewModel extends BaseViewModel<ApiRepository> {

    public ObservableArrayList<PrescOrderDictBean> dictList;
    /**
     * Null until a submit succeeds; after that it holds the server's list of created orders until
     * the next successful submit.
     */
    public List<AddOrderBean> addOrders;
    public LiveEvent<Boolean> listLoaded;
    /**
     * Selection state held for the page; none of the request methods here read checked or
     * selectedIndex.
     */
    public boolean checked = false;
    public int selectedIndex = -1;
    public LiveEvent<Boolean> submitResult;
    public InputInspectionBean inspectionBean;
    /**
     * buildOrderParam reads this entry's pinyin code and name without a null check, so it must be
     * set before a submit.
     */
    public PrescOrderDictBean executeDept = null;

    public String visitNo;
    public String orderId;
    public LoginBean loginUser;

    public InputInspectionProjectViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        dictList = new ObservableArrayList<>();
        addOrders = null;
        // Logged-in user read from stored preferences under user_info; buildOrderParam takes the
        // doctor id and real name from it.
        loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");
    }

    public InputInspectionBean getInspectionBean() {
        return inspectionBean;
    }

    public void setInspectionBean(InputInspectionBean inspectionBean) {
        this.inspectionBean = inspectionBean;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public ObservableArrayList<PrescOrderDictBean> getDictList() {
        return dictList;
    }

    public LiveEvent<Boolean> getListLoaded() {
        // Assigns orNew's result back to the field so that repeated getter calls and observers
        // share one event object.
        return listLoaded = orNew(listLoaded);
    }

    public PrescOrderDictBean getExecuteDept() {
        return executeDept;
    }

    public void setExecuteDept(PrescOrderDictBean executeDept) {
        this.executeDept = executeDept;
    }

    public List<AddOrderBean> getAddOrders() {
        return addOrders;
    }

    public void loadRegistration() {
        if (!NetUtil.isConnected()) {
            // When offline this returns without setting refreshing and without a message, unlike
            // the other loaders.
            return;
        }
        model.getAppointRegistration(orderId).subscribe(new Observer<ResponseBean<DoctorAppointRegistBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DoctorAppointRegistBean> bean) {
                // The spinner is cleared here because onComplete does nothing; submitOrder then
                // starts it again for the second request.
                setLoading(false);
                if (bean.getCode() == 200) {
                    // Goes straight on to the order submit, so one successful loadRegistration
                    // makes two requests in sequence.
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
                    // Replaced only on success; a failing reply keeps whatever an earlier success
                    // stored.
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
     * Fills the order request from three sources: card and clinic numbers from the registration,
     * doctor id and name from loginUser, and department and item from executeDept and
     * inspectionBean. It always produces exactly one prescription entry, for the single
     * inspectionBean.
     */
    public final AddOrderParam<InspectionPrescParam> buildOrderParam(DoctorAppointRegistBean bean) {
        AddOrderParam<InspectionPrescParam>param = new AddOrderParam<>();
        param.setCardNo(bean.getPatCardNo());
        param.setClinicNo(bean.getHisOrdNum());
        param.setDoctorId(loginUser.getDoctorId());
        param.setDoctorName(loginUser.getRealName());
        param.setExecuteDept(executeDept.getPinyinCode());
        param.setExecuteDeptName(executeDept.getName());
        param.setOrderId(orderId);
        List<InspectionPrescParam>list = new ArrayList<>();
        list.add(new InspectionPrescParam("1", inspectionBean.getApplyClassId(), inspectionBean.getItemCode(), inspectionBean.getItemName()));
        param.setPrescInfo(list);
        return param;
    }

    public void loadDicts(boolean loading, boolean listLoaded) {
        if (!NetUtil.isConnected()) {
            setRefreshing(true);
            return;
        }
        if (inspectionBean == null) {
            ToastUtil.show("参数错误");
            return;
        }
        // Asks for entries of the fixed kind zxks, filtered by the item's apply class. These
        // entries have the same type that setExecuteDept takes.
        model.searchPrescOrderDict("zxks", inspectionBean.getApplyClassId()).subscribe(new Observer<ResponseBean<List<PrescOrderDictBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(loading);
            }

            @Override
            public void onNext(ResponseBean<List<PrescOrderDictBean>> bean) {
                // Cleared before the code check, so a failing reply leaves no stale choices.
                dictList.clear();
                if (bean.getCode() == 200) {
                    dictList.addAll(bean.getData());
                } else {
                    ToastUtil.show(bean.getMsg());
                }
                // This runs on both success and failure and carries the caller's listLoaded flag,
                // not the outcome. Observers learn that the request finished, not whether it
                // worked.
                getListLoaded().setValue(listLoaded);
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

    public LiveEvent<Boolean> getSubmitResult() {
        return submitResult = orNew(submitResult);
    }

}
