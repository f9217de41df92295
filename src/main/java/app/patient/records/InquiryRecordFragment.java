/*
 * Lists a patient's online inquiry orders, showing the symptom, the diagnosis, the end time and a
 * type label, with pull-to-refresh and a tap-through to a detail screen. initData reads the
 * patient from the activity intent, keeps it in a field and requests orders through
 * HealthRecordsViewModel. The LiveData observer replaces the orders list that the adapter shares
 * and then switches between the list and the empty view. The stored patient is reused when a row
 * is opened, so it must have been set by initData before any tap.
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
import app.databinding2.InquiryRecordBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.OrderOnlineBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.ArrayList;
import java.util.List;

public class InquiryRecordFragment extends BaseFragment<InquiryRecordBinding, HealthRecordsViewModel> implements
        View.OnClickListener {

    /**
     * Set on every initData call, including refreshes, and forwarded to the detail screen in
     * onItemClick.
     */
    public PatientGroupInfoBean patient;
    /**
     * Shared by reference with the adapter built in initView; the observer refills it in place so
     * the adapter keeps seeing the same object.
     */
    public List<OrderOnlineBean> orders = new ArrayList<>();

    public static InquiryRecordFragment newInstance() {
        return new InquiryRecordFragment();
    }

    @Override
    public void observeViewModel() {
        // The observer stops the refresh indicator first, so a pull-to-refresh finishes once any
        // result arrives, including an empty one.
        viewModel.getOrderOnlineList().observe(this, new Observer<List<OrderOnlineBean>>() {
            @Override
            public void onChanged(List<OrderOnlineBean> orderOnlineBeanList) {
                binding.refreshLayout.setRefreshing(false);
                orders.clear();
                orders.addAll(orderOnlineBeanList);
                binding.listView.getAdapter().notifyDataSetChanged();
                // An empty result hides the list and shows the empty view; any non-empty result
                // does the opposite.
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
        return LayoutIds.fragment_inquiry_record;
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
        patient = activity.getIntent().getParcelableExtra("patient");

        if (patient != null) {
            // Uses the same loader as ConsultationRecordFragment, but with 1 in place of 12. No
            // request is made when the intent carries no patient.
            viewModel.loadOrderOnline(patient.getCardNumber(), 1);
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
        binding.setClickListener(this);

        // Paging is disabled, so reloadData is the only way the list is fetched again.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::reloadData);
    }

    @Override
    public void initView(View view) {
        RecyclerView listView = binding.listView;

        BaseRecyclerAdapter<OrderOnlineBean> adapter = new BaseRecyclerAdapter<OrderOnlineBean>(activity, orders, LayoutIds.item_inquiry_record) {

            @Override
            public void convert(BaseViewHolder holder, OrderOnlineBean bean, int pos) {
                TextView typeView = (TextView) holder.findView(ResourceIds.tv_type);

                holder.setText(ResourceIds.tv_symptom, bean.getSymptomDescription());
                // The diagnosis field is shown here but not in the consultation list; this row
                // layout is expected to contain tv_diagnose.
                holder.setText(ResourceIds.tv_diagnose, bean.getDiagnoseName());
                holder.setText(ResourceIds.tv_time, bean.getInterrogationEndTime());

                // Type 1 and type 2 each have a label; every other value is shown with the third
                // label.
                if (bean.getInterrogationType().intValue() == 1) {
                    typeView.setText("图文问诊");
                } else if (bean.getInterrogationType().intValue() == 2) {
                    typeView.setText("电话问诊");
                } else {
                    typeView.setText("视频问诊");
                }
            }
        };

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<OrderOnlineBean>() {
            @Override
            public void onItemClick(OrderOnlineBean bean, int pos) {
                // The patient is sent together with the order id, unlike the consultation list,
                // which sends only the id.
                ARouter.getInstance().build("/my_patient/InquiryRecordDetailActivity")
                        .withString("orderId", bean.getOrderId())
                        .withParcelable("patient", patient)
                        .navigation();
            }
        });

        listView.setAdapter(adapter);
    }

    private void reloadData() {
        initData();
    }

}
