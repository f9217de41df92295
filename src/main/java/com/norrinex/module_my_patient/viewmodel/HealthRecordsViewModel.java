/*
 * Backs a patient health-records screen whose tabs come from selectItems and whose record
 * categories are each loaded through the RecordListService model. Each load method first checks
 * connectivity; when offline it only sets the refreshing flag and returns without a request.
 * Otherwise it subscribes to the model's Observable, turns loading on at subscription and off on
 * error or completion, and publishes the response. Most categories go into a LiveEvent that its
 * getter creates on first use, and they receive an empty list when the code is not 200. Lab and
 * exam reports instead refill the shared labTests and examTests lists, filtered by selectedType,
 * and announce the result through queryResult, so observers read those lists after that event
 * fires.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.InPatientListBean;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.OrderOnlineBean;
import com.norrinex.net.entity.OutPatientListBean;
import com.norrinex.net.entity.PatientInfoBycardNumberBean;
import com.norrinex.net.entity.SelectBean;

import app.clinic.service.RecordListService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordsViewModel extends BaseViewModel<RecordListService> {

    /**
     * Tab descriptors filled by the constructor through initSelectItems; only the first entry is
     * created with the selected flag set to true.
     */
    public List<SelectBean> selectItems = new ArrayList<>();

    /**
     * This and the other LiveEvent fields stay null until their getter runs orNew, so read them
     * through the getters rather than directly.
     */
    public LiveEvent<PatientInfoBycardNumberBean> patientInfo;

    public LiveEvent<List<OutPatientListBean>> outPatientList;

    public LiveEvent<List<InPatientListBean>> inPatientList;

    /**
     * Refilled in place by loadLabTests; observers learn of a refill through queryResult, not
     * through the list itself.
     */
    public List<LabTestMasterListBean> labTests = new ArrayList<>();

    /**
     * Refilled in place by loadExamTests and announced through queryResult in the same way as
     * labTests.
     */
    public List<ExamMasterListBean> examTests = new ArrayList<>();

    // 0: 所有，其他值按 sign 筛选
    public int selectedType;

    /**
     * Shared by loadLabTests and loadExamTests: true after a 200 response has refilled a list,
     * false for any other code, and no event at all on a network error.
     */
    public LiveEvent<Boolean> queryResult;

    public LiveEvent<List<InputHistoryRxBean>> inputHistoryRx;

    public LiveEvent<List<DrugBean>> drugList;

    public LiveEvent<List<OrderOnlineBean>> orderOnlineList;


    /**
     * Building the tab list here means getSelectItems is populated before any view reads it.
     */
    public HealthRecordsViewModel(Application application, RecordListService model) {
        super(application, model);
        initSelectItems();

    }


    /**
     * Fetches the drugs for one order number; the first argument to fetchDrugs is fixed at 1.
     */
    public void loadDrugList(String orderNum) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        model.fetchDrugs(1, orderNum).subscribe(new Observer<ResponseBean<List<DrugBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DrugBean>> responseBean) {
                // Any code other than 200 publishes an empty list, so observers still receive a
                // list rather than nothing.
                if (responseBean.getCode() == 200) {

                    getDrugList().setValue(responseBean.getData());
                } else {
                    getDrugList().setValue(new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable e) {
                // No value is published on error, so drugList keeps whatever it last held while
                // loading is cleared.
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });

    }

    public LiveEvent<List<DrugBean>> getDrugList() {
        // Storing orNew's result back in the field lets the load callbacks and the observers share
        // one event instance.
        return drugList = orNew(drugList);
    }

    /**
     * Requests prescription input history for a patient ID, card number and begin time; the second
     * and fourth service parameters are passed as null.
     */
    public void loadInputHistoryRx(String patientID, String cardNumber, String beginTime) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        model.fetchInputHistoryRx(
                patientID,
                null,
                cardNumber,
                null,
                beginTime
        ).subscribe(new Observer<ResponseBean<List<InputHistoryRxBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<InputHistoryRxBean>> responseBean) {
                if (responseBean.getCode() == 200) {

                    getInputHistoryRx().setValue(responseBean.getData());
                } else {
                    getInputHistoryRx().setValue(new ArrayList<>());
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

    public LiveEvent<List<InputHistoryRxBean>> getInputHistoryRx() {
        return inputHistoryRx = orNew(inputHistoryRx);
    }

    public LiveEvent<Boolean> getQueryResult() {
        return queryResult = orNew(queryResult);
    }

    /**
     * Appends eight tabs with ids "0" through "7" and marks only the first as selected; the list
     * is not cleared first, so each extra call adds eight more entries.
     */
    public final void initSelectItems() {
        selectItems.add(new SelectBean("基本信息", "0", true));
        selectItems.add(new SelectBean("电子处方", "1", false));
        selectItems.add(new SelectBean("检验报告单", "2", false));
        selectItems.add(new SelectBean("检查报告单", "3", false));
        selectItems.add(new SelectBean("在线咨询记录", "4", false));
        selectItems.add(new SelectBean("线上问诊记录", "5", false));
        selectItems.add(new SelectBean("门诊记录", "6", false));
        selectItems.add(new SelectBean("住院记录", "7", false));
    }

    public List<SelectBean> getSelectItems() {
        return selectItems;
    }

    /**
     * Fetches the patient's profile by card number and publishes it to patientInfo.
     */
    public void loadPatientInfo(String cardNumber) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        model.fetchPatientInfoByCardNumber(cardNumber)
                .subscribe(new Observer<ResponseBean<PatientInfoBycardNumberBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<PatientInfoBycardNumberBean> responseBean) {
                        // Unlike the list loaders, a non-200 response leaves patientInfo untouched
                        // and shows the server message as a toast instead.
                        if (responseBean.getCode() == 200) {

                            getPatientInfo().setValue(responseBean.getData());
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

    public LiveEvent<PatientInfoBycardNumberBean> getPatientInfo() {
        return patientInfo = orNew(patientInfo);
    }

    /**
     * Must be set before loadLabTests or loadExamTests delivers its response, because their onNext
     * reads it while filtering; changing it later does not re-filter lists that are already
     * loaded.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }


    /**
     * Fetches online orders for a card number and recipe id, with the same offline, loading and
     * empty-list handling as the other loaders.
     */
    public void loadOrderOnline(String cardNumber, int recipeId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        model.fetchOrderOnline(cardNumber, recipeId).subscribe(new Observer<ResponseBean<List<OrderOnlineBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<OrderOnlineBean>> responseBean) {
                if (responseBean.getCode() == 200) {
                    getOrderOnlineList().setValue(responseBean.getData());
                } else {
                    getOrderOnlineList().setValue(new ArrayList<>());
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

    public LiveEvent<List<OrderOnlineBean>> getOrderOnlineList() {
        return orderOnlineList = orNew(orderOnlineList);
    }
    /**
     * Returns a new empty list when the field is null; otherwise it returns the live list that
     * loadExamTests clears and refills.
     */
    public List<ExamMasterListBean> getExamTests() {

        return examTests == null ? new ArrayList<>() : examTests;
    }


    /**
     * Same null handling as getExamTests, applied to the list that loadLabTests refills.
     */
    public List<LabTestMasterListBean> getLabTests() {

        return labTests == null ? new ArrayList<>() : labTests;
    }


    /**
     * All six arguments are passed to fetchExamList unchanged.
     */
    public void loadExamTests(String patientID, String cardNumber, String rptType,
                              String beginTime, String endTime, String endNo) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        model.fetchExamList(patientID, cardNumber, rptType, beginTime, endTime, endNo)
                .subscribe(new Observer<ResponseBean<List<ExamMasterListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<ExamMasterListBean>> labTestMasterListBeanDTO) {
                        // The list is cleared before the code is checked, so a non-200 response
                        // leaves examTests empty.
                        examTests.clear();
                        if (labTestMasterListBeanDTO.getCode() == 200) {
                            if (selectedType == 0) {
                                examTests.addAll(labTestMasterListBeanDTO.getData());
                            } else {
                                // fromIterable over a plain list emits synchronously, so every
                                // match is added before dispose runs. For example, with
                                // selectedType 3 and items whose sign is 1, 3, 3, only the last
                                // two are kept.
                                Observable.fromIterable(labTestMasterListBeanDTO.getData())
                                        .subscribe(item -> {
                                            if (selectedType == item.getSign()) {
                                                examTests.add(item);
                                            }
                                        }).dispose();
                            }


                            // postValue queues the event for the main thread, so observers may see
                            // it only after this callback returns.
                            getQueryResult().postValue(true);
                        } else {
                            getQueryResult().postValue(false);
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
     * Passes the report type and time range straight through to fetchInPatientList.
     */
    public void loadInPatientList(String patientID, String cardNumber, String rptType,
                                  String beginTime, String endTime) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        model.fetchInPatientList(patientID, cardNumber, rptType, beginTime, endTime)
                .subscribe(new Observer<ResponseBean<List<InPatientListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<InPatientListBean>> inPatientListBeanDTO) {
                        if (inPatientListBeanDTO.getCode() == 200) {

                            getInPatientList().setValue(inPatientListBeanDTO.getData());
                        } else {
                            getInPatientList().setValue(new ArrayList<>());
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


    public LiveEvent<List<InPatientListBean>> getInPatientList() {
        return inPatientList = orNew(inPatientList);
    }


    /**
     * Follows the same steps as loadExamTests but fills labTests and publishes with setValue, so
     * queryResult fires before onNext returns.
     */
    public void loadLabTests(String patientID, String cardNumber, String rptType,
                             String beginTime, String endTime, String endNo) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        model.fetchLabTestList(patientID, cardNumber, rptType, beginTime, endTime, endNo)
                .subscribe(new Observer<ResponseBean<List<LabTestMasterListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<LabTestMasterListBean>> labTestMasterListBeanDTO) {
                        // Cleared before the code check, so a failed response leaves labTests
                        // empty and queryResult false.
                        labTests.clear();
                        if (labTestMasterListBeanDTO.getCode() == 200) {
                            if (selectedType == 0) {
                                labTests.addAll(labTestMasterListBeanDTO.getData());
                            } else {
                                Observable.fromIterable(labTestMasterListBeanDTO.getData())
                                        .subscribe(item -> {
                                            if (selectedType == item.getSign()) {
                                                labTests.add(item);
                                            }
                                        }).dispose();
                            }

                            getQueryResult().setValue(true);
                        } else {
                            getQueryResult().setValue(false);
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
     * Takes no report type, unlike the in-patient and report loaders; a non-200 code publishes an
     * empty list.
     */
    public void loadOutPatientList(String patientID, String cardNumber,
                                   String beginTime, String endTime) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        model.fetchOutPatientList(patientID, cardNumber, beginTime, endTime)
                .subscribe(new Observer<ResponseBean<List<OutPatientListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<OutPatientListBean>> outPatientListBeanDTO) {
                        if (outPatientListBeanDTO.getCode() == 200) {
                            getOutPatientList().setValue(outPatientListBeanDTO.getData());
                        } else {
                            getOutPatientList().setValue(new ArrayList<>());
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

    public LiveEvent<List<OutPatientListBean>> getOutPatientList() {
        return outPatientList = orNew(outPatientList);
    }

}
