/*
 * Screen that lists the diagnoses handed in with the intent and returns the one tapped. initView
 * builds the adapter over the view model's diagnosis list, initData fills that same list from the
 * "diagnose" extra and redraws, and initListener sends taps to returnResult. The adapter must
 * therefore exist before initData and initListener run.
 */
package com.norrinex.room;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DiagnoseBean;
import com.norrinex.net.entity.ScreenMedCondList;
import com.norrinex.room.mvvm.viewmodel.CheckDiagnosisViewModel;

import app.databinding3.RecyclerListBinding;
import app.login.ids.BindingVariables;
import app.room.ActivityLayoutRes;
import app.room.adapter.DiagnoseSelectAdapter;
import app.room.viewmodel.ViewModelFactory;

/**
 * 临床诊断: picks the clinical diagnosis of an examination order among the consultation's
 * diagnoses; the chosen one goes back under "key_result".
 */
@Route(name = "选择临床诊断", path = "/room/CheckDiagnosisActivity")
public class CheckDiagnosisActivity extends BaseMvvmActivity<RecyclerListBinding, CheckDiagnosisViewModel> {

    public DiagnoseSelectAdapter adapter;

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_check_diagnosis;
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<CheckDiagnosisViewModel> getViewModelClass() {
        return CheckDiagnosisViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "临床诊断";
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter keeps this list instance, which is why initData adds to it rather than
        // replacing it.
        adapter = new DiagnoseSelectAdapter(this, viewModel.getDiagnoses());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        ScreenMedCondList conditions = (ScreenMedCondList) getIntent().getSerializableExtra("diagnose");
        // Stored even when the extra is missing, so the view model may hold null.
        viewModel.setScreenMedCondList(conditions);
        // A missing extra or an absent condition list leaves the list empty, and the screen shows
        // no rows.
        if (conditions != null && conditions.getScreenMedConds() != null) {
            viewModel.getDiagnoses().addAll(conditions.getScreenMedConds());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((data, position) -> returnResult(data));
    }

    private void returnResult(DiagnoseBean diagnose) {
        // The launching intent is reused, so its own extras, "diagnose" included, go back with the
        // result alongside "key_result".
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_result", diagnose);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
