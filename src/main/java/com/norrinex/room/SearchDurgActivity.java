/*
 * Searches drugs and, when one is tapped, opens the drug input screen with it and closes, unless a
 * drug with the same code is already in the "to_dateil_info" list passed in. The caller's type,
 * list, position, ca_url and date extras are forwarded unchanged to that screen. Search text goes
 * to the view model, and its load state observer refreshes the list that wraps
 * viewModel.getDrugs().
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
import app.room.adapter.DrugAdapter;
import app.databinding3.SearchViewBindingBase;
import app.room.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.room.mvvm.viewmodel.SearchDurgViewModel;

import java.util.ArrayList;

@Route(path = "/room/SearchDurgActivity", name = "搜索药品")
public class SearchDurgActivity extends BaseMvvmActivity<SearchViewBindingBase, SearchDurgViewModel> {
    /**
     * Wraps the view model's drug list, so results appear after the observer calls notify.
     */
    public DrugAdapter drugAdapter;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the keyboard search action or Enter; blank input is consumed with a toast
            // instead of searching.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String input = binding.searchInput.getText().toString();
                if (input == null || TextUtils.isEmpty(input.trim())) {
                    ToastUtil.show("请输入药品名称");
                    return true;
                }
                KeyboardUtils.hideKeyboard(SearchDurgActivity.this, binding.searchInput);
                viewModel.searchDrugs(input.trim());
                return true;
            }
            return false;
        });
        drugAdapter.setOnItemClickListener((data, position) -> {
            // Extras are read from the launching intent on each tap and passed on unchanged.
            int type = getIntent().getIntExtra("type", 0);
            ArrayList<DrugBean> todateilInfo = getIntent().getParcelableArrayListExtra("to_dateil_info");

            // Duplicates are rejected by drug code with a toast, so the same drug cannot be added
            // twice.
            if (!containsDrug(data, todateilInfo)) {
                int intExtra = getIntent().getIntExtra("position", -1);//获取position
                ARouter.getInstance().build("/room/InputRxDurgActivity")
                        .withInt("type", type)
                        .withParcelable("drug", data)
                        .withParcelableArrayList("to_dateil_info", todateilInfo)
                        .withInt("position",intExtra)
                        .withString("ca_url",getIntent().getStringExtra("ca_url"))
                        .withSerializable("date", (InternetInterrogationDetailBean) getIntent().getSerializableExtra("date"))
                        .navigation();
                // Finishing after navigation means going back from the input screen skips this
                // search page.
                finish();
            } else {
                ToastUtil.show("已添加过该药品，不能重复添加！");
            }
        });
    }

    /**
     * Scans the list linearly, comparing drug codes. It returns false for a null or empty list,
     * and the tapped drug's code must be non-null. For example, with codes [A1, B2], tapping B2
     * returns true at the second entry.
     */
    public final boolean containsDrug(DrugBean drugBean, ArrayList<DrugBean> todateilInfo) {
        if (todateilInfo != null && todateilInfo.size() > 0) {
            for (int i = 0; i < todateilInfo.size(); i++) {
                if (drugBean.getDrugCode().equals(todateilInfo.get(i).getDrugCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.searchDrug;
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<SearchDurgViewModel> getViewModelClass() {
        return SearchDurgViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "处方药品详情";
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(ViewIds.titleBar);
        bar.init();
        // The adapter must be created here before initListener sets its click listener.
        drugAdapter = new DrugAdapter(this, viewModel.getDrugs());
        binding.resultList.setAdapter(drugAdapter);
    }

    @Override
    public void observeViewModel() {
        // Each load state emission hides or shows the empty view by result count and redraws the
        // list.
        viewModel.getLoadState().observe(this, aBoolean -> {
            binding.emptyView.setVisibility(viewModel.getDrugs().size() > 0 ? View.GONE : View.VISIBLE);
            drugAdapter.notifyDataSetChanged();
        });
    }

}
