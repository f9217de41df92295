/*
 * Fetches the logged-in user's unread notices and exposes them as an observable list, with a
 * LiveEvent telling the screen whether the last fetch succeeded. The user is read once from stored
 * preferences at construction, and each response replaces the list contents.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.repository.ApiRepository;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UnReadNoticeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessageViewModel extends BaseViewModel<ApiRepository> {
    public ObservableArrayList<UnReadNoticeBean> unreadNotices = new ObservableArrayList<>();

    /**
     * A null stored user makes loadUnreadNotices throw once a connection is present.
     */
    public LoginBean loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");

    public MessageViewModel(Application application, ApiRepository model) {
        super(application, model);
    }

    public ObservableArrayList<UnReadNoticeBean> getUnreadNotices() {
        return unreadNotices;
    }

    public LiveEvent<Boolean> unreadState;// 未读消息 拉取状态
    public LiveEvent<Boolean> getUnreadState() {
        return unreadState = orNew(unreadState);
    }

    public void loadUnreadNotices() {
        // Uses isConnected rather than isNetworkAvailable; when it is false nothing is fetched and
        // no state is posted.
        if (!NetUtil.isConnected()) {
            return;
        }
        ((ApiRepository) model).getUnReadNotices(loginUser.getAppUserId(), 2)
                .subscribe(new Observer<ResponseBean<List<UnReadNoticeBean>>>() {
                    // This request does not turn the loading indicator on.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean<List<UnReadNoticeBean>> bean) {
                        // Cleared first, so a non-200 code leaves an empty list and posts false;
                        // code 500, for example, gives zero notices, while an error before onNext
                        // changes neither.
                        unreadNotices.clear();
                        if (bean.code == 200) {
                            unreadNotices.addAll(bean.getData());
                            getUnreadState().setValue(true);
                        } else {
                            getUnreadState().setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }
}
