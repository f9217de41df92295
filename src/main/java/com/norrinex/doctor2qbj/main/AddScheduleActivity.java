/*
 * Shows, and where allowed builds, the time-slot schedule for one date and department, with a tab
 * pair (scheduleType 1 or 2) and a service choice (serviceType 1, 2 or 3). Those two numbers form
 * a string key that indexes per-combination state in the view model: saved selections, the
 * select-all flag, the enabled flag, the slot length and the loaded doctor service. Before either
 * number changes, the live selection is saved under the old key; refreshAll then redraws the type
 * views and either reloads services or redraws the slot view. Loaded services arrive through
 * onSchedulesChanged, loaded items through onLoadingChanged, and a successful submit closes the
 * screen.
 */
package com.norrinex.doctor2qbj.main;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.AddScheduleViewModel;
import com.norrinex.net.entity.DoctorServiceVo;
import com.norrinex.net.entity.MyScheduleBean;
import com.norrinex.net.entity.ScheduleDeptBean;
import com.norrinex.net.entity.ScheduleItemBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.drug.adapter.BaseBindingAdapter;
import app.dialog.ScheduleDeptDialog;
import app.helper.ClickUtils;
import app.helper.HistoryMessageConverter;
import app.helper.ToastUtil;
import app.binding.BindingIds;
import com.norrinex.doctor2qbj.R;
import c.c.e.a.adapter.ScheduleItemAdapter;
import app.ui.binding.ProfileBinding;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;

import io.reactivex.Flowable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@Route(path = "/main/AddScheduleActivity", name = "创建排班")
public class AddScheduleActivity extends BaseMvvmActivity<ProfileBinding, AddScheduleViewModel> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set to 1 or 2 by the radioOne/radioTwo buttons; 2 is the tab that switchTab(true)
     * highlights.
     */
    public int scheduleType = 2;
    /**
     * Set to 1, 2 or 3 from the footer_group, extra_group and bottom_group checked ids.
     */
    public int serviceType = 2;
    public ScheduleItemAdapter scheduleAdapter;
    public ScheduleDeptDialog deptDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_schedule;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_bar);
        immersionBar.init();

        // The adapter works on the view model's live selected-items list, so toggling a bean
        // changes that list's contents directly.
        scheduleAdapter = new ScheduleItemAdapter(this, viewModel.getSelectedItems());
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(this);
        linearLayoutManager.setFlexDirection(FlexDirection.ROW);
        linearLayoutManager.setJustifyContent(5);
        binding.itemList.setLayoutManager(linearLayoutManager);
        binding.itemList.setAdapter(scheduleAdapter);

        deptDialog = ScheduleDeptDialog.newInstance();

        // Matches the highlight to the default scheduleType of 2.
        switchTab(true);
    }

    @Override
    public void initData() {
        super.initData();
        // The "date" extra must be present: it is dereferenced on the next lines without a null
        // check.
        MyScheduleBean schedule = (MyScheduleBean) getIntent().getSerializableExtra("date");
        viewModel.setSchedule(schedule);
        // The department comes from the schedule itself, so the title shows it and the submit
        // check compares the loaded departments against it.
        ScheduleDeptBean dept = new ScheduleDeptBean();
        dept.setDeptId(schedule.getDeptId());
        dept.setDeptName(schedule.getDeptName());
        viewModel.setSelectedDepartment(dept);
        DoctorServiceVo service = (DoctorServiceVo) getIntent().getSerializableExtra("content");
        viewModel.setDoctorService(service);

        // With a service passed in, both type numbers come from it and the detail group is hidden.
        if (service != null) {
            binding.detailGroup.setVisibility(View.GONE);
            scheduleType = service.getType();
            serviceType = service.getService();

            updateTypeViews();
        }

        try {
            Date date = DateUtil.parseDate(schedule.getScheduleDate(), DateUtil.FormatType.yyyyMMdd);
            // Editing is allowed only when the schedule date is on or after today (compareDate is 1
            // for an earlier first date);
            // if parsing fails the flag keeps the view model's default.
            viewModel.setAutoArrange(DateUtil.compareDate(date, new Date()) <= 0);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only future or current dates get the submit button and the department picker text; past
        // dates are read-only.
        if (viewModel.isAutoArrange()) {
            titleView.setText("创建排班");
            binding.primaryButton.setVisibility(View.VISIBLE);
            showDept();
        } else {
            titleView.setText("我的排班");
        }

        viewModel.loadDepartments(false);
    }

    /**
     * Does nothing until a department is selected; the right-hand title text then shows its name
     * with an arrow.
     */
    public void showDept() {
        if (viewModel.getSelectedDepartment() != null) {
            setRightText(viewModel.getSelectedDepartment().getDeptName());
            rightTextView.setTextColor(getResources().getColor(R.color.colorInactive));
            Drawable drawable = getResources().getDrawable(R.drawable.btn_arrow);
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            rightTextView.setCompoundDrawablePadding(5);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.setClickListener(this);
        binding.choiceGroup.setOnCheckedChangeListener((group, checkedId) -> onTypeRadioChanged(group, checkedId));

        scheduleAdapter.setOnItemClickListener((BaseBindingAdapter.RoomCallback<ScheduleItemBean>) (bean, position) -> toggleItemSelect(bean, position));

        deptDialog.setOnDeptSelectedListener(bean -> onDeptSelected(bean));
        binding.agreeCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads services, which reaches onSchedulesChanged through the observer.
        viewModel.loadDoctorServices();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // With no departments loaded the dialog would be empty, so a toast is shown instead.
        if (viewModel.getDepartments().size() <= 0) {
            ToastUtil.show("未查询到排班科室");
            return;
        }
        deptDialog.setDepts(viewModel.getDepartments());
        deptDialog.show(getSupportFragmentManager(), "select_dept");
    }

    @Override
    public void observeViewModel() {
        // Services loaded leads to item loading or a refresh; items loaded redraws the slot view.
        viewModel.getDoctorServiceLoaded().observe(this, value -> this.onSchedulesChanged(value));

        viewModel.getItemsLoaded().observe(this, value -> this.onLoadingChanged(value));

        viewModel.getSubmitResult().observe(this, value -> onSaveResult(value));

        // Observed with an empty body.
        viewModel.getDeptLoaded().observe(this, value -> {});
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public Class<AddScheduleViewModel> getViewModelClass() {
        return AddScheduleViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Records the select-all state for the current key, then applies it to each item through
        // updateItemSelect.
        viewModel.getCheckedByKey().put(getScheduleKey(), isChecked);
        // Flowable.fromIterable without a scheduler emits during subscribe, so every item is
        // processed before dispose runs.
        Flowable.fromIterable(viewModel.getSelectedItems()).subscribe(bean -> updateItemSelect(isChecked, bean)).dispose();
        scheduleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }

        int vId = v.getId();
        if (vId == R.id.radioTwo) {
            // Saving must happen before scheduleType changes, because getScheduleKey reads it;
            // switching from 2 to 1 with serviceType 3 stores the list under "23", not "13".
            saveSelectedItems();
            scheduleType = 2;
            refreshAll();
        } else if (vId == R.id.radioOne) {
            saveSelectedItems();
            scheduleType = 1;
            refreshAll();
        } else if (vId == R.id.agreeCheckBox) {
            if (!viewModel.isAutoArrange()) {
                ToastUtil.show("当前日期已过，不可更改");
                return;
            }
            // A missing entry counts as false, which avoids unboxing a null Boolean.
            boolean checked = viewModel.getEnabledByKey().get(getScheduleKey()) != null ?
                    viewModel.getEnabledByKey().get(getScheduleKey()) : false;

            // Flips the enabled flag for this key only; refreshAll then shows or hides footerGroup
            // from it.
            viewModel.getEnabledByKey().put(getScheduleKey(), !checked);
            refreshAll();
        } else if (vId == R.id.manageService) {     // 服务配置
            ARouter.getInstance().build("/mine/ServiceManagementActivity").navigation();
            finish();
        } else if (vId == R.id.submitButton) {
            // AtomicBoolean serves as a mutable holder that the lambda can set.
            AtomicBoolean matched = new AtomicBoolean(false);
            Flowable.fromIterable(viewModel.getDepartments()).subscribe(bean -> checkDeptMatch(matched, bean)).dispose();
            // Submit is blocked unless the selected department's id is among the loaded
            // departments, which includes the case of an empty list.
            if (!matched.get()) {
                ToastUtil.show("当前排班科室未开启，请切换！");
                return;
            }
            // On past dates the click passes the department check but submits nothing.
            if (viewModel.isAutoArrange()) {
                viewModel.submit(scheduleType, serviceType);
            }
        }
    }

    private void onTypeRadioChanged(RadioGroup group, int checkedId) {
        // Selections are saved under the old serviceType before it changes, for the same key
        // reason as the tab buttons.
        saveSelectedItems();
        if (checkedId == R.id.footer_group) {
            serviceType = 1;
        } else if (checkedId == R.id.extra_group) {
            serviceType = 2;
        } else if (checkedId == R.id.bottom_group) {
            serviceType = 3;
        }

        refreshAll();
    }

    /**
     * Checks run in order: past date, elapsed start time (which also forces the item off), already
     * submitted (non-null internetScheduleId), and only then the toggle.
     */
    private void toggleItemSelect(ScheduleItemBean bean, int position) {
        if (!viewModel.isAutoArrange()) {
            ToastUtil.show("当前日期已过，不可更改");
            return;
        }
        if (viewModel.isTimeElapsed(bean.getBeginTimeStr())) {
            ToastUtil.show("当前时间已过，不能选择");
            bean.setSelect(false);
            scheduleAdapter.notifyItemChanged(position);
            return;
        }
        if (bean.getInternetScheduleId() != null) {
            ToastUtil.show("已提交的排班时间段，不可更改");
        } else {
            bean.setSelect(!bean.isSelect());
            scheduleAdapter.notifyItemChanged(position);
            // 取消选中时，同步取消全选勾选
            if (!bean.isSelect()) {
                // The listener is detached so setChecked(false) does not call onCheckedChanged,
                // which would clear every other selection.
                binding.agreeCheckBox.setOnCheckedChangeListener(null);
                binding.agreeCheckBox.setChecked(false);
                binding.agreeCheckBox.setOnCheckedChangeListener(this);
            }
        }
    }

    private void onDeptSelected(ScheduleDeptBean bean) {
        // The list is redrawn and the new department shown; the slot data is not reloaded.
        scheduleAdapter.notifyDataSetChanged();
        viewModel.setSelectedDepartment(bean);
        showDept();
    }

    private void onSchedulesChanged(Boolean result) {
        // Acts only on a true result; false leaves the view as is.
        if (result) {
            if (viewModel.getSchedulesByKey().isEmpty()) {
                // With no saved selections, a schedule with an id of 0 or more loads its stored
                // slots; otherwise an empty item list is passed to onItemsLoaded.
                if (viewModel.getSchedule().getInternetScheduleId() != null && viewModel.getSchedule().getInternetScheduleId() >= 0) {
                    viewModel.loadSchedule();
                } else {
                    viewModel.onItemsLoaded(new ArrayList<>());
                }
            } else {
                refreshAll();
            }
        }
    }

    private void onLoadingChanged(Boolean result) {
        updateScheduleView();
    }

    private void onSaveResult(Boolean s) {
        if (s) {
            ToastUtil.show("保存成功！");
            finish();
        }
    }

    /**
     * The leading "" forces string concatenation: scheduleType 2 and serviceType 3 give "23", not
     * the int 5.
     */
    public final String getScheduleKey() {
        return "" + scheduleType + serviceType;
    }

    public final void saveSelectedItems() {
        // A new list, so later additions or removals in the live list leave the saved one
        // unchanged; the beans themselves are shared.
        List<ScheduleItemBean> list = new ArrayList<>();
        list.addAll(viewModel.getSelectedItems());
        viewModel.getSchedulesByKey().put(getScheduleKey(), list);
    }

    private void updateItemSelect(boolean setSelect, ScheduleItemBean bean) throws Exception {
        // Clearing skips items already submitted, and selecting skips items whose start time has
        // passed; all others take the new state.
        boolean ignore = (!setSelect && bean.getInternetScheduleId() != null) || (setSelect && viewModel.isTimeElapsed(bean.getBeginTimeStr()));
        if (!ignore) {
            bean.setSelect(setSelect);
        }
    }

    private void checkDeptMatch(AtomicBoolean result, ScheduleDeptBean bean) throws Exception {
        if (bean.getDeptId().equals(viewModel.getSelectedDepartment().getDeptId())) {
            result.set(true);
        }
    }

    /**
     * true highlights the caption text and shows the divider; false highlights the footnote text
     * and shows the separator, each hiding the other's line.
     */
    public final void switchTab(boolean isSchedule) {
        if (isSchedule) {
            getContext();
            binding.captionText.setTextColor(ContextCompat.getColor(this, R.color.colorActive));
            binding.dividerView.setVisibility(View.VISIBLE);
            getContext();
            binding.footnoteText.setTextColor(ContextCompat.getColor(this, R.color.colorInactive));
            binding.separatorView.setVisibility(View.INVISIBLE);
        } else {
            getContext();
            binding.footnoteText.setTextColor(ContextCompat.getColor(this, R.color.colorActive));
            binding.separatorView.setVisibility(View.VISIBLE);
            getContext();
            binding.captionText.setTextColor(ContextCompat.getColor(this, R.color.colorInactive));
            binding.dividerView.setVisibility(View.INVISIBLE);
        }
    }

    public final void updateScheduleView() {

        // With no services loaded, the per-key lookups below would have nothing to read, so a
        // toast is shown and nothing is drawn.
        if (viewModel.getDoctorServicesByKey().isEmpty()) {
            ToastUtil.show("数据错误，请重试！");
            return;
        }

        // Assumes an entry exists for the current key.
        int status = viewModel.getDoctorServicesByKey().get(getScheduleKey()).getStatus();

        // Editing controls show when the service status is 1, the date is past, or a service was
        // passed in; otherwise only bottomGroup stays visible and the method stops.
        if (status == 1 || !viewModel.isAutoArrange() || viewModel.getDoctorService() != null) {
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.extraGroup.setVisibility(View.VISIBLE);
            binding.bottomGroup.setVisibility(View.GONE);
        } else {
            binding.footerGroup.setVisibility(View.GONE);
            binding.extraGroup.setVisibility(View.GONE);
            binding.bottomGroup.setVisibility(View.VISIBLE);
            binding.primaryButton.setVisibility(View.GONE);
            return;
        }

        // A missing flag reads as false; avatarImage's selected state mirrors it.
        boolean canSetTime = viewModel.getEnabledByKey().get(getScheduleKey()) != null ? viewModel.getEnabledByKey().get(getScheduleKey()) : false;
        binding.avatarImage.setSelected(canSetTime);
        // The slot length, enabled flag and item list apply only to serviceType 2 and 3.
        if (serviceType != 1) {
            // A stored length for the key wins over the service's own length, so 15 shows as
            // "15分钟".
            if (viewModel.getLengthByKey(getScheduleKey()) > 0)
                binding.titleText.setText(viewModel.getLengthByKey(getScheduleKey()) + "分钟");
            else {
                Integer length = viewModel.getDoctorServicesByKey().get(getScheduleKey()).getLength();
                if (length != null) {
                    binding.titleText.setText(length + "分钟");
                }
            }
            // On first visit to a key the enabled flag defaults to status == 1 and is kept from
            // then on, so later toggles survive tab switches.
            if (viewModel.getEnabledByKey().get(getScheduleKey()) == null)
                viewModel.getEnabledByKey().put(getScheduleKey(), viewModel.getDoctorServicesByKey().get(getScheduleKey()).getStatus() == 1);
            canSetTime = viewModel.getEnabledByKey().get(getScheduleKey());
            binding.footerGroup.setVisibility(canSetTime ? View.VISIBLE : View.GONE);
            viewModel.loadSelectedItems(scheduleType, serviceType);
            scheduleAdapter.notifyDataSetChanged();
        }

        // The select-all box is restored for this key with its listener detached, so restoring it
        // does not re-apply the state to every item.
        boolean checked = viewModel.getCheckedByKey().get(getScheduleKey()) != null ?
                viewModel.getCheckedByKey().get(getScheduleKey()) : false;
        binding.agreeCheckBox.setOnCheckedChangeListener(null);
        binding.agreeCheckBox.setChecked(checked);
        binding.agreeCheckBox.setOnCheckedChangeListener(this);
    }

    public final void updateTypeViews() {
        switchTab(scheduleType == 2 ? true : false);
        // scheduleType 1 passes 1 to the label helper; any other value passes 12.
        int type = scheduleType == 1 ? 1 : 12;
        binding.hintText.setText(HistoryMessageConverter.getConsultLabel(type, serviceType));
        binding.subtitleText.setText(HistoryMessageConverter.getServiceLabel(scheduleType) + "时效");
        // serviceType 1 hides footerGroup; otherwise it is shown, with the select-all checkbox
        // hidden on past dates.
        if (serviceType == 1) {
            binding.footerGroup.setVisibility(View.GONE);
        } else {
            binding.footerGroup.setVisibility(View.VISIBLE);
            if (!viewModel.isAutoArrange()) {
                binding.agreeCheckBox.setVisibility(View.GONE);
            }
        }
    }

    public final void refreshAll() {
        updateTypeViews();
        // Empty services trigger a reload, whose observer later redraws; otherwise the slot view
        // is redrawn at once.
        if (viewModel.getDoctorServicesByKey().isEmpty()) {
            viewModel.loadDoctorServices();
        } else {
            updateScheduleView();
        }
    }
}
