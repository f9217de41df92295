/*
 * Supplies the top of a work page with banners, notices, a topic's content and article lists, and
 * stores a dictionary value under "h5_action_ip". Banners and notices are kept in lists that the
 * view reads after a true or false event. Topics and articles are handed over directly inside
 * their events. The banner, notice and topic loads leave onSubscribe, onError and onComplete
 * empty, so they never touch the loading state and their errors end silently. Articles and the
 * dictionary lookup show loading and clear it. The user read at construction supplies the id for
 * notices.
 */
package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import app.core.common.event.LiveEvent;
import app.helper.JsonUtil;
import app.helper.LogUtil;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.entity.NoticeBean;
import com.norrinex.net.entity.TopicListBean;

import c.c.e.a.c2.repository.ApiRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WorkTopFragmentViewModel extends BaseViewModel<ApiRepository> {
    /**
     * Read from stored preferences under "user_info" in the constructor; loadNotices dereferences
     * it.
     */
    public LoginBean loginUser;

    /**
     * Tag for the log lines written by the loaders.
     */
    public static String logTag = "WorkTopFragmentViewModel";

    public List<MainTopBannerBean> banners = new ArrayList<>();
    public LiveEvent<Boolean> bannerResult;
    public List<NoticeBean> notices = new ArrayList<>();
    public LiveEvent<Boolean> noticeResult;
    public LiveEvent<ClassRoomItemBean> articleResult;
    public LiveEvent<List<TopicListBean.TopicListDataBean>> topicResult;

    public WorkTopFragmentViewModel(@NonNull Application application, @NonNull ApiRepository model) {
        super(application, model);
        loginUser = (LoginBean) SpUtil.getObject(application, "user_info");
    }

    /**
     * Fetches the whole topic list and filters it locally by topicId. When offline it only sets
     * refreshing.
     */
    public void loadTopicContent(int topicId) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        model.getTopicList()
                .subscribe(new Observer<ResponseBean<List<TopicListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<List<TopicListBean>> bean) {
                        // Logs the full response as JSON at error level on every call.
                        Log.e(logTag, "栏目管理-获得栏目列表: " + JsonUtil.toJson(bean));
                        if (bean.code == 200) {
                            // fromIterable over a list emits synchronously, so every item has been
                            // checked before dispose runs. Each topic whose id equals topicId
                            // publishes its own topicList: two matches publish twice, and no match
                            // publishes nothing.
                            Observable.fromIterable(bean.getData()).subscribe(new Consumer<TopicListBean>() {
                                @Override
                                public void accept(TopicListBean topicListItemBean) throws Exception {
                                    if (topicId == topicListItemBean.getId()) {
                                        getTopicResult().publishValue(topicListItemBean.getTopicList());
                                    }
                                }
                            }).dispose();

                        } else {
                            // A failure code publishes an empty list and logs the server message.
                            getTopicResult().publishValue(new ArrayList<>());
                            LogUtil.logTagged(logTag, "error:" + bean.msg);
                        }
                    }

                    // Errors are swallowed here, with no event and no log.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //栏目数据
    public LiveEvent<List<TopicListBean.TopicListDataBean>> getTopicResult() {
        return topicResult = orNew(topicResult);
    }

    public void loadBanners() {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        model.getMainTopBanners("100")
                .subscribe(new Observer<ResponseBean<List<MainTopBannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<List<MainTopBannerBean>> bean) {
                        // Cleared before the code check, so a failure code leaves no stale
                        // banners.
                        banners.clear();
                        if (bean.code == 200) {
                            banners.addAll(bean.getData());
                            // Sends on the field itself, not through getBannerResult, so
                            // getBannerResult must have been called before a response arrives; the
                            // failure branch below does the same.
                            bannerResult.sendValue(true);
                        } else {
                            bannerResult.sendValue(false);
                            LogUtil.logTagged(logTag, "error:" + bean.msg);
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

    public List<MainTopBannerBean> getBanners() {
        return banners;
    }

    public LiveEvent<Boolean> getBannerResult() {
        return bannerResult = orNew(bannerResult);
    }

    /**
     * On success the first entry's dictName is saved under "h5_action_ip"; no event is sent to
     * observers in either case.
     */
    public void loadH5ActionIp(String dictCode) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        model.getCommonDict(dictCode).subscribe(new Observer<ResponseBean<CommonDictBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<CommonDictBean> bean) {
                if (bean.code == 200) {
                    // Reads index 0 of the data list, so a success response must hold at least one
                    // entry.
                    SpUtil.putString(getContext(), "h5_action_ip", bean.getData().getDataList().get(0).getDictName());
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

    public List<NoticeBean> getNotices() {
        return notices;
    }

    public LiveEvent<Boolean> getNoticeResult() {
        return noticeResult = orNew(noticeResult);
    }

    public void loadNotices() {
        // Checks isConnected rather than isNetworkAvailable, and unlike the other loaders it
        // leaves refreshing untouched when offline.
        if (!NetUtil.isConnected()) {
            return;
        }
        // Requests notices for the cached user's app user id, with the second argument left null.
        model.getNoticeList(loginUser.getAppUserId(), null)
                .subscribe(new Observer<ResponseBean<List<NoticeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<List<NoticeBean>> bean) {
                        // Cleared before the code check, so a failure code leaves the notice list
                        // empty.
                        notices.clear();
                        if (bean.getCode() == 200) {
                            notices.addAll(bean.getData());
                            getNoticeResult().sendValue(true);
                        } else {
                            getNoticeResult().sendValue(false);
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
     * Paging and filter arguments pass straight to getClassRoomItems, and the whole page object
     * goes out in articleResult.
     */
    public void loadArticles(int page, int limit, String tag, String startDate, String endDate) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        model.getClassRoomItems(page, limit, tag, startDate, endDate)
                .subscribe(new Observer<ResponseBean<ClassRoomItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<ClassRoomItemBean> bean) {
                        // Logs every response as JSON.
                        LogUtil.log("文章列表："+JsonUtil.toJson(bean));
                        if (bean.code == 200) {
                            getArticleResult().sendValue(bean.getData());
                        } else {
                            // Observers receive null on a failure code and must handle it.
                            getArticleResult().sendValue(null);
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

    public LiveEvent<ClassRoomItemBean> getArticleResult() {
        return articleResult = orNew(articleResult);
    }
}
