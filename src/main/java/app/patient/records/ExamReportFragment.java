/*
 * Shows a patient's examination reports in a refreshable list and opens a report page only for
 * entries whose result is out. newInstance packs the list type, the clinic or admission number and
 * the patient into the arguments. initData reads them back, stores the patient and asks
 * HealthRecordsViewModel to load tests; each query result then refreshes the adapter built on
 * viewModel.getExamTests(). Pull-to-refresh reruns initData, so every reload re-reads the same
 * arguments.
 */
package app.patient.records;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.databinding2.AbstractRefreshClickBinding;
import com.norrinex.common.base.BaseFragment;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.viewmodel.AppViewModelFactory;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

public class ExamReportFragment extends BaseFragment<AbstractRefreshClickBinding, HealthRecordsViewModel> implements View.OnClickListener {
    /**
     * Set from the arguments in initData and passed on to the report page, so it must be filled
     * before any item is tapped.
     */
    public PatientGroupInfoBean patientInfo;

    @Override
    public boolean isLazy() {
        return false;
    }

    private void reload() {
        this.initData();
    }

    /**
     * 打开检查报告页面
     */
    private void openExamReport(ExamMasterListBean exam, int position) {
        // Only entries whose indicator equals 已出结果 open. Any other value, including null, shows a
        // toast and stops, because equals is called on the literal.
        if (!"已出结果".equals(exam.getResultsIndicator())) {
            ToastUtil.show("未出报告");
            return;
        }

        ARouter.getInstance().build("/my_patient/CheckReportItemActivity")
                .withSerializable("content", exam)
                .withParcelable("patient", patientInfo)
                .navigation();
    }

    private void updateExamList(Boolean loadStatus) {
        binding.refreshLayout.setRefreshing(false);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Both views are set from the same size, so exactly one of the list and the empty view is
        // visible: 0 tests shows noDataView, and 1 or more shows the list.
        binding.recyclerView.setVisibility(viewModel.getExamTests().size() == 0 ? View.GONE : View.VISIBLE);
        binding.noDataView.setVisibility(viewModel.getExamTests().size() == 0 ? View.VISIBLE : View.GONE);
    }

    public static ExamReportFragment newInstance(int type, String clinicNo, String intNo, PatientGroupInfoBean info) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("clinicNo", clinicNo);
        args.putString("intNo", intNo);
        args.putParcelable("patient", info);
        ExamReportFragment fragment = new ExamReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void observeViewModel() {
        viewModel.getQueryResult().observe(this, data -> this.updateExamList(data));
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_report_list;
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
        int type = getArguments().getInt("type", 0);
        viewModel.setSelectedType(type);

        // patientInfo.getPatientId() is called in every branch below, so the patient argument must
        // not be null.
        patientInfo = getArguments().getParcelable("patient");

        // The type picks which identifier is sent and the last argument. Type 1 sends clinicNo
        // with 2, type 2 sends intNo with 3, and anything else, including a missing type read as
        // 0, sends only the patient ID with 1. For example, newInstance(2, null, "A1", info) loads
        // with intNo A1 and 3.
        if (type == 1) {
            String clinicNo = getArguments().getString("clinicNo");
            viewModel.loadExamTests(clinicNo, null, null, patientInfo.getPatientId(), null, "2");
        } else if (type == 2) {
            String intNo = getArguments().getString("intNo");
            viewModel.loadExamTests(null, null, intNo, patientInfo.getPatientId(), null, "3");
        } else {
            viewModel.loadExamTests(null, null, null, patientInfo.getPatientId(), null, "1");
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
        binding.setClickListener(ExamReportFragment.this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> reload());
    }

    @Override
    public void initView(View view) {
        RecyclerView listView = binding.recyclerView;
        // The adapter is given viewModel.getExamTests(), and updateExamList only notifies it; it
        // never passes a new list.
        BaseRecyclerAdapter<ExamMasterListBean> adapter = new BaseRecyclerAdapter<ExamMasterListBean>(activity, viewModel.getExamTests(), R.layout.item_records_exam) {
            @Override
            public void convert(BaseViewHolder holder, ExamMasterListBean data, int position) {
                holder.setText(R.id.item_label, data.getExamName());
                holder.setText(R.id.item_date, data.getResultTimeStr());
                ImageView iconImage = (ImageView) holder.findView(R.id.item_icon);
                TextView statusLabel = (TextView) holder.findView(R.id.label);
                // Ready entries show the blue ready label with the icon. Otherwise the icon is set
                // INVISIBLE rather than GONE, so the row keeps the icon's space.
                if ("已出结果".equals(data.getResultsIndicator())) {
                    statusLabel.setText("已出报告");
                    statusLabel.setTextColor(ContextCompat.getColor(holder.getRootView().getContext(),R.color.normal_blue));
                    iconImage.setVisibility(View.VISIBLE);
                } else {
                    statusLabel.setText("未出报告");
                    statusLabel.setTextColor(ContextCompat.getColor(holder.getRootView().getContext(),R.color.normal_red));
                    iconImage.setVisibility(View.INVISIBLE);
                }
            }
        };
        adapter.setOnItemClickListener((exam, position) -> {
            this.openExamReport(exam, position);
        });
        listView.setAdapter(adapter);
    }

    @Override
    public String getTitle() {
        return null;
    }
}
