/*
 * Backs the add/edit schedule screen: it loads the doctor's services, departments and any existing
 * slots, lays the slots out per service, and submits the chosen slots as an add or edit request.
 * Every per-service map is keyed by a string of type followed by service type, such as "12" or
 * "23", and doctorServicesByKey, itemsByKey, enabledByKey and schedulesByKey share that key.
 * loadDoctorServices and setSchedule have to come before the layout or a submit, because
 * applyItemsForKey and fillLengths read the default service lengths and the schedule's time
 * window. Results reach the view through LiveEvent flags. The Flowable loops over fixed values run
 * synchronously on the calling thread and are disposed once they finish.
 */
package com.norrinex.doctor2qbj.main.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.ToastUtil;
import c.c.e.a.c2.repository.ApiRepository;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DoctorServiceBean;
import com.norrinex.net.entity.DoctorServiceVo;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MyScheduleBean;
import com.norrinex.net.entity.ScheduleDeptBean;
import com.norrinex.net.entity.ScheduleItemBean;
import com.norrinex.net.param.AddScheduleParam;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class AddScheduleViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Doctor services indexed by type followed by service; type 1 with service 2 gives "12".
     * loadDoctorServices fills it, and it supplies the default slot lengths.
     */
    public Map<String, DoctorServiceBean> doctorServicesByKey;
    public DoctorServiceVo doctorService;
    // 排班时间是否自动计算
    public boolean autoArrange = true;
    /**
     * The schedule being added or edited, set through setSchedule; a null internetScheduleId marks
     * it as new.
     */
    public MyScheduleBean scheduleBean;
    public ObservableArrayList<ScheduleDeptBean> departments;
    public ScheduleDeptBean selectedDepartment;
    public LoginBean loginUser;
    public LiveEvent<Boolean> doctorServiceLoaded;
    public LiveEvent<Boolean> deptLoaded;
    public LiveEvent<Boolean> submitResult;

    // 是否开启该项服务
    public Map<String, Boolean> enabledByKey;
    //最终怎么排班的map
    public Map<String, List<ScheduleItemBean>> schedulesByKey;
    //接口返回的排班，按类型分组
    public Map<String, List<ScheduleItemBean>> itemsByKey;
    public Map<String, Boolean> checkedByKey;
    public LiveEvent<Boolean> itemsLoaded;
    /**
     * Working slot list for the one key being edited. loadSelectedItems refills it and submit
     * copies it back into schedulesByKey.
     */
    public ObservableArrayList<ScheduleItemBean> selectedItems = new ObservableArrayList<>();

    /**
     * These serve as the loop values for type and service type, and 6 serves as the initial map
     * capacity.
     */
    private final static int LOOPCOUNT_1 = 1;
    private final static int LOOPCOUNT_2 = 2;
    private final static int LOOPCOUNT_3 = 3;
    private final static int LOOPCOUNT_6 = 6;

    public AddScheduleViewModel(Application application, ApiRepository model) {
        super(application, model);
        new ArrayList<>();
        doctorServicesByKey = new HashMap<>(LOOPCOUNT_6);
        departments = new ObservableArrayList<>();
        enabledByKey = new HashMap<>(LOOPCOUNT_6);
        checkedByKey = new HashMap<>(LOOPCOUNT_6);
        itemsByKey = new HashMap<>(LOOPCOUNT_6);
        schedulesByKey = new HashMap<>(LOOPCOUNT_6);
        selectedDepartment = null;
        // The logged-in user is read from storage under "user_info". Later requests take the
        // doctor and organization ids from it, so it must be present.
        loginUser = (LoginBean) SpUtil.getObject(application, "user_info");
    }

    /**
     * Only an existing schedule has slots to fetch; with no network or no schedule id it returns
     * without loading.
     */
    public void loadSchedule() {
        if (!NetUtil.isConnected()) {
            return;
        }

        if (scheduleBean == null || scheduleBean.getInternetScheduleId() == null) {
            return;
        }

        model.getScheduleItems(scheduleBean.getInternetScheduleId(), null, null).subscribe(new Observer<ResponseBean<List<ScheduleItemBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<ScheduleItemBean>> rb) {
                if (rb.getCode() == 200) {
                    onItemsLoaded(rb.getData());
                } else {
                    // A non-200 reply is laid out as an empty list, so every key is switched off
                    // and, with autoArrange, gets a generated grid.
                    onItemsLoaded(new ArrayList<>());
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
     * Saves the working list under its key first, then sends the slots of every key (or only the
     * edited service's key) as one request.
     */
    public void submit(int type, int serviceType) {
        if (!NetUtil.isConnected()) {
            return;
        }

        // The key puts the type first, so submit(2, 3) stores under "23".
        String key = type + "" + serviceType;
        // Stores a copy of selectedItems, so a later loadSelectedItems that clears it leaves what
        // is stored under this key intact.
        schedulesByKey.put(key, new ArrayList<>(selectedItems));

        AddScheduleParam param = buildParam();

        // An empty list means no key contributed a selected slot or a server slot to switch off.
        if (param.getInterrogationTimeList().size() <= 0) {
            ToastUtil.show("未找到需保存排班时间段，无法提交！");
            return;
        }
        //没有排班id时新增，否则编辑
        (scheduleBean.getInternetScheduleId() == null ? model.addSchedule(param) : model.editSchedule(param)).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> rb) {
                // Only code 200 counts as success. Any other code posts false and toasts the
                // server message, while a network error posts nothing and only clears loading.
                if (rb.getCode() == 200) {
                    getSubmitResult().setValue(true);
                } else {
                    getSubmitResult().setValue(false);
                    ToastUtil.show(rb.getMsg());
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
     * Replaces the working list with the copy stored for the key, or leaves it empty when there is
     * none. The list is changed in place, so views bound to it see the update.
     */
    public void loadSelectedItems(int type, int serviceType) {
        String key = type + "" + serviceType;
        selectedItems.clear();
        if (schedulesByKey.get(key) != null) {
            selectedItems.addAll(schedulesByKey.get(key));
        }
    }

    /**
     * The loading flag decides whether the spinner shows. Departments are cleared on any reply,
     * and deptLoaded fires true even for a non-200 code, which leaves the list empty.
     */
    public void loadDepartments(boolean loading) {
        if (!NetUtil.isConnected()) {
            return;
        }

        model.getDeptsByDoctor(loginUser.getOrganizationId()).subscribe(new Observer<ResponseBean<List<ScheduleDeptBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(loading);
            }

            @Override
            public void onNext(ResponseBean<List<ScheduleDeptBean>> rb) {
                departments.clear();
                if (rb.getCode() == 200) {
                    departments.addAll(rb.getData());
                }
                getDeptLoaded().setValue(true);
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
     * Must finish before slots are laid out, because applyItemsForKey reads the default lengths
     * from doctorServicesByKey.
     */
    public void loadDoctorServices() {
        if (!NetUtil.isConnected()) {
            return;
        }

        model.getDoctorServices(loginUser.getDoctorId()).subscribe(new Observer<ResponseBean<List<DoctorServiceBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DoctorServiceBean>> rb) {
                if (rb.getCode() == 200) {
                    // Indexes each service under type + service. A later service with the same key
                    // replaces the earlier one.
                    Flowable.fromIterable(rb.getData()).subscribe(it -> {
                        AddScheduleViewModel.this.putDoctorService(it);
                    }).dispose();
                    getDoctorServiceLoaded().setValue(true);

                } else {
                    getDoctorServiceLoaded().setValue(false);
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


    private void putDoctorService(DoctorServiceBean it) throws Exception {
        String key = it.getType() + "" + it.getService();
        doctorServicesByKey.put(key, it);
    }

    /**
     * Reads the schedule's slot length: "12" and "22" use the mobile lengths, "13" and "23" the
     * video ones. Any other key, or a missing schedule, gives 0.
     */
    public int getLengthByKey(String key) {
        if (scheduleBean == null) {
            return 0;
        }
        int length = 0;
        //手机视频复诊和问诊
        //会诊
        switch (key) {
            case "12":
                length = scheduleBean.getMobileInterrogationLength();
                break;
            case "22":
                length = scheduleBean.getMobileConsultLength();
                break;
            case "13":
                length = scheduleBean.getVideoInterrogationLength();
                break;
            case "23":
                length = scheduleBean.getVideoConsultLength();
                break;

        }
        return length;
    }

    /**
     * Writes a length back for the same four keys; other keys and a null schedule are ignored.
     */
    public void setLengthByKey(String key, int length) {
        if (scheduleBean == null) {
            return;
        }
        switch (key) {
            case "12":
                scheduleBean.setMobileInterrogationLength(length);
                break;
            case "22":
                scheduleBean.setMobileConsultLength(length);
                break;
            case "13":
                scheduleBean.setVideoInterrogationLength(length);
                break;
            case "23":
                scheduleBean.setVideoConsultLength(length);
                break;

        }
    }

    public void setDoctorService(DoctorServiceVo doctorService) {
        this.doctorService = doctorService;
    }

    public Map<String, DoctorServiceBean> getDoctorServicesByKey() {
        return doctorServicesByKey;
    }

    public DoctorServiceVo getDoctorService() {
        return doctorService;
    }

    public MyScheduleBean getSchedule() {
        return scheduleBean;
    }

    public boolean isAutoArrange() {
        return autoArrange;
    }

    public void setAutoArrange(boolean autoArrange) {
        this.autoArrange = autoArrange;
    }

    public void setSelectedDepartment(ScheduleDeptBean selectedDepartment) {
        this.selectedDepartment = selectedDepartment;
    }

    public ObservableArrayList<ScheduleDeptBean> getDepartments() {
        return departments;
    }

    public ScheduleDeptBean getSelectedDepartment() {
        return selectedDepartment;
    }

    public Map<String, List<ScheduleItemBean>> getSchedulesByKey() {
        return schedulesByKey;
    }

    public Map<String, Boolean> getCheckedByKey() {
        return checkedByKey;
    }

    public Map<String, Boolean> getEnabledByKey() {
        return enabledByKey;
    }

    /**
     * The field starts null and is assigned from orNew on every call, so observers and senders
     * must both use this getter rather than the field.
     */
    public LiveEvent<Boolean> getDoctorServiceLoaded() {
        return this.doctorServiceLoaded = orNew(doctorServiceLoaded);
    }

    public LiveEvent<Boolean> getDeptLoaded() {
        return this.deptLoaded = orNew(deptLoaded);
    }

    public LiveEvent<Boolean> getItemsLoaded() {
        return this.itemsLoaded = orNew(itemsLoaded);
    }

    public LiveEvent<Boolean> getSubmitResult() {
        return this.submitResult = orNew(submitResult);
    }

    public ObservableArrayList<ScheduleItemBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSchedule(MyScheduleBean scheduleBean) {
        this.scheduleBean = scheduleBean;
    }

    /**
     * Builds the request from the selected department, the logged-in user and the schedule, all of
     * which must be set; the interrogation type is always 1. collectInterrogationTimes also sets
     * each slot's isEnabled as it gathers them.
     */
    public final AddScheduleParam buildParam() {
        AddScheduleParam param = new AddScheduleParam();
        param.setDeptId(selectedDepartment.getDeptId());
        param.setDoctorId(loginUser.getDoctorId());
        param.setInterrogationType(1);
        param.setOrganizationId(loginUser.getOrganizationId());
        param.setScheduleDate(scheduleBean.getScheduleDate());
        param.setInterrogationTimeList(collectInterrogationTimes());
        param.setLimitScheduleTime(scheduleBean.getLimitScheduleTime());
        param.setScheduleSpaceLimit(scheduleBean.getScheduleSpaceLimit());
        fillLengths(param);
        if (scheduleBean.getInternetScheduleId() != null) {
            param.setInternetScheduleId(scheduleBean.getInternetScheduleId());
        }

        // When a single service is being edited, that same doctorService object is set to status 1
        // and sent along.
        if (doctorService != null) {
            doctorService.setStatus(1);
            param.setDoctorService(doctorService);
        }

        return param;
    }

    /**
     * Each length is the schedule's value when it is positive and otherwise the service default.
     * Whenever a schedule length is 0, that key needs an entry in doctorServicesByKey.
     */
    public final void fillLengths(AddScheduleParam param) {
        param.setMobileInterrogationLength(getLengthByKey("12") > 0 ? getLengthByKey("12") : doctorServicesByKey.get("12").getLength());
        param.setMobileConsultLength(getLengthByKey("22") > 0 ? getLengthByKey("22") : doctorServicesByKey.get("22").getLength());
        param.setVideoInterrogationLength(getLengthByKey("13") > 0 ? getLengthByKey("13") : doctorServicesByKey.get("13").getLength());
        param.setVideoConsultLength(getLengthByKey("23") > 0 ? getLengthByKey("23") : doctorServicesByKey.get("23").getLength());
    }


    public final List<ScheduleItemBean> collectInterrogationTimes() {
        List<ScheduleItemBean> times = new ArrayList<>();
        if (doctorService == null) {
            //按类型 1、2 循环收集
            Flowable.just(LOOPCOUNT_1, LOOPCOUNT_2).subscribe(it -> {

                AddScheduleViewModel.this.collectForType(times, it);
            }).dispose();
        } else {
            //只收集当前服务的排班
            String key = doctorService.getType() + "" + doctorService.getService();
            // Only the key of the service being edited is collected, and slots of other keys are
            // left out of the request.
            collectByKey(key, times);
        }
        return times;
    }


    private void collectForType(List list, Integer i) throws Exception {
//"12", "22", "13", "23" 看好type
        Flowable.just(LOOPCOUNT_2, LOOPCOUNT_3).subscribe(it -> {
            collectForTypeKey(i, list, it);

        }).dispose();


    }

    private void collectForTypeKey(Integer i, List list, Integer it) throws Exception {
        String key = i + "" + it;
        collectByKey(key, list);
    }


    /**
     * An enabled key contributes its selected slots from schedulesByKey. A disabled or unknown key
     * contributes every server slot from itemsByKey, each marked isEnabled 2, and a key with
     * neither adds nothing.
     */
    public final void collectByKey(String key, List<ScheduleItemBean> times) {
        if (enabledByKey.get(key) != null && enabledByKey.get(key)) {
            if (schedulesByKey.get(key) != null) {
                Flowable.fromIterable(schedulesByKey.get(key)).subscribe(item -> {
                    AddScheduleViewModel.this.addIfSelected(times, item);
                }).dispose();
            }
        } else {
            //如果没选择全部状态都为不可用
            if (itemsByKey.get(key) != null) {
                Flowable.fromIterable(itemsByKey.get(key)).subscribe(item -> {
                    item.setIsEnabled(2);
                    times.add(item);
                }).dispose();
            }
        }
    }


    //是否为已选择的
    private void addIfSelected(List times, ScheduleItemBean item) throws Exception {
        // A selected slot is kept unless it has already begun and has no server id. At 10:00, a
        // new 09:30 slot is dropped, but a 09:30 slot that already has an id is still sent.
        boolean isAdd = item.isSelect();
        if (isAdd) {
            isAdd = !(isTimeElapsed(item.getBeginTimeStr()) && item.getId() == null);
        }

        if (isAdd) {
            // 将所有上传的item置为已启用
            item.setIsEnabled(1);
            times.add(item);
        }
    }


    /**
     * Regroups the server slots by key, then lays out types 1 and 2 with service types 1 to 3, six
     * keys in all, before posting itemsLoaded.
     */
    public void onItemsLoaded(List<ScheduleItemBean> items) {
        // Cleared first so slots from an earlier load never mix with the new ones.
        itemsByKey.clear();

        Flowable.fromIterable(items).subscribe(it -> {
            groupItem(it);

        }).dispose();

        Flowable.just(LOOPCOUNT_1, LOOPCOUNT_2).subscribe(it -> {
            applyLayoutForType(it);

        }).dispose();

        getItemsLoaded().setValue(true);
    }

    private void groupItem(ScheduleItemBean it) throws Exception {

        // A slot with type 2 and serviceType 3 goes into the "23" list, which is created on first
        // use.
        String key = it.getType() + "" + it.getServiceType();
        if (itemsByKey.get(key) == null) {
            itemsByKey.put(key, new ArrayList<>());
        }
        itemsByKey.get(key).add(it);

    }

    private void applyLayoutForType(Integer it) throws Exception {
        Flowable.just(LOOPCOUNT_1, LOOPCOUNT_2, LOOPCOUNT_3).subscribe(key -> {
            layoutForKey(it, key);

        }).dispose();


    }

    private void layoutForKey(Integer it, Integer key) throws Exception {
        String k = it + "" + key;
        List<ScheduleItemBean> items = itemsByKey.get(k);
        applyItemsForKey(items, it, key);
    }

    /**
     * Decides for one key whether the service is on and which slots the editor gets in
     * schedulesByKey. Service type 1 only records the on/off state and gets no slots.
     */
    public final void applyItemsForKey(List<ScheduleItemBean> items, int type, int serviceType) {
        String k = type + "" + serviceType;
        // With no server slots the key is off, and with autoArrange a fresh grid is built from the
        // service default length.
        if (items == null || items.size() <= 0) {
            enabledByKey.put(k, false);
            if (autoArrange && serviceType != 1) {
                int length = doctorServicesByKey.get(k).getLength();
                if (getLengthByKey(k) > 0) {
                    setLengthByKey(k, length);
                }
                schedulesByKey.put(k, generateItems(length, scheduleBean.getScheduleSpaceLimit(), type, serviceType));
            }
        } else {
            // The first server slot's isEnabled stands for the whole key.
            enabledByKey.put(k, items.get(0).getIsEnabled() == 1);
            if (serviceType == 1) {
                return;
            }

            // Builds the grid from the schedule length if it is positive, otherwise the default,
            // then overlays server slots whose begin and end strings both match a grid slot.
            // Server slots that fall off the grid are not kept in schedulesByKey.
            if (autoArrange) {
                int length = doctorServicesByKey.get(k).getLength();
                if (getLengthByKey(k) > 0) {
                    length = getLengthByKey(k);
                }
                List<ScheduleItemBean> generateList = generateItems(length, scheduleBean.getScheduleSpaceLimit(), type, serviceType);
                Map<String, ScheduleItemBean> itemsByTime = new HashMap<>(items.size());
                Flowable.fromIterable(items).subscribe(it -> {
                    itemsByTime.put(it.getBeginTimeStr() + it.getEndTimeStr(), it);

                }).dispose();

                Flowable.fromIterable(generateList).subscribe(it -> {
                    String k2 = it.getBeginTimeStr() + it.getEndTimeStr();
                    if (itemsByTime.get(k2) != null) {
                        ScheduleItemBean item = itemsByTime.get(k2);
                        it.setId(item.getId());
                        it.setInternetScheduleId(item.getInternetScheduleId());
                        it.setIsEnabled(item.getIsEnabled());
                        it.setLocked(item.getLocked());
                        // Matched slots carry over the server id and state and start as selected
                        // when enabled.
                        it.setSelect(item.getIsEnabled() == 1);
                    }

                }).dispose();

                schedulesByKey.put(k, generateList);
            } else {
                // Manual layout keeps the server slots as they are and pre-selects the enabled
                // ones.
                Flowable.fromIterable(items).subscribe(it -> {
                    if (it.getIsEnabled() == 1) {
                        it.setSelect(true);
                    }

                }).dispose();
                schedulesByKey.put(k, items);
            }
        }
    }

    /**
     * 获取当前日限定时间段的时间，
     */
    public final String[] getLimitTimeRange() {
        // Returns null when there is no limit or it does not split into exactly two parts on "-".
        // "08:00-12:00" becomes the schedule date followed by 08:00:00, and the schedule date
        // followed by 12:00:00.
        if (scheduleBean == null || TextUtils.isEmpty(scheduleBean.getLimitScheduleTime())) {
            return null;
        }
        String[] times = scheduleBean.getLimitScheduleTime().split("-");
        if (times.length != 2) {
            return null;
        }

        times[0] = scheduleBean.getScheduleDate() + " " + times[0] + ":00";
        times[1] = scheduleBean.getScheduleDate() + " " + times[1] + ":00";

        return times;
    }

    /**
     * Returns an empty list when there is no time window; length + spaceLimit must be positive.
     * Slots follow each other with a gap of spaceLimit minutes, so a 240-minute window with length
     * 20 and spaceLimit 10 gives 240 / 30 = 8 slots, starting at the window start.
     */
    public final List<ScheduleItemBean> generateItems(int length, int spaceLimit, int type, int serviceType) {
        List<ScheduleItemBean> items = new ArrayList<>();

        Calendar begin = Calendar.getInstance();
        String[] times = getLimitTimeRange();
        if (times == null) {
            return items;
        }
        // Only the hour and minute of the window start are set, since slots are stored as
        // time-of-day strings and the calendar's date never appears.
        begin.set(Calendar.HOUR_OF_DAY, Integer.valueOf(DateUtil.formatString(times[0], DateUtil.FormatType.HH)));
        begin.set(Calendar.MINUTE, Integer.valueOf(DateUtil.formatString(times[0], DateUtil.FormatType.mm)));
        begin.set(Calendar.MILLISECOND, 0);

        int loop = (int) ((DateUtil.getMillis(times[1]) - DateUtil.getMillis(times[0])) / 1000 / 60 / (length + spaceLimit));
        while (loop-- > 0) {
            ScheduleItemBean item = new ScheduleItemBean();
            item.setType(type);
            item.setServiceType(serviceType);
            item.setIsEnabled(1);

            Date beginDate = begin.getTime();
            item.setBeginTimeStr(DateUtil.formatDate(beginDate, DateUtil.FormatType.HHmm));
            // The end is begin plus length, and the gap is added afterwards, so each next slot
            // starts length + spaceLimit minutes later.
            begin.add(Calendar.MINUTE, length);
            item.setEndTimeStr(DateUtil.formatDate(begin.getTime(), DateUtil.FormatType.HHmm));

            items.add(item);
            begin.add(Calendar.MINUTE, spaceLimit);
        }

        // Slots whose start has already passed are dropped when the schedule is for today.
        removeElapsed(items);
        return items;
    }

    public final List<ScheduleItemBean> removeElapsed(List<ScheduleItemBean> items) {
        if (scheduleBean == null) {
            return items;
        }
        // The dates are compared as strings, so the schedule date must use the same pattern as
        // DateUtil's yyyyMMdd type.
        String today = DateUtil.getCurrentDate(DateUtil.FormatType.yyyyMMdd);
        if (scheduleBean.getScheduleDate().equals(today)) {
            // Removing through the iterator lets the list shrink while it is being walked.
            ListIterator<ScheduleItemBean> it = items.listIterator();
            while (it.hasNext()) {
                ScheduleItemBean item = it.next();
                if (isTimeElapsed(item.getBeginTimeStr())) {
                    it.remove();
                }
            }
        }
        return items;
    }

    /**
     * Joins the schedule date with the slot time plus ":00" into a timestamp. A slot that starts
     * exactly now already counts as elapsed.
     */
    public boolean isTimeElapsed(String time) {
        long begin = DateUtil.getMillis(scheduleBean.getScheduleDate() + " " + time + ":00");
        return begin <= System.currentTimeMillis();
    }

}
