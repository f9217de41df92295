/*
 * Shows the service-management screen at its router path: a fixed layout under an immersive title
 * bar with dark status-bar icons and a fixed title, backed by the shared mine view model but
 * observing nothing from it.
 */
package com.norrinex.module_mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.doctor2qbj.R;
import app.databinding.LayoutIds;
import app.ui.binding2.AbstractBaseBinding;
import mine.factory.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;

/**
 * 服务管理
 */
@Route(path = "/mine/ServiceManagementActivity", name = "服务管理")
public class ServiceManagementActivity extends BaseMvvmActivity<AbstractBaseBinding, MineViewModel> {

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // The layout id comes from LayoutIds rather than R.layout, unlike the sibling screens.
        return LayoutIds.activity_service_manager;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.title_bar).init();
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "服务管理";
    }

    /**
     * Nothing is observed, so the view model here only satisfies the base class contract.
     */
    @Override
    public void observeViewModel() {

    }
}
