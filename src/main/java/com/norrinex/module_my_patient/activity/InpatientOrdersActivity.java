/*
 * Shows the inpatient orders for one admission as groups, each with a nested list of order
 * details. initData reads the admission number from the intent and asks the view model for the
 * orders. The observer copies the result into orderList, which the outer adapter holds, and then
 * redraws it. Each outer row builds a fresh inner adapter over its own group's detail list every
 * time it is bound. A refresh handler that reruns initData is attached, but refresh is switched
 * off while it is attached.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.databinding2.RefreshRecyclerBinding2;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.InOrderInfoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 住院医嘱
 */
@Route(path = "/my_patient/InpatientOrdersActivity")
public class InpatientOrdersActivity extends BaseMvvmActivity<RefreshRecyclerBinding2, MyPatientViewModel> implements View.OnClickListener {

    /**
     * The outer adapter and the observer share this list, and the observer clears and refills it
     * in place so the adapter keeps the same object.
     */
    public List<InOrderInfoListBean> orderList = new ArrayList<>();
    @Override
    public void initData() {

        String inpatientNo = getIntent().getStringExtra("intNo");
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        viewModel.loadInOrderList(inpatientNo);
    }

    @Override
    public void initListener() {

        binding.setClickListener(this);

        binding.refreshLayout.setEnableLoadMore(false);
        // With refresh disabled, the listener below does not fire while this setting stays off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            reloadData();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inpatient_orders;
    }

    @Override
    public void initView() {
        // 状态栏设置
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();

        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<InOrderInfoListBean>(this,orderList, R.layout.item_inpatient_order) {
            @Override
            public void convert(BaseViewHolder holder, InOrderInfoListBean itemData, int position) {
                // The group row shows its repeat indicator text above the nested detail list.
                holder.setText(R.id.repeat_indicator, itemData.getRepeatIndicator());

                RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);

                // Only the last group hides its divider. For example, with 3 groups, the row at
                // position 2 hides it.
                if(position == orderList.size() - 1){
                    holder.findView(R.id.line_item).setVisibility(View.INVISIBLE);
                }


                // A new inner adapter is created on every bind, using the row view's context and
                // that group's detail list.
                recyclerView.setAdapter(new BaseRecyclerAdapter<InOrderInfoListBean.DataBean>(holder.getRootView().getContext(),itemData.getOrderDetList(),R.layout.itme_inpatient_order_child) {
                    @Override
                    public void convert(BaseViewHolder childHolder, InOrderInfoListBean.DataBean child, int childPosition) {
                        // Each detail row fills nine text fields from the detail bean, starting
                        // with its content.
                        childHolder.setText(R.id.test_name,child.getContent());
                        childHolder.setText(R.id.value_frequency,child.getFrequency());
                        childHolder.setText(R.id.value_dosage,child.getDosage());
                        childHolder.setText(R.id.value_administration,child.getAdministration());
                        childHolder.setText(R.id.value_doctor_name,child.getDoctorName());
                        childHolder.setText(R.id.value_start_date_time,child.getStartDateTime());
                        childHolder.setText(R.id.value_end_date_id,child.getEndDateTime());
                        childHolder.setText(R.id.value_order_status_code,child.getOrderStatusCode());
                        childHolder.setText(R.id.value_isUrgent,child.getIsUrgent());

                        // 最后一条明细隐藏分割线
                        if(childPosition == itemData.getOrderDetList().size() - 1){
                            childHolder.findView(R.id.last_line_item).setVisibility(View.INVISIBLE);
                        }
                    }
                });

            }
        });

    }


    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The back button closes the screen, and a fast repeated tap is dropped by the check
        // above.
        if (id == R.id.backBt) {
            finish();
        }
    }

    @Override
    public void observeViewModel() {

        viewModel.getInOrderList().observe(this, new Observer<List<InOrderInfoListBean>>() {
            @Override
            public void onChanged(List<InOrderInfoListBean> datas) {

                // The refresh spinner is stopped before the new data is shown.
                binding.refreshLayout.setRefreshing(false);
                // Clearing and refilling in place keeps the list object the outer adapter was
                // built with.
                orderList.clear();
                orderList.addAll(datas);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // Zero orders hides the list and shows the no-data view, and any count above zero
                // does the reverse.
                binding.recyclerView.setVisibility(orderList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.noDataView.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

    }

    private void reloadData(){
        // A reload reruns initData, so it reads the intent extra again and requests the orders
        // afresh.
        initData();
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<MyPatientViewModel> getViewModelClass() {
        return MyPatientViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public String getTitleText() {
        return "住院医嘱";
    }

    public float getSizeInDp()
    {
        // Returns the constant 580, independent of the device.
        return  580;
    }
}
