/*
 * Manages one patient group through GroupService: it deletes the group, sends a text to its
 * members, removes one member and adds several. Each action checks the network first and, when
 * offline, only sets the refreshing flag. Otherwise it raises the loading flag on subscribe,
 * lowers it on error or completion, and reports the outcome on a LiveEvent. Code 200 counts as
 * success, and any other code shows the server message as a toast. deleteGroup, sendGroupMessage
 * and addPatientsToGroup read groupId, so it must be set first. The patients list can also hold
 * two marker entries that addPlaceholderItems appends and removeTempItems drops.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.clinic.service.GroupService;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.param.AddGroupPatientParam;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerViewModel extends BaseViewModel<GroupService> {

    public LiveEvent<Boolean> deleteStatus;
    public LiveEvent<Boolean> sendStatus;

    public LiveEvent<List<PatientGroupInfoBean>> patientList;

    public int groupId;
    public int pageNum = 1;
    public String messageTitle = "群发消息";       //群发消息标题
    /**
     * A bindable list, so the entries that addPlaceholderItems and removeTempItems add or remove
     * reach any view bound to it.
     */
    public ObservableArrayList<PatientGroupInfoBean> patients = new ObservableArrayList();   //群组下包含的患者
    public LiveEvent<PatientGroupInfoBean> patientInfo;
    /**
     * Read once from shared storage under user_info; sendGroupMessage calls getDoctorId on it, so
     * a login record must be stored before sending.
     */
    public LoginBean loginUser;
    public GroupManagerViewModel(Application application, GroupService model) {
        super(application, model);
        loginUser = (LoginBean) SpUtil.get(application, "user_info");
    }

    public LiveEvent<Boolean> getDeleteStatus() {
        return deleteStatus = orNew(deleteStatus);
    }

    public int getGroupId() {
        return groupId;
    }

    public ObservableArrayList<PatientGroupInfoBean> getPatients() {
        return patients;
    }

    public int getPageNum() {
        return pageNum;
    }

    public LiveEvent<PatientGroupInfoBean> getPatientInfo() {
        return patientInfo = orNew(patientInfo);
    }

    public String getMessageTitle() {
        // Null is turned into an empty string on both read and write, so callers never see null
        // here.
        return messageTitle == null ? "" : messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle == null ? "" : messageTitle;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void resetTitle(String title) {

    }

    public void deleteGroup() {
        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            //请求后台
            model.removeGroup(groupId)
                    .subscribe(new Observer<ResponseBean<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            setLoading(true);
                        }

                        @Override
                        public void onNext(ResponseBean<String> value) {
                            // Both outcomes post to deleteStatus, so an observer gets true or
                            // false for every reply, and onError also posts false.
                            if (value.getCode() == 200) {
                                getDeleteStatus().setValue(true);
                            } else {
                                getDeleteStatus().setValue(false);
                                ToastUtil.show(value.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            setLoading(false);
                            getDeleteStatus().setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            setLoading(false);
                        }
                    });
        }
    }

    public void sendGroupMessage(String content) {
        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            //请求后台
            model.updateGroupPatient(groupId, loginUser.getDoctorId(), content)
                    .subscribe(new Observer<ResponseBean<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            setLoading(true);
                        }

                        @Override
                        public void onNext(ResponseBean<String> value) {
                            if (value.getCode() == 200) {
                                getSendStatus().setValue(true);
                            } else {
                                getSendStatus().setValue(false);
                                ToastUtil.show(value.getMsg());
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

    /**
     * The id argument picks what the server removes. The bean is not sent; it is only published on
     * patientInfo after a code-200 reply, and any other code calls clear on that event instead.
     */
    public void removePatient(PatientGroupInfoBean patientGroupInfoBean, int id) {
        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            //请求后台
            model.removeGroupPatient(id)
                    .subscribe(new Observer<ResponseBean<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            setLoading(true);
                        }

                        @Override
                        public void onNext(ResponseBean<String> value) {
                            if (value.getCode() == 200) {
                                getPatientInfo().setValue(patientGroupInfoBean);
                            } else {
                                getPatientInfo().clear();
                                ToastUtil.show(value.getMsg());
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

    /**
     * selectedPatients must be non-null. Each entry becomes a request parameter carrying the
     * current groupId, so three selected patients go out as three parameters in one request. An
     * empty list still sends a request with no entries.
     */
    public void addPatientsToGroup(List<PatientGroupInfoBean> selectedPatients) {

        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            //请求后台
            List<AddGroupPatientParam> groupPatients = new ArrayList();
            for (PatientGroupInfoBean p:selectedPatients) {
                groupPatients.add(p.toAddParam(groupId));
            }

            model.addGroupPatients(groupPatients)
                    .subscribe(new Observer<ResponseBean<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            setLoading(true);
                        }

                        @Override
                        public void onNext(ResponseBean<String> value) {
                            if (value.getCode() == 200) {
                                // Publishes the caller's own list rather than server data, so
                                // observers receive exactly the patients that were selected.
                                getPatientList().setValue(selectedPatients);
                            } else {
                                getPatientList().clear();
                                ToastUtil.show(value.getMsg());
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

    public LiveEvent<List<PatientGroupInfoBean>> getPatientList() {
        return patientList = orNew(patientList);
    }

    public LiveEvent<Boolean> getSendStatus() {
        return sendStatus = orNew(sendStatus);
    }

    /**
     * Appends two marker entries to the end of patients, with card numbers -1 and then -2, so the
     * -2 entry ends up last.
     */
    public void addPlaceholderItems() {
        PatientGroupInfoBean item = new PatientGroupInfoBean();
        item.setRealName("添加");
        item.setCardNumber("-1");
        patients.add(item);

        PatientGroupInfoBean mItem = new PatientGroupInfoBean();
        mItem.setRealName("删除");
        mItem.setCardNumber("-2");
        patients.add(mItem);
    }

    /**
     * Removes the last two entries by position, so it must only follow addPlaceholderItems with
     * nothing appended after the markers. With five real patients plus the two markers, the size
     * is 7, so indices 6 and then 5 are removed, leaving the five. With fewer than two entries,
     * size() - 1 reaches -1 and remove throws IndexOutOfBoundsException.
     */
    public void removeTempItems() {
        patients.remove(patients.size() - 1);
        patients.remove(patients.size() - 1);
    }
}
