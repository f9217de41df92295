/*
 * Shows the detail rows of one lab test report. The report summary and the patient arrive as
 * intent extras; initData fills the header views from them and asks the view model to load the
 * detail rows by test id. The loaded list comes back through the view model's getDetailList
 * LiveData. The observer copies it into the view model's observable list, which the adapter reads
 * directly. The root layout is pushed down by the status bar height because the screen draws its
 * own header instead of a toolbar.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.DensityUtil;
import app.helper.GenderUtils;
import app.helper.StatusBarUtil;
import app.patient.res.LayoutIds;
import app.patient.adapter.LabTestAdapter;
import app.databinding2.AbstractListDetailBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.InspectionReportItemViewModel;
import com.norrinex.net.entity.LabTestMasterDetBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.List;

/**
 * Description: 检验报告单详情
 */
@Route(path = "/my_patient/InspectionReportItemActivity", name = "检验报告单详情")
public class InspectionReportItemActivity extends BaseMvvmActivity<AbstractListDetailBinding, InspectionReportItemViewModel> {
  /**
   * Built in initView and bound to the view model's detail list, so the observer in
   * observeViewModel can refresh it; initView must run before that observer fires.
   */
  public LabTestAdapter reportAdapter;

  @Override
  public int getVariableId() {
    return 0;
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override
  public boolean needsToolbar() {
    return false;
  }

  public final void adjustTopMargin() {
    // 获取状态栏高度
    int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
    // A negative height is treated as unavailable, so the 25dp fallback applies only then and not
    // to a reported height of zero.
    if (statusBarHeight < 0) {
      // 如果获取不到状态栏高度，则使用默认的25dp
      statusBarHeight = DensityUtil.dp2px(25F);
    }
    // 利用 LayoutParams 设置根布局的margin
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rootLayout.getLayoutParams();
    layoutParams.topMargin = statusBarHeight;
    // Setting the params back makes the view request a new layout, so the changed top margin is
    // applied.
    binding.rootLayout.setLayoutParams(layoutParams);
  }

  @Override
  public void initData() {
    super.initData();
    // Both extras are optional. Without "patient" the header line keeps its layout text. Without
    // "content" no detail load is started and the list stays empty.
    LabTestMasterListBean bean = (LabTestMasterListBean) getIntent().getSerializableExtra("content");
    PatientGroupInfoBean patientBean = getIntent().getParcelableExtra("patient");
    if (patientBean != null) {
      // The header is the real name, a space, the formatted gender, a slash, then the age followed
      // by 岁.
      String title = patientBean.getRealName() + " " + GenderUtils.formatGender(patientBean.getGender()) + "/" + patientBean.getAge() + "岁";
      binding.dateText.setText(title);
    }
    if (bean != null) {
      binding.statusText.setText(bean.getTestNo());
      binding.timeText.setText(bean.getTestName());
      binding.nameText.setText(bean.getResultsTimeStr());
      // The rows are not returned here; they arrive later through getDetailList, which
      // observeViewModel handles.
      viewModel.loadDetails(bean.getTestId());
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    binding.imageView.setOnClickListener(this::onBackClick);
  }

  @Override
  public void initView() {
    super.initView();
    ImmersionBar bar = ImmersionBar.with(this);
    // Passing false selects light status-bar icons for this screen.
    bar.statusBarDarkFont(false);
    bar.init();
    adjustTopMargin();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    // The adapter is given the view model's own observable list, so the observer's in-place refill
    // is what the adapter displays.
    ObservableArrayList<LabTestMasterDetBean> observableList = viewModel.getDetailItems();
    reportAdapter = new LabTestAdapter(this, observableList);
    binding.recyclerView.setAdapter(reportAdapter);
  }

  @Override
  public void observeViewModel() {
    viewModel.getDetailList().observe(this, new Observer<List<LabTestMasterDetBean>>() {
      @Override
      public void onChanged(List<LabTestMasterDetBean> labTestMasterDetBeans) {
        // Clearing before addAll replaces the rows on each emission instead of appending a second
        // copy.
        viewModel.getDetailItems().clear();
        viewModel.getDetailItems().addAll(labTestMasterDetBeans);
        reportAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.activityInspectionReportItem;
  }

  @Override
  public Class<InspectionReportItemViewModel> getViewModelClass() {
    return InspectionReportItemViewModel.class;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
    return AppViewModelFactory.getInstance(getApplication());
  }
}
