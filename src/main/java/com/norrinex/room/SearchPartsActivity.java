/*
 * Searches examination parts and returns the tapped one to the caller under "key_result" with
 * RESULT_OK. With no toolbar, the page pushes its own top container below the status bar. The back
 * button finishes without setting a result. Results live in viewModel.getParts() and are redrawn
 * when the view model's load state emits.
 */
package com.norrinex.room;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelProvider;

import app.helper.ClickUtils;
import app.helper.DensityUtil;
import app.helper.KeyboardUtils;
import app.helper.StatusBarUtil;
import app.helper.ToastUtil;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;
import app.room.adapter.PrescOrderDictAdapter;
import app.databinding3.DualSearchBinding;
import app.room.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.room.mvvm.viewmodel.SearchPartsViewModel;

@Route(path = "/room/SearchPartsActivity", name = "搜索检查部位")
public class SearchPartsActivity extends BaseMvvmActivity<DualSearchBinding, SearchPartsViewModel> implements View.OnClickListener {
    /**
     * Wraps the view model's parts list, so new results show after the observer calls notify.
     */
    public PrescOrderDictAdapter partsAdapter;

    @Override
    public boolean needsToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Routes clicks from the layout to onClick, where only the back button is handled.
        binding.setClickListener(this);
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the keyboard search action or Enter; blank input is consumed with a toast
            // and no search is made.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String input = binding.searchEdit.getText().toString();
                if (input == null || TextUtils.isEmpty(input.trim())) {
                    ToastUtil.show("请输入检查部位");
                    return true;
                }
                KeyboardUtils.hideKeyboard(SearchPartsActivity.this, binding.searchEdit);
                viewModel.searchParts(input.trim());
                return true;
            }
            return false;
        });
        partsAdapter.setOnItemClickListener((data, position) -> {
            // A tap returns right away, with no separate confirm step.
            returnResult(data, position);
        });
    }

    private void returnResult(PrescOrderDictBean data, int position) {
        // Reuses the launching intent, so the caller gets back its own extras plus "key_result".
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_result", data);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.searchParts;
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<SearchPartsViewModel> getViewModelClass() {
        return SearchPartsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();
        // The margin is applied once, after the binding has been inflated by super.initView.
        applyAgentStatusBarMargin();
        partsAdapter = new PrescOrderDictAdapter(this, viewModel.getParts());
        binding.recyclerView.setAdapter(partsAdapter);
    }

    // pushes the top layout below the status bar
    public final void applyAgentStatusBarMargin() {
        int barHeight = StatusBarUtil.getStatusBarHeight(this);
        if (barHeight < 0) {
            barHeight = DensityUtil.dp2px(25.0F);
        }
        // The cast requires the container to sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
        lp.topMargin = DensityUtil.dp2px(10.0F) + barHeight;
        binding.container.setLayoutParams(lp);
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped, so back cannot fire twice.
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == ViewIds.back) {
            finish();
        }
    }

    @Override
    public void observeViewModel() {
        // Each emission hides or shows the empty view by parts count and redraws the whole list.
        viewModel.getLoadState().observe(this, aBoolean -> {
            binding.emptyView.setVisibility(viewModel.getParts().size() > 0 ? View.GONE : View.VISIBLE);
            partsAdapter.notifyDataSetChanged();
        });
    }

}
