/*
 * Lists prescriptions, either for one visit or for a patient's whole history, depending on the
 * arguments the fragment was created with. newInstance puts the visit number and the patient into
 * a Bundle. initData picks the query from them and calls loadInputHistoryRx. The LiveData observer
 * passes each result to updatePrescriptions, which refills the prescriptions list that the adapter
 * shares and switches between the list and the empty view. A tap opens the prescription detail
 * screen with the bean and the patient.
 */
package app.patient.records;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import com.norrinex.common.base.BaseFragment;
import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.AbstractRefreshNoDataBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionNotesFragment extends BaseFragment<AbstractRefreshNoDataBinding, HealthRecordsViewModel> implements
        View.OnClickListener {

    public PatientGroupInfoBean patient;
    /**
     * Shared by reference with the adapter from initView. updatePrescriptions changes it in place
     * so the adapter keeps seeing the same object.
     */
    public List<InputHistoryRxBean> prescriptions = new ArrayList<>();

    /**
     * The visit number is stored under the key "clinicNo", which is where initData looks for it.
     */
    public static PrescriptionNotesFragment newInstance(String visitNo, PatientGroupInfoBean patient) {
        Bundle args = new Bundle();
        args.putString("clinicNo", visitNo);
        args.putParcelable("patient", patient);

        PrescriptionNotesFragment fragment = new PrescriptionNotesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void observeViewModel() {
        // Every emission is routed through updatePrescriptions, which also stops the refresh
        // indicator.
        viewModel.getInputHistoryRx().observe(this, list -> updatePrescriptions(list));
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public Class<HealthRecordsViewModel> getViewModelClass() {
        return HealthRecordsViewModel.class;
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_prescription_notes;
    }

    @Override
    public boolean isLazy() {
        return false;
    }

    @Override
    public void initData() {
        // 就诊号
        String visitNo = getArguments().getString("clinicNo");

        // 受检者信息
        patient = getArguments().getParcelable("patient");

        // A non-empty visit number selects the per-visit query with "2". A null or empty one, for
        // example "", falls back to the patient-id query with "1", which calls
        // patient.getPatientId() and therefore needs a patient in the arguments.
        if (visitNo != null && !visitNo.isEmpty()) {
            viewModel.loadInputHistoryRx(visitNo, null, "2");
        } else {
            viewModel.loadInputHistoryRx(null, patient.getPatientId(), "1");
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;

        v.getId();
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);

        // Paging is disabled; a refresh re-runs initData and replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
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

        // The adapter receives prescriptions by reference; it is declared with the raw type, hence
        // the cast on the listener below.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<InputHistoryRxBean>(activity, prescriptions, LayoutIds.item_prescription_notes) {

            @Override
            public void convert(BaseViewHolder holder, InputHistoryRxBean bean, int pos) {
                TextView typeView = (TextView) holder.findView(ResourceIds.tv_type);

                // Joins the doctor and the department with a hyphen. By Java string concatenation,
                // a null doctor name with the department "ENT" is shown as "null-ENT".
                holder.setText(ResourceIds.tv_doctor_dept, bean.getDoctorName() + "-" + bean.getDeptName());
                holder.setText(ResourceIds.tv_diagnose, bean.getDiagnose());
                holder.setText(ResourceIds.tv_time, bean.getOrderTime());
                // The prescription type is shown exactly as the bean supplies it, with no mapping
                // from codes to labels.
                typeView.setText(bean.getPrescType());
            }
        };

        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<InputHistoryRxBean>) (bean, pos) -> openPrescriptionNotes(bean, pos));

        listView.setAdapter(adapter);
    }

    private void openPrescriptionNotes(InputHistoryRxBean prescription, int pos) {
        // The bean is passed as Parcelable here, unlike the Serializable extras used by the report
        // and offline lists, so InputHistoryRxBean must be Parcelable.
        ARouter.getInstance().build("/my_patient/PrescriptionNotesActivity")
                .withParcelable("content", prescription)
                .withParcelable("patient", patient)
                .navigation();
    }

    /**
     * Takes a raw List, so the elements are not type-checked when they are added to prescriptions;
     * the LiveData is expected to emit InputHistoryRxBean items.
     */
    private void updatePrescriptions(List prescriptions) {
        binding.refreshLayout.setRefreshing(false);
        this.prescriptions.clear();
        this.prescriptions.addAll(prescriptions);

        binding.listView.getAdapter().notifyDataSetChanged();
        // With 0 prescriptions the empty view replaces the list; any non-empty result shows the
        // list instead.
        binding.listView.setVisibility(this.prescriptions.size() == 0 ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(this.prescriptions.size() == 0 ? View.VISIBLE : View.GONE);
    }

}
