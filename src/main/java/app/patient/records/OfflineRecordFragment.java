/*
 * Lists a patient's offline visit records, showing the clinic number, the department, the
 * diagnosis and the visit time, and opens a detail screen for a tapped record. initData takes the
 * patient from the host activity's intent and asks HealthRecordsViewModel for the outpatient list.
 * The observer on getOutPatientList copies each result into the records field, which the adapter
 * shares. It then stops the refresh spinner and chooses between the list and the empty view.
 * Pull-to-refresh calls initData directly, so a refresh repeats the first load exactly.
 */
package app.patient.records;

import android.view.View;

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
import app.databinding2.AbstractRefreshListBinding2;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.OutPatientListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.ArrayList;
import java.util.List;

public class OfflineRecordFragment extends BaseFragment<AbstractRefreshListBinding2, HealthRecordsViewModel> implements
        View.OnClickListener {

    public PatientGroupInfoBean patient;
    /**
     * The adapter holds this list by reference; it is refilled in place and never replaced.
     */
    public List<OutPatientListBean> records = new ArrayList<>();

    public static OfflineRecordFragment newInstance() {
        return new OfflineRecordFragment();
    }

    @Override
    public void observeViewModel() {
        // Each emission replaces the whole list. The observer relies on initView having attached
        // the adapter, because it calls getAdapter() on the list.
        viewModel.getOutPatientList().observe(this, new Observer<List<OutPatientListBean>>() {
            @Override
            public void onChanged(List<OutPatientListBean> list) {
                binding.refreshLayout.setRefreshing(false);
                records.clear();
                records.addAll(list);
                binding.listView.getAdapter().notifyDataSetChanged();
                // With 0 records the empty view is shown and the list hidden; with any records it
                // is the other way round.
                binding.listView.setVisibility(records.size() == 0 ? View.GONE : View.VISIBLE);
                binding.emptyView.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_offline_record;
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
            // The query is by patient id, with "1" and two null filters. When the intent has no
            // patient, no request is made and the list keeps its current contents.
            viewModel.loadOutPatientList(patient.getPatientId(), "1", null, null);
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

        // Load-more is off; the whole result arrives in a single response.
        binding.refreshLayout.setEnableLoadMore(false);
        // Calls initData directly rather than going through a reloadData helper; the effect is the
        // same.
        binding.refreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    public void initView(View view) {
        RecyclerView listView = binding.listView;

        BaseRecyclerAdapter<OutPatientListBean> adapter = new BaseRecyclerAdapter<OutPatientListBean>(activity, records, LayoutIds.item_offline_record) {

            @Override
            public void convert(BaseViewHolder holder, OutPatientListBean bean, int pos) {
                // Each of the four fields is written on every bind, so a recycled row never keeps
                // text from an earlier record.
                holder.setText(ResourceIds.tv_clinic_no, bean.getClinicNo());
                holder.setText(ResourceIds.tv_dept, bean.getDeptName());
                holder.setText(ResourceIds.tv_diagnose, bean.getDiagnose());
                holder.setText(ResourceIds.tv_time, bean.getVisitTime());
            }
        };

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<OutPatientListBean>() {
            @Override
            public void onItemClick(OutPatientListBean bean, int pos) {
                // The record type is fixed at 1 for this list. The record is sent as Serializable
                // and the patient as Parcelable, so both bean types must support those interfaces.
                ARouter.getInstance().build("/my_patient/OfflineRecordDetailActivity")
                        .withInt("offline_record_type", 1)
                        .withSerializable("content", bean)
                        .withParcelable("patient", patient)
                        .navigation();
            }
        });

        listView.setAdapter(adapter);
    }

}
