/*
 * Lists consultation records in a pull-to-refresh list backed by ConsultationRecordViewModel. The
 * view model's item list is handed to MockNameAdapter once. Each save-status update then stops the
 * spinner, redraws the adapter and shows the empty view when no items remain. newInstance stores
 * the record type in the arguments, and initData passes it to the view model before the first
 * refresh(true); pulling down calls refresh(false).
 */
package app.patient.records;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import app.drug.adapter.BaseBindingAdapter;
import com.norrinex.common.base.BaseFragment;
import com.norrinex.doctor2qbj.R;
import app.patient.adapter.MockNameAdapter;
import app.databinding2.AbstractRecyclerBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_my_patient.viewmodel.ConsultationRecordViewModel;

public class ConsultationRecordFragment2 extends BaseFragment<AbstractRecyclerBinding, ConsultationRecordViewModel> {
    public MockNameAdapter recordAdapter;

    private void reload() {
        viewModel.refresh(false);
    }

    /**
     * The Boolean status is not read. The list and empty view are rebuilt from
     * viewModel.getItems() alone: 3 items hide noDataView, and 0 items show it.
     */
    private void updateRecordList(Boolean loadStatus) {
        binding.refreshLayout.setRefreshing(false);
        recordAdapter.notifyDataSetChanged();
        binding.noDataView.setVisibility(viewModel.getItems().size() > 0 ? View.GONE : View.VISIBLE);
    }

    public static ConsultationRecordFragment2 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("order_key_type", type);
        ConsultationRecordFragment2 fragment = new ConsultationRecordFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void observeViewModel() {
        viewModel.getSaveStatus().observe(this, data -> this.updateRecordList(data));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultation_record;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<ConsultationRecordViewModel> getViewModelClass() {
        return ConsultationRecordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void initData() {
        // A fragment built without newInstance has no order_key_type, so -1 is selected;
        // getArguments() must not be null here.
        viewModel.setSelectedIndex(getArguments().getInt("order_key_type", -1));
        viewModel.refresh(true);
    }

    @Override
    public void initListener() {
        // recordAdapter is assigned in initView, so initView has to run before this method or the
        // click-listener call fails on null.
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(() -> this.reload());

        recordAdapter.setOnItemClickListener((BaseBindingAdapter.RoomCallback<String>) (item, position) -> {
            ARouter.getInstance().build("/my_patient/ConsultationRecordDetailActivity")
                    .withString("consultation_record_key_info", "")
                    .navigation();
        });
    }

    @Override
    public void initView(View view) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recordAdapter = new MockNameAdapter(getContext(), viewModel.getItems());
        binding.recyclerView.setAdapter(recordAdapter);

        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public String getTitle() {
        return null;
    }
}
