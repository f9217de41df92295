/*
 * Lists outpatient visit records, filtered by a status tab, a department and a date range. Startup
 * loads the department list. The view model reports the department name through one LiveData and
 * the records through another, and the records are copied into a list owned by the activity that
 * the adapter reads. Picking a tab or a department sets that filter and reloads the records.
 * Picking a date range sets the start and end and reloads the department list instead. When the
 * tabs are built, the first status option becomes the initial filter.
 */
package com.norrinex.doctor2qbj.main;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.TypefaceCompat;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.binding.BindingIds;
import app.dialog.DateRangePopup;
import app.dialog.ScheduleDeptDialog;
import com.norrinex.doctor2qbj.R;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import c.c.e.a.adapter.VisitListAdapter;
import app.ui.binding.TabListBinding;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.OfflineAppointmentRecordViewModel;
import com.norrinex.net.entity.ScheduleDeptBean;
import com.norrinex.net.entity.VisitListBean;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.List;

@Route(path = "/main/OfflineAppointmentRecordActivity", name = "门诊预约情况")
public class OfflineAppointmentRecordActivity extends BaseMvvmActivity<TabListBinding, OfflineAppointmentRecordViewModel> implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener {

    public ScheduleDeptDialog deptDialog;
    public DateRangePopup datePicker;
    /**
     * onRecordsLoaded replaces the contents of this list on each result, and the adapter reads it
     * directly.
     */
    public ObservableArrayList<VisitListBean> visitList = new ObservableArrayList<>();
    public VisitListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_appointment_record;
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public Class<OfflineAppointmentRecordViewModel> getViewModelClass() {
        return OfflineAppointmentRecordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "门诊预约情况";
    }


    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();
        initTabs();
        binding.emptyView.setNoDataBackground(R.color.list_loading_background);
        // Load-more is turned off here and nothing in this class turns it back on, so the list
        // only refreshes as a whole.
        binding.refreshLayout.setEnableLoadMore(false);
        getContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new VisitListAdapter(this, visitList);
        binding.recyclerView.setAdapter(adapter);
        deptDialog = ScheduleDeptDialog.newInstance();

    }

    @Override
    public void initData() {
        super.initData();
        // Startup requests only departments; tab, department and refresh actions request the
        // records.
        viewModel.loadDeptList(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this::refreshRecords);
        deptDialog.setOnDeptSelectedListener(this::onDeptPicked);

    }

    private void refreshRecords() {
        viewModel.loadVisitRecords(false);
    }

    /**
     * The code becomes the filter and the name is shown in the header before the records reload.
     */
    private void onDeptPicked(ScheduleDeptBean date) {
        viewModel.setDeptCode(date.getDeptCode());
        binding.emptyTitleText.setText(date.getDeptName());
        viewModel.loadVisitRecords(true);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.date_select) {
            // The popup is built on the first tap and then reused. A tap while it is showing
            // dismisses it, and onDismiss clears the selected state set just below.
            if (datePicker == null) {
                initDatePicker();
            }
            if (!datePicker.isShowing()) {
                binding.emptyHintText.setSelected(true);

                datePicker.showAsDropDown(binding.divider);
            } else {
                datePicker.dismiss();
            }
        } else if (id == R.id.dept_select) {
            // Unlike the scheduling screen, a single department is enough to open the dialog here.
            if (viewModel.getDeptList().size() < 1) {
                ToastUtil.show("暂无其他科室");
            } else {
                deptDialog.setDepts(viewModel.getDeptList());
                deptDialog.show(getSupportFragmentManager(), "select_dept");
            }
        }
    }

    /**
     * The pickable range runs from one year back to six days ahead, with today preselected.
     */
    public final void initDatePicker() {
        datePicker = new DateRangePopup(this);
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -1);

        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_MONTH, 6);
        datePicker.setMaxDate(maxDate);
        datePicker.setSelectedDate(Calendar.getInstance());
        datePicker.setMinDate(minDate);

        datePicker.setOnDateRangeListener(new DateRangePopup.DateRangeListener() {
            @Override
            public void onDateRangeSelected(String date) {
                binding.emptyHintText.setText(date);
                // The text must hold "start~end" for index 1 to exist; the two parts become the
                // view model's start and end dates.
                String[] dates = date.split("~");
                viewModel.setStartDate(dates[0]);
                viewModel.setEndDate(dates[1]);
                // A new range reloads the department list, not the records directly.
                viewModel.loadDeptList(true);
            }

            @Override
            public void onDismiss() {
                binding.emptyHintText.setSelected(false);

            }
        });
    }

    /**
     * 初始化tabs
     */
    public final void initTabs() {
        // Adds one custom tab per status option. The first tab is styled as selected and its code
        // set as the status filter. The listener is attached only after all tabs are added, so
        // building them loads no records.
        for (int i = 0; i < viewModel.getStatusOptions().size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.item_todo_tab);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);
                TextView name = tab.getCustomView().findViewById(R.id.tab_text);
                name.setTextColor(getResources().getColor(R.color.selected_tab_color));
                name.setTypeface(TypefaceCompat.create(this, null, 1));
                viewModel.setVisitStatus(viewModel.getStatusOptions().get(0).getCode());
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(viewModel.getStatusOptions().get(i).getContent());
            binding.tabLayout.addTab(tab);
        }
        binding.tabLayout.addOnTabSelectedListener(this);

    }

    @Override
    public void observeViewModel() {
        viewModel.getVisitRecords().observe(this, this::onRecordsLoaded);
        viewModel.getDeptNameState().observe(this, this::onFilterTextChanged);
    }

    /**
     * Each result replaces the whole list rather than being appended, and the list and empty view
     * swap visibility by its size.
     */
    private void onRecordsLoaded(List<VisitListBean> recordsBeans) {
        binding.refreshLayout.setRefreshing(false);
        visitList.clear();
        visitList.addAll(recordsBeans);
        adapter.notifyDataSetChanged();
        binding.recyclerView.setVisibility(visitList.size() != 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(visitList.size() != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A null name clears the records and shows the empty view; any other value only changes the
     * header text.
     */
    private void onFilterTextChanged(String text) {
        if (text != null) {
            binding.emptyTitleText.setText(text);

        } else {
            visitList.clear();
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);
        TextView name = tab.getCustomView().findViewById(R.id.tab_text);
        name.setTextColor(getResources().getColor(R.color.selected_tab_color));
        name.setTypeface(TypefaceCompat.create(this, null, 1));

        // The tab position indexes the status options, which matches the order in which initTabs
        // added the tabs.
        viewModel.setVisitStatus(viewModel.getStatusOptions().get(tab.getPosition()).getCode());
        viewModel.loadVisitRecords(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout does not
        // shift when the selection changes.
        tab.getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.INVISIBLE);
        TextView name = tab.getCustomView().findViewById(R.id.tab_text);
        name.setTextColor(getResources().getColor(R.color.unselected_tab_color));
        name.setTypeface(TypefaceCompat.create(this, null, Typeface.NORMAL));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


}
