/*
 * Searches check items by keyword and forwards the chosen one to the check-input screen. The
 * search box triggers the view model's search on IME search or Enter. A load-state change toggles
 * the empty view and refreshes CheckItemAdapter, which is built in initView over the view model's
 * item list. A tap on an item navigates on with the incoming order, target and diagnosis extras,
 * then closes this screen.
 */
package com.norrinex.room;

import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.room.ActivityLayoutRes;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.helper.KeyboardUtils;
import app.helper.ToastUtil;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.InputCheckBean;
import com.norrinex.net.entity.ScreenMedCondList;
import app.room.adapter.CheckItemAdapter;
import app.databinding3.SearchListBinding;
import app.room.viewmodel.ViewModelFactory;
import com.norrinex.room.mvvm.viewmodel.SearchCheckProjectViewModel;

@Route(path = "/room/SearchCheckProjectActivity", name = "搜索检验项目")
public class SearchCheckProjectActivity extends BaseMvvmActivity<SearchListBinding, SearchCheckProjectViewModel> {

    public CheckItemAdapter projectAdapter;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        // Handles both the IME search action and a hardware Enter key. The key event is null for
        // pure IME actions, hence the null check.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String keyword = binding.searchInput.getText().toString();
                // The keyword is trimmed, so "  CT  " searches "CT". A blank entry shows a toast
                // instead.
                if (keyword != null && !TextUtils.isEmpty(keyword.trim())) {
                    KeyboardUtils.hideKeyboard(this, binding.searchInput);
                    viewModel.searchCheckProjects(keyword.trim());
                    // Returns true in both branches, so the editor consumes the action either way.
                    return true;
                } else {
                    ToastUtil.show("请输入项目名称");
                    return true;
                }
            }
            // Other editor actions fall through to default handling.
            return false;
        });

        // projectAdapter must already exist here, since it is assigned in initView.
        projectAdapter.setOnItemClickListener((InputCheckBean data, int position) -> {
            // The incoming extras are copied onward so the input screen keeps the same order, chat
            // target and diagnosis.
            ScreenMedCondList diagnose = (ScreenMedCondList) getIntent().getSerializableExtra("diagnose");
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/InputCheckActivity")  //跳转到检查项目信息录入
                    .withParcelable("to_dateil_info", data)
                    .withString("orderId", getIntent().getStringExtra("orderId"))
                    .withString("targetId", getIntent().getStringExtra("targetId"))
                    .withSerializable("diagnose", diagnose)
                    .navigation();
            // Finishes so going back from the input screen skips this search.
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_search_check_project;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewIds.titleBar);
        immersionBar.init();

        // The adapter reads viewModel.getItems() directly, so results show only after
        // observeViewModel notifies it.
        projectAdapter = new CheckItemAdapter(this, viewModel.getItems());
        binding.recyclerView.setAdapter(projectAdapter);
    }

    @Override
    public void observeViewModel() {
        // Runs on every load-state emission, whatever its value. The empty view is shown only when
        // the item list has no entries.
        viewModel.getLoadState().observe(this, success -> {
            binding.emptyView.setVisibility(viewModel.getItems().size() > 0 ? View.GONE : View.VISIBLE);
            projectAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<SearchCheckProjectViewModel> getViewModelClass() {
        return SearchCheckProjectViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "新增检查项目";
    }
}
