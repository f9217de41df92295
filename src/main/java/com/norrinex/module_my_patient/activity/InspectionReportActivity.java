/*
 * Lists report names for a patient and opens the report item page when one is tapped. initView
 * builds the adapter over the view model's name list, and initListener attaches the refresh and
 * item handlers to it. initData starts the first load with true, while pull-to-refresh loads with
 * false. When getLoadStatus fires, refreshList stops the spinner, redraws the adapter and shows
 * the no-data view if there are no names.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseBindingAdapter;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.patient.adapter.ExamItemAdapter;
import app.databinding2.AbstractRefreshListBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.InspectionReportViewModel;

/**
 * 检验报告单
 */

public class InspectionReportActivity extends BaseMvvmActivity<AbstractRefreshListBinding, InspectionReportViewModel> {

    /**
     * Assigned in initView. initListener dereferences it, so initView must run before
     * initListener.
     */
    public ExamItemAdapter adapter;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.loadUserInfo(true);
    }


    /**
     * 设置监听
     */
    @Override
    public void initListener() {
        super.initListener();
        //监听刷新事件
        binding.refreshLayout.setOnRefreshListener(()-> reloadData());
        // Every item opens the same page, and neither the tapped name nor its position is passed
        // along.
        adapter.setOnItemClickListener(new BaseBindingAdapter.RoomCallback<String>(){

            @Override
            public void onItemClick(String item, int position) {
                ARouter.getInstance().build("/my_patient/InspectionReportItemActivity").navigation();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_report;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        super.initView();
        // 状态栏设置
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();
        // Load-more is off, so only pull-to-refresh reloads the list.
        binding.refreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter gets the view model's observable name list, and refreshList reads the same
        // getReportNames list for its size check.
        ObservableArrayList<String> list = viewModel.getReportNames();
        adapter = new ExamItemAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);

    }

    private void reloadData(){
        // A refresh passes false where the first load in initData passes true.
        viewModel.loadUserInfo(false);
    }
    @Override
    public void observeViewModel() {
        viewModel.getLoadStatus().observe(this, isSuccess -> {
            refreshList(isSuccess);
        });
    }

    private void refreshList(Boolean isSuccess){
        binding.refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
        // Only the no-data view is toggled here; unlike the other lists in these screens, the list
        // itself stays visible when it is empty.
        binding.noDataView.setVisibility(viewModel.getReportNames().size() > 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<InspectionReportViewModel> getViewModelClass() {
        return InspectionReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public String getTitleText() {
        return "检验报告单";
    }

}
