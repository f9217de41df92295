/*
 * Backs a consultation room list screen. It reads the logged-in user from SpUtil storage, seeds
 * five status tabs, and sends ApiRepository requests whose Rx observers write results into the
 * shared roomList, statisticsList and assistant fields. Each outcome is signalled through a
 * LiveEvent of its own, so observers read the updated list or counts after a true or false value
 * arrives. Query state (pageNum, status, roomType, sortOrder) is set through setters before
 * loadRooms or loadStatistics reads it. Every network method returns early, without sending a
 * request, when NetUtil reports no connection.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.dialog.SelectableItem;
import app.core.data.storage.SpUtil;

import app.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.InterrogationAssistant;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.net.entity.RoomStatisticsBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationListViewModel extends BaseViewModel<ApiRepository> {
    public RoomListBean selectedRoom;
    public int roomType;
    /**
     * Read once in the constructor; fetchAssistant, loadRooms, submitRecord and loadStatistics
     * dereference it, so they need a user stored under that key.
     */
    public LoginBean loginUser;
    public LiveEvent<Boolean> submitLiveData;
    public InterrogationAssistant assistant;
    public LiveEvent<Boolean> roomListLiveData;
    public LiveEvent<RoomListBean> roomUpdateLiveData;
    /**
     * Shared page buffer: loadRooms clears it on page 1 and appends later pages, and acceptRoom
     * removes any room the server rejects.
     */
    public ObservableArrayList<RoomListBean> roomList = new ObservableArrayList();
    public int status;
    /**
     * 1-based page index that loadRooms sends; a page of 1 or less replaces roomList, and a higher
     * page appends to it.
     */
    public int pageNum = 1;
    /**
     * Server total from the last successful page, which can be compared with roomList.size() to
     * decide whether another page exists.
     */
    public int totalCount = 0;
    public int sortOrder = 0;
    public LiveEvent<Boolean> statisticsLiveData;
    /**
     * Tab entries filled by initStatistics; loadStatistics only rewrites their counts in place and
     * never adds or removes entries.
     */
    public ObservableArrayList<RoomStatisticsBean> statisticsList = new ObservableArrayList<>();
    public LiveEvent<Boolean> cancelLiveData;
    public LiveEvent<Boolean> refuseLiveData;

    public LiveEvent<Boolean> getSubmitLiveData() {
        // Stores whatever orNew returns back in the field, so later calls hand out that stored
        // instance; the other LiveEvent getters follow the same pattern.
        return submitLiveData = orNew(submitLiveData);
    }

    /**
     * Builds a fresh list on each call, so selection changes on one list never carry into the
     * next; only the first entry is created with true.
     */
    public ArrayList<SelectableItem> buildCancelReasons() {
        ArrayList<SelectableItem> objectArrayList = new ArrayList<>();
        objectArrayList.add(new SelectableItem(true, "非擅长领域，无法给予准确的答复"));
        objectArrayList.add(new SelectableItem(false, "线上时间冲突，无法进行在线沟通"));
        objectArrayList.add(new SelectableItem(false, "个人原因"));
        return objectArrayList;
    }


    public RoomListBean getSelectedRoom() {
        return selectedRoom;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public ObservableArrayList<RoomStatisticsBean> getStatisticsList() {
        return statisticsList;
    }

    public LiveEvent<Boolean> getStatisticsLiveData() {
        return statisticsLiveData  = orNew(statisticsLiveData);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public LiveEvent<Boolean> getCancelLiveData() {
        return cancelLiveData = orNew( cancelLiveData);
    }

    public LiveEvent<Boolean> getRefuseLiveData() {
        return  refuseLiveData = orNew(refuseLiveData);
    }



    public ConsultationListViewModel(Application application, ApiRepository model) {
        super(application, model);
        this.loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");
        // Runs once here; calling initStatistics again would append a second set of five entries,
        // because it adds without clearing.
        initStatistics();
    }

    // One entry per tab: title, interrogation status, count
    public final void initStatistics() {
        // The middle argument is the interrogation status that loadStatistics uses as its lookup
        // key; every count starts at 0 until a successful response arrives.
        statisticsList.add(new RoomStatisticsBean("待接受", 5, 0));
        statisticsList.add(new RoomStatisticsBean("候诊中", 2, 0));
        statisticsList.add(new RoomStatisticsBean("进行中", 3, 0));
        statisticsList.add(new RoomStatisticsBean("已完成", 1, 0));
        statisticsList.add(new RoomStatisticsBean("已取消", 4, 0));
    }


    public void acceptRoom(final RoomListBean room) {
        // When offline, the refreshing flag is set to true and nothing is sent, so the room list
        // stays unchanged.
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        model.getStringResult(room.getOrderId()).
                subscribe(new Observer<ResponseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<String> response) {
                        // On success the accepted room itself is posted, so observers know which
                        // entry changed. On failure the room is first dropped from roomList, then
                        // the event fires without a room and the server message is shown.
                        if (response.getCode() == 200) {
                            getRoomUpdateLiveData().postValue(room);
                        } else {
                            roomList.remove(room);
                            getRoomUpdateLiveData().call();
                            ToastUtil.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is cleared on either terminal event, because onSubscribe turned
                        // it on.
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public LiveEvent<RoomListBean> getRoomUpdateLiveData() {
        return roomUpdateLiveData = orNew(roomUpdateLiveData);
    }

    public void fetchAssistant() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // The query object carries only the user id; assistant is replaced only on code 200, so
        // any other code or an error leaves the previous value in place.
        InterrogationAssistant query = new InterrogationAssistant();
        query.setAppUserId(loginUser.getAppUserId());
        model.submitInterrogationAssistant(query).subscribe(new Observer<ResponseBean<InterrogationAssistant>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<InterrogationAssistant> response) {
                setLoading(false);
                if (response.getCode() == 200) {
                    assistant = response.getData();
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

    public InterrogationAssistant getAssistant() {
        return assistant;
    }

    public void loadRooms(final boolean isFetch) {
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            // Observers still receive false even though no request is sent.
            getRoomListLiveData().setValue(false);
            return;
        }
        setRefreshing(false);
        // Page size is fixed at 20, and the other arguments come from the current field values, so
        // set them before calling.
        model.getRoomList(20,
                pageNum,
                loginUser.getDoctorId(),
                roomType,
                status,
                sortOrder)
                .subscribe(new Observer<ResponseBean<ResponsePageBean<RoomListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // isFetch decides whether this request turns on the loading indicator.
                        setLoading(isFetch);
                    }

                    @Override
                    public void onNext(ResponseBean<ResponsePageBean<RoomListBean>> response) {
                        // The list is cleared before the code is checked, so a failed first page
                        // still leaves roomList empty. For example, page 1 returning 12 rooms
                        // leaves 12, then page 2 with 8 more leaves 20.
                        if (pageNum <= 1) {
                            roomList.clear();
                        }
                        if (response.getCode() == 200) {
                            totalCount = response.getData().getTotalCount();
                            roomList.addAll(response.getData().getDataList());
                            getRoomListLiveData().setValue(true);
                        } else {
                            getRoomListLiveData().setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        // A network error reports false just as a non-200 code does, so observers
                        // get a result in both cases.
                        getRoomListLiveData().setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public void submitRecord(String body, String confirm) {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        setRefreshing(false);
        // Sends the stored user's id and real name along with the caller's body and confirm
        // values.
        model.refundOrder(loginUser.getAppUserId(), loginUser.getRealName(), body, confirm)
                .subscribe(new Observer<ResponseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<String> responseBean) {
                        // A non-200 code shows the server message before reporting false.
                        if (responseBean.code == 200) {
                            getSubmitLiveData().setValue(true);
                        } else {
                            ToastUtil.showToast(responseBean.getMsg());
                            getSubmitLiveData().setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only clears loading and never sets submitLiveData, so
                        // observers get a value only when a response arrives.
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public void loadStatistics(boolean refresh) {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        setRefreshing(false);
        // Counts are requested for the current doctor id and the current status field.
        model.getRoomStatistics(loginUser.getDoctorId(), status).subscribe(new Observer<ResponseBean<List<RoomStatisticsBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<List<RoomStatisticsBean>> listResponseBean) {
                if (listResponseBean.code == 200) {
                    // Collect counts by status, then apply them to the tab entries
                    Map<Integer, Integer> statistics = new HashMap<>(5);
                    // fromIterable emits synchronously on subscribe here, so the map is complete
                    // before the second pass runs, and dispose only releases a finished
                    // subscription. If two entries share a status, the later count overwrites the
                    // earlier one.
                    Observable.fromIterable(listResponseBean.getData())
                            .subscribe(new Consumer<RoomStatisticsBean>() {
                                @Override
                                public void accept(RoomStatisticsBean orderStatisticsBean) throws Exception {
                                    statistics.put(orderStatisticsBean.getInterrogationStatus(), orderStatisticsBean.getCompleteCount());
                                }
                            }).dispose();

                    // Each tab looks up its own status, and a status missing from the response
                    // resets that tab to 0 instead of keeping the old count. For example, a
                    // response holding only status 2 with count 7 gives the second tab 7 and the
                    // other four 0.
                    Observable.fromIterable(statisticsList)
                            .subscribe(new Consumer<RoomStatisticsBean>() {
                                @Override
                                public void accept(RoomStatisticsBean orderStatisticsBean) throws Exception {
                                    orderStatisticsBean.setCompleteCount(statistics.get(orderStatisticsBean.getInterrogationStatus()) == null ? 0 : statistics.get(orderStatisticsBean.getInterrogationStatus()));
                                }
                            }).dispose();
                    // Signalled only after both passes, so observers read counts that are already
                    // updated.
                    getStatisticsLiveData().setValue(true);
                } else {
                    getStatisticsLiveData().setValue(false);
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

    public void updateRoomStatus(String inOpenTypeId, final int type) {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        setRefreshing(false);
        model.updateInterrogationStatus(inOpenTypeId, type).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> listResponseBean) {
                if (listResponseBean.code == 200) {
                    // Type 2 routes both success and failure to cancelLiveData; every other type
                    // value goes to refuseLiveData.
                    if (type == 2) {
                        getCancelLiveData().setValue(true);
                    } else {
                        getRefuseLiveData().setValue(true);
                    }
                } else {
                    // The server message is shown before the false result is signalled.
                    ToastUtil.showToast(listResponseBean.getMsg());
                    if (type == 2) {
                        getCancelLiveData().setValue(false);
                    } else {
                        getRefuseLiveData().setValue(false);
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

    /**
     * Stored only; it takes effect on the next loadRooms call.
     */
    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * Read by the next loadRooms call and also sent by loadStatistics.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getRoomType() {
        return roomType;
    }

    public ObservableArrayList<RoomListBean> getRoomList() {
        return roomList;
    }

    public LiveEvent<Boolean> getRoomListLiveData() {
        return roomListLiveData = orNew(roomListLiveData);
    }

    public int getStatus() {
        return status;
    }

    public void setPageNum(int pageNum) {
        // Set to 1 or less before loadRooms to replace roomList, or higher to append a page.
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setSelectedRoom(RoomListBean selectedRoom) {
        this.selectedRoom = selectedRoom;
    }

    public void setSortOrder(int sortOrder) {
        // Passed as the last argument of the next loadRooms request.
        this.sortOrder = sortOrder;
    }
}
