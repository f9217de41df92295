/*
 * Lets the user search diagnoses and send the choice back to the caller, either as one picked
 * result or as a list, depending on the "type" extra (0 single, 1 multiple). Both adapters wrap
 * the view model's lists directly, so the listeners change those lists and then call notify on the
 * adapters. In single mode, the result adapter's selected position tracks the one flagged result.
 * In multi mode, flagged results are mirrored into the diagnosis list shown as chips. initData and
 * initListener use adapters created in initView, so they rely on the base class calling initView
 * first.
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
import app.room.adapter.DiagnosisNameAdapter;
import app.room.adapter.DiagnosisSelectAdapter;
import app.databinding3.ClearListBindingBase;
import app.room.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DiagnosisBean;
import com.norrinex.room.mvvm.viewmodel.SearchDiagnosisViewModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

@Route(path = "/room/SearchDiagnosisActivity", name = "搜索诊断")
public class SearchDiagnosisActivity extends BaseMvvmActivity<ClearListBindingBase, SearchDiagnosisViewModel> implements View.OnClickListener {
    /**
     * Shows viewModel.getSearchResults() and holds the single-choice selected position, where -1
     * means nothing is selected.
     */
    public DiagnosisSelectAdapter diagnosisAdapter;
    /**
     * Shows viewModel.getDiagnosisList() as chips, which are the diagnoses chosen so far in multi
     * mode.
     */
    public DiagnosisNameAdapter selectedAdapter;

    @Override
    public void initData() {
        super.initData();
        // Any value other than 0 or 1 leaves clicks only redrawing rows, and confirm then does
        // nothing.
        viewModel.setSelectedIndex(getIntent().getIntExtra("type", 0));
        if (viewModel.getSelectedIndex() == 1) {
            binding.emptyGroup.setVisibility(View.VISIBLE);
            // Earlier choices passed in by the caller seed the chip list; a null or empty extra
            // leaves the list as it is.
            List<DiagnosisBean> diagnosisBean = getIntent().getParcelableArrayListExtra("to_dateil_info");
            if (diagnosisBean != null) {
                if (diagnosisBean.size() > 0) {
                    viewModel.getDiagnosisList().addAll(diagnosisBean);
                    selectedAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the keyboard's search action and a hardware Enter key. Blank input is
            // consumed with a toast so no empty search is sent.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String input = binding.searchInput.getText().toString();
                if (input == null || TextUtils.isEmpty(input.trim())) {
                    ToastUtil.show("请输入诊断名称");
                    return true;
                }
                KeyboardUtils.hideKeyboard(SearchDiagnosisActivity.this, binding.searchInput);
                // The old selected index refers to the previous result list, so it is cleared
                // before new results arrive.
                diagnosisAdapter.setSelectedPosition(-1);
                viewModel.searchDiagnosis(input.trim());
                return true;
            }
            return false;
        });
        diagnosisAdapter.setOnItemClickListener((data, position) -> {
            if (viewModel.getSelectedIndex() == 0) {
                // single choice: clear the previously selected item
                if (diagnosisAdapter.getSelectedPosition() != position && diagnosisAdapter.getSelectedPosition() >= 0 && diagnosisAdapter.getSelectedPosition() < diagnosisAdapter.getItemCount()) {
                    viewModel.getSearchResults().get(diagnosisAdapter.getSelectedPosition()).setSelect(false);
                    diagnosisAdapter.notifyItemChanged(diagnosisAdapter.getSelectedPosition());
                }
                // Example: position 2 is selected and the user taps 5, so item 2 is unflagged and
                // item 5 is flagged, and the position becomes 5. Tapping 5 again unflags it and
                // the position returns to -1.
                Boolean select = viewModel.getSearchResults().get(position).isSelect();
                viewModel.getSearchResults().get(position).setSelect(!select);
                if (viewModel.getSearchResults().get(position).isSelect()) {
                    diagnosisAdapter.setSelectedPosition(position);
                } else {
                    diagnosisAdapter.setSelectedPosition(-1);
                }
            } else if (viewModel.getSelectedIndex() == 1) {
                // The flag flips, and the bean is added to or removed from the chip list; remove
                // matches by equals on DiagnosisBean.
                Boolean select = viewModel.getSearchResults().get(position).isSelect();
                viewModel.getSearchResults().get(position).setSelect(!select);
                if (viewModel.getSearchResults().get(position).isSelect()) {
                    viewModel.getDiagnosisList().add(data);
                } else {
                    viewModel.getDiagnosisList().remove(data);
                }
                selectedAdapter.notifyDataSetChanged();
            }
            // Redraws the tapped row in every mode so its flag shows.
            diagnosisAdapter.notifyItemChanged(position);
        });

        selectedAdapter.setOnItemClickListener((data, position) -> {
            // Tapping a chip drops it from the chosen list and also from the search results.
            // notifyItemRangeChanged rebinds the chips after it, because their positions shift
            // down by one.
            viewModel.getDiagnosisList().remove(data);
            selectedAdapter.notifyItemRemoved(position);
            selectedAdapter.notifyItemRangeChanged(position, selectedAdapter.getItemCount() - position);
            viewModel.getSearchResults().remove(data);
            diagnosisAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.searchDiagnosis;
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();
        applyAgentStatusBarMargin();
        // Adapters must exist before initListener attaches click listeners to them.
        diagnosisAdapter = new DiagnosisSelectAdapter(this, viewModel.getSearchResults());
        binding.resultList.setAdapter(diagnosisAdapter);
        selectedAdapter = new DiagnosisNameAdapter(this, viewModel.getDiagnosisList());
        // Chips flow left to right in rows, starting at the left edge.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.listView.setLayoutManager(flexboxLayoutManager);
        binding.listView.setAdapter(selectedAdapter);
    }

    // pushes the top layout below the status bar
    public final void applyAgentStatusBarMargin() {
        int barHeight = StatusBarUtil.getStatusBarHeight(this);
        if (barHeight < 0) {
            barHeight = DensityUtil.dp2px(25.0F);
        }
        // The cast requires footerLayout to sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.footerLayout.getLayoutParams();
        lp.topMargin = DensityUtil.dp2px(10.0F) + barHeight;
        binding.footerLayout.setLayoutParams(lp);
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are ignored so confirm cannot send two results.
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == ViewIds.confirm) {
            if (viewModel.getSelectedIndex() == 0) {
                // Single mode returns only a selection that is still within range; otherwise it
                // shows a toast and stays open.
                if (diagnosisAdapter.getSelectedPosition() >= 0 && diagnosisAdapter.getSelectedPosition() < diagnosisAdapter.getItemCount()) {
                    // The launching intent is reused, so its original extras travel back alongside
                    // "key_result".
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("key_result", viewModel.getSearchResults().get(diagnosisAdapter.getSelectedPosition()));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("请先选择诊断！");
                }
            } else if (viewModel.getSelectedIndex() == 1) {
                // Multi mode returns the chip list as it stands, even when it is empty.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("key_result", viewModel.getDiagnosisList());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (id == ViewIds.back) {
            finish();
        }
    }

    @Override
    public Class<SearchDiagnosisViewModel> getViewModelClass() {
        return SearchDiagnosisViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void observeViewModel() {
        // The emitted value is ignored; each emission hides or shows the empty view by result
        // count and redraws the whole list.
        viewModel.getLoadState().observe(this, aBoolean -> {
            binding.emptyView.setVisibility(viewModel.getSearchResults().size() > 0 ? View.GONE : View.VISIBLE);
            diagnosisAdapter.notifyDataSetChanged();
        });
    }


}
