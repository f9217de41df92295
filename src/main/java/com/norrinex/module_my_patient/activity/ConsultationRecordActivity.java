/*
 * Shows the online consultation records of one service type in a fragment. initData reads the type
 * index from the intent and stores it in the view model. It then builds the title from
 * HistoryMessageConverter's label for that index and places a ConsultationRecordFragment2 for the
 * same index in the content frame.
 */
package com.norrinex.module_my_patient.activity;

import androidx.lifecycle.ViewModelProvider;

import app.helper.HistoryMessageConverter;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.AbstractFrameBinding;
import app.viewmodel.AppViewModelFactory;
import app.patient.records.ConsultationRecordFragment2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.ConsultationRecordViewModel;
import com.gyf.immersionbar.ImmersionBar;

@Route(name = "在线咨询问诊记录", path = "/my_patient/ConsultationRecordActivity")
public class ConsultationRecordActivity extends BaseMvvmActivity<AbstractFrameBinding, ConsultationRecordViewModel> {

    @Override
    public void initData() {
        super.initData();

        // The index defaults to -1 when the extra is missing; the stored value then drives both
        // the title and the fragment.
        viewModel.setSelectedIndex(getIntent().getIntExtra("order_key_type", -1));
        titleView.setText("在线" + HistoryMessageConverter.getServiceLabel(viewModel.getSelectedIndex()) + "记录");
        replaceFragment(ResourceIds.contentFrame, ConsultationRecordFragment2.newInstance(viewModel.getSelectedIndex()));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.patient_activity_consultation_record;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(ResourceIds.status_bar_view);
        immersionBar.init();
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public Class<ConsultationRecordViewModel> getViewModelClass() {
        return ConsultationRecordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "记录";
    }

    /**
     * An empty override of Activity.onTitleChanged, so the framework's default reaction to a title
     * change does not run.
     */
    @Override
    public void onTitleChanged(CharSequence s, int start) {

    }
}
