/*
 * Loads pages of notices for the logged-in user through the repository and exposes them to the UI
 * as an observable list, plus one-shot events for the load outcome and for badge updates. The user
 * is read from shared storage once, in the constructor, and supplies the ids for every notice
 * request. Callers set pageIndex before calling a load method. A page of 1 or less replaces the
 * list, a higher page appends to it, and a failed request steps the index back so the same page
 * can be requested again. The two load variants differ in their last two request arguments and in
 * whether a server error message is toasted, while markNoticeRead posts the caller's count on the
 * badge event after a 200 response.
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
 * 导诊消息
 */
public class GuidanceMsgViewModel extends BaseViewModel<ApiRepository> {

    /**
     * The UI holds this list by reference, and the load methods clear it and add to it in place,
     * so bound views see each change.
     */
    private ObservableArrayList<NoticeBean> noticeList = new ObservableArrayList<>();
    /**
     * Holds the total reported by the server on the last successful page and is exposed through
     * getTotalCount.
     */
    private int totalCount;
    /**
     * The 1-based page to request next. The caller sets it, and this class only lowers it, by one,
     * after a failed request beyond page 1.
     */
    private int pageIndex = 1;
    /**
     * Created lazily by getLoadResult. It gets true after a 200 reply and false after any other
     * code; nothing is posted on onError.
     */
    private LiveEvent<Boolean> loadResult;
    private LoginBean loginUser;
    /**
     * Created lazily by getBadgeCount; it carries the count that the caller passed to
     * markNoticeRead.
     */
    private LiveEvent<Integer> badgeCount;

    public GuidanceMsgViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        // Both load methods read ids from loginUser without a null check, so a LoginBean must be
        // stored under "user_info" before they run.
        loginUser = (LoginBean) SpUtil.get(application, "user_info");
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Returns quietly when the network is unavailable. Request errors are ignored, and count is
     * never sent to the server; it is only echoed to the badge event.
     */
    public void markNoticeRead(int appNoticeId, int count) {

        if (!NetUtil.isAvailable())
            return;

        model.markNoticeRead(appNoticeId, 1)
                .subscribe(new Observer<ResponseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean bean) {
                        if (bean.getCode() == 200) {
                            // Example: markNoticeRead(42, 3) posts 3 once the server answers with
                            // code 200.
                            getBadgeCount().postValue(count);
                        }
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
     * 获取通知列表(导诊护士)
     */
    public void loadNotices(boolean isRefresh) {
        // With no connection no request is made and no load result is posted; only the refreshing
        // state is set.
        if (!NetUtil.isConnected()) {
            setRefreshing(true);
            return;
        }

        // Sends the current pageIndex and the user's ids, followed by the fixed trailing arguments
        // 1 and 2, which loadNoticesAndToast replaces with null and 1.
        model.getNotices(
                20,
                pageIndex,
                loginUser.getAppUserId(),
                loginUser.getOrganizationId(),
                1,
                2)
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
                            // Example: at pageIndex 2, with 20 items already held and 20 returned,
                            // the list grows to 40; at pageIndex 1 it would hold just the 20 new
                            // items.
                            if (pageIndex <= 1) {
                                noticeList.clear();
                            }
                            totalCount = pageBeanResponseBean.getData().getTotalCount();
                            noticeList.addAll(pageBeanResponseBean.getData().getDataList());
                            getLoadResult().postValue(true);
                        } else {
                            getLoadResult().postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the caller's page advance so a retry asks for the same page; for
                        // example 3 becomes 2, and page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // RxJava does not call onComplete after onError, so loading has to be
                        // cleared here as well.
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }


    /**
     *  获取通知列表(导诊护士)
     *  会提示错误信息
     */
    public void loadNoticesAndToast(boolean isRefresh) {
        // Follows the same flow as loadNotices, apart from the request arguments and the toast
        // shown on a non-200 code.
        if (!NetUtil.isConnected()) {
            setRefreshing(true);
            return;
        }

        // The trailing arguments here are null and 1.
        model.getNotices(
                20,
                pageIndex,
                loginUser.getAppUserId(),
                loginUser.getOrganizationId(),
                null,
                1)
                .subscribe(new Observer<ResponseBean<ResponsePageBean<NoticeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(isRefresh);
                    }

                    @Override
                    public void onNext(ResponseBean<ResponsePageBean<NoticeBean>> pageBeanResponseBean) {
                        if (pageBeanResponseBean.getCode() == 200) {
                            if (pageIndex <= 1) {
                                noticeList.clear();
                            }
                            totalCount = pageBeanResponseBean.getData().getTotalCount();
                            noticeList.addAll(pageBeanResponseBean.getData().getDataList());
                            getLoadResult().postValue(true);
                        } else {
                            getLoadResult().postValue(false);
                            // Shows the server's own message, so the user sees why the page was
                            // refused.
                            ToastUtil.show(pageBeanResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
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
        // The result of orNew is stored back in the field, so later calls return that same object.
        return loadResult = orNew(loadResult);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }


    public LiveEvent<Integer> getBadgeCount() {
        // Stored back in the field like loadResult, so observers and markNoticeRead share one
        // event object.
        return badgeCount = orNew(badgeCount);
    }

}
