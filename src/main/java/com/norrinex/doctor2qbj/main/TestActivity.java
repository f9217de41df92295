/*
 * Minimal screen on the same MVVM base. It uses the activity_test layout and the title "标题",
 * applies the usual status-bar styling, and registers a click listener whose handler only applies
 * the fast-click guard.
 */
package com.norrinex.doctor2qbj.main;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.helper.ClickUtils;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import app.binding.BindingIds;
import app.ui.binding.BaseClickBinding;
import com.norrinex.doctor2qbj.R;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TodoListViewModel;
import com.gyf.immersionbar.ImmersionBar;

public class TestActivity extends BaseMvvmActivity<BaseClickBinding, TodoListViewModel> implements View.OnClickListener {
    @Override
    public int getVariableId() {
        // The layout has no view-model variable; the click listener is set in initListener.
        return BindingIds.noneId;
    }

    @Override
    public Class<TodoListViewModel> getViewModelClass() {
        return TodoListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void observeViewModel() {
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public String getTitleText() {
        return "标题";
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
    }

    @Override
    public void initView() {
        // Dark status-bar icons; title_bar is offset below the status bar; init applies both.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();
    }

    @Override
    public void onClick(View view) {
        // Taps arriving too soon after the last one return early; later taps read the view id and
        // do nothing further.
        if(ClickUtils.isFastClick()) {
            return;
        }
        view.getId();
    }
}
