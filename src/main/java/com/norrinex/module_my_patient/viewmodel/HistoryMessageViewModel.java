/*
 * Loads chat history through ChatHistoryService in two request modes and exposes the results to
 * the view. loadChatMessages requires setInterrogationDetail and setLoginUser to be called first,
 * because it builds its request from the patient's app user id, the doctor id and the
 * consultation's begin and end times, then converts each message into a UIMessage.
 * loadHistoryRecords sends only queryKey and fills historyRecords, which buildAudioItems later
 * turns into playable items. Both loaders set refreshing when offline, clear it otherwise, and
 * report their outcome through LiveEvent flags that are created on first access.
 */
package com.norrinex.module_my_patient.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.HistoryMessageConverter;
import app.helper.ToastUtil;
import app.clinic.service.ChatHistoryService;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.HistoryMessageBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;

import app.player.audio.model.AudioItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.rong.imkit.model.UIMessage;

import java.util.ArrayList;
import java.util.List;

public class HistoryMessageViewModel extends BaseViewModel<ChatHistoryService> {

    /**
     * Must be set before loadChatMessages, which reads the doctor id and avatar from it.
     */
    public LoginBean loginUser = null;
    public List<UIMessage> chatMessages = new ArrayList<>();
    /**
     * Sent in both request modes; if it is never set, null is passed as it stands.
     */
    public String queryKey = null;
    public InternetInterrogationDetailBean interrogationDetail;

    /**
     * Being an ObservableArrayList, bound views are notified by the clear and addAll calls in
     * loadHistoryRecords.
     */
    public ObservableArrayList<HistoryMessageBean> historyRecords = new ObservableArrayList<>();

    public LiveEvent<Boolean> historyLoaded;

    public LiveEvent<Boolean> chatLoaded;

    public HistoryMessageViewModel(Application application, ChatHistoryService model) {
        super(application, model);
    }


    /**
     * Builds one AudioItem per history record in list order, pairing each uri with that record's
     * date time. The Rx iteration runs synchronously, so the list is complete when returned, and
     * an empty historyRecords gives an empty list.
     */
    public List<AudioItem> buildAudioItems() {
        List<AudioItem> audioItems = new ArrayList<>();

        // 优先使用本地音视频地址
        Observable.fromIterable(historyRecords).subscribe(historyMessageBean -> {
            // TextUtils.isEmpty treats null and empty alike, so either case falls back to the
            // remote uri.
            String uri = TextUtils.isEmpty(historyMessageBean.getLocalAudioVedioUri())?
                    historyMessageBean.getAduioVedioUri():historyMessageBean.getLocalAudioVedioUri();
            audioItems.add(new AudioItem(uri, historyMessageBean.getDateTime()));
        }).dispose();
        return audioItems;
    }


    public void setInterrogationDetail(InternetInterrogationDetailBean interrogationDetail) {
        this.interrogationDetail = interrogationDetail;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setLoginUser(LoginBean loginUser) {
        this.loginUser = loginUser;
    }

    public ObservableArrayList<HistoryMessageBean> getHistoryRecords() {
        return historyRecords;
    }

    /**
     * 历史记录请求状态的观察者
     */
    public LiveEvent<Boolean> getHistoryLoaded() {
        return historyLoaded = orNew(historyLoaded);
    }


    public List<UIMessage> getChatMessages() {
        return chatMessages;
    }

    public LiveEvent<Boolean> getChatLoaded() {
        return chatLoaded = orNew(chatLoaded);
    }

    public void loadChatMessages() {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }

        // Clears a refreshing state left by an earlier offline call before the request starts.
        setRefreshing(false);

        // Mode 1 carries the user ids and the consultation's time window, while mode 2 in
        // loadHistoryRecords sends only queryKey. The ids are prefixed with "H" for the patient
        // and "D" for the doctor, so doctor id 42 becomes "D42".
        model.fetchChatHistory(1, queryKey, "H" + interrogationDetail.getAppUserId(),
                "D" + loginUser.getDoctorId(),
                interrogationDetail.getOrderInterrogation().getInterrogationBeginTime(),
                interrogationDetail.getOrderInterrogation().getInterrogationEndTime()
                ).subscribe(new Observer<ResponseBean<List<HistoryMessageBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<HistoryMessageBean>> responseBean) {
                if (responseBean.code == 200) {
                    // Cleared only on success, so a failed response keeps the previously converted
                    // messages.
                    chatMessages.clear();
                    for (HistoryMessageBean item : responseBean.getData()) {
                        // Each message is converted with the login user's avatar URL, an empty
                        // string and the "D"-prefixed doctor id.
                        chatMessages.add(
                                HistoryMessageConverter.convertToUIMessage(item,
                                        loginUser.getAvatarImgUrl(),
                                        "",
                                        "D" + loginUser.getDoctorId()
                                )
                        );
                    }

                    getChatLoaded().setValue(true);

                } else {
                    getChatLoaded().setValue(false);
                    // A "暂无数据" message suppresses the toast, but chatLoaded is still set to false.
                    if (!"暂无数据".equals(responseBean.getMsg())) {
                        ToastUtil.show(responseBean.msg);
                    }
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


    public void loadHistoryRecords() {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        model.fetchChatHistory(2, queryKey, null, null, null, null)
                .subscribe(new Observer<ResponseBean<List<HistoryMessageBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<HistoryMessageBean>> responseBean) {
                        // Cleared before the code check, so unlike chatMessages a failed response
                        // leaves historyRecords empty.
                        historyRecords.clear();
                        if (responseBean.code == 200) {
                            historyRecords.addAll(responseBean.getData());
                            getHistoryLoaded().setValue(true);
                        } else {
                            getHistoryLoaded().setValue(false);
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


    public InternetInterrogationDetailBean getInterrogationDetail() {
        return interrogationDetail;
    }


    public String getQueryKey() {
        return queryKey;
    }
}
