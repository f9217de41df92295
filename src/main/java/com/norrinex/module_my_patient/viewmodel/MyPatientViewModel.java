/*
 * Backs the screens that manage patient groups: creating a group, loading a group's details, its
 * in-order list and its members, and selecting or deselecting all members of a group at once. Each
 * request method first checks the network, then subscribes to a GroupService call. The loading
 * flag is raised on subscribe and lowered on completion or error. Results reach the UI through
 * LiveEvent fields that stay null until their getter first runs, so observers should attach
 * through the getters rather than the public fields. On a non-200 code, some calls show the server
 * message and others post an empty list.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;

import app.core.common.event.LiveEvent;
import app.helper.JsonUtil;
import app.helper.ToastUtil;
import app.helper.UiHelper;
import app.clinic.service.GroupService;
import app.helper.LogUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddGroupParam;
import com.norrinex.net.entity.GroupBean;
import com.norrinex.net.entity.GroupDataBean;
import com.norrinex.net.entity.InOrderInfoListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPatientViewModel extends BaseViewModel<GroupService> {
    /**
     * Carries the map built by toggleGroupSelect; see that method for its keys and values.
     */
    public LiveEvent<Map<String, Object>> groupResult;

    public LiveEvent<GroupDataBean> groupData;
    public LiveEvent<List<PatientGroupInfoBean>> groupMembers;
    public LiveEvent<String> newGroupId;
    public LiveEvent<List<InOrderInfoListBean>> inOrderList;
    public LiveEvent<GroupBean> groupInfo;
    /**
     * Filled by initSelectList while the view model is being constructed, so it already holds its
     * options when the first observer reads it.
     */
    public List<SelectBean> selectedList = new ArrayList<>();

    public MyPatientViewModel(Application application, GroupService model) {
        super(application, model);
        initSelectList();
    }

    /**
     * Declared final because the constructor calls it, and a subclass override would otherwise run
     * before the subclass's own fields are initialised.
     */
    public final void initSelectList() {
        UiHelper.addTimeRangeOptions(selectedList);
    }


    /**
     * Without a network no request is sent and only setRefreshing(true) is called. On code 200 the
     * response's data string is posted to getNewGroupId(); any other code shows the server message
     * instead. An error only clears the loading flag and posts nothing, so observers get no event
     * for a failed request.
     */
    public void createGroup(final AddGroupParam params) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        model.addGroup(params).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> response) {
                LogUtil.d("新建组群返参：" + JsonUtil.toJson(response));
                if (response.getCode() == 200) {
                    getNewGroupId().post(response.getData());
                } else {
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

    public LiveEvent<String> getNewGroupId() {
        // Assigning orNew's result back to the field makes later getter calls, and readers of the
        // public field, share the same event instance.
        return newGroupId = orNew(newGroupId);
    }


    public void loadGroupInfo(final String intNo, final int groupId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // The int groupId is sent as text, so 7 becomes "7".
        model.fetchGroup(intNo, groupId + "").subscribe(new Observer<ResponseBean<GroupBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<GroupBean> response) {
                if (response.getCode() == 200) {
                    getGroupInfo().post(response.getData());
                } else {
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

    public LiveEvent<GroupBean> getGroupInfo() {
        return groupInfo = orNew(groupInfo);
    }

    public void loadInOrderList(String intNo) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        model.fetchInOrderInfoList(intNo).subscribe(new Observer<ResponseBean<List<InOrderInfoListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<InOrderInfoListBean>> response) {
                if (response.getCode() == 200) {
                    getInOrderList().post(response.getData());
                } else {
                    // A non-200 code still posts a list, an empty one, so observers get an event
                    // either way and can clear rows left from an earlier load.
                    getInOrderList().post(new ArrayList<>());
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

    public LiveEvent<List<InOrderInfoListBean>> getInOrderList() {
        return inOrderList = orNew(inOrderList);
    }


    /**
     * The filters go to the server unchanged. As in loadInOrderList, a non-200 code posts an empty
     * list rather than showing a message.
     */
    public void loadGroupMembers(final int groupId, String intNo, String section, String doctorCode, String patientName) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        model.fetchGroupPatients(groupId, intNo, section, doctorCode, patientName).subscribe(new Observer<ResponseBean<List<PatientGroupInfoBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<PatientGroupInfoBean>> response) {
                LogUtil.d("组群成员返参：" + JsonUtil.toJson(response));
                if (response.getCode() == 200) {
                    getGroupMembers().post(response.getData());
                } else {
                    getGroupMembers().post(new ArrayList<>());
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
     * Fetches every member of the group, marks each with isCheck, and posts them together with the
     * group's id, the caller's type and isCheck. The caller's bean has its selection flipped only
     * when the group has members. For example, groupId 3, type 1, isCheck true and four members
     * posts {groupId=3, type=1, isSelect=true, group_list1=[four selected members]} and flips
     * bean; with zero members the map is still posted but bean keeps its state.
     */
    public void toggleGroupSelect(final GroupDataBean bean, final int groupId, String intNo, String section, final boolean isCheck, final int type) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // doctorCode and patientName are passed as null, so the member list is fetched without
        // those two filters.
        model.fetchGroupPatients(groupId, intNo, section, null, null).subscribe(new Observer<ResponseBean<List<PatientGroupInfoBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<PatientGroupInfoBean>> response) {
                LogUtil.d("组群成员返参：" + JsonUtil.toJson(response));
                if (response.getCode() == 200) {
                    // give every member the group's selection state
                    Observable.fromIterable(response.getData())
                            .subscribe(bean1 -> bean1.setSelect(isCheck))
                            .dispose();

                    Map<String, Object> dat = new HashMap<>();
                    dat.put("groupId", groupId);
                    dat.put("type", type);
                    dat.put("isSelect", isCheck);
                    dat.put("group_list1", response.getData());
                    // Flipping after the members are marked keeps bean's state unchanged when the
                    // group is empty, since there was nothing to select.
                    if (response.getData().size() > 0) {
                        bean.setSelect(!bean.isSelect());
                    }
                    getGroupResult().post(dat);
                } else {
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

    public LiveEvent<Map<String, Object>> getGroupResult() {
        return groupResult = orNew(groupResult);
    }

    public LiveEvent<GroupDataBean> getGroupData() {
        return groupData = orNew(groupData);
    }


    public LiveEvent<List<PatientGroupInfoBean>> getGroupMembers() {
        return groupMembers = orNew(groupMembers);
    }
}
