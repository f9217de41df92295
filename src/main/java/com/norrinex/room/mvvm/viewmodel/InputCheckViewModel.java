/*
 * Builds and submits an order for one check item. The screen sets the item, check part, executing
 * department, diagnosis and orderId, and loadCheckParts fills the list of check-part choices.
 * loadRegistAndSubmit fetches the appointment registration and chains into submitOrder, which
 * sends the order and keeps the orders the server returns. Outcomes reach the screen through
 * getCheckListLoaded and getSubmitResult. The user read from SpUtil at construction supplies the
 * doctor id and name.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.repository.ApiRepository;
import app.helper.ToastUtil;
import app.core.common.event.LiveEvent;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddOrderBean;
import com.norrinex.net.entity.DiagnoseBean;
import com.norrinex.net.entity.DoctorAppointRegistBean;
import com.norrinex.net.entity.InputCheckBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.net.entity.ScreenMedCondList;
import com.norrinex.net.param.AddOrderParam;
import com.norrinex.net.param.CheckPrescParam;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InputCheckViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Must be set before loadCheckParts or a submit. Its isApply value decides whether application
     * details go into the order.
     */
    private InputCheckBean checkItem;
    private DiagnoseBean diagnosis;
    private ScreenMedCondList screenMedConds;
    private String checkInfo;
    private PrescOrderDictBean checkPart = null;
    private PrescOrderDictBean executeDept = null;
    /**
     * A bindable list that is cleared and refilled on each loadCheckParts response.
     */
    private ObservableArrayList<PrescOrderDictBean> checkPartList;
    private LoginBean loginUser;
    private LiveEvent<Boolean> checkListLoaded;
    private LiveEvent<Boolean> submitResult;
    private String orderId;
    /**
     * Null until a submit returns 200, then holds the list from that response.
     */
    private List<AddOrderBean> addOrders = null;

    public InputCheckViewModel(Application application, ApiRepository model) {
        super(application, model);
        checkPartList = new ObservableArrayList<>();
        loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");
    }

    public DiagnoseBean getDiagnosis() {
        return diagnosis;
    }

    public void setExecuteDept(PrescOrderDictBean executeDept) {
        this.executeDept = executeDept;
    }

    public PrescOrderDictBean getExecuteDept() {
        return executeDept;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCheckPart(PrescOrderDictBean checkPart) {
        this.checkPart = checkPart;
    }

    public ObservableArrayList<PrescOrderDictBean> getCheckPartList() {
        return checkPartList;
    }

    public PrescOrderDictBean getCheckPart() {
        return checkPart;
    }

    public List<AddOrderBean> getAddOrders() {
        return addOrders;
    }

    public void setScreenMedConds(ScreenMedCondList screenMedConds) {
        this.screenMedConds = screenMedConds;
    }

    public LiveEvent<Boolean> getCheckListLoaded() {
        return checkListLoaded = orNew(checkListLoaded);
    }

    public void setCheckItem(InputCheckBean checkItem) {
        this.checkItem = checkItem;
    }

    /**
     * showLoading only sets the loading flag at subscribe. dismissAfterFinish is the value
     * getCheckListLoaded emits, whether or not the request succeeded. Offline, it sets refreshing
     * and returns; a null checkItem toasts and returns.
     */
    public void loadCheckParts(boolean showLoading, boolean dismissAfterFinish) {
        if (!NetUtil.isNetworkAvailable()) {
            //网络不可用
            setRefreshing(true);
            return;
        }
        if (checkItem == null) {
            ToastUtil.show("参数错误");
            return;
        }
        // Queries the dictionary with the code "zxks" and the item's apply class id.
        model.searchPrescOrderDict("zxks", checkItem.getApplyClassId())
            .subscribe(new Observer<ResponseBean<List<PrescOrderDictBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(showLoading);
            }

            @Override
            public void onNext(ResponseBean<List<PrescOrderDictBean>> response) {
                // The list is cleared before the code is checked, so a failed response leaves it
                // empty rather than holding the previous choices.
                getCheckPartList().clear();
                if (response.getCode() == 200) {
                    getCheckPartList().addAll(response.getData());
                } else {
                    ToastUtil.show(response.getMsg());
                }
                getCheckListLoaded().setValue(dismissAfterFinish);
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

    public void setDiagnosis(DiagnoseBean diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public InputCheckBean getCheckItem() {
        return checkItem;
    }

    /**
     * Builds a one-item order from the registration's card and clinic numbers, the user, the
     * executing department and the chosen check part, with the amount fixed at "1". executeDept,
     * checkPart and checkItem must be set, and so must diagnosis when isApply is 1.
     */
    private AddOrderParam<CheckPrescParam> buildOrderParam(DoctorAppointRegistBean regist, String now, String res) {
        AddOrderParam<CheckPrescParam> param = new AddOrderParam<>();
        param.setCardNo(regist.getPatCardNo());
        param.setClinicNo(regist.getHisOrdNum());
        param.setDoctorId(loginUser.getDoctorId());
        param.setDoctorName(loginUser.getRealName());
        param.setExecuteDept(executeDept.getPinyinCode());
        param.setExecuteDeptName(executeDept.getName());
        param.setOrderId(orderId);
        List<CheckPrescParam> checkInfo = new ArrayList<>();
        CheckPrescParam prescParam = new CheckPrescParam();
        prescParam.setApplyClass(checkItem.getApplyClass());
        prescParam.setApplyClassId(checkItem.getApplyClassId());
        prescParam.setItemCode(checkItem.getItemCode());
        prescParam.setItemName(checkItem.getItemName());
        prescParam.setAmount("1");
        prescParam.setCheckPart(checkPart.getId());
        prescParam.setCheckPartName(checkPart.getName());
        // Only items that need an application carry the diagnosis name, now as the check info, res
        // as the present-illness record, and the apply class name.
        if (checkItem.getIsApply() == 1) {
            //如果需要申请
            prescParam.setDiagnosisName(diagnosis.getDiseaseName());
            prescParam.setCheckInfo(now);
            prescParam.setNowIllRecord(res);
            prescParam.setApplyClassName(checkItem.getApplyClassName());
        }
        checkInfo.add(prescParam);
        param.setPrescInfo(checkInfo);
        return param;
    }

    /**
     * Runs two requests in sequence: first the registration for orderId, then, on 200, submitOrder
     * with that registration. A non-200 code emits false. Offline, it returns without an event.
     */
    public void loadRegistAndSubmit(String now, String res) {
        if (!NetUtil.isNetworkAvailable()) {
            //网络不可用
            return;
        }
        model.getAppointRegistration(orderId).subscribe(new Observer<ResponseBean<DoctorAppointRegistBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DoctorAppointRegistBean> response) {
                setLoading(false);
                if (response.getCode() == 200) {
                    submitOrder(response.getData(), now, res);
                } else {
                    setLoading(false);
                    getSubmitResult().setValue(false);
                    ToastUtil.show(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
            }

            // Nothing is done here: onNext already cleared loading before submitOrder's own
            // request sets it again.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Rechecks the network because it runs after a round trip. Offline, it sets refreshing and
     * emits no result, so getSubmitResult stays silent.
     */
    private void submitOrder(DoctorAppointRegistBean regist, String now, String res) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        AddOrderParam<CheckPrescParam> orderParam = buildOrderParam(regist, now, res);
        model.addCheckPrescOrder(orderParam).subscribe(new Observer<ResponseBean<List<AddOrderBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<AddOrderBean>> response) {
                if (response.getCode() == 200) {
                    // addOrders is stored before true is emitted, so observers can read
                    // getAddOrders inside their handler.
                    addOrders = response.getData();
                    getSubmitResult().setValue(true);
                } else {
                    getSubmitResult().setValue(false);
                    ToastUtil.show(response.getMsg());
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

    public LiveEvent<Boolean> getSubmitResult() {
        return submitResult = orNew(submitResult);
    }

    public ScreenMedCondList getScreenMedConds() {
        return screenMedConds;
    }

    public String getCheckInfo() {
        return checkInfo;
    }
}
