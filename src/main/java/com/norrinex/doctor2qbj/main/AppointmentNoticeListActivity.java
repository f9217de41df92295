/*
 * Shows a pull-to-refresh list of appointment notices held by GuidanceMsgViewModel, pages through
 * it, and marks a notice read when it is tapped. initData asks the view model for the first load.
 * Refresh and load-more change its page index before asking again, and every load result reaches
 * onLoadFinished through getLoadResult. A tap sends markNoticeRead with the item's id and row, and
 * the row comes back through getBadgeCount to onItemRead, which flags that bean and redraws only
 * its row.
 */
package com.norrinex.doctor2qbj.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import c.c.e.a.adapter.NoticeExpandAdapter;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import app.binding.BindingIds;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;
import app.ui.binding.RefreshListBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.GuidanceMsgViewModel;
import com.norrinex.net.entity.NoticeBean;

/**
 * 预约挂号列表
 */
@Route(name = "预约挂号", path = "/main/AppointmentNoticeListActivity")
public class AppointmentNoticeListActivity extends BaseMvvmActivity<RefreshListBinding, GuidanceMsgViewModel> {


    /**
     * 通知List的适配器。
     */
    public NoticeExpandAdapter adapter;

    /**
     * 获取预约挂号数据的方法
     */
    private void loadData() {
        // Refresh and load-more both pass false here, while the first load in initData passes
        // true.
        viewModel.loadNotices(false);
    }

    /**
     * 刷新获取数据的方法
     */
    private void onRefresh() {
        viewModel.setPageIndex(1);
        loadData();
    }

    /**
     * 上拉加载获取数据的方法
     */
    private void onLoadMore() {
        // The page index is bumped before loading, so the view model must read it when loadData
        // runs; a refresh starts again at page 1.
        viewModel.setPageIndex(viewModel.getPageIndex() + 1);
        loadData();
    }

    /**
     * 标记已读
     */
    private void onNoticeClick(NoticeBean item, int position) {
        viewModel.markNoticeRead(item.getId(), position);
    }

    /**
     * 加载数据完成的处理
     */
    private void onLoadFinished(Boolean result) {
        // Both spinners are stopped here, whichever of refresh or load-more started the request.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
        // Load-more stays on only while the total count is larger than the number of notices held.
        // With a total of 25 and 20 loaded it is enabled; at 25 of 25 it is turned off.
        binding.refreshLayout.setEnableLoadMore(viewModel.getTotalCount() > viewModel.getNoticeList().size());
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(viewModel.getNoticeList().size() > 0
                ? View.GONE
                : View.VISIBLE);
    }

    /**
     * 标记阅读完成的处理
     */
    private void onItemRead(Integer integer) {
        // The value from getBadgeCount is used as a row position, so a null, negative or
        // out-of-range value is ignored instead of indexing the list.
        if (integer != null
                && integer >= 0
                && integer < viewModel.getNoticeList().size()) {
            NoticeBean bean = viewModel.getNoticeList().get(integer);
            bean.setIsRead(1);
            // Only the changed row is rebound, not the whole list.
            adapter.notifyItemChanged(integer);
        }
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activityMessageCenter;
    }

    @Override
    public Class<GuidanceMsgViewModel> getViewModelClass() {
        return GuidanceMsgViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "预约挂号";
    }

    @Override
    public void observeViewModel() {
        viewModel.getLoadResult()
                .observe(this, this::onLoadFinished);
        viewModel.getBadgeCount()
                .observe(this, this::onItemRead);
    }

    @Override
    public void initView() {
        super.initView();

        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ResourceIds.title_bar)
                .init();

        // Load-more starts off and is switched on by onLoadFinished once a result shows that more
        // notices remain.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL
                , false));
        // The adapter is built on the view model's notice list, the same list that onLoadFinished
        // and onItemRead read before notifying it.
        adapter = new NoticeExpandAdapter(this
                , viewModel.getNoticeList());
        adapter.setOnItemClickListener(
                (item, pos) -> onNoticeClick(item, pos));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();

        viewModel.loadNotices(true);
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.refreshLayout.setOnRefreshListener(
                () -> onRefresh());
        binding.refreshLayout.setOnLoadMoreListener(
                () -> onLoadMore());
    }
}
