/*
 * Builds a Sunday-to-Saturday month grid of day entries and fills it with the logged-in doctor's
 * schedule from the repository. The grid is rebuilt from currentDate by the month navigation
 * methods. Its first and last dates bound every server query, so each load method shows an error
 * toast and does nothing when the grid is empty. In outpatient mode (scheduleMode 0), loading
 * first fetches the departments for the range, picks one, then fetches that department's offline
 * schedule; in any other mode it fetches the online schedule directly. Results are written into
 * the shared grid entries and announced through the LiveEvent load states.
 */
package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.LogUtil;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;
import c.c.e.a.c2.repository.ApiRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DoctorServiceVo;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MyScheduleBean;
import com.norrinex.net.entity.OfflineScheduleBean;
import com.norrinex.net.entity.OnlineScheduleBean;
import com.norrinex.net.entity.OnlineScheduleListBean;
import com.norrinex.net.entity.ScheduleDeptBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的排班
 */
public class MySchedulingViewModel extends BaseViewModel<ApiRepository> {
    /**
     * 登录医生信息
     */
    private LoginBean loginUser;
    /**
     * 日历加载状态
     */
    private LiveEvent<Boolean> calendarLoadState;
    /**
     * 当前月份
     */
    private Date currentDate = new Date();
    /**
     * 出诊模式 0=门诊模式 1=互联网模式
     */
    private int scheduleMode = 0;
    /**
     * 每月的日程
     */
    private ObservableArrayList<MyScheduleBean> schedules = new ObservableArrayList<>();

    /**
     * 问诊列表加载状态
     */
    private LiveEvent<Boolean> inquiryLoadState;
    /**
     * 互联网医院排班规则  -- 默认挂号限制时间
     */
    private String limitScheduleTime;
    /**
     * 互联网医院排班规则  -- 默认排班预约上限
     */
    private int defaultScheduleSpaceLimit;

    /**
     * 服务定价
     */
    private DoctorServiceVo doctorService;
    /**
     * 科室列表
     */
    private ObservableArrayList<ScheduleDeptBean> deptList = new ObservableArrayList<>();
    /**
     * 科室状态
     */
    private LiveEvent<Boolean> deptLoadState;
    /**
     * 存储当前选中科室
     */
    private ScheduleDeptBean selectedDept = null;

    /**
     * 重制calendar 数据
     */
    public void resetCalendar() {
        // Rebuilds the grid for the month of currentDate from scratch, so schedule text from an
        // earlier load is dropped. Leading days are inserted at the front and the month and
        // trailing days appended, leaving dates in ascending order. Unlike rebuildCalendar, it
        // then sends calendarLoadState so the view can react.
        schedules.clear();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        fillLeadingDays(c.getTime());
        fillMonthDays(c.getTime());
        fillTrailingDays(c.getTime());
        getCalendarLoadState().send(true);
    }

    public MySchedulingViewModel(@NonNull Application application, ApiRepository model) {
        super(application, model);
        // The doctor is read from storage under "user_info" once; the department and schedule
        // queries dereference loginUser, so they rely on that entry being present.
        loginUser = (LoginBean) SpUtil.getObject(application, "user_info");
    }

    public LiveEvent<Boolean> getCalendarLoadState() {
        // The value returned by orNew is stored back into the field, so later calls hand orNew the
        // same stored instance; the other load-state getters follow the same pattern.
        return calendarLoadState = orNew(calendarLoadState);
    }

    public String getLimitScheduleTime2() {
        return limitScheduleTime;
    }

    public int getDefaultScheduleSpaceLimit2() {
        return defaultScheduleSpaceLimit;
    }

    public DoctorServiceVo getDoctorService() {
        return doctorService;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public ObservableArrayList<MyScheduleBean> getSchedules() {
        return schedules;
    }

    public LiveEvent<Boolean> getInquiryLoadState() {
        return inquiryLoadState = orNew(inquiryLoadState);
    }

    public ObservableArrayList<ScheduleDeptBean> getDeptList() {
        return deptList;
    }

    public LiveEvent<Boolean> getDeptLoadState() {
        return deptLoadState = orNew(deptLoadState);
    }

    public ScheduleDeptBean getSelectedDept() {
        return selectedDept;
    }

    public int getScheduleMode() {
        return scheduleMode;
    }

    public LoginBean getLoginUser() {
        return loginUser;
    }

    private void loadDoctorDepts(final boolean showProgressBar) {
        // Without a connection the call returns silently, with no toast and no load-state event.
        if (!NetUtil.isConnected()) {
            return;
        }
        if (schedules.size() > 0) {
            // The query range runs from the first to the last grid entry, which includes the
            // neighbouring-month padding days, e.g. a month starting on a Wednesday is queried
            // from the preceding Sunday.
            model.getScheduleDepts(loginUser.getDoctorId(), schedules.get(0).getScheduleDate(), schedules.get(schedules.size() - 1).getScheduleDate()).subscribe(new Observer<ResponseBean<List<ScheduleDeptBean>>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    setLoading(showProgressBar);
                }

                @Override
                public void onNext(ResponseBean<List<ScheduleDeptBean>> responseBean) {
                    // The old list is cleared before the code check, so a non-200 reply leaves
                    // deptList empty and also forgets the selection.
                    deptList.clear();
                    if (responseBean.getCode() == 200) {
                        deptList.addAll(responseBean.getData());
                        chooseSelectedDept();
                        if (selectedDept != null) {
                            // Offline schedules are requested with the progress bar on, whatever
                            // showProgressBar was.
                            loadOfflineSchedules(true);
                        }
                        //已选中科室为空
                    } else {
                        selectedDept = null;
                    }
                    // Sent for every reply that arrives, success or not; onError only clears the
                    // loading indicator and sends nothing.
                    getDeptLoadState().send(true);
                }

                @Override
                public void onError(Throwable t) {
                    setLoading(false);
                }

                @Override
                public void onComplete() {
                    setLoading(false);
                }
            });
        } else {
            ToastUtil.show("日历初始化错误");
        }

    }

    /**
     * 查找选中科室
     */
    private void chooseSelectedDept() {
        // With no previous selection, the department whose name equals the login user's department
        // name is chosen. With one, the entry with the same dept code is taken from the new list,
        // so the selection survives a reload while pointing at the fresh object. If neither
        // matches, the first department is used; an empty list clears the selection.
        if (deptList.size() > 0) {
            boolean find = false;
            for (int i = 0; i < deptList.size(); i++) {
                //判断是否为空
                if (selectedDept == null) {
                    //登录用户所在的所省的科室信息
                    if (deptList.get(i).getDeptName().equals(loginUser.getDeptName())) {
                        selectedDept = deptList.get(i);
                        find = true;
                        break;
                    }
                } else {
                    //判断选中状态
                    if (deptList.get(i).getDeptCode().equals(selectedDept.getDeptCode())) {
                        selectedDept = deptList.get(i);
                        find = true;
                        break;
                    }
                }
            }
            //默认匹配到排班科室
            if (!find) {
                selectedDept = deptList.get(0);
            }
        } else {
            selectedDept = null;
        }
    }

    public void showPreviousMonth() {
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        // Calendar.add clamps the day of month, e.g. 31 March minus one month gives 28 or 29
        // February; only the month matters to the grid, but the clamped day is carried into later
        // moves.
        c.add(Calendar.MONTH, -1);
        currentDate = c.getTime();
        resetCalendar();

    }

    public void showNextMonth() {
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.MONTH, 1);
        currentDate = c.getTime();
        LogUtil.debug(DateUtil.format(currentDate, DateUtil.FormatType.yyyyMMddHHmmss));
        resetCalendar();

    }

    public void loadSchedules(boolean showProgressBar) {
        // Mode 0 goes through the department query, which in turn triggers loadOfflineSchedules
        // once a department is chosen; any other mode value goes straight to the online query.
        if (scheduleMode == 0) {
            loadDoctorDepts(showProgressBar);
        } else {
            loadOnlineSchedules(showProgressBar);
        }
    }

    public void loadOfflineSchedules(final boolean showProgressBar) {
        if (!NetUtil.isConnected()) {
            return;
        }
        if (schedules.size() > 0) {
            // selectedDept supplies both the department code and the doctor id for the query, so a
            // department must already be chosen, by loadDoctorDepts or setSelectedDept.
            if (selectedDept != null) {
                model.getOfflineSchedules(selectedDept.getDeptCode(), selectedDept.getDoctorId(), schedules.get(0).getScheduleDate(), schedules.get(schedules.size() - 1).getScheduleDate()).subscribe(new Observer<ResponseBean<List<OfflineScheduleBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(showProgressBar);
                    }

                    @Override
                    public void onNext(ResponseBean<List<OfflineScheduleBean>> responseBean) {
                        if (responseBean.getCode() == 200) {
                            // The mode is rechecked when the reply arrives, so a reply that lands
                            // after a switch away from mode 0 is discarded.
                            if (scheduleMode == 0) {
                                //将网络获取的内容转换为map
                                Map<String, OfflineScheduleBean> infoMap = new HashMap<>(responseBean.getData().size());
                                // Indexes the reply by its date string; with duplicate dates the
                                // later entry wins. fromIterable without a scheduler emits
                                // synchronously, so the map is complete before the next step and
                                // dispose runs after completion.
                                Observable.fromIterable(responseBean.getData()).subscribe(scheduleBean ->
                                        infoMap.put(scheduleBean.getScheduleDate(), scheduleBean)
                                ).dispose();
                                //更新日期情况
                                Observable.fromIterable(schedules).subscribe(schedule -> {
                                    if (infoMap.get(schedule.getScheduleDate()) != null) {
                                        // Only days present in the reply change, e.g. an entry
                                        // with leftNums 5 gives that day the 余号 label followed by
                                        // 5; other days keep their existing text, which after
                                        // resetCalendar is none.
                                        schedule.setScheduleNames("余号" + infoMap.get(schedule.getScheduleDate()).getLeftNums());
                                    }
                                }).dispose();
                                // Observers are notified only for a 200 reply while still in mode
                                // 0; other codes produce no event.
                                getInquiryLoadState().send(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
            } else {
                ToastUtil.show("参数错误");
            }
        } else {
            ToastUtil.show("日历初始化错误");
        }
    }

    public void loadOnlineSchedules(final boolean showProgressBar) {
        if (!NetUtil.isConnected()) {
            return;
        }
        if (schedules.size() > 0) {
            // Queries by the login user's doctor id rather than by department, so no department
            // selection is needed in this mode.
            model.getOnlineSchedule(loginUser.getDoctorId(), schedules.get(0).getScheduleDate(), schedules.get(schedules.size() - 1).getScheduleDate()).subscribe(new Observer<ResponseBean<OnlineScheduleListBean>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    setLoading(showProgressBar);
                }

                @Override
                public void onNext(ResponseBean<OnlineScheduleListBean> responseBean) {
                    if (responseBean.getCode() == 200) {
                        if (scheduleMode == 1) {
                            // The default booking-time limit and booking cap come from each reply
                            // and are exposed through the getters ending in 2.
                            limitScheduleTime = responseBean.getData().getDefaultLimitScheduleTime();
                            defaultScheduleSpaceLimit = responseBean.getData().getDefaultScheduleSpaceLimit();
                            //将网络获取的内容转换为map
                            Map<String, OnlineScheduleBean> infoMap = new HashMap<>(responseBean.getData().getInquirySchedule().size());
                            Observable.fromIterable(responseBean.getData().getInquirySchedule()).subscribe(scheduleBean ->
                                    infoMap.put(scheduleBean.getScheduleDate(), scheduleBean)
                            ).dispose();
                            //更新日期情况
                            Observable.fromIterable(schedules).subscribe(schedule -> {
                                // Each matched day copies department, names, schedule id, time
                                // limit and the four consult durations from that day's entry.
                                if (infoMap.get(schedule.getScheduleDate()) != null) {
                                    schedule.setDeptId(infoMap.get(schedule.getScheduleDate()).getDeptId());
                                    schedule.setDeptName(infoMap.get(schedule.getScheduleDate()).getDeptName());
                                    schedule.setScheduleNames(infoMap.get(schedule.getScheduleDate()).getScheduleNames());
                                    schedule.setInternetScheduleId(infoMap.get(schedule.getScheduleDate()).getInternetScheduleId());
                                    schedule.setLimitScheduleTime(infoMap.get(schedule.getScheduleDate()).getLimitScheduleTime());
                                    schedule.setMobileConsultLength(infoMap.get(schedule.getScheduleDate()).getMobileConsultLength());
                                    schedule.setMobileInterrogationLength(infoMap.get(schedule.getScheduleDate()).getMobileInterrogationLength());
                                    schedule.setVideoConsultLength(infoMap.get(schedule.getScheduleDate()).getVideoConsultLength());
                                    schedule.setVideoInterrogationLength(infoMap.get(schedule.getScheduleDate()).getVideoInterrogationLength());
                                    // The space limit arrives as a string: "20" becomes 20, while
                                    // an empty or non-numeric value such as "abc" leaves 0, and
                                    // the parse failure is only printed.
                                    int limit = 0;
                                    if (!TextUtils.isEmpty(infoMap.get(schedule.getScheduleDate()).getScheduleSpaceLimit())) {
                                        try {
                                            limit = Integer.parseInt(infoMap.get(schedule.getScheduleDate()).getScheduleSpaceLimit());
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    schedule.setScheduleSpaceLimit(limit);
                                }
                            }).dispose();
                            // Sent only when the reply is 200 and the mode is still 1.
                            getInquiryLoadState().send(true);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    setLoading(false);
                }

                @Override
                public void onComplete() {
                    setLoading(false);
                }
            });
        } else {
            ToastUtil.show("日历初始化错误");
        }

    }

    public void rebuildCalendar() {
        // Same grid rebuild as resetCalendar but sends no calendarLoadState event, so observers
        // are not told the grid changed.
        schedules.clear();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        fillLeadingDays(c.getTime());
        fillMonthDays(c.getTime());
        fillTrailingDays(c.getTime());

    }

    public void setDoctorService(DoctorServiceVo doctorService) {
        this.doctorService = doctorService;
    }


    public void setSelectedDept(ScheduleDeptBean selectedDept) {
        // The stored department is what chooseSelectedDept matches by code on the next department
        // load, and what loadOfflineSchedules queries with.
        this.selectedDept = selectedDept;
    }

    public void setScheduleMode(int scheduleMode) {
        // Changing the mode does not reload; the next loadSchedules call picks the query, and
        // in-flight replies for the other mode are ignored by the checks in onNext.
        this.scheduleMode = scheduleMode;
    }

    private void fillMonthDays(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        //获取最大天数
        int monthDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Starting from day 1, one entry per day is appended, each marked as belonging to this
        // month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = monthDays; i > 0; i--) {
            MyScheduleBean schedule = new MyScheduleBean();
            schedule.setOtherMonth(false);
            schedule.setScheduleDate(DateUtil.format(c.getTime(), DateUtil.FormatType.yyyyMMdd));
            schedules.add(schedule);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void fillLeadingDays(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        //向前增加日期 1--周日 2--周一  ...  7--周六
        int week = c.get(Calendar.DAY_OF_WEEK);
        if (week != 1) {//不为周日
            //检测日期向前
            for (int i = week - 1; i > 0; i--) {
                c.add(Calendar.DAY_OF_MONTH, -1);
                MyScheduleBean schedule = new MyScheduleBean();
                schedule.setOtherMonth(true);
                schedule.setScheduleDate(DateUtil.format(c.getTime(), DateUtil.FormatType.yyyyMMdd));
                schedules.add(0, schedule);
            }
        }
    }

    private void fillTrailingDays(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, 1);
        // After moving one month forward, day 0 rolls back to the last day of the original month
        // under the lenient Calendar.
        c.set(Calendar.DAY_OF_MONTH, 0);
        int week = c.get(Calendar.DAY_OF_WEEK);
        //添加末尾补全日期
        if (week != 7) {
            // Appends 7 - week days of the next month so the grid ends on a Saturday, e.g. a month
            // ending on Friday (6) gets 1 day; together with the leading days the grid length is
            // always a multiple of 7.
            for (int i = 7 - week; i > 0; i--) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                MyScheduleBean schedule = new MyScheduleBean();
                schedule.setOtherMonth(true);
                schedule.setScheduleDate(DateUtil.format(c.getTime(), DateUtil.FormatType.yyyyMMdd));
                schedules.add(schedule);
            }
        }
    }
}
