/*
 * Keeps the state of a team consultation screen: a paged list of rooms, the index of the chosen
 * room and the time slots of a room. The view reads these through public fields and getters.
 * loadRoomList fills roomList page by page, and the view sets selectedIndex. updateOrderStatus
 * then submits the order of the room at that index, while loadSchedule fetches the slots of a
 * given room into scheduleList. Each request reports its outcome through its own LiveEvent and
 * switches the shared loading state, and the doctor and department ids come from the user cached
 * at construction.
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
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.net.entity.ScheduleItemBean;
import com.norrinex.net.entity.TeamScheduleBean;

import c.c.e.a.c2.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TeamConsultationViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Read once in the constructor from stored preferences under "user_info". loadSchedule and
     * updateOrderStatus dereference it, so a user must be stored before this view model is built.
     */
    public LoginBean loginUser;
    /**
     * -1 means no room is chosen; updateOrderStatus sends nothing unless this is a valid index
     * into roomList.
     */
    public int selectedIndex = -1;
    /**
     * Page requested by loadRoomList: a value of 1 or less replaces roomList, higher values
     * append, and a failure response resets it to 1.
     */
    public int pageNo = 1;
    public ObservableArrayList<RoomListBean> roomList = new ObservableArrayList<>();
    /**
     * Total reported by the server on the last successful page load; a failed load leaves it
     * unchanged.
     */
    public int totalCount = 0;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getTotalCount4() {
        return totalCount;
    }

    public ObservableArrayList<ScheduleItemBean> scheduleList = new ObservableArrayList<>();
    public LiveEvent<Boolean> queryResult;
    public LiveEvent<Boolean> submitResult;
    public LiveEvent<Boolean> scheduleResult;


    public TeamConsultationViewModel(@NonNull Application application, @NonNull ApiRepository repository) {
        super(application, repository);
        loginUser = (LoginBean) SpUtil.getObject(application, "user_info");
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Stores what orNew returns back into the field, so later calls and every sendValue in this
     * class use that stored instance; the other result getters work the same way.
     */
    public LiveEvent<Boolean> getSubmitResult() {
        return submitResult = orNew(submitResult);
    }

    public ObservableArrayList<RoomListBean> getRoomList() {
        return roomList;
    }

    public LiveEvent<Boolean> getQueryResult() {
        return queryResult = orNew(queryResult);
    }

    public int getPageNo() {
        return pageNo;
    }

    public ObservableArrayList<ScheduleItemBean> getScheduleList() {
        return scheduleList;
    }

    //获取时间列表
    public LiveEvent<Boolean> getScheduleResult() {
        return scheduleResult = orNew(scheduleResult);
    }

    /**
     * When offline this returns with no event, so an observer of scheduleResult hears nothing in
     * that case.
     */
    public void loadSchedule(RoomListBean bean) {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // Date, time and interrogation type come from the given room, and the doctor id comes from
        // the cached user.
        model.getTeamSchedule(bean.getAppointDate(), bean.getAppointTime(), loginUser.getDoctorId(), 2, bean.getInterrogationType())
                .subscribe(new Observer<ResponseBean<TeamScheduleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<TeamScheduleBean> bean) {
                        // Cleared before the code check, so a failure code leaves the slot list
                        // empty rather than holding the previous room's slots.
                        scheduleList.clear();
                        if (bean.getCode() == 200) {
                            scheduleList.addAll(bean.getData().getInterrogationTime());
                            getScheduleResult().sendValue(true);
                        } else {
                            getScheduleResult().sendValue(false);
                        }
                    }

                    // Loading ends in both onError and onComplete because a stream ends with
                    // exactly one of them; an error sends no scheduleResult.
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
     * 提交
     *
     * @param interrogationType
     */
    public void updateOrderStatus(int interrogationType) {
        // When offline, the refreshing flag is set and no submitResult is sent.
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        // Guards against an empty list and an out-of-range selection. With 5 rooms loaded only
        // indices 0 to 4 pass, and -1 skips the request silently.
        if (roomList.size() > 0 && selectedIndex >= 0 && selectedIndex < roomList.size()) {
            model.updateOrderAppointment(interrogationType, roomList.get(selectedIndex).getOrderId(), loginUser.getDeptId(), loginUser.getDoctorId())
                    .subscribe(new Observer<ResponseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            setLoading(true);
                        }

                        @Override
                        public void onNext(ResponseBean bean) {
                            if (bean.getCode() == 200) {
                                getSubmitResult().sendValue(true);
                            } else {
                                // On a failure code the server message is also shown as a toast.
                                getSubmitResult().sendValue(false);
                                ToastUtil.showToast(bean.getMsg());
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
     * 加载数据
     */
    public void loadRoomList(boolean loading) {
        // When offline, refreshing is set and queryResult receives false, so an observer still
        // gets an answer.
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            getQueryResult().sendValue(false);
            return;
        }
        setRefreshing(false);
        // Only pageNo changes between calls; the other arguments are fixed.
        model.getRoomList(20, pageNo, null, 5, 12, 0)
                .subscribe(new Observer<ResponseBean<ResponsePageBean<RoomListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the loading state only when the caller passes true; onError or
                        // onComplete clears it either way.
                        setLoading(loading);
                    }

                    @Override
                    public void onNext(ResponseBean<ResponsePageBean<RoomListBean>> bean) {
                        if (bean.getCode() == 200) {
                            totalCount = bean.getData().getTotalCount();
                            // With pageNo 1 the new page replaces the list. With pageNo 3 its
                            // items are appended after the ones already held, so the caller must
                            // advance pageNo one page at a time.
                            if (pageNo <= 1) {
                                roomList.clear();
                            }
                            roomList.addAll(bean.getData().getDataList());
                            getQueryResult().sendValue(true);
                        } else {
                            // Any failure code drops all loaded rooms and restarts paging at page
                            // 1, so the next call reloads from the top.
                            roomList.clear();
                            pageNo = 1;
                            getQueryResult().sendValue(false);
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
