/*
 * Shows one exam report, with a header built from the patient in the intent and a body fetched by
 * exam id through the view model. When the detail LiveData emits, its fields are written into the
 * detail layout's text views. The exam number from that detail is stored as the report id, which
 * the image button later uses to open a web DICOM page; when the id is empty it shows a toast
 * instead. The status bar uses a light font, and the root layout is pushed down by the status bar
 * height.
 */
package com.norrinex.module_my_patient.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.helper.DensityUtil;
import app.helper.GenderUtils;
import app.helper.StatusBarUtil;
import app.helper.ToastUtil;
import app.config.AppConfig;
import app.patient.res.LayoutIds;
import app.databinding2.AbstractDetailBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.CheckReportItemViewModel;
import com.norrinex.net.entity.ExamMasterDetBean;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.PatientGroupInfoBean;
import com.norrinex.net.param.ToWebParam;
import com.gyf.immersionbar.ImmersionBar;

@Route(name = "检查报告单详情", path = "/my_patient/CheckReportItemActivity")
public class CheckReportItemActivity extends BaseMvvmActivity<AbstractDetailBinding, CheckReportItemViewModel> {

    @Override
    public void initData() {
        super.initData();

        // Both extras are optional: without a patient the header keeps its layout text, and
        // without an exam master no detail request is made, so the body stays unfilled.
        ExamMasterListBean master = (ExamMasterListBean) getIntent().getSerializableExtra("content");
        PatientGroupInfoBean tmp = getIntent().getParcelableExtra("patient");
        if (tmp != null) {
            // For a patient named A aged 30 the header reads "A <gender>/30岁", with the gender
            // text coming from GenderUtils.formatGender.
            String title = tmp.getRealName() + " " + GenderUtils.formatGender(tmp.getGender()) +
                    "/" + tmp.getAge() + "岁";
            binding.titleText.setText(title);
        }
        if (master != null) {
            viewModel.loadExamDetail(master.getExamId());
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.imageView.setOnClickListener(this::onBackClick);
        binding.phoneText.setOnClickListener(this::onViewImageClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.abstract_activity_detail;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();

        adjustTopMargin();
    }

    @Override
    public void observeViewModel() {
        viewModel.getExamDetail().observe(this, examMasterDetBean -> showReportDetail(examMasterDetBean));
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<CheckReportItemViewModel> getViewModelClass() {
        return CheckReportItemViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    private void onViewImageClick(View view) {
        if (!TextUtils.isEmpty(viewModel.getReportId())) {
            // The URL is the configured DICOM page base followed directly by the query, e.g.
            // report id R1 gives base + "studyId=R1&pageSize=10".
            ToWebParam webParam = new ToWebParam("影像", AppConfig.getInstance().getH5DicomUrl() + "studyId=" + viewModel.getReportId() + "&pageSize=10");
            ARouter.getInstance().build("/main/WebTaskActivity")
                    .withSerializable("ToWebParam", webParam)
                    .navigation();
        } else {
            ToastUtil.show("暂无影像");
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showReportDetail(ExamMasterDetBean detBean) {
        // A null emission leaves the previous texts and report id as they were.
        if (detBean != null) {
            binding.remarkText.setText(detBean.getExamName());
            binding.timeText.setText(detBean.getDoctorName());
            binding.statusText.setText(detBean.getExamTimeStr());
            binding.addressText.setText(detBean.getReporter());
            binding.amountText.setText(detBean.getReporterTime());
            binding.dateText.setText(detBean.getDescription());
            binding.nameText.setText(detBean.getPrompt());
            // This is the only place in this screen that sets the report id read by
            // onViewImageClick.
            viewModel.setReportId(detBean.getExamNo());
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    public final void adjustTopMargin() {
        getContext();
        // The root layout's top margin becomes the status bar height in pixels, so its content
        // starts below the bar.
        int topMargin = StatusBarUtil.getStatusBarHeight(this);
        // Fall back to 25dp when the status bar height is unavailable
        if (topMargin < 0) topMargin = DensityUtil.dp2px(25f);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        params.topMargin = topMargin;
        binding.rootLayout.setLayoutParams(params);
    }
}
