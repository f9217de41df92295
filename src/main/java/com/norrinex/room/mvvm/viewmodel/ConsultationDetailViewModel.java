/*
 * Holds the state of one consultation room: each load or submit method checks connectivity and the
 * ids it needs, makes one ApiRepository request, and reports the outcome through a LiveEvent
 * reached by its getter, or through plain fields such as room, interrogationDetail,
 * screenMedCondList and assistant. Shared state has an order: setInterrogationId comes before the
 * detail, diagnosis, booking, remark and registration calls. Room, set by setRoom or by
 * loadInterrogationDetail, comes before loadSchedules and startCountdown. Most requests turn the
 * base class loading flag on when subscribed and off on error or completion, and several show the
 * server message as a toast when the reply code is not 200.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.dialog.SelectableItem;
import app.http2.RxUtils;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.DiagnoseBean;
import com.norrinex.net.entity.DoctorAppointRegistBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.InterrogationAssistant;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.RoomListBean;
import com.norrinex.net.entity.ScheduleItemBean;
import com.norrinex.net.entity.ScreenMedCondList;
import com.norrinex.net.entity.TeamScheduleBean;

import app.repository.ApiRepository;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 问诊室
 */
public class ConsultationDetailViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Only read and written through getPageIndex and setPageIndex here.
     */
    public int pageIndex = 0;
    /**
     * loadInterrogationDetail, submitInterrogation and saveInterrogationRemark toast and stop
     * while this is null; loadDiagnoses and loadHisOrderNumber send it as it is.
     */
    public String interrogationId = null;
    /**
     * Replaced by setRoom or rebuilt by buildRoomFromDetail; loadSchedules and startCountdown read
     * the appointment date, time, type and server time from it.
     */
    public RoomListBean room = null;
    public InternetInterrogationDetailBean interrogationDetail = null;
    public LiveEvent<Boolean> interrogationLoaded;
    public LiveEvent<Boolean> saveResult;
    public LiveEvent<RoomListBean> orderRoomResult;
    public ObservableArrayList<ScheduleItemBean> schedules = new ObservableArrayList<>();
    /**
     * Replaced on each loadDiagnoses reply: a new list on code 200, null otherwise.
     */
    public ScreenMedCondList screenMedCondList;
    public LiveEvent<Boolean> scheduleLoaded;
    public LiveEvent<Boolean> diagnosesLoaded;
    /**
     * Only filled when loadCaCertificate gets code 404, so observers of the empty caImage event
     * can read the reason here.
     */
    public String errorMessage = null;
    public LiveEvent<CAImage> caImage;
    public LiveEvent<Boolean> countdownFinished;
    public LiveEvent<Long> countdownTick;
    public LiveEvent<Boolean> cancelConsultResult;
    public LiveEvent<Boolean> refundResult;

    /**
     * Instance initializers run after super(application, model) returns, so getApplication() is
     * called once the base constructor has finished; the cast requires the stored object to be a
     * LoginBean. The requests read the doctor, department and app user ids and the real name from
     * it.
     */
    public LoginBean loginUser = (LoginBean) SpUtil.getObject(getApplication(), "user_info");
    public LiveEvent<String> hisOrderNumber;
    public LiveEvent<Boolean> updateResult;
    public LiveEvent<String> caSignResult;
    /**
     * Only set by createAssistant on a code 200 reply, and no event announces it, so callers read
     * it through getAssistant afterwards.
     */
    public InterrogationAssistant assistant;

    public LiveEvent<CAImage> getCaImage() {
        // Assigning the orNew result back to the field makes later calls return the same instance,
        // so the observer and the code that posts share one event; the other event getters follow
        // the same pattern.
        return caImage = orNew(caImage);
    }

    public RoomListBean getRoom() {
        return room;
    }

    public LiveEvent<Boolean> getDiagnosesLoaded() {
        return diagnosesLoaded = orNew(diagnosesLoaded);
    }

    public LiveEvent<String> getHisOrderNumber() {
        return hisOrderNumber = orNew(hisOrderNumber);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public LiveEvent<Boolean> getUpdateResult() {
        return updateResult = orNew(updateResult);
    }

    public String getInterrogationId() {
        return interrogationId;
    }

    public LiveEvent<Boolean> getInterrogationLoaded() {
        return interrogationLoaded = orNew(interrogationLoaded);
    }

    public LiveEvent<Boolean> getSaveResult() {
        return saveResult = orNew(saveResult);
    }

    /**
     * 0：非擅长领域；1：时间冲突；2：个人原因
     */
    public ArrayList<SelectableItem> getCancelReasons() {
        // A new list is built on each call, so selection changes made by one caller stay out of
        // another's list; the first reason starts selected and the positions match the codes
        // listed above.
        ArrayList<SelectableItem> reasons = new ArrayList<>();
        reasons.add(new SelectableItem(true, "非擅长领域，无法给予准确的答复"));
        reasons.add(new SelectableItem(false, "线上时间冲突，无法进行在线沟通"));
        reasons.add(new SelectableItem(false, "个人原因"));
        return reasons;
    }

    public ObservableArrayList<ScheduleItemBean> getSchedules() {
        return schedules;
    }

    public LiveEvent<Boolean> getScheduleLoaded() {
        return scheduleLoaded = orNew(scheduleLoaded);
    }

    public ScreenMedCondList getScreenMedCondList() {
        return screenMedCondList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public LiveEvent<Boolean> getCountdownFinished() {
        return countdownFinished = orNew(countdownFinished);
    }

    public LiveEvent<Long> getCountdownTick() {
        return countdownTick = orNew(countdownTick);
    }

    public LiveEvent<Boolean> getCancelConsultResult() {
        return cancelConsultResult = orNew(cancelConsultResult);
    }

    public LiveEvent<Boolean> getRefundResult() {
        return refundResult = orNew(refundResult);
    }

    /**
     * 请求订单查询
     */
    public void requestOrder(RoomListBean roomBean) {
        // Offline, it sets refreshing and returns without a request or any event.
        if (!NetUtil.isNetworkAvailable()) {
            this.setRefreshing(true);
            return;
        }
        model.getStringResult(roomBean.getOrderId()).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> result) {
                if (result.getCode() != 200) {
                    // A failure still fires the event but without the room, so observers must tell
                    // this apart from a success.
                    getOrderRoomResult().call();
                    ToastUtil.show(result.getMsg());
                    return;
                }
                // Success hands back the same room object the caller passed in.
                getOrderRoomResult().setValue(roomBean);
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

    public LiveEvent<RoomListBean> getOrderRoomResult() {
        return orderRoomResult = orNew(orderRoomResult);
    }

    /**
     * 读取医生CA数字证书信息
     */
    public void loadCaCertificate() {
        // Offline returns silently and leaves caImage as it was, so a later uploadCaSign may stop
        // as well.
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // The certificate is looked up by the logged-in doctor's id.
        model.getCaImage(loginUser.getDoctorId()).subscribe(new Observer<ResponseBean<CAImage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<CAImage> result) {
                // Loading is cleared as soon as a reply arrives, before onComplete runs.
                setLoading(false);
                if (result.getCode() == 200) {
                    // uploadCaSign later reads the seal data from the value posted here.
                    getCaImage().postValue(result.getData());
                } else if (result.getCode() == 404) {
                    // The message is stored before the event fires, so observers reacting to the
                    // empty event can read it; codes other than 200 and 404 only toast and leave
                    // the event untouched.
                    errorMessage = result.getMsg();
                    getCaImage().call();
                } else {
                    ToastUtil.show(result.getMsg());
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
     * 读取可预约的时间
     */
    public void loadSchedules() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // The request needs the room's appointment date and time, so without a room it toasts and
        // stops.
        if (room == null) {
            ToastUtil.show("参数错误！");
            return;
        }
        // Asks for the schedule at the room's appointment date, time and interrogation type for
        // the logged-in doctor, with the fixed argument 2 passed as is.
        model.getTeamSchedule(room.getAppointDate(), room.getAppointTime(), loginUser.getDoctorId(), 2, room.getInterrogationType()).subscribe(new Observer<ResponseBean<TeamScheduleBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<TeamScheduleBean> result) {
                // Clearing before the code check means a failed reply leaves the list empty rather
                // than holding the previous schedule.
                schedules.clear();
                if (result.getCode() == 200) {
                    schedules.addAll(result.getData().getInterrogationTime());
                    getScheduleLoaded().postValue(true);
                } else {
                    getScheduleLoaded().postValue(false);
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
     * 读取诊断
     */
    public void loadDiagnoses() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getDiagnoses(interrogationId).subscribe(new Observer<ResponseBean<List<DiagnoseBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DiagnoseBean>> result) {
                if (result.getCode() == 200) {
                    // The list is wrapped in a new ScreenMedCondList, so anyone holding the old
                    // object keeps the earlier diagnoses.
                    screenMedCondList = new ScreenMedCondList();
                    screenMedCondList.setScreenMedConds(result.getData());
                } else {
                    screenMedCondList = null;
                }
                // True is posted on both branches, so it only means a reply arrived; check
                // screenMedCondList for null to learn whether it succeeded.
                getDiagnosesLoaded().postValue(true);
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
     * 预约问诊
     */
    public void submitInterrogation(int type) {
        // Offline sets refreshing as requestOrder does; a missing interrogationId toasts and stops
        // before any request.
        if (!NetUtil.isNetworkAvailable()) {
            this.setRefreshing(true);
            return;
        }
        if (interrogationId == null) {
            ToastUtil.show("参数错误");
            return;
        }
        // type is forwarded unchanged with the interrogation id and the logged-in user's
        // department and doctor ids.
        model.bookAppointment(type, interrogationId, loginUser.getDeptId(), loginUser.getDoctorId()).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean result) {
                if (result.getCode() == 200) {
                    getUpdateResult().postValue(true);
                } else {
                    // Failure posts false and also toasts the server message.
                    getUpdateResult().postValue(false);
                    ToastUtil.show(result.getMsg());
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
     * 创建医助
     */
    public void createAssistant() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // Only the app user id is filled in the request body.
        InterrogationAssistant request = new InterrogationAssistant();
        request.setAppUserId(loginUser.getAppUserId());
        model.submitInterrogationAssistant(request).subscribe(new Observer<ResponseBean<InterrogationAssistant>>() {
            // This request never turns loading on and ignores errors and completion, yet onNext
            // still turns loading off.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<InterrogationAssistant> result) {
                setLoading(false);
                if (result.getCode() == 200) {
                    // A reply whose code is not 200 leaves the previous assistant in place.
                    assistant = result.getData();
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
     * 获取问诊详情
     */
    public void loadInterrogationDetail(boolean loading) {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        if (interrogationId == null) {
            ToastUtil.show("参数错误");
            return;
        }
        model.getInternetInterrogationDetail(loginUser.getAppUserId(), interrogationId).subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The flag lets a caller reload without the loading indicator by passing false.
                setLoading(loading);
            }

            @Override
            public void onNext(ResponseBean<InternetInterrogationDetailBean> result) {
                if (result.getCode() == 200) {
                    interrogationDetail = result.getData();
                    // Room is rebuilt before the loaded event is posted, so observers that read
                    // getRoom see the new data.
                    buildRoomFromDetail(interrogationDetail);
                    getInterrogationLoaded().postValue(true);
                } else {
                    ToastUtil.show(result.getMsg());
                    getInterrogationLoaded().postValue(false);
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
     * 保存备注
     */
    public void saveInterrogationRemark(String remark) {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        if (interrogationId == null) {
            ToastUtil.show("参数错误");
            return;
        }
        // Sends the user's app id and real name, the interrogation id and the remark through the
        // repository's refundOrder call, and reports the outcome on saveResult.
        model.refundOrder(loginUser.getAppUserId(), loginUser.getRealName(), interrogationId, remark).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> result) {
                if (result.code == 200) {
                    getSaveResult().postValue(true);
                } else {
                    ToastUtil.show(result.getMsg());
                    getSaveResult().postValue(false);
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
     * status 为 2 时结果发到取消结果，否则发到退款结果
     */
    public void submitCancel(String remark, int status) {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // Refreshing is cleared before the request; unlike requestOrder, going offline just
        // returns without touching it.
        this.setRefreshing(false);
        // Only the remark and status are sent with this request.
        model.updateInterrogationStatus(remark, status).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> result) {
                if (result.code == 200) {
                    if (status == 2) {
                        getCancelConsultResult().postValue(true);
                    } else {
                        getRefundResult().postValue(true);
                    }
                } else {
                    // Failure toasts the server message, then posts false to whichever event the
                    // status selects.
                    ToastUtil.show(result.getMsg());
                    if (status == 2) {
                        getCancelConsultResult().postValue(false);
                    } else {
                        getRefundResult().postValue(false);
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

    public void setRoom(RoomListBean room) {
        this.room = room;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setInterrogationId(String interrogationId) {
        this.interrogationId = interrogationId;
    }

    /**
     * Copies patient, order and interrogation fields into a new RoomListBean and replaces room;
     * orderPatient and orderInterrogation are dereferenced directly, so the detail must contain
     * both.
     */
    public final void buildRoomFromDetail(InternetInterrogationDetailBean result) {
        RoomListBean room = new RoomListBean();
        room.setAppUserId(result.getAppUserId());
        room.setRealName(result.getOrderPatient().getRealName());
        room.setAge(result.getOrderPatient().getAge());
        room.setGender(result.getOrderPatient().getGender());
        room.setCardNumber(result.getOrderPatient().getCardNumber());
        room.setPatientId(result.getOrderPatient().getPatientId());
        room.setOrderTime(result.getOrderTimeStr());
        room.setInterrogationBeginTime(result.getOrderInterrogation().getInterrogationBeginTime());
        room.setInterrogationEndTime(result.getOrderInterrogation().getInterrogationEndTime());
        room.setOrderType(result.getOrderType());
        room.setOrderId(result.getOrderId());
        room.setInterrogationType(result.getOrderInterrogation().getInterrogationType());
        room.setInterrogationStatus(result.getOrderInterrogation().getInterrogationStatus());
        room.setSymptomDescription(result.getOrderPatient().getSymptomDescription());
        if (!TextUtils.isEmpty(result.getInterrogationImg())) {
            // "a.jpg,b.jpg" becomes a two-item list; when the string is null or empty, imgList
            // keeps the bean's default.
            room.setImgList(Arrays.asList(result.getInterrogationImg().split(",").clone()));
        }
        // Keeping the server time lets startCountdown measure against it instead of the device
        // clock.
        room.setSystimeStr(result.getSystemTimeStr());
        room.setAppointDate(result.getOrderPatient().getAppointDate());
        room.setAppointTime(result.getOrderPatient().getAppointTime());
        this.room = room;
    }

    /**
     * 距预约开始时间的倒计时，每秒发出剩余秒数
     */
    public Disposable startCountdown(LifecycleOwner lifecycle) {
        // With no room, a type of 1, or an appointTime that is not one start-end pair, it returns
        // null and posts no event.
        if (room == null) {
            return null;
        }
        if (room.getInterrogationType() == 1) {
            return null;
        }
        String[] split = room.getAppointTime().split("-");
        if (split.length != 2) {
            return null;
        }
        String startDateTimeStr = buildAppointDateTime(room);
        if (startDateTimeStr == null) {
            return null;
        }
        // diff is in milliseconds: the appointment start parsed from the built string minus the
        // server time parsed from systimeStr.
        long diff = DateUtil.parseDate(startDateTimeStr).getTime() - DateUtil.parseMillis(room.getSystimeStr());
        if (diff <= 0) {
            // An appointment that has already begun posts finished at once and starts no timer.
            getCountdownFinished().postValue(true);
            return null;
        }
        // Integer division drops the remainder, so 5500 ms gives 5; 900 ms gives 0, and take(0)
        // then completes at once, so only the finished event fires.
        long diffSecond = diff / 1000;
        // interval emits 0, 1, 2 and so on, one per second, the first after one second; take stops
        // after diffSecond values and map counts down, so diffSecond 3 posts 2, 1, 0 and then
        // finished. The returned Disposable lets the caller stop it early.
        return Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxUtils.bindUntilDestroy(lifecycle))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .take(diffSecond)
                .map(aLong -> (diffSecond - 1) - aLong)
                .doOnComplete(this::markCountdownFinished)
                .subscribe(this::postCountdownTick);
    }

    /**
     * Declared to throw Exception so it fits RxJava's Action as the doOnComplete method reference.
     */
    private void markCountdownFinished() throws Exception {
        this.getCountdownFinished().postValue(true);
    }

    /**
     * Fits RxJava's Consumer as the subscribe method reference, receiving the remaining seconds.
     */
    private void postCountdownTick(Long aLong) throws Exception {
        this.getCountdownTick().postValue(aLong);
    }

    /**
     * appointTime must be a single start-end pair: 09:00-09:30 gives appointDate, a space and
     * 09:00:00, while any other shape gives null.
     */
    public final String buildAppointDateTime(RoomListBean room) {
        String[] split = room.getAppointTime().split("-");
        if (split.length != 2) {
            return null;
        }
        return room.getAppointDate() + " " + split[0] + ":00";
    }

    public InternetInterrogationDetailBean getInterrogationDetail() {
        return interrogationDetail;
    }

    public void uploadCaSign() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // The getter makes the event if it is missing, so this check also works before
        // loadCaCertificate has run.
        if (getCaImage().getValue() == null) {
            return;
        }
        // The seal data is sent as a PNG base64 data URI into the folder "ca" followed by the
        // platform file separator.
        model.uploadImage("data:image/png;base64," + caImage.getValue().getSealData(), "ca" + File.separator).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> result) {
                if (result.code == 200) {
                    // Success posts the returned string; any other code fires the event empty.
                    getCaSignResult().postValue(result.getData());
                } else {
                    getCaSignResult().call();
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

    public LiveEvent<String> getCaSignResult() {
        return caSignResult = orNew(caSignResult);
    }

    public void loadHisOrderNumber() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // The registration record is looked up by interrogationId.
        model.getAppointRegistration(interrogationId).subscribe(new Observer<ResponseBean<DoctorAppointRegistBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DoctorAppointRegistBean> result) {
                // Loading is cleared as soon as a reply arrives.
                setLoading(false);
                if (result.getCode() == 200) {
                    // Code 200 posts the HIS order number from the registration record; any other
                    // code fires the empty event and toasts the message.
                    getHisOrderNumber().postValue(result.getData().getHisOrdNum());
                } else {
                    getHisOrderNumber().call();
                    ToastUtil.show(result.getMsg());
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


    public InterrogationAssistant getAssistant() {
        return assistant;
    }

    /**
     * The constructor only forwards to the base class; loginUser is set by its field initializer,
     * and events are created later by their getters.
     */
    public ConsultationDetailViewModel(Application application, ApiRepository model) {
        super(application, model);
    }
}
