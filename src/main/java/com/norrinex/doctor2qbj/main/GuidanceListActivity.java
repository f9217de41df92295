/*
 * Shows a pull-to-refresh list of notices backed by GuidanceMsgViewModel and marks a notice read
 * when its row is tapped. The view model owns the page index, the list and the total count. The
 * activity only moves the page index, asks for a reload, and redraws when getLoadResult emits.
 * Load-more starts disabled in initView and is switched on in onDataChanged only while more
 * notices remain on the server.
 */
package com.norrinex.doctor2qbj.main;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BindingIds;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;
import c.c.e.a.adapter.NoticeAdapter;
import app.ui.binding.RefreshListBinding;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.GuidanceMsgViewModel;
import com.norrinex.net.entity.NoticeBean;

@Route(path = "/main/GuidanceListActivity", name = "智能提醒")
public class GuidanceListActivity extends BaseMvvmActivity<RefreshListBinding, GuidanceMsgViewModel>  {

    /**
     * Built in initView over viewModel.getNoticeList(), so it must exist before onDataChanged
     * calls notifyDataSetChanged.
     */
    public NoticeAdapter noticeAdapter;

    private void bindNoticeClick() {
        // The clicked notice's id and row position go to markNoticeRead, so the view model can
        // update that row.
        noticeAdapter.setOnItemClickListener((room, position) -> {
            toRoomMessage(room, position);
        });
    }

    private void toRoomMessage(NoticeBean bean, int position) {
        viewModel.markNoticeRead(bean.getId(),position);
    }

    @Override
    public String getTitleText() {
        return "智能提醒";
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    private void refreshData() {
        // Pull-to-refresh always restarts from page 1.
        viewModel.setPageIndex(1);
        viewModel.loadNoticesAndToast(false);
    }

    private void loadMore() {
        // Each load-more request asks for the next page, for example page 2 → 3.
        viewModel.setPageIndex(viewModel.getPageIndex() + 1);
        viewModel.loadNoticesAndToast(false);
    }

    @Override
    public void initData() {
        super.initData();
        // Only this first load passes true; refresh and load-more pass false.
        viewModel.loadNoticesAndToast(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout
            .setOnRefreshListener(() -> refreshData());
        binding.refreshLayout
            .setOnLoadMoreListener(() -> loadMore());
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activityMessageCenter;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(ResourceIds.title_bar);
        mImmersionBar.init();
        // 刷新
        binding.refreshLayout.setEnableLoadMore(false);
        // 列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false));
        // The adapter is given the view model's list object itself; onDataChanged redraws it after
        // each load without handing it a new list.
        noticeAdapter = new NoticeAdapter(this, viewModel.getNoticeList());
        bindNoticeClick();
        binding.recyclerView.setAdapter(noticeAdapter);
    }

    @Override
    public void observeViewModel() {
        viewModel.getLoadResult()
            .observe(this, this::onDataChanged);
    }

    @Override
    public Class<GuidanceMsgViewModel> getViewModelClass() {
        return GuidanceMsgViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    private void onDataChanged(Boolean bool) {
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
        // Load-more stays on only while the server total exceeds what is held. Example: total 25
        // with 10 loaded → enabled; 25 of 25 → disabled.
        binding.refreshLayout
            .setEnableLoadMore(viewModel.getTotalCount() > viewModel.getNoticeList().size());
        noticeAdapter.notifyDataSetChanged();
        // The empty view shows exactly when the list has no items. The Boolean from the view model
        // is not read.
        binding.emptyView.setVisibility(viewModel.getNoticeList().size() > 0 ? View.GONE: View.VISIBLE);
    }
}
