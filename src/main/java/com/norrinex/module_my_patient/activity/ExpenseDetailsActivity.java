/*
 * Shows an expense screen in one of two layouts, chosen by the "type" intent extra. Type "1" shows
 * the root layout and hides the content layout, and any other value does the reverse. The title
 * follows the same choice. Nothing is observed, and the click handler applies the fast-click guard
 * before its view id checks.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.ExpenseDetailsBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/my_patient/ExpenseDetailsActivity")
public class ExpenseDetailsActivity extends BaseMvvmActivity<ExpenseDetailsBinding, HealthRecordsViewModel> {

    public String expenseType = "1";

    @Override
    public void initListener() {
        binding.setClickHandler(new ExpenseClickHandler());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.expense_activity_details;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(ResourceIds.status_bar_view);
        immersionBar.init();
        // The field's "1" default is replaced by the extra here, so a missing extra gives null,
        // which does not equal "1": the content layout shows and the root layout is hidden.
        expenseType = getIntent().getStringExtra("type");
        binding.rootLayout.setVisibility("1".equals(expenseType) ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility("1".equals(expenseType) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public Class<HealthRecordsViewModel> getViewModelClass() {
        return HealthRecordsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        // The title reads expenseType, so it matches the layout only when it is requested after
        // initView has set the field.
        if ("1".equals(expenseType)) {
            return "费用明细";
        }
        return "费用清单";
    }

    public class ExpenseClickHandler {
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) return;

            int src = view.getId();
            if (src == ResourceIds.doctor_layout || src == ResourceIds.patient_layout) {

            } else if (src == ResourceIds.call_doctor_text) {

            }
        }
    }
}
