package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import c.c.e.a.c2.repository.TodoRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DoctorStatisticsByDayBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.TaskInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TodoListViewModel extends BaseViewModel<TodoRepository> {

    /**
     * Carries the task entries of the last loadTasks, or an empty list when the server answered
     * with a failure code.
     */
    public LiveEvent<List<TaskInfoBean.DataListBean>> taskResult;
    public List<SelectBean> tabItems = new ArrayList<>();
    public List<SelectBean> bedFilterItems = new ArrayList<>();

    /**
     * Both init methods append entries, so they run only here; calling either again would add
     * duplicate entries.
     */
    public TodoListViewModel(@NonNull Application application, @NonNull TodoRepository repository) {
        super(application, repository);
        initTabs();
        initBedFilters();
    }

    /**
     * Final, so a subclass cannot override a method the constructor calls before the subclass is
     * set up. The first tab, value "1", starts selected.
     */
    public final void initTabs() {
        tabItems.add(new SelectBean("当前待办", "1", true));
        tabItems.add(new SelectBean("历史待办", "2", false));
    }

    /**
     * Shared by completeTask and submitTask: only completeTask sends false, and only submitTask
     * sends true.
     */
    public LiveEvent<Boolean> updateResult;

    public LiveEvent<Boolean> getUpdateResult() {
        return updateResult = orNew(updateResult);
    }

    /**
     * When offline this returns after setting refreshing and sends no event, so updateResult gets
     * nothing in that case.
     */
    public void completeTask(String taskId, Integer intType, Integer flag, String delayDate, String reason) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        model.updateTask(taskId, intType, flag, delayDate, reason).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(@NonNull ResponseBean bean) {
                // On success, a reason of "2" sends no event at all, and any other reason, null
                // included, sends false. A failure code shows the server message as a toast
                // instead.
                if (bean.code == 200) {
                    if (!"2".equals(reason)) {
                        getUpdateResult().sendValue(false);
                    }
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }

            // Errors only end loading; they send no event and show no toast.
            @Override
            public void onError(@NonNull Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    public void submitTask(String patientId, String inpatientNo, int category, String content, String expectCompleteAt, int schedule) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        // Arguments go to addTask unchanged. Success sends true on updateResult, and a failure
        // code shows the server message.
        model.addTask(patientId, inpatientNo, category, content, expectCompleteAt, schedule)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean bean) {
                        if (bean.code == 200) {
                            getUpdateResult().sendValue(true);
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public LiveEvent<Boolean> batchResult;

    public LiveEvent<Boolean> getBatchResult() {
        return batchResult = orNew(batchResult);
    }

    /**
     * The ids go to deleteTasks as given. Success sends true on batchResult, while a failure code
     * shows the server message and sends nothing.
     */
    public void batchSubmit(List<Integer> ids) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        model.deleteTasks(ids).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(@NonNull ResponseBean bean) {
                if (bean.code == 200) {
                    getBatchResult().sendValue(true);
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });

    }

    /**
     * Receives the server's daily statistics, or a new empty list on a failure code.
     */
    public LiveEvent<List<DoctorStatisticsByDayBean>> statisticsResult;

    //获取统计数据result
    public LiveEvent<List<DoctorStatisticsByDayBean>> getStatisticsResult() {
        return statisticsResult = orNew(statisticsResult);
    }

    public void loadStatistics() {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        model.getStatisticsByDay().subscribe(new Observer<ResponseBean<List<DoctorStatisticsByDayBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(@NonNull ResponseBean<List<DoctorStatisticsByDayBean>> bean) {
                if (bean.code == 200) {
                    getStatisticsResult().sendValue(bean.getData());
                } else {
                    getStatisticsResult().sendValue(new ArrayList<>());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                setLoading(false);
            }

            @Override
            public void onComplete() {
                setLoading(false);
            }
        });
    }

    /**
     * Category, page number, page size and end time go straight to getTaskList. Paging state is
     * kept by the caller, not here.
     */
    public void loadTasks(String category, int pageNo, int pageSize, String endAt) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        setRefreshing(false);
        model.getTaskList(category, pageNo, pageSize, endAt)
                .subscribe(new Observer<ResponseBean<TaskInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean<TaskInfoBean> bean) {
                        if (bean.code == 200) {
                            // Sends the data list of the returned page; a failure code sends an
                            // empty list instead, so the view can clear what it shows.
                            getTaskResult().sendValue(bean.getData().getDataList());
                        } else {
                            getTaskResult().sendValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public LiveEvent<List<TaskInfoBean.DataListBean>> getTaskResult() {
        return taskResult = orNew(taskResult);
    }

    /**
     * Final for the same reason as initTabs. The first entry, value "0", starts selected.
     */
    public final void initBedFilters() {
        bedFilterItems.add(new SelectBean("所有床位", "0", true));
        bedFilterItems.add(new SelectBean("空闲床位", "2", false));
    }

    public List<SelectBean> getBedFilterItems() {
        return bedFilterItems;
    }

    public List<SelectBean> getTabItems() {
        return tabItems;
    }
}
