/*
 * Paged list of team consultation rooms backed by TeamConsultationViewModel. Room loads come from
 * initData, from a pull-to-refresh, from loading more, or from an OK result from the detail
 * screen; the query result then redraws the list, the empty view and load-more availability. An
 * action on a room records the room's position as the view model's selected index. It then either
 * updates the order status directly or loads schedules, which either submit the first schedule's
 * id or open a grab-order dialog for picking one. A successful submit removes the row at the
 * selected index.
 */
package com.norrinex.doctor2qbj.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.dialog.GrabOrderDialog;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import c.c.e.a.adapter.RoomListAdapter;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import com.norrinex.doctor2qbj.R;
import app.binding.BindingIds;
import app.ui.binding.RefreshBaseBinding;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TeamConsultationViewModel;
import com.norrinex.net.entity.RoomListBean;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 团队会诊列表
 */
@Route(path = "/main/TeamConsultationActivity")
public class TeamConsultationActivity extends BaseMvvmActivity<RefreshBaseBinding, TeamConsultationViewModel> implements View.OnClickListener {
    
    /**
     * Created in initView; initListener dereferences it, so initView must run before initListener.
     */
    public RoomListAdapter adapter;

    /**
     * Created on the first schedule result that needs it and reused after that.
     */
    public GrabOrderDialog grabOrderDialog;

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public Class<TeamConsultationViewModel> getViewModelClass() {
        return TeamConsultationViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        viewModel.loadRoomList(true);
    }

    @Override
    public void observeViewModel() {
        viewModel.getQueryResult().observe(this, this::onListRefreshed);
        viewModel.getScheduleResult().observe(this, this::onGrabOrderRequested);
        viewModel.getSubmitResult().observe(this, this::onItemRemoved);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_consultation;
    }

    @Override
    public String getTitleText() {
        return "团队咨询";
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
        // Load-more stays off until onListRefreshed finds that the total count exceeds the number
        // of rooms loaded.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        adapter.setRoomListener(new RoomListAdapter.OnRoomClickListener() {
            @Override
            public void onDetailClick(RoomListBean bean, int position) {
                // Request code 1537 is matched in onActivityResult to reload page one after the
                // detail screen returns OK.
                ARouter.getInstance().build("/room/ConsultationDetailActivity")
                        .withInt("type", 1)
                        .withSerializable("to_dateil_info", bean)
                        .navigation(TeamConsultationActivity.this, 1537);
            }

            @Override
            public void onActionClick(RoomListBean bean, int position) {
                // The index is stored before any request so that the schedule and submit callbacks
                // know which row to act on.
                viewModel.setSelectedIndex(position);
                // Rooms of interrogation type 1 skip the schedule lookup and update the status
                // with -1 directly.
                if(bean.getInterrogationType() == 1) {
                    viewModel.updateOrderStatus(-1);
                } else {
                    viewModel.loadSchedule(bean);
                }
            }
        });

    }

    @Override
    public void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();

        adapter = new RoomListAdapter(this, viewModel.getRoomList());
        binding.recyclerView.setAdapter(adapter);
    }

    private void reloadFirstPage() {
        viewModel.setPageNo(1);
        viewModel.loadRoomList(false);
    }

    /**
     * The page number is advanced before loading, so page 2 becomes 3 and the load fetches page 3.
     */
    private void loadNextPage() {
        viewModel.setPageNo(viewModel.getPageNo() + 1);
        viewModel.loadRoomList(false);
    }

    private void onListRefreshed(Boolean result) {
        // Only first-page results scroll back to the top.
        if(viewModel.getPageNo() == 1) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
        adapter.notifyDataSetChanged();

        // Example: a total of 25 with 20 rooms loaded enables load-more; 25 of 25 disables it.
        binding.refreshLayout.setEnableLoadMore(viewModel.getTotalCount4() > viewModel.getRoomList().size());
        binding.emptyView.setVisibility(viewModel.getRoomList().size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void onGrabOrderRequested(Boolean result) {
        // An empty schedule list only shows a toast and submits nothing.
        if(viewModel.getScheduleList().size() > 0) {
            // For a type-1 room, the id of the first schedule is submitted without showing the
            // dialog.
            if(viewModel.getRoomList().get(viewModel.getSelectedIndex()).getInterrogationType() == 1) {
                viewModel.updateOrderStatus(viewModel.getScheduleList().get(0).getId());
            } else {
                if(grabOrderDialog == null) {
                    initGrabOrderDialog();
                }
                grabOrderDialog.setScheduleList(viewModel.getScheduleList());
                grabOrderDialog.show(getSupportFragmentManager(), "grab_order");
            }
        } else {
            ToastUtil.show("未查询到排班！");
        }
    }

    private void onItemRemoved(Boolean result) {
        if(result) {
            binding.recyclerView.getAdapter().notifyItemRemoved(viewModel.getSelectedIndex());
            // The notifications use the selected index before the item leaves the list. Example:
            // index 2 in a list of 5 notifies removal at 2, then a change of 3 items from 2; after
            // that the list shrinks to 4.
            binding.recyclerView.getAdapter().notifyItemRangeChanged(viewModel.getSelectedIndex(), viewModel.getRoomList().size() - viewModel.getSelectedIndex());
            viewModel.getRoomList().remove(viewModel.getSelectedIndex());
            binding.emptyView.setVisibility(viewModel.getRoomList().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The dialog cannot be dismissed by cancelling. A chosen schedule id is passed to
     * updateOrderStatus.
     */
    public final void initGrabOrderDialog() {
        grabOrderDialog = new GrabOrderDialog();
        grabOrderDialog.setCancelable(false);
        grabOrderDialog.setOnSelectListener(this::selectDoctor);
    }

    private void selectDoctor(int id) {
        viewModel.updateOrderStatus(id);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped; after the guard, no view id leads to any action.
        if(ClickUtils.isFastClick()) {
            return;
        }
        view.getId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the OK result and request code 1537 are required; any other result leaves the list
        // as it is.
        if(resultCode == Activity.RESULT_OK && requestCode == 1537) {
            viewModel.setPageNo(1);
            viewModel.loadRoomList(false);
        }
    }
}
