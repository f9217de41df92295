/*
 * Searches inspection projects and, on a tap, opens the inspection input screen with the tapped
 * item and closes itself. The orderId, targetId and date extras from the launching intent are
 * passed on to that screen. initData also hands orderId and targetId to the view model before any
 * search runs. Results live in viewModel.getItems(), and the load state observer redraws them.
 */
package com.norrinex.room;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import app.helper.KeyboardUtils;
import app.helper.ToastUtil;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;
import app.room.adapter.InspectionItemAdapter;
import app.databinding3.SearchListBinding2;
import app.room.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.InputInspectionBean;
import com.norrinex.room.mvvm.viewmodel.SearchInspectionProjectViewModel;

@Route(path = "/room/SearchInspectionProjectActivity", name = "搜索检验项目")
public class SearchInspectionProjectActivity extends BaseMvvmActivity<SearchListBinding2, SearchInspectionProjectViewModel> {

    public InspectionItemAdapter inspectionAdapter;

    @Override
    public void initData() {
        super.initData();
        // Either extra may be null when the caller did not supply it; the values go to the view
        // model as they are.
        viewModel.onKeywordReset(getIntent().getStringExtra("orderId"));
        viewModel.onKeywordSubmit(getIntent().getStringExtra("targetId"));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Responds to the keyboard search action or Enter; blank input is consumed with a
            // toast and no search is made.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String input = binding.searchEdit.getText().toString();
                if (input == null || TextUtils.isEmpty(input.trim())) {
                    ToastUtil.show("请输入项目名称");
                    return true;
                }
                KeyboardUtils.hideKeyboard(SearchInspectionProjectActivity.this, binding.searchEdit);
                viewModel.searchInspectionProjects(input.trim());
                return true;
            }
            return false;
        });
        inspectionAdapter.setOnItemClickListener((data, position) -> {
            navigateToInput(data, position);
        });
    }

    /**
     * The tapped bean travels under "to_dateil_info", while "date" is forwarded as a Parcelable.
     * This page finishes, so back from the input screen skips it.
     */
    private void navigateToInput(InputInspectionBean data, int position) {
        ARouter.getInstance().build("/room/InputInspectProjectActivity")
                .withParcelable("to_dateil_info", data)
                .withString("orderId", getIntent().getStringExtra("orderId"))
                .withString("targetId", getIntent().getStringExtra("targetId"))
                .withParcelable("date", getIntent().getParcelableExtra("date"))
                .navigation();
        finish();
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.searchInspectionProject;
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<SearchInspectionProjectViewModel> getViewModelClass() {
        return SearchInspectionProjectViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "新增检验项目";
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(ViewIds.titleBar);
        bar.init();
        // Wraps the view model's item list, and must exist before initListener sets its click
        // listener.
        inspectionAdapter = new InspectionItemAdapter(this, viewModel.getItems());
        binding.recyclerView.setAdapter(inspectionAdapter);
    }

    @Override
    public void observeViewModel() {
        // Each emission hides or shows the empty view by item count and redraws the whole list.
        viewModel.getLoadState().observe(this, aBoolean -> {
            binding.emptyView.setVisibility(viewModel.getItems().size() > 0 ? View.GONE : View.VISIBLE);
            inspectionAdapter.notifyDataSetChanged();
        });
    }

}
