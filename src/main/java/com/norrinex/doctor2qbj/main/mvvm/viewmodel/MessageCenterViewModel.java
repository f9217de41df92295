/*
 * Loads pages of message-center notices for the logged-in user and exposes them as an observable
 * list with a one-shot load-result event. messageType, set before loading, chooses the state value
 * sent with the request: 1 maps to 4 and any other value maps to 2. Paging follows one contract.
 * Callers set pageIndex, page 1 or less replaces the list, later pages append, a failed request
 * steps back one page, and a non-200 reply posts false and toasts the server message.
 * markNoticeRead sends a read mark for one notice and reports nothing back.
 */
package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.NoticeBean;
import c.c.e.a.c2.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 消息中心
 */
public class MessageCenterViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Defaults to 0, which loadNotices maps to state 2.
     */
    private int messageType = 0;
    private ObservableArrayList<NoticeBean> noticeList = new ObservableArrayList<>();
    private int totalCount;
    private int pageIndex = 1;
    private LiveEvent<Boolean> loadResult;
    /**
     * Read once in the constructor; loadNotices uses it without a null check, so a stored login is
     * required.
     */
    private LoginBean loginUser;

    public MessageCenterViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        loginUser = (LoginBean) SpUtil.get(application, "user_info");
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Skipped without network. The response code and any errors are received but never acted upon.
     */
    public void markNoticeRead(int appNoticeId) {
        if (!NetUtil.isAvailable())
            return;
        model.markNoticeRead(appNoticeId, 1)
                .subscribe(new Observer<ResponseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean bean) {
                        bean.getCode();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 消息通知列表
     */
    public void loadNotices(boolean isRefresh) {
        // With no connection only the refreshing state is set; no request is made and no result is
        // posted.
        if (!NetUtil.isConnected()) {
            setRefreshing(true);
            return;
        }
        // Example: messageType 1 sends 4, while 0, 2 or any other value sends 2.
        int messageState = messageType == 1 ? 4 : 2;
        // Sends the current pageIndex, the user's ids and the mapped state, with null as the last
        // argument.
        model.getNotices(
                20,
                pageIndex,
                loginUser.getAppUserId(),
                loginUser.getOrganizationId(),
                messageState,
                null)
                .subscribe(new Observer<ResponseBean<ResponsePageBean<NoticeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading state follows isRefresh, so a load-more request starts with
                        // it off.
                        setLoading(isRefresh);
                    }

                    @Override
                    public void onNext(ResponseBean<ResponsePageBean<NoticeBean>> pageBeanResponseBean) {
                        if (pageBeanResponseBean.getCode() == 200) {
                            // Page 1 or less replaces the list; for example, at pageIndex 3 the
                            // returned items are appended after the ones already held.
                            if (pageIndex <= 1) {
                                noticeList.clear();
                            }
                            totalCount = pageBeanResponseBean.getData().getTotalCount();
                            noticeList.addAll(pageBeanResponseBean.getData().getDataList());
                            getLoadResult().postValue(true);
                        } else {
                            getLoadResult().postValue(false);
                            ToastUtil.show(pageBeanResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the caller's page advance so a retry asks for the same page; for
                        // example 2 becomes 1, and page 1 is left as is.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // RxJava does not call onComplete after onError, so loading is cleared
                        // here too.
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }


    public ObservableArrayList<NoticeBean> getNoticeList() {
        return noticeList;
    }

    public LiveEvent<Boolean> getLoadResult() {
        // The result of orNew is stored back in the field, so later calls return the same object.
        return loadResult = orNew(loadResult);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the value last set by setMessageType, or 0 if it was never set.
     */
    public int getMessageType() {
        return messageType;
    }
}
