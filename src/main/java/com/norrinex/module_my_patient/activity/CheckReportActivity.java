/*
 * Shows a pull-to-refresh list of exam report items and opens the report detail screen when an
 * item is tapped. initData asks the view model for the first load, and initView binds a vertical
 * RecyclerView adapter to the view model's observable item list. observeViewModel listens to the
 * save-status LiveData, and each emission stops the refresh spinner, redraws the list and toggles
 * the empty view by list size. Load-more is turned off, so pulling down is the only way to reload.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.patient.adapter.ExamItemAdapter;
import app.databinding2.RefreshListBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.CheckReportViewModel;
import com.gyf.immersionbar.ImmersionBar;

public class CheckReportActivity extends BaseMvvmActivity<RefreshListBinding, CheckReportViewModel> {

    public ExamItemAdapter adapter;

    @Override
    public void initData() {
        super.initData();

        // The first load passes true, while a pull-to-refresh passes false through refreshData;
        // the view model decides what the flag changes.
        viewModel.refreshUser(true);
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.refreshLayout.setOnRefreshListener(() -> refreshData());
        // Navigates by route path to the screen that CheckReportItemActivity registers.
        adapter.setOnItemClickListener((s, position) -> ARouter.getInstance().build("/my_patient/CheckReportItemActivity").navigation());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.patient_activity_check_report;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(ResourceIds.status_bar_view);
        immersionBar.init();

        binding.refreshLayout.setEnableLoadMore(false);

        getContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is built on the view model's item list; updateList later redraws from it and
        // reads the same list's size for the empty view.
        ObservableArrayList<String> list = viewModel.getItems();
        // The adapter is created here, so initListener must run after initView or the click
        // listener would hit a null adapter.
        adapter = new ExamItemAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void observeViewModel() {
        viewModel.getSaveStatus().observe(this, aBoolean -> updateList(aBoolean));
    }

    @Override
    public Class<CheckReportViewModel> getViewModelClass() {
        return CheckReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public String getTitleText() {
        return "检查报告单";
    }

    private void refreshData() {
        viewModel.refreshUser(false);
    }

    private void updateList(Boolean aBoolean) {
        // Runs on every save-status change whatever the Boolean holds: stop the spinner, redraw
        // all rows, then show the empty view only for an empty list, e.g. size 0 gives VISIBLE and
        // size 3 gives GONE.
        binding.refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(viewModel.getItems().size() > 0 ? View.GONE : View.VISIBLE);
    }
}
