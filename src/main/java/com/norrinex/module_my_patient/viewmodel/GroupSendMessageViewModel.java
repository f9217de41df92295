/*
 * Loads the patients of a group type, then sends one chat message to each of them through RongIM.
 * loadPatients replaces the patients list with the server's result and reports success or failure
 * on queryStatus. sendMessageToAll walks that list on a 250 ms timer and builds one private
 * message per patient, whose target id is "H" followed by the patient's app user id. Once every
 * tick has been handled, the loading flag is lowered and sendStatus gets true.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.clinic.service.GroupService;
import app.http2.RxUtils;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.entity.TabMessageBean;

import io.reactivex.Observable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//选择群发的人 逻辑对象
public class GroupSendMessageViewModel extends BaseViewModel<GroupService> {

    public LiveEvent<Boolean> queryStatus;
    public LiveEvent<Boolean> sendStatus;

    public int groupType;
    public int pageNum = 1;
    public String title = "群发消息";
    public String keyword;
    /**
     * Read by index during a send; the range check in sendToPatient skips any index that no longer
     * exists if the list shrinks meanwhile.
     */
    public ArrayList<PatientGroupInfoBean> patients = new ArrayList();


    public GroupSendMessageViewModel(Application application, GroupService model) {
        super(application, model);
        LoginBean loginBean = (LoginBean) SpUtil.get(application, "user_info");
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public int getGroupType() {
        return groupType;
    }

    public void loadPatients(boolean isRefresh) {
        if (!NetUtil.isNetworkConnected()) {
            setRefreshing(true);
        } else {
            //请求后台
            model.fetchGroupPatients(groupType, "", keyword, null, null)
                    .subscribe(new Observer<ResponseBean<List<PatientGroupInfoBean>>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            setLoading(isRefresh);
                        }

                        @Override
                        public void onNext(ResponseBean<List<PatientGroupInfoBean>> responseBean) {
                            if (responseBean.getCode() == 200) {
                                // Clearing before addAll makes each successful reply replace the
                                // list, so repeated loads do not stack results.
                                patients.clear();
                                patients.addAll(responseBean.getData());
                                getQueryStatus().setValue(true);
                            } else {
                                getQueryStatus().setValue(false);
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
    }

    public LiveEvent<Boolean> getQueryStatus() {
        return queryStatus = orNew(queryStatus);
    }

    public int getPageNum() {
        return pageNum;
    }

    public LiveEvent<Boolean> getSendStatus() {
        return sendStatus = orNew(sendStatus);
    }

    public ArrayList<PatientGroupInfoBean> getPatients() {
        return patients;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @SuppressLint("CheckResult")
    public void sendMessageToAll(androidx.lifecycle.LifecycleOwner lifecycleProvider, Message msg) {

        // An empty list stops here with a toast, so no timer starts and sendStatus is left alone.
        if (patients.size()<=0) {
            ToastUtil.show("无群发对象！");
            return;
        }
        // each emitted value is used as the index of the patient to send to
        Observable.interval(250L, TimeUnit.MILLISECONDS)
                .compose(RxUtils.bindUntilDestroy(lifecycleProvider))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .take(patients.size())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .doOnTerminate(() -> onComplete2())
                .doOnComplete(() -> markSendSuccess())
                .subscribe(position -> sendToPatient(msg, position));
    }

    /**
     * The Long index is converted through its string form. A value outside int range throws
     * NumberFormatException and leaves pos at -1, which the check below rejects, along with any
     * index past the list end and any patient with an empty app user id.
     */
    private void sendToPatient(Message msg, Long position) throws Exception {
        int pos = -1;

        try {
            pos = Integer.parseInt(position.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        if (pos >= 0 && pos < patients.size() && !TextUtils.isEmpty(patients.get(pos).getAppUserId())) {
            //判断参数是否正确
            Message newMsg = null;
            // A TabMessage gets a fresh copy for each patient: the tab id and name come from the
            // original message's data, and the patient fields come from this entry, leaving the
            // shared msg unmodified. Other content types are reused as they are.
            if (msg.getContent() instanceof TabMessage) {

                //处理自定义消息的用户信息
                TabMessage t = (TabMessage)msg.getContent();
                CustomMessageBean<TabMessageBean> bean = new CustomMessageBean();
                TabMessageBean tabMessageBean = new TabMessageBean(((TabMessageBean)t.getMessageParser().getData()).getTabId(),
                        ((TabMessageBean)t.getMessageParser().getData()).getName());
                tabMessageBean.setRealName(patients.get(pos).getRealName());
                tabMessageBean.setAge(patients.get(pos).getAge());
                tabMessageBean.setGender(patients.get(pos).getGender());
                tabMessageBean.setCardNumber(patients.get(pos).getCardNumber());
                bean.setContentSummary("[问诊表]");
                bean.setOrderId("");  //不存在orderId
                bean.setData(tabMessageBean);
                TabMessage tabMessage = TabMessage.obtain(bean);

                newMsg = Message.obtain("H"+patients.get(pos).getAppUserId(), Conversation.ConversationType.PRIVATE, tabMessage);

            } else {
                newMsg = Message.obtain("H"+patients.get(pos).getAppUserId(), Conversation.ConversationType.PRIVATE, msg.getContent());
            }


            // No send callback is given, so no per-message result reaches this class; sendStatus
            // is set only when the timer stream completes.
            RongIM.getInstance().sendMessage(newMsg, "收到新的消息", "群发消息", null);
        }
    }

    private void showLoading(Disposable disposable) throws Exception {
        setLoading(true);
    }

    private void markSendSuccess() throws Exception {
        getSendStatus().setValue(true);
    }

    private void onComplete2() throws Exception {
        setLoading(false);
    }
}
