/*
 * Lists a patient's earlier prescriptions and lets the user reuse one by editing or by copying it.
 * initData takes the consultation detail from the "date" extra and loads the history. Tapping a
 * row sets selectedRx and asks InputHistoryRxViewModel for that prescription's drugs, with mode 1
 * for edit and 2 for copy. When getSelectedPosition emits, onRxResult either hands the drugs back
 * over EventBus or opens the preview screen.
 */
package com.norrinex.room;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import app.core.common.event.EventMessage;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;
import app.databinding3.RefreshListBinding;
import app.helper.ToastUtil;
import app.room.adapter.InputHistoryRxAdapter;
import app.room.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.InputHistoryRxBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.room.mvvm.viewmodel.InputHistoryRxViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/room/InputHistoryRxActivity", name = "历史处方")
public class InputHistoryRxActivity extends BaseMvvmActivity<RefreshListBinding, InputHistoryRxViewModel>
        implements View.OnClickListener {
    public InputHistoryRxAdapter adapter;
    /**
     * This is set before each drug load so that the preview screen receives the row that was
     * tapped; it stays null until the first tap.
     */
    public InputHistoryRxBean selectedRx = null;


    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<InputHistoryRxViewModel> getViewModelClass() {
        return InputHistoryRxViewModel.class;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_input_history_rx;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewIds.title_bar);
        immersionBar.init();
        // Load-more is turned off, so the list only reloads through pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);

        adapter = new InputHistoryRxAdapter(this, viewModel.getHistoryList());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        InternetInterrogationDetailBean data = (InternetInterrogationDetailBean)
                getIntent().getSerializableExtra("date");
        viewModel.setInterrogationDetail(data);
        // Both the detail and its patient are required, because the adapter is given the patient;
        // if either is missing the screen closes without loading.
        if (data == null || data.getOrderPatient() == null) {
            ToastUtil.show("参数错误");
            finish();
        } else {
            adapter.setPatient(data.getOrderPatient());
            // The first load passes true, while pull-to-refresh passes false.
            viewModel.loadHistory(true);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(() -> refreshData());
        adapter.setOnItemClickListener((data, position) -> selectRxCopy(data, position));
        adapter.setListener((data, position) -> selectRxEdit(data, position));
    }

    @Override
    public void observeViewModel() {
        viewModel.getQueryResult().observe(this, b -> onLoadFinished(b));
        viewModel.getSelectedPosition().observe(this, position -> onRxResult(position));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public String getTitleText() {
        return "历史处方";
    }

    private void refreshData() {
        viewModel.loadHistory(false);
    }

    private void selectRxCopy(InputHistoryRxBean bean, int position) {
        selectedRx = bean;
        viewModel.loadDrugs(2, bean.getOrderid());
    }

    private void selectRxEdit(InputHistoryRxBean bean, int position) {
        selectedRx = bean;
        viewModel.loadDrugs(1, bean.getOrderid());
    }

    /**
     * Runs for every query result, true or false: it stops both refresh indicators, redraws the
     * list and shows the empty view when the view model's history has no entries.
     */
    private void onLoadFinished(Boolean result) {
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(viewModel.getHistoryList().size() > 0 ? View.GONE : View.VISIBLE);
    }


    private void onRxResult(Integer position) {
        if (position == null)
            return;
        // Position 1 comes from the edit path. The drug list is sent as a EventMessage with
        // code 100 and this screen closes.
        if (position == 1) {
            EventMessage msg = new EventMessage<>();
            msg.setData(viewModel.getDrugList());
            msg.setCode(100);
            EventBus.getDefault().post(msg);
            finish();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/InputRxPreviewActivity")
                    .withBoolean("is_history_rx", true)
                    .withParcelable("content", selectedRx)
                    .withSerializable("date", viewModel.getInterrogationDetail())
                    .withParcelableArrayList("to_dateil_info", viewModel.getDrugList())
                    .navigation(this);
        }
    }

}
