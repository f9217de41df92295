/*
 * Shows lab test reports for a patient, filtered by the kind of query chosen when the fragment is
 * created. newInstance packs the query type, the visit number, the intNo value and the patient
 * into the arguments Bundle. initData reads them back, tells the view model the selected type and
 * calls loadLabTests with a different set of filters for each type. Unlike the other record
 * fragments, the list belongs to the view model: the adapter reads viewModel.getLabTests()
 * directly, and the observer only refreshes the views when getQueryResult emits. Rows whose result
 * indicator matches the ready literal open a report detail screen; other rows show a toast.
 */
package app.patient.records;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import com.norrinex.common.base.BaseFragment;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.patient.res.ColorIds;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.AbstractDaisyRefreshBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

public class InspectionReportFragment extends BaseFragment<AbstractDaisyRefreshBinding, HealthRecordsViewModel> implements
        View.OnClickListener {

    public PatientGroupInfoBean patient;

    /**
     * The visit number is stored under the key "clinicNo", which is the key initData reads it back
     * from.
     */
    public static InspectionReportFragment newInstance(int type, String visitNo, String intNo, PatientGroupInfoBean patient) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("clinicNo", visitNo);
        args.putString("intNo", intNo);
        args.putParcelable("patient", patient);

        InspectionReportFragment fragment = new InspectionReportFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void observeViewModel() {
        // The Boolean only signals that a query has finished; updateView takes everything it shows
        // from the view model's list.
        viewModel.getQueryResult().observe(this, success -> updateView(success));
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
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_inspection_report;
    }

    @Override
    public boolean isLazy() {
        return false;
    }

    @Override
    public void initData() {
        // 查询类型
        int type = getArguments().getInt("type", 0);

        // Set before loadLabTests so that the view model knows the current type when the query
        // runs.
        viewModel.setSelectedType(type);

        // 受检者信息
        patient = getArguments().getParcelable("patient");

        // All three branches call patient.getPatientId(), so a patient must be present in the
        // arguments. For example, type 1 filters by visit number with "2", type 2 filters by intNo
        // with "3", and 0 or any other value filters by patient only with "1".
        if (type == 1) {
            // 就诊号
            String visitNo = getArguments().getString("clinicNo");
            viewModel.loadLabTests(visitNo, null, null, patient.getPatientId(), null, "2");
        } else if (type == 2) {
            String intNo = getArguments().getString("intNo");
            viewModel.loadLabTests(null, null, intNo, patient.getPatientId(), null, "3");
        } else {
            viewModel.loadLabTests(null, null, null, patient.getPatientId(), null, "1");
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
        // Makes this fragment the layout's click-listener variable, so bound views reach onClick.
        binding.setClickListener(this);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::reloadData);
    }

    @Override
    public void initView(View view) {
        RecyclerView listView = binding.recyclerView;

        // The adapter holds the list returned by viewModel.getLabTests(). updateView only calls
        // notifyDataSetChanged, so this depends on the view model returning the same list object
        // each time it fills it.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<LabTestMasterListBean>(
                activity, viewModel.getLabTests(), LayoutIds.item_inspection_report) {

            @Override
            public void convert(BaseViewHolder holder, LabTestMasterListBean bean, int pos) {
                holder.setText(ResourceIds.tv_test_name, bean.getTestName());
                holder.setText(ResourceIds.tv_time, bean.getResultsTimeStr());

                ImageView iconView = (ImageView) holder.findView(ResourceIds.iv_report_status);
                TextView statusView = (TextView) holder.findView(ResourceIds.tv_report_status);

                // The literal is placed first so that a null indicator goes to the else branch
                // instead of throwing. A null indicator shows the not-ready text and colour.
                if ("已出结果".equals(bean.getResultsIndicator())) { // 已出结果
                    statusView.setText("已出报告");
                    statusView.setTextColor(ContextCompat.getColor(holder.getRootView().getContext(), ColorIds.report_ready));
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    statusView.setText("未出报告");
                    statusView.setTextColor(ContextCompat.getColor(holder.getRootView().getContext(), ColorIds.report_pending));
                    // INVISIBLE rather than GONE keeps the icon's space, so rows line up whatever
                    // their status.
                    iconView.setVisibility(View.INVISIBLE);
                }
            }
        };

        // The cast fixes the listener's type argument, because adapter is declared with the raw
        // BaseRecyclerAdapter type.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<LabTestMasterListBean>) (bean, pos) -> openReport(bean, pos));

        listView.setAdapter(adapter);
    }

    private void reloadData() {
        initData();
    }

    private void openReport(LabTestMasterListBean report, int pos) {
        // The same check as in convert, so only rows displayed as ready open the detail screen.
        if ("已出结果".equals(report.getResultsIndicator())) {
            // The report is passed as Serializable, so LabTestMasterListBean has to be
            // Serializable for this extra to work.
            ARouter.getInstance().build("/my_patient/InspectionReportItemActivity")
                    .withSerializable("content", report)
                    .withParcelable("patient", patient)
                    .navigation();
        } else {
            ToastUtil.show("未出报告");
        }
    }

    /**
     * Called on every query result. It stops the refresh spinner, redraws the rows and shows the
     * empty view when the view model's list has 0 items.
     */
    private void updateView(Boolean success) {
        binding.refreshLayout.setRefreshing(false);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.recyclerView.setVisibility(viewModel.getLabTests().size() == 0 ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(viewModel.getLabTests().size() == 0 ? View.VISIBLE : View.GONE);
    }

}
