/*
 * Shows the signed-in doctor's schedule as a month calendar in one of two modes, 0 or 1, picked by
 * the radio group. A DoctorServiceVo passed in the "date" extra starts the screen in mode 1 on the
 * second tab. Month moves and department picks go through the view model, and its LiveData
 * callbacks redraw the adapter and reload schedules. Tapping a day opens one reused balloon with
 * that day's schedule text. In mode 1 the balloon also offers an add action, which routes to
 * AddScheduleActivity with the day bean filled with defaults. The tapped cell is tracked as the
 * adapter's selected position and cleared when the balloon is dismissed.
 */
package com.norrinex.doctor2qbj.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.drug.adapter.ImageLoader;
import app.dialog.ScheduleDeptDialog;
import app.binding.BindingIds;
import app.binding.ItemLayoutIds;
import com.norrinex.doctor2qbj.R;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.helper.ClickUtils;
import com.norrinex.common.utils.DateUtil;
import app.helper.ToastUtil;
import c.c.e.a.adapter.CalendarAdapter;
import app.ui.binding.DoctorListBinding;
import c.c.e.a.decor.SpaceItemDecoration;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.MySchedulingViewModel;
import com.norrinex.net.entity.DoctorServiceVo;
import com.norrinex.net.entity.MyScheduleBean;
import com.norrinex.net.entity.ScheduleDeptBean;
import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.text.ParseException;
import java.util.Date;

@Route(path = "/main/MySchedulingActivity", name = "我的排班")
public class MySchedulingActivity extends BaseMvvmActivity<DoctorListBinding, MySchedulingViewModel> implements View.OnClickListener {

    public CalendarAdapter scheduleAdapter;

    public Balloon tipBalloon;
    public TextView scheduleText, noScheduleText;
    public LinearLayout addScheduleContainer;
    public View divider;
    public ScheduleDeptDialog deptSelectDialog;


    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activityMyScheduling;
    }


    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();

        // The male_radio tab starts styled as selected; initData moves the styling to the other
        // tab when a service extra is present.
        setTabStyle(binding.maleRadio, true);
        scheduleAdapter = new CalendarAdapter(this, viewModel.getSchedules());
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setAdapter(scheduleAdapter);
        initBalloon();
        deptSelectDialog = ScheduleDeptDialog.newInstance();
    }

    /**
     * Builds the single balloon that every day tap reuses and caches its child views for
     * bindScheduleItem. The balloon is bound to this activity's lifecycle, and dismissing it
     * clears the calendar's selected cell.
     */
    public final void initBalloon() {
        Balloon.Builder builder = new Balloon.Builder(this);
        builder.setLayout(R.layout.balloon_layout);
        builder.setArrowSize(10);
        builder.setElevation(5);
        builder.setArrowPosition(0.5f);
        builder.setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR);
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        builder.setWidthRatio(0.55f);
        builder.setCornerRadius(8.0f);
        builder.setTextIsHtml(true);
        builder.setBackgroundColor(ContextCompat.getColor(this, R.color.calendar_text_disable));
        builder.setBalloonAnimation(BalloonAnimation.CIRCULAR);
        builder.setLifecycleOwner(this);
        builder.setOnBalloonDismissListener(this::clearSelectedItem);
        tipBalloon = builder.build();
        scheduleText = tipBalloon.getContentView().findViewById(R.id.balloon_tip_text);
        scheduleText = (TextView) tipBalloon.getContentView().findViewById(R.id.schedule_text);
        noScheduleText = (TextView) tipBalloon.getContentView().findViewById(R.id.no_schedule_text);
        divider = tipBalloon.getContentView().findViewById(R.id.balloon_divider);
        addScheduleContainer = tipBalloon.getContentView().findViewById(R.id.add_schedule_container);
    }

    @Override
    public void initData() {
        super.initData();
        ImageLoader.loadAvatar(binding.avatarImage, viewModel.getLoginUser().getAvatarImgUrl());

        binding.levelText.setText(viewModel.getLoginUser().getRealName());
        binding.nameText.setText(viewModel.getLoginUser().getJobTitleName());
        binding.subtitleText.setText(viewModel.getLoginUser().getDeptName() + " | " + viewModel.getLoginUser().getOrganizationName());
        binding.actionText.setText(DateUtil.date2String(viewModel.getCurrentDate(), DateUtil.FormatType.yyyyMM2));
        // The "date" extra carries a DoctorServiceVo and is stored on the view model even when
        // null; only a non-null value switches the tabs and sets mode 1.
        DoctorServiceVo service = (DoctorServiceVo) getIntent().getSerializableExtra("date");
        viewModel.setDoctorService(service);
        if (service != null) {
            binding.maleRadio.setChecked(false);
            setTabStyle(binding.maleRadio, false);
            binding.femaleRadio.setChecked(true);
            setTabStyle(binding.femaleRadio, true);
            viewModel.setScheduleMode(1);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);

        binding.genderGroup.setOnCheckedChangeListener(this::onScopeChanged);
        scheduleAdapter.setDayClickListener(this::onScheduleItemClick);

        deptSelectDialog.setOnDeptSelectedListener(this::onDeptSelected);
    }

    /**
     * The calendar is rebuilt and redrawn before the new department is stored and its offline
     * schedules are loaded.
     */
    private void onDeptSelected(ScheduleDeptBean deptBean) {
        viewModel.rebuildCalendar();
        scheduleAdapter.notifyDataSetChanged();
        viewModel.setSelectedDept(deptBean);
        binding.titleText.setText(deptBean.getDeptName());
        viewModel.loadOfflineSchedules(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The calendar is reset on every resume, including the return from AddScheduleActivity.
        viewModel.resetCalendar();
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored so that one tap cannot move the month twice or open the
        // dialog twice.
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.prev_month) {
            viewModel.showPreviousMonth();
            binding.recyclerView.smoothScrollToPosition(0);
        } else if (id == R.id.next_month) {
            viewModel.showNextMonth();
            binding.recyclerView.smoothScrollToPosition(0);
        } else if (id == R.id.dept_select) {
            // The dialog opens only when there are two or more departments; with none or one there
            // is nothing to switch to, so a toast is shown instead.
            if (viewModel.getDeptList().size() <= 0) {
                ToastUtil.show("当月未查询到排班科室");
            } else if (viewModel.getDeptList().size() == 1) {
                ToastUtil.show("当月未查询其他排班科室");
            } else {
                deptSelectDialog.setDepts(viewModel.getDeptList());
                deptSelectDialog.show(getSupportFragmentManager(), "select_dept");
            }
        }

    }


    @Override
    public void observeViewModel() {
        // Schedule results only redraw the grid, a month change also reloads schedules, and a
        // department state change resets the title.
        viewModel.getInquiryLoadState().observe(this, item -> onSchedulesChanged(item));
        viewModel.getCalendarLoadState().observe(this, item -> onMonthChanged(item));
        viewModel.getDeptLoadState().observe(this, item -> onDeptCleared(item));
    }

    @Override
    public Class<MySchedulingViewModel> getViewModelClass() {
        return MySchedulingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public String getTitleText() {
        return "我的排班";
    }

    /**
     * It always applies the mode-0 title rules, whatever mode is current, which shows the
     * placeholder when no department is selected.
     */
    private void onDeptCleared(Boolean item) {
        updateDeptTitle(0);
    }

    /**
     * The header shows the new month first, then the grid is redrawn and the schedules for that
     * month are requested.
     */
    private void onMonthChanged(Boolean item) {
        binding.actionText.setText(DateUtil.date2String(viewModel.getCurrentDate(), DateUtil.FormatType.yyyyMM2));
        scheduleAdapter.notifyDataSetChanged();
        viewModel.loadSchedules(true);
    }

    private void onSchedulesChanged(Boolean item) {
        scheduleAdapter.notifyDataSetChanged();
    }


    private void onScheduleItemClick(View v, MyScheduleBean date, int adapterPosition) {

        // A tap while the balloon is showing only dismisses it, so opening the tip on another day
        // takes a second tap.
        if (tipBalloon.isShowing()) {
            tipBalloon.dismiss();
            return;
        } else {

            // Example: in mode 1, a day within seven days opens the tip even with no schedule
            // names; in mode 0 only days with schedule names open it.
            boolean scheduleFlag = viewModel.getScheduleMode() == 1 && CalendarAdapter.isWithinSevenDays(date.getScheduleDate());

            boolean dateFlag = !TextUtils.isEmpty(date.getScheduleNames());
            if (scheduleFlag || dateFlag) {
                scheduleAdapter.setSelectedPosition(adapterPosition);
                scheduleAdapter.notifyItemChanged(adapterPosition);
                bindScheduleItem(date);
                tipBalloon.showAlignBottom(v);
            }
        }
    }

    /**
     * Returns true only when the date parses and is before today (compareDate gives 1 for an
     * earlier first date); a parse failure is logged and counts as not past.
     */
    public final boolean isPastSchedule(MyScheduleBean date) {
        try {
            Date scheduleDate = DateUtil.string2Date(date.getScheduleDate(), DateUtil.FormatType.yyyyMMdd);
            return DateUtil.compareDate(scheduleDate, new Date()) > 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The old position is read before it is reset to -1 so that cell can be redrawn; the bounds
     * check skips the redraw when nothing was selected or the list got shorter.
     */
    public final void clearSelectedItem() {
        int selectedPosition = scheduleAdapter.getSelectedPosition();
        scheduleAdapter.setSelectedPosition(-1);
        if (selectedPosition >= 0 && selectedPosition < scheduleAdapter.getItemCount()) {
            scheduleAdapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * The male_radio tab means mode 0 and any other checked id means mode 1; the mode is pushed to
     * the view model, the title and the adapter before the calendar resets and scrolls to the top.
     */
    private void onScopeChanged(RadioGroup group, int checkedId) {
        setTabStyle(binding.maleRadio, checkedId == R.id.male_radio);
        setTabStyle(binding.femaleRadio, checkedId == R.id.female_radio);

        int scheduleMode = checkedId == R.id.male_radio ? 0 : 1;
        viewModel.setScheduleMode(scheduleMode);
        updateDeptTitle(scheduleMode);

        scheduleAdapter.setViewMode(scheduleMode);
        viewModel.resetCalendar();
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Mode 0 shows the selected department's name, or the placeholder when none is picked; every
     * other mode hides the title.
     */
    public final void updateDeptTitle(int scheduleMode) {
        if (scheduleMode == 0) {
            binding.titleText.setVisibility(View.VISIBLE);
            if (viewModel.getSelectedDept() == null) {
                binding.titleText.setText("排班科室");

            } else {
                binding.titleText.setText(viewModel.getSelectedDept().getDeptName());

            }
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    public final void bindScheduleItem(MyScheduleBean bean) {
        // Builds "dept:names" when a department name exists, else the names alone, and renders the
        // result as HTML. Example: dept "A" and names "B" give "A:B".
        StringBuffer schedulePlace = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getDeptName())) {
            schedulePlace.append(bean.getDeptName());
            schedulePlace.append(":");
        }
        schedulePlace.append(bean.getScheduleNames());
        scheduleText.setText(HtmlCompat.fromHtml(schedulePlace.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // In mode 1 a past day shows only the schedule text. Any other day shows the no-schedule
        // text, plus the schedule text and divider only when names exist. The add action is wired
        // in both cases.
        if (viewModel.getScheduleMode() == 1) {
            if (isPastSchedule(bean)) {
                scheduleText.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
                noScheduleText.setVisibility(View.GONE);
            } else {
                noScheduleText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getScheduleNames())) {
                    scheduleText.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else {
                    scheduleText.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                }
            }
            addScheduleContainer.setOnClickListener(v -> {
                openAddSchedule(bean, v);
            });
        } else {
            divider.setVisibility(View.GONE);
            noScheduleText.setVisibility(View.GONE);
            scheduleText.setVisibility(View.VISIBLE);
            // The listener is cleared because the balloon's views are shared across taps, so a
            // listener left from a mode-1 tap would still fire in mode 0.
            addScheduleContainer.setOnClickListener(null);
        }
    }

    /**
     * Missing fields are filled before routing: the limit time from the view model, the space
     * limit only when there is no internet schedule id, and the department id and name from the
     * logged-in user. The bean is changed in place, so the calendar item keeps these values.
     */
    private void openAddSchedule(MyScheduleBean bean, View v) {
        tipBalloon.dismiss();
        if (TextUtils.isEmpty(bean.getLimitScheduleTime())) {
            bean.setLimitScheduleTime(viewModel.getLimitScheduleTime2());
        }

        if (bean.getInternetScheduleId() == null) {
            bean.setScheduleSpaceLimit(viewModel.getDefaultScheduleSpaceLimit2());
        }
        if (TextUtils.isEmpty(bean.getDeptId())) {

            bean.setDeptId(viewModel.getLoginUser().getDeptId());
            bean.setDeptName(viewModel.getLoginUser().getDeptName());
        }
        ARouter.getInstance().build("/main/AddScheduleActivity")
                .withSerializable("date", bean)
                .withSerializable("content", viewModel.getDoctorService())
                .navigation();
    }

    /**
     * 设置tab点击状态
     */
    public final void setTabStyle(RadioButton tab, boolean flag) {
        // A selected tab gets the selected colour and style 1 (bold); an unselected one gets the
        // other colour and style 0 (normal).
        if (flag) {

            tab.setTextColor(getResources().getColor(R.color.selected_text_color));
            tab.setTypeface(TypefaceCompat.create(this, null, 1));
        } else {
            tab.setTextColor(getResources().getColor(R.color.unselected_text_color));
            tab.setTypeface(TypefaceCompat.create(this, null, 0));

        }
    }


}
