/*
 * Shows a patient's online consultation orders in a pull-to-refresh list and opens a detail screen
 * when a row is tapped. initData reads the patient from the host activity's intent and asks the
 * HealthRecordsViewModel to load that patient's orders. The observer registered in
 * observeViewModel copies each emitted list into the orders field, which the adapter built in
 * initView reads directly. It then shows either the list or the empty view. Pulling to refresh
 * runs initData again, so a refresh issues the same query as the first load.
 */
package app.patient.records;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import com.norrinex.common.base.BaseFragment;
import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.ConsultationRecordBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.OrderOnlineBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultationRecordFragment extends BaseFragment<ConsultationRecordBinding, HealthRecordsViewModel> implements
        View.OnClickListener {

    /**
     * The adapter holds this exact list object, so it is only ever changed in place with clear and
     * addAll and never reassigned; a new list assigned here would not reach the adapter.
     */
    public List<OrderOnlineBean> orders = new ArrayList<>();

    public static ConsultationRecordFragment newInstance() {
        return new ConsultationRecordFragment();
    }

    @Override
    public void observeViewModel() {
        // Bound to the fragment's lifecycle. Each emission replaces the whole contents rather than
        // appending, which fits a list that has no paging. The observer calls getAdapter() on the
        // list, so it relies on initView having set the adapter before data arrives.
        viewModel.getOrderOnlineList().observe(this, new Observer<List<OrderOnlineBean>>() {
            @Override
            public void onChanged(List<OrderOnlineBean> orderOnlineBeanList) {
                binding.refreshLayout.setRefreshing(false);
                orders.clear();
                orders.addAll(orderOnlineBeanList);
                binding.listView.getAdapter().notifyDataSetChanged();
                // Exactly one of the list and the empty view is visible: an empty result (size 0)
                // hides the list and shows the empty view, and a result with 3 orders does the
                // reverse.
                binding.listView.setVisibility(orders.size() == 0 ? View.GONE : View.VISIBLE);
                binding.emptyView.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_consultation_record;
    }

    @Override
    public Class<HealthRecordsViewModel> getViewModelClass() {
        return HealthRecordsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public boolean isLazy() {
        return false;
    }

    @Override
    public void initData() {
        // 受检者信息
        PatientGroupInfoBean patient = activity.getIntent().getParcelableExtra("patient");

        if (patient != null) {
            // The card number and the constant 12 go to the same loader that InquiryRecordFragment
            // calls with 1, so this constant is the only thing that separates the two fragments'
            // queries. Without a patient in the intent, nothing is requested.
            viewModel.loadOrderOnline(patient.getCardNumber(), 12);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;

        switch (v.getId()) {

        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initListener() {
        // Hands this fragment to the layout's data-binding variable, so views wired to it in the
        // layout reach onClick.
        binding.setClickListener(this);

        // Load-more is turned off because each response replaces the full list; only
        // pull-to-refresh is offered.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::reloadData);
    }

    @Override
    public void initView(View view) {
        RecyclerView listView = binding.listView;

        // The adapter receives orders by reference, which is what lets notifyDataSetChanged in the
        // observer show new data.
        BaseRecyclerAdapter<OrderOnlineBean> adapter = new BaseRecyclerAdapter<OrderOnlineBean>(activity, orders, LayoutIds.item_consultation_record) {

            @Override
            public void convert(BaseViewHolder holder, OrderOnlineBean bean, int pos) {
                TextView typeView = (TextView) holder.findView(ResourceIds.tv_type);

                holder.setText(ResourceIds.tv_symptom, bean.getSymptomDescription());
                holder.setText(ResourceIds.tv_time, bean.getInterrogationEndTime());

                // Types 1 and 2 get their own labels. Any other value, for example 3, falls
                // through to the third label.
                if (bean.getInterrogationType().intValue() == 1) {
                    typeView.setText("图文咨询");
                } else if (bean.getInterrogationType().intValue() == 2) {
                    typeView.setText("电话咨询");
                } else {
                    typeView.setText("视频咨询");
                }
            }
        };

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<OrderOnlineBean>() {
            @Override
            public void onItemClick(OrderOnlineBean bean, int pos) {
                // Only the order id is passed; the detail screen gets nothing else from this list.
                ARouter.getInstance().build("/my_patient/ConsultationRecordDetailActivity")
                        .withString("orderId", bean.getOrderId())
                        .navigation();
            }
        });

        listView.setAdapter(adapter);
    }

    private void reloadData() {
        initData();
    }

}
