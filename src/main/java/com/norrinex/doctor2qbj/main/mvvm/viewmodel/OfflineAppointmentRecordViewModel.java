/*
 * Loads the logged-in doctor's outpatient appointment records, filtered by a date range, a visit
 * status and a department. Both ends of the range start as today and the status as code 3, and the
 * setters replace these before a load. loadDeptList fetches the departments for the range, takes
 * the first one as the filter, publishes its name and then chains loadVisitRecords. Records reach
 * observers through visitRecords.
 */
package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.core.data.storage.SpUtil;
import c.c.e.a.c2.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ScheduleDeptBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.VisitListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊预约记录
 */
public class OfflineAppointmentRecordViewModel extends BaseViewModel<ApiRepository> {
    /**
     * 起始停止日期
     */
    private String startDate, endDate;
    /**
     * 就诊状态
     */
    private String visitStatus;

    /**
     * 科室
     */
    private String deptCode;

    private List<SelectBean> statusOptions;

    private ObservableArrayList<ScheduleDeptBean> deptList;
    /**
     * 登录医生信息
     */
    private LoginBean loginUser;
    /**
     * 当前出诊科室
     */
    private LiveEvent<String> deptNameState;
    /**
     * 门诊预约记录
     */
    private LiveEvent<List<VisitListBean>> visitRecords;

    public OfflineAppointmentRecordViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        DateUtil.formatNow(DateUtil.FormatType.yyyyMMdd);
        // Both ends of the range default to today in yyyyMMdd form, so the first load covers a
        // single day.
        startDate = DateUtil.formatNow(DateUtil.FormatType.yyyyMMdd);
        endDate = DateUtil.formatNow(DateUtil.FormatType.yyyyMMdd);
        // Status 3 is the code of the first option, the one created as selected in
        // initStatusOptions.
        visitStatus = "3";
        statusOptions = new ArrayList<>();
        deptList = new ObservableArrayList<>();
        // Read once; both queries dereference loginUser, so they depend on the stored "user_info"
        // entry.
        loginUser = (LoginBean) SpUtil.getObject(application, "user_info");
        initStatusOptions();
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public void setStartDate(String startDate) {
        // Null becomes an empty string here and in setEndDate and setDeptCode; setVisitStatus
        // stores its argument as given.
        this.startDate = startDate != null ? startDate : "";
    }

    public LiveEvent<String> getDeptNameState() {
        return deptNameState = orNew(deptNameState);
    }

    public ObservableArrayList<ScheduleDeptBean> getDeptList() {
        return deptList;
    }

    public LiveEvent<List<VisitListBean>> getVisitRecords() {
        return visitRecords = orNew(visitRecords);
    }

    public List<SelectBean> getStatusOptions() {
        return statusOptions;
    }

    public void loadVisitRecords(final boolean showProgressBar) {
        // No connectivity check is made here. deptCode is null until loadDeptList or setDeptCode
        // sets it, and is sent as it stands.
        model.getVisitList(loginUser.getDoctorId(),startDate, endDate, visitStatus, deptCode).subscribe(new Observer<ResponseBean<List<VisitListBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                setLoading(showProgressBar);
            }

            @Override
            public void onNext(ResponseBean<List<VisitListBean>> responseBean) {
                if (responseBean.getCode() == 200) {
                    getVisitRecords().send(responseBean.getData());
                } else {
                    // A non-200 reply still sends an empty list, so observers get a result for
                    // every reply that arrives; onError only clears the loading indicator.
                    getVisitRecords().send(new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable t) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    private void initStatusOptions() {
        // Each option pairs a label with the status code sent as visitStatus; only the first
        // starts selected.
        statusOptions.add(new SelectBean("待就诊", "3", true));
        statusOptions.add(new SelectBean("已就诊", "4", false));
        statusOptions.add(new SelectBean("已取消", "5", false));
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode != null ? deptCode : "";
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate != null ? endDate : "";
    }

    public void loadDeptList(final boolean showProgressBar) {
        if (!NetUtil.isConnected()) {
            //网络故障进行一次刷新操作
            setRefreshing(true);
            return;
        }
        model.getScheduleDepts(loginUser.getDoctorId(), startDate, endDate).subscribe(new Observer<ResponseBean<List<ScheduleDeptBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                setLoading(showProgressBar);
            }

            @Override
            public void onNext(ResponseBean<List<ScheduleDeptBean>> responseBean) {
                //科室代码重制
                if (responseBean.getCode() == 200) {
                    // The list is replaced only on a 200 reply; other codes keep the previous
                    // departments but publish a null name.
                    deptList.clear();
                    deptList.addAll(responseBean.getData());
                    if (responseBean.getData().size() > 0) {
                        final ScheduleDeptBean schedule = responseBean.getData().get(0);
                        getDeptNameState().publish(schedule.getDeptName());
                        // The first department becomes the filter, overwriting any code set
                        // earlier, and the records load with the same progress setting.
                        deptCode = responseBean.getData().get(0).getDeptCode();
                        //加载就诊记录
                        loadVisitRecords(showProgressBar);
                    } else {
                        // An empty list publishes null and leaves deptCode and the records
                        // unchanged.
                        getDeptNameState().publish(null);
                    }
                } else {
                    getDeptNameState().publish(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }
}
