package com.norrinex.doctor2qbj.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.binding.BindingIds;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;
import app.ui.binding.RefreshEmptyBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TodoListViewModel;
import com.norrinex.net.entity.DoctorStatisticsByDayBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/BusinessStatisticsActivity")
public class BusinessStatisticsActivity extends BaseMvvmActivity<RefreshEmptyBinding, TodoListViewModel> implements View.OnClickListener {

    /**
     * Owned by this screen and handed to the adapter in initView; the statistics observer is the
     * only place that refills it.
     */
    public List<DoctorStatisticsByDayBean> statisticsList = new ArrayList<>();

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activity_business_statistics;
    }

    @Override
    public Class<TodoListViewModel> getViewModelClass() {
        return TodoListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "业务数据统计";
    }

    @Override
    public void observeViewModel() {
        viewModel.getStatisticsResult()
                .observe(this
                , new Observer<List<DoctorStatisticsByDayBean>>() {
                    @Override
                    public void onChanged(List<DoctorStatisticsByDayBean> list) {
                        // The spinner is stopped on every result, including an empty one.
                        binding.refreshLayout.setRefreshing(false);
                        // Clearing before addAll makes each result replace the list instead of
                        // adding to it, so a refresh shows only the latest days.
                        statisticsList.clear();
                        statisticsList.addAll(list);
                        binding.recyclerView.getAdapter()
                                .notifyDataSetChanged();

                        // The list and the empty view are always opposite. With zero rows the list
                        // is hidden and the empty view shown; with one or more rows it is the
                        // reverse.
                        binding.recyclerView.setVisibility(
                                statisticsList.size() == 0
                                        ? View.GONE
                                        : View.VISIBLE);
                        binding.emptyView.setVisibility(
                                statisticsList.size() == 0
                                        ? View.VISIBLE
                                        : View.GONE);
                    }
                });
    }

    @Override
    public void initData() {
        // Called once at start and again from the refresh listener; results come back through the
        // observer set in observeViewModel.
        viewModel.loadStatistics();
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
        // Load-more is off, which leaves refresh as the only way to reload.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    public void initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ResourceIds.title_bar)
                .init();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(new BaseRecyclerAdapter<DoctorStatisticsByDayBean>(this, statisticsList, ItemLayoutIds.item_business_statistics) {
            @Override
            public void convert(BaseViewHolder holder, DoctorStatisticsByDayBean item, int pos) {
                // Each row shows six values from one day's bean: the day, the cf count, the zx
                // count and amount, and the wz count and amount.
                holder.setText(ResourceIds.tv_days, item.getDays());
                holder.setText(ResourceIds.tv_cf_count, item.getCfCount());
                holder.setText(ResourceIds.tv_zx_count, item.getZxCount());
                holder.setText(ResourceIds.tv_zx_amount, item.getZxAmount());
                holder.setText(ResourceIds.tv_wz_count, item.getWzCount());
                holder.setText(ResourceIds.tv_wz_amount, item.getWzAmount());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored before the view id is checked.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            default:
        }
    }

}
