package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import app.chat.RongCloudManager;
import app.helper.LogUtil;
import app.shared.common.event.FloatBoxEvent;
import app.core.common.event.LiveEvent;
import app.modules.common.event.RefreshEvent;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.UpdateParam;
import c.c.e.a.c2.repository.ApiRepository;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeViewModel extends BaseViewModel<ApiRepository> {

    // 登录用户信息
    private LoginBean loginUser;

    private LiveEvent<ResponseBean<UpdateBean>> updateResult;

    // 是否有未读公告
    private LiveEvent<Boolean> hasUnread;

    // 未读公告
    private ObservableArrayList<UnReadNoticeBean> unreadList = new ObservableArrayList<>();

    // 定时器
    private Disposable countdownDisposable;

    // 呼叫信息
    private RefreshEvent timeInfo;


    public HomeViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        // The user is read once here; loadUnreadNotices uses it without a null check.
        loginUser = (LoginBean) SpUtil.get(getApplication(), "user_info");
    }

    /**
     * 版本号检查更新
     */
    public void checkUpdate(UpdateParam updateParam) {
        if (!NetUtil.isConnected()) {
            setRefreshing(true);
            return;
        }
        // Cleared only once a connection is confirmed, so the offline state stays flagged until a
        // check can run.
        setRefreshing(false);
        model.checkUpdate(updateParam)
                .subscribe(new Observer<ResponseBean<UpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<UpdateBean> updateBeanResponseBean) {
                        if (updateBeanResponseBean.code == 200) {
                            getUpdateResult().postValue(updateBeanResponseBean);
                        } else {
                            // A non-200 reply is only logged, so observers of updateResult get
                            // nothing for it.
                            LogUtil.error("error:" + updateBeanResponseBean.msg);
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
     * 获取未读公告
     */
    public void loadUnreadNotices() {

        if (!NetUtil.isAvailable())
            return;

        // Fire-and-forget request; no disposable is kept, so it outlives the view model.
        model.getUnReadNotices(loginUser.getAppUserId(), 2)
                .subscribe(new Observer<ResponseBean<List<UnReadNoticeBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<List<UnReadNoticeBean>> bean) {

                        // Cleared before the code check, so a failed reply also empties the list,
                        // and hasUnread is false in that case.
                        unreadList.clear();
                        if (bean.code == 200) {
                            unreadList.addAll(bean.getData());
                            // True means the reply succeeded, not that the list is non-empty; an
                            // empty data list still posts true.
                            getHasUnread().postValue(true);
                        } else {
                            getHasUnread().postValue(false);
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


    public void scheduleRefresh(FloatBoxEvent floatBoxEvent) {
        // 销毁已有事件
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        if (null == floatBoxEvent) {
            return;
        }

        if (null == floatBoxEvent.getTimeInfo()) {
            return;
        }

        // Only status 0 starts a countdown; any other status leaves the timer cancelled.
        if (floatBoxEvent.getStatus() != 0) {
            return;
        }

        // 已扣除的时间
        long currTime = floatBoxEvent.getTimeInfo().getLocalTime() - System.currentTimeMillis();
        // 总时间 = 结束时间 - 请求时间 - 已扣除的时间
        long totalTime = DateUtil.parseDateTime(floatBoxEvent.getTimeInfo().getEndTimeStr()).getTime()
                - floatBoxEvent.getTimeInfo().getSystemTime() + currTime;
        // An end time already past, or a zero result, schedules nothing, which leaves any call
        // running.
        if (totalTime <= 0) {
            return;
        }

        // After totalTime milliseconds the current call is hung up; the disposable is kept so the
        // next call here can cancel it.
        countdownDisposable = Flowable.timer(totalTime, TimeUnit.MILLISECONDS)
                .doOnComplete(() ->
                        // 挂断电话
                        RongCloudManager.getInstance().hangUpCurrentCall()
                )
                .subscribe();
    }

    public RefreshEvent getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(RefreshEvent timeInfo) {
        this.timeInfo = timeInfo;
    }

    public LiveEvent<ResponseBean<UpdateBean>> getUpdateResult() {
        return updateResult = orNew(updateResult);
    }

    public ObservableArrayList<UnReadNoticeBean> getUnreadList() {
        return unreadList;
    }

    public LiveEvent<Boolean> getHasUnread() {
        return hasUnread = orNew(hasUnread);
    }

}
