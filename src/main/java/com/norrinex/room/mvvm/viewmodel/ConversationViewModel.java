/*
 * Holds the state behind one consultation chat screen, runs its server calls and reports results
 * through LiveEvent getters. loadInterrogationDetail fetches the order detail, and
 * applyInterrogation turns it into chatOrder, recording the server time together with the local
 * clock. startCountdown and startBeginCountdown use that pair to time the consultation end and the
 * appointment start, and do nothing while chatOrder is null. The other loaders fetch the doctor's
 * CA image, upload its seal, close the order, and fetch the HIS order number, diagnoses and a
 * queue count. Each returns early when NetUtil reports no network.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import app.repository.ApiRepository;
import app.http2.RxUtils;
import app.core.data.storage.SpUtil;
import androidx.lifecycle.LifecycleOwner;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.ChatExtraBean;
import com.norrinex.net.entity.ChatOrderBean;
import com.norrinex.net.entity.DiagnoseBean;
import com.norrinex.net.entity.DoctorAppointRegistBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ScreenMedCondList;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConversationViewModel extends BaseViewModel<ApiRepository> {

    private String sessionId = null;
    private int position = 0;
    /**
     * Set only through getCaInfo(). uploadSeal reads this field directly, so getCaInfo (as loadCa
     * does) must have run before it.
     */
    private LiveEvent<CAImage> caInfo;

    private LiveEvent<String> sealUploadResult;
    private LiveEvent<Boolean> finishResult;
    private LiveEvent<Integer> queueCount;
    private LiveEvent<Long> countdownSeconds;
    private LiveEvent<Boolean> timeoutFlag;
    private LiveEvent<Boolean> beginTimeoutFlag;
    private LiveEvent<Boolean> detailLoaded;
    private LiveEvent<Integer> diagnoseIndex;
    private LiveEvent<String> hisOrderNum;
    private String orderId = null;
    /**
     * visitId and sessionNo stay null until their setters run. The setters store "" for null, so
     * the visitId == null guards below only stop calls made before setVisitId.
     */
    private String visitId = null;
    private String sessionNo = null;
    private ScreenMedCondList screenMedConds;
    /**
     * Read once from SpUtil under "user_info" at construction. loadCa and loadInterrogationDetail
     * dereference it, so a logged-in user must be stored by then.
     */
    private LoginBean loginUser;
    /**
     * Written only by loadCa on a 404 response, just before getCaInfo fires with call(), so
     * observers can show the server's reason.
     */
    private String noCaMessage = null;
    private ChatExtraBean extraInfo = null;
    /**
     * Built by applyInterrogation; both countdowns return at once while it is null.
     */
    private ChatOrderBean chatOrder = null;
    private InternetInterrogationDetailBean interrogationDetail = null;
    private boolean interrupted = false;

    public ConversationViewModel(Application application, ApiRepository model) {
        super(application, model);
        loginUser = (LoginBean) SpUtil.getObject(getApplication(), "user_info");
    }

    public String getNoCaMessage() {
        return noCaMessage;
    }

    private void notifyTimeout() throws Exception {
        getTimeoutFlag().setValue(true);
    }

    private void notifyBeginTimeout() throws Exception {
        getBeginTimeoutFlag().setValue(true);
    }

    private void updateCountdown(Long aLong) throws Exception {
        getCountdownSeconds().setValue(aLong);
    }

    public LoginBean getLoginUser() {
        return loginUser;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns null when no extra info is set; otherwise returns the Gson JSON of the bean.
     */
    public String getExtraInfoJson() {
        if (extraInfo == null) return null;
        return new Gson().toJson(extraInfo);
    }

    public void setExtraInfo(ChatExtraBean extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getOrderId() {
        return orderId;
    }

    public InternetInterrogationDetailBean getInterrogationDetail() {
        return interrogationDetail;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isInterrupted() {
        return interrupted;
    }

    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

    /**
     * Never returns null: an unset id reads as an empty string.
     */
    public String getVisitId() {
        return visitId == null ? "" : visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId == null ? "" : visitId;
    }

    public String getSessionNo() {
        return sessionNo == null ? "" : sessionNo;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo == null ? "" : sessionNo;
    }

    public ScreenMedCondList getScreenMedCondList() {
        return screenMedConds;
    }

    /**
     * Counts down the seconds left in the consultation, emitting each remaining value through
     * getCountdownSeconds and raising getTimeoutFlag at the end, or at once if the end has already
     * passed.
     */
    @SuppressLint("CheckResult")
    public void startCountdown(LifecycleOwner owner) {
        if (chatOrder == null) return;
        //当前本地时间-接诊时的时间差-当前服务器时间
        long lessLocalTime = System.currentTimeMillis() - chatOrder.getLocalTime();
        // This is the server-side time left when the detail was loaded: the expected end minus the
        // server time stored by applyInterrogation. lessLocalTime is how long ago, on the local
        // clock, that was.
        long endTimeMills = DateUtil.parseDate(chatOrder.getEndTimeStr()).getTime() - chatOrder.getSystemTime();
        //最终剩余时间
        long gap = endTimeMills - lessLocalTime;
        // Example: an end 30 minutes after the stored server time gives 1,800,000 ms; 90 s later
        // on the local clock, gap is 1,710,000 ms.
        if (gap <= 0) {
            getTimeoutFlag().setValue(true);
            return;
        }
        // Seconds are truncated, so 1,710,000 ms gives 1710; the interval emits 0..1709, mapped to
        // 1709..0, and completion after take(max) sets the timeout flag. A gap under one second
        // gives max 0, so take(0) completes at once and only the flag fires. observeOn comes
        // before take, map and doOnComplete, so both setValue calls run on the main thread.
        long max = gap / 1000;
        //定时任务
        Observable.interval(1, TimeUnit.SECONDS)
            .compose(RxUtils.bindLifecycle(owner))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .take(max)
            .map(aLong -> max - 1 - aLong)
            .doOnComplete(this::notifyTimeout)
            .subscribe(this::updateCountdown);
    }

    /**
     * Arms a one-shot timer that raises getBeginTimeoutFlag when the appointment start arrives. It
     * raises the flag at once if the start has passed, and it returns without a timer if there is
     * no begin time.
     */
    @SuppressLint("CheckResult")
    public void startBeginCountdown(LifecycleOwner owner) {
        if (chatOrder == null) return;
        // buildBeginTimeStr gives null when the appointment time is not a start-end range, so
        // those orders get no begin timer.
        if (TextUtils.isEmpty(chatOrder.getBeginTimeStr())) return;
        //当前本地时间-接诊时的时间差-当前服务器时间
        long lessLocalTime = System.currentTimeMillis() - chatOrder.getLocalTime();
        long endTimeMills = DateUtil.parseDate(chatOrder.getBeginTimeStr()).getTime() - chatOrder.getSystemTime();
        //最终剩余时间
        long gap = endTimeMills - lessLocalTime;
        if (gap <= 0) {
            getBeginTimeoutFlag().setValue(true);
            return;
        }
        // Example: a start 20 minutes away gives a 1200 s timer, but 31 minutes gives 1860, which
        // is over the limit, so nothing is scheduled until this method runs again. The timer emits
        // once, the flag is set in doOnComplete, and the empty subscriber only starts the stream.
        long max = gap / 1000;
        //大于30分钟的时候不开启倒计时
        if (max > 1800) return;
        //定时任务
        Observable.timer(max, TimeUnit.SECONDS)
            .compose(RxUtils.bindLifecycle(owner))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnComplete(this::notifyBeginTimeout)
            .subscribe(aLong -> { });
    }

    /**
     * Fetches a count for visitId through getUnreadNoticeCount and posts it to getQueueCount. A
     * non-200 code toasts the server message, and transport errors are dropped with no loading
     * indicator.
     */
    public void loadQueueCount() {
        if (visitId == null) return;
        if (!NetUtil.isNetworkAvailable()) {
            //网络不可用
            return;
        }
        model.getUnreadNoticeCount(visitId).subscribe(new Observer<ResponseBean<Integer>>() {
            @Override
            public void onError(Throwable e) { }
            @Override
            public void onComplete() { }
            @Override
            public void onSubscribe(Disposable d) { }
            @Override
            public void onNext(ResponseBean<Integer> response) {
                if (response.getCode() == 200) {
                    getQueueCount().postValue(response.getData());
                } else {
                    ToastUtil.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Each LiveEvent getter passes its field to orNew and stores the result back, so the field
     * holds the last object orNew returned. Direct field reads depend on a getter having run.
     */
    public LiveEvent<Boolean> getTimeoutFlag() {
        return timeoutFlag = orNew(timeoutFlag);
    }

    public LiveEvent<Boolean> getBeginTimeoutFlag() {
        return beginTimeoutFlag = orNew(beginTimeoutFlag);
    }

    public LiveEvent<Integer> getQueueCount() {
        return queueCount = orNew(queueCount);
    }

    public LiveEvent<Long> getCountdownSeconds() {
        return countdownSeconds = orNew(countdownSeconds);
    }

    public LiveEvent<CAImage> getCaInfo() {
        return caInfo = orNew(caInfo);
    }

    /**
     * Fetches the CA image for the logged-in doctor. A 200 publishes the image; a 404 stores the
     * message in noCaMessage before firing call(); any other code only toasts. Loading is cleared
     * in onNext as well as on completion or error.
     */
    public void loadCa() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getCaImage(loginUser.getDoctorId())
            .subscribe(new Observer<ResponseBean<CAImage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<CAImage> response) {
                setLoading(false);
                if (response.getCode() == 200) {
                    getCaInfo().setValue(response.getData());
                } else if (response.getCode() == 404) {
                    noCaMessage = response.getMsg();
                    getCaInfo().call();
                } else {
                    ToastUtil.show(response.getMsg());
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

    public void uploadSeal() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // Without an image from loadCa, no upload is attempted and no result event fires.
        if (caInfo.getValue() == null) {
            return;
        }
        // Sends the seal as a PNG data URI (the prefix plus the base64 seal data) under the "ca"
        // path. A 200 publishes the returned string through getSealUrl, and any other code fires
        // call(). Loading stays on until onComplete or onError.
        model.uploadImage("data:image/png;base64," + caInfo.getValue().getSealData(), "ca" + File.separator)
            .subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> response) {
                if (response.code == 200) {
                    getSealUrl().setValue(response.getData());
                } else {
                    getSealUrl().call();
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

    public LiveEvent<String> getSealUrl() {
        return sealUploadResult = orNew(sealUploadResult);
    }

    /**
     * Closes the order by orderId and posts true on 200, false otherwise; transport errors post
     * nothing. The guard tests visitId, so setVisitId must have run.
     */
    public void finishOrder() {
        if (visitId == null) return;
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.closeOrder(orderId).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean response) {
                if (response.getCode() == 200) {
                    getFinishResult().postValue(true);
                } else {
                    getFinishResult().postValue(false);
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

    public LiveEvent<Boolean> getFinishResult() {
        return finishResult = orNew(finishResult);
    }

    public LiveEvent<Boolean> getDetailLoaded() {
        return detailLoaded = orNew(detailLoaded);
    }

    public LiveEvent<String> getHisOrderNum() {
        return hisOrderNum = orNew(hisOrderNum);
    }

    /**
     * Publishes the HIS order number from the appointment registration for orderId. A non-200 code
     * fires call() and toasts.
     */
    public void loadHisOrderNum() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getAppointRegistration(orderId).subscribe(new Observer<ResponseBean<DoctorAppointRegistBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DoctorAppointRegistBean> response) {
                setLoading(false);
                if (response.getCode() == 200) {
                    getHisOrderNum().setValue(response.getData().getHisOrdNum());
                } else {
                    getHisOrderNum().call();
                    ToastUtil.show(response.getMsg());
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

    public LiveEvent<Integer> getDiagnoseIndex() {
        return diagnoseIndex = orNew(diagnoseIndex);
    }

    /**
     * The position argument shadows the field and is only echoed through getDiagnoseIndex once
     * screenMedConds is rebuilt, so the observer knows which item asked. A non-200 code sets
     * screenMedConds to null and still fires, so getScreenMedCondList needs a null check.
     * Transport errors fire nothing.
     */
    public void loadDiagnoses(int position) {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getDiagnoses(orderId).subscribe(new Observer<ResponseBean<List<DiagnoseBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DiagnoseBean>> response) {
                if (response.getCode() == 200) {
                    screenMedConds = new ScreenMedCondList();
                    screenMedConds.setScreenMedConds(response.getData());
                } else {
                    screenMedConds = null;
                }
                getDiagnoseIndex().setValue(position);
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
     * On 200 this stores the detail and rebuilds chatOrder before signalling true, so
     * getDetailLoaded observers can start the countdowns. Otherwise it toasts and emits false.
     */
    public void loadInterrogationDetail() {
        if (visitId == null) return;
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getInternetInterrogationDetail(loginUser.getAppUserId(),orderId).subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<InternetInterrogationDetailBean> response) {
                if (response.getCode() == 200) {
                    interrogationDetail = response.getData();
                    applyInterrogation(interrogationDetail);
                    getDetailLoaded().setValue(true);
                } else {
                    ToastUtil.show(response.getMsg());
                    getDetailLoaded().setValue(false);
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

    public ChatOrderBean getChatOrder() {
        return chatOrder;
    }

    /**
     * Creates chatOrder on first use and overwrites its fields on later loads. systemTime and
     * localTime are captured together, and the countdowns measure elapsed time from localTime, so
     * each call resets their reference point. The detail's orderInterrogation and orderPatient
     * must be non-null.
     */
    private void applyInterrogation(InternetInterrogationDetailBean it) {
        if (chatOrder == null) chatOrder = new ChatOrderBean();
        chatOrder.setInterrogationStatus(it.getOrderInterrogation().getInterrogationStatus());
        chatOrder.setOrderType(it.getOrderType());
        chatOrder.setInterrogationType(it.getOrderInterrogation().getInterrogationType());
        chatOrder.setReminderEndTime(300L);
        chatOrder.setSystemTime(DateUtil.parseTime(it.getOrderInterrogation().getSystemTimeStr()));
        chatOrder.setLocalTime(System.currentTimeMillis());
        chatOrder.setEndTimeStr(it.getOrderInterrogation().getExpectEndTime());
        chatOrder.setBeginTimeStr(buildBeginTimeStr(it));
        chatOrder.setAppointTime(it.getOrderPatient().getAppointDate() + " " + it.getOrderPatient().getAppointTime());
        getDetailLoaded().setValue(true);
    }

    /**
     * Example: an appointTime of "09:00-09:30" splits into two parts and yields appointDate + "
     * 09:00:00". A value of "09:00" alone, or one with more than one dash, gives null.
     */
    private String buildBeginTimeStr(InternetInterrogationDetailBean it) {
        if (it != null && it.getOrderPatient() != null && it.getOrderPatient().getAppointDate() != null && it.getOrderPatient().getAppointTime() != null) {
            // appointTime is a "start-end" range; only a range yields a begin time
            String t = it.getOrderPatient().getAppointTime();
            String[] parts = t.split("-");
            if (parts.length == 2) {
                // use start time
                return it.getOrderPatient().getAppointDate() + " " + parts[0] + ":00";
            }
        }
        return null;
    }
}
