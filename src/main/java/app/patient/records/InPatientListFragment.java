/*
 * Lists a patient's hospital admissions with pull-to-refresh and opens an admission's detail page
 * on tap. The patient comes from the host activity's intent, not from fragment arguments, and
 * initData loads admissions for that patient. Each list the view model posts is copied into the
 * fragment-owned inPatients list that the adapter was built on. Reload simply reruns initData.
 */
package app.patient.records;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.databinding2.RefreshNoDataBinding;
import com.norrinex.common.base.BaseFragment;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.InPatientListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.ArrayList;
import java.util.List;

public class InPatientListFragment extends BaseFragment<RefreshNoDataBinding, HealthRecordsViewModel> implements View.OnClickListener {
    public PatientGroupInfoBean patient;
    /**
     * Created once and only cleared and refilled, never reassigned, so the adapter built in
     * initView keeps pointing at the current data.
     */
    public List<InPatientListBean> inPatients = new ArrayList<>();

    @Override
    public boolean isLazy() {
        return false;
    }

    private void reload() {
        this.initData();
    }

    /**
     * Takes a raw List as the view model delivers it; the elements are expected to be
     * InPatientListBean, since the adapter reads them as such.
     */
    private void updateInPatients(List inPatientList) {
        binding.refreshLayout.setRefreshing(false);
        // Clearing before addAll replaces the contents: a refresh that returns 2 admissions after
        // 5 leaves 2 rows, not 7.
        inPatients.clear();
        inPatients.addAll(inPatientList);

        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Exactly one of the list and the empty view shows; 0 admissions shows noDataView.
        binding.recyclerView.setVisibility(inPatients.size() == 0 ? View.GONE : View.VISIBLE);
        binding.noDataView.setVisibility(inPatients.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public static InPatientListFragment newInstance() {
        return new InPatientListFragment();
    }

    @Override
    public void observeViewModel() {
        viewModel.getInPatientList().observe(this, data -> this.updateInPatients(data));
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hospitalization_records_list;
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
    public void initData() {
        patient = activity.getIntent().getParcelableExtra("patient");
        // Without a patient extra nothing is requested, so no list update comes from this call.
        if (null != patient) {
            viewModel.loadInPatientList(patient.getPatientId(), "1", null, null, null);
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        view.getId();
    }

    @Override
    public void initListener() {
        binding.setClickListener(InPatientListFragment.this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> reload());
    }

    @Override
    public void initView(View view) {
        RecyclerView listView = binding.recyclerView;
        BaseRecyclerAdapter<InPatientListBean> adapter = new BaseRecyclerAdapter<InPatientListBean>(activity, inPatients, R.layout.item_records_in_patient) {
            @Override
            public void convert(BaseViewHolder holder, InPatientListBean data, int position) {
                holder.setText(R.id.item_no, data.getIntNo());
                holder.setText(R.id.item_dept_name, data.getDeptName());
                holder.setText(R.id.item_diagnose, data.getDiagnose());
                holder.setText(R.id.item_date, data.getAdmissionTime());
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InPatientListBean>() {
            @Override
            public void onItemClick(InPatientListBean item, int position) {
                // Opens the offline-record detail screen with type 2, the tapped admission and the
                // patient read in initData.
                ARouter.getInstance().build("/my_patient/OfflineRecordDetailActivity")
                        .withInt("offline_record_type", 2)
                        .withSerializable("content", item)
                        .withParcelable("patient", patient)
                        .navigation();
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    public String getTitle() {
        return null;
    }
}
