/*
 * Screen that pairs a row of status tabs with one list fragment. initView binds the tab adapter to
 * the view model's statistics list, and initData reads the order type, sets the title and places
 * the fragment. Tapping a tab then restates the fragment's status and refreshes it. Counts are
 * reloaded whenever a ListRefreshEvent arrives, and the tab row redraws on every post of the
 * statistics live data.
 */
package com.norrinex.room;

import androidx.lifecycle.ViewModelProvider;

import app.chat2.ConsultationFragment;
import app.databinding3.RadioListBinding;
import app.helper.HistoryMessageConverter;
import app.login.ids.ViewIds;
import app.modules.common.event.ListRefreshEvent;
import app.room.ActivityLayoutRes;
import app.room.adapter.RoomStatisticsAdapter;
import app.room.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.room.mvvm.viewmodel.ConsultationListViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The workbench's consultation (order_key_type 12) and inquiry (1) orders: a tab per interrogation
 * status with its count, over the order list of the tab chosen.
 */
@Route(path = "/room/ConstultationListActivity", name = "问诊列表")
public class ConstultationListActivity extends BaseMvvmActivity<RadioListBinding, ConsultationListViewModel> {
    public RoomStatisticsAdapter statisticsAdapter;
    public ConsultationFragment listFragment;

    @Override
    public void initView() {
        statisticsAdapter = new RoomStatisticsAdapter(this, viewModel.getStatisticsList());
        binding.list.setAdapter(statisticsAdapter);
    }

    @Override
    public void initData() {
        // Without the extra, the screen treats its orders as type 1.
        int orderType = getIntent().getIntExtra("order_key_type", 1);
        titleView.setText("在线" + HistoryMessageConverter.getServiceLabel(orderType));
        // The view model sends its status as the order type; the fragment starts on the first tab.
        viewModel.setStatus(orderType);
        listFragment = ConsultationFragment.newInstance(orderType);
        replaceFragment(ViewIds.itemContainer, listFragment);
    }

    @Override
    public void initListener() {
        statisticsAdapter.setOnItemClickListener((item, position) -> {
            // The highlight moves before the fragment reloads, so the tab shows the new choice
            // while its orders load.
            statisticsAdapter.setSelectedPosition(position);
            listFragment.setInterrogationStatus(item.getInterrogationStatus());
            listFragment.refresh(true);
        });
    }

    @Override
    public void observeViewModel() {
        // The posted value is ignored; the adapter already holds the view model's list, so a
        // redraw shows the new counts.
        viewModel.getStatisticsLiveData().observe(this, ok -> statisticsAdapter.notifyDataSetChanged());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initData having created listFragment; each time the screen comes back, this
        // reloads the fragment with the status it last received.
        listFragment.refresh(false);
    }

    /** The order list was loaded (also its first load, on resume) or an order changed: the counts are asked for again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListRefreshEvent event) {
        viewModel.loadStatistics(false);
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_constultation_list;
    }

    @Override
    public Class<ConsultationListViewModel> getViewModelClass() {
        return ConsultationListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }
}
