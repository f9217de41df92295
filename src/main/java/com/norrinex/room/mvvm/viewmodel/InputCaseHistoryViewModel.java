/*
 * Backs a case-history entry screen. It keeps the case name, typed diagnosis text, selected
 * diagnosis and case history id set by the screen, plus a bindable diagnosis list. It publishes
 * the outcome of its save request through getSaveResult.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.DeviceUtil;
import app.helper.ToastUtil;
import app.repository.ApiRepository;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DiagnosisBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.InputCaseHistoryParam;
import com.norrinex.net.param.UpdateParam;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InputCaseHistoryViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Observable so that data binding sees changes. initDiagnosisList resets it to one placeholder
     * entry with id -1.
     */
    private ObservableArrayList<DiagnosisBean> diagnosisList;
    private DiagnosisBean selectedDiagnosis = null;
    private String caseName;
    private String diagnosisInput = null;
    private LiveEvent<Boolean> saveResult;
    private String caseHistoryId;

    public InputCaseHistoryViewModel(Application application, ApiRepository model) {
        super(application, model);
        diagnosisList = new ObservableArrayList<>();
        initDiagnosisList();
        LoginBean user = (LoginBean) SpUtil.getObject(getContext(), "user_info");
    }

    /**
     * Clears every entry and re-adds only the placeholder, so calling it again discards diagnoses
     * added since.
     */
    public void initDiagnosisList() {
        diagnosisList.clear();
        diagnosisList.add(new DiagnosisBean(-1, "+新增诊断"));
    }

    /**
     * The request sent is checkUpdate with an UpdateParam built from 1 and the app's version name.
     * A 200 emits true; any other code emits false and toasts the message. Offline, it only sets
     * refreshing and emits nothing, and transport errors just clear loading.
     */
    public void saveCaseHistory(InputCaseHistoryParam param) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        UpdateParam updateParam = new UpdateParam(1, DeviceUtil.getVersionName(getContext()));
        model.checkUpdate(updateParam).subscribe(new Observer<ResponseBean<UpdateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<UpdateBean> response) {
                if (response.getCode() == 200) {
                    getSaveResult().setValue(true);
                } else {
                    getSaveResult().setValue(false);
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

    public LiveEvent<Boolean> getSaveResult() {
        return saveResult = orNew(saveResult);
    }

    public DiagnosisBean getSelectedDiagnosis() {
        return selectedDiagnosis;
    }

    public void setSelectedDiagnosis(DiagnosisBean selectedDiagnosis) {
        this.selectedDiagnosis = selectedDiagnosis;
    }

    public ObservableArrayList<DiagnosisBean> getDiagnosisList() {
        return diagnosisList;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getDiagnosisInput() {
        return diagnosisInput;
    }

    public void setDiagnosisInput(String diagnosisInput) {
        this.diagnosisInput = diagnosisInput;
    }

    public String getCaseHistoryId() {
        return caseHistoryId;
    }

    public void setCaseHistoryId(String caseHistoryId) {
        this.caseHistoryId = caseHistoryId;
    }
}
