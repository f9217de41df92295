/*
 * Lets the user pick a consultation form template and returns it to the caller as an activity
 * result. initView embeds the template fragment supplied by the injected provider and labels the
 * right title button 选择. The chosen TemplateDetailBean arrives through EventBus messages and is
 * kept in the view model. The right button returns the stored template, and a code-200 event
 * returns it at once; both go through returnSelectedTemplate and then finish.
 */
package com.norrinex.module_my_patient.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.base.BaseFragment;
import app.core.common.event.EventMessage;
import app.helper.ToastUtil;
import app.patient.res.DataBindingIds;
import app.patient.res.ColorIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.ActivityGrouSendTabBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.provider.ITemplateProvider;
import com.norrinex.module_my_patient.viewmodel.GroupSendTabViewModel;
import com.norrinex.net.entity.TemplateDetailBean;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "群发问诊表", path = "/my_patient/GrouSendTabActivity")
public class GrouSendTabActivity extends BaseMvvmActivity<ActivityGrouSendTabBinding, GroupSendTabViewModel> {

    /**
     * Filled by GrouSendTabActivity$$ARouter$$Autowired.inject; if that does not run, it stays
     * null and no template fragment is shown.
     */
    @Autowired(name = "/mine/SubTemplateFragment")
    public ITemplateProvider templateProvider;

    public BaseFragment selectedTemplate;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.patient_activity_group_send_tab;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(ResourceIds.status_bar_view);
        immersionBar.init();

        if (templateProvider != null) {
            selectedTemplate = templateProvider.getTemplateFragment(true);
            replaceFragment(ResourceIds.mine_container2, selectedTemplate);
        }
        setRightText("选择");
        rightTextView.setTextColor(androidx.core.content.ContextCompat.getColor(this, ColorIds.title_right));
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<GroupSendTabViewModel> getViewModelClass() {
        return GroupSendTabViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "问诊表";
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // With no template selected, finishing is refused with a toast, so the caller never gets a
        // null template from this button.
        if (viewModel.getTemplate() == null) {
            ToastUtil.show("请先选择问诊表！");
            return;
        }
        returnSelectedTemplate();
        finish();
    }

    public final void returnSelectedTemplate() {
        // The launching intent is reused as the result, so the caller gets back its own extras
        // plus the template under the "to_dateil_info" key.
        Intent intent = getIntent();
        intent.putExtra("to_dateil_info", viewModel.getTemplate());
        setResult(RESULT_OK, intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<TemplateDetailBean> message) {
        // Code 100 only records the template and relabels the right button to 发送, leaving the user
        // to confirm; code 200 records it and returns in one step; other codes are ignored.
        switch (message.getCode()) {
            case 100:
                setRightText("发送");
                viewModel.setTemplate(message.getData());
                break;
            case 200:
                viewModel.setTemplate(message.getData());
                returnSelectedTemplate();
                finish();
                break;
        }
    }
}
