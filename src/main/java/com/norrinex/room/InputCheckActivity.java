/*
 * Issues an examination order for the single item passed in the launching Intent. initData copies
 * the item, order id, chat target and optional condition list from the extras into
 * InputCheckViewModel, then starts loading execution departments. The activity keeps no fields of
 * its own, so each picked value (body part, department, diagnosis) is held by the view model. Part
 * and diagnosis come back from other screens through onActivityResult, and the department comes
 * from a picker dialog fed by the loaded list. Submitting validates the selections and calls
 * loadRegistAndSubmit; a true result sends a chat card to the target and closes the screen.
 */
package com.norrinex.room;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import app.room.ActivityLayoutRes;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.chat.RongCloudManager;
import app.databinding3.ScrollFormBindingBase;
import app.dialog.PrescOrderPickerDialog;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.room.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.net.entity.CheckMessageBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiagnoseBean;
import com.norrinex.net.entity.InputCheckBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.net.entity.ScreenMedCondList;
import com.norrinex.room.mvvm.viewmodel.InputCheckViewModel;

@Route(path = "/room/InputCheckActivity", name = "开检查单")
public class InputCheckActivity extends BaseMvvmActivity<ScrollFormBindingBase, InputCheckViewModel>
        implements View.OnClickListener {
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<InputCheckViewModel> getViewModelClass() {
        return InputCheckViewModel.class;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_input_check;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewIds.title_bar);
        immersionBar.init();

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The item is required: without the "to_dateil_info" extra the screen shows an error toast
        // and closes before any other extra is read or any load starts.
        viewModel.setCheckItem((InputCheckBean) getIntent().getParcelableExtra("to_dateil_info"));
        if (viewModel.getCheckItem() == null) {
            ToastUtil.show("参数错误");
            finish();
            return;
        }

        viewModel.setOrderId(getIntent().getStringExtra("orderId"));
        // The "targetId" extra is stored through setCheckInfo, and onCheckSent later reads it back
        // as the recipient of the chat message.
        viewModel.setCheckInfo(getIntent().getStringExtra("targetId"));
        binding.valueText.setText(viewModel.getCheckItem().getItemName());
        ScreenMedCondList val = (ScreenMedCondList) getIntent().getSerializableExtra("diagnose");
        viewModel.setScreenMedConds(val);
        // When getIsApply() is 1 the extra form is shown, and the same flag makes diagnosis,
        // purpose and history mandatory on submit; for any other value this code neither reveals
        // the form nor checks those fields.
        if (viewModel.getCheckItem().getIsApply() == 1) {
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(viewModel.getCheckItem().getApplyClassName());
            // The "diagnose" extra may be absent, in which case nothing is preselected. With
            // exactly one condition it is preselected, so a list of size 1
            // skips the diagnosis picker.
            if (val != null && val.getScreenMedConds().size() == 1) {
                viewModel.setDiagnosis(val.getScreenMedConds().get(0));
                binding.labelText.setTextColor(androidx.core.content.ContextCompat.getColor(this, ColorRes.text_selected));
                binding.labelText.setText(val.getScreenMedConds().get(0).getDiseaseName());
            }
        }
        // This initial load passes false for both flags, and handleDeptLoaded handles its
        // completion just as it does the on-demand load in onClick.
        viewModel.loadCheckParts(false, false);
    }

    @Override
    public String getTitleText() {
        return "开检查单";
    }

    @Override
    public void observeViewModel() {
        viewModel.getSubmitResult().observe(this, b -> onCheckSent(b));
        viewModel.getCheckListLoaded().observe(this, b -> handleDeptLoaded(b));
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick() flags are ignored before any branch runs.
        if (ClickUtils.isFastClick())
            return;
        int id = v.getId();
        if (id == ViewIds.part_layout) {
            // Request code 2048 routes the part search result to the first branch of
            // onActivityResult.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/SearchPartsActivity")
                    .navigation(this, 2048);
        } else if (id == ViewIds.dept_layout) {
            // With no departments in the list yet, a fresh load is requested instead of opening
            // the picker; handleDeptLoaded decides what to show once it completes.
            if (viewModel.getCheckPartList().size() <= 0) {
                viewModel.loadCheckParts(true, true);
            } else {
                showDeptPicker();
            }
        } else if (id == ViewIds.diagnosis_layout) {
            // The current condition list is passed along, and the choice returns under request
            // code 2049.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/CheckDiagnosisActivity")
                    .withSerializable("diagnose", viewModel.getScreenMedConds())
                    .navigation(this, 2049);
        } else if (id == ViewIds.submit_button) {
            // Checks run in a fixed order and stop at the first failure with a single toast: part,
            // department, then, for isApply 1, diagnosis, purpose and history. For example, with a
            // part chosen but no department, the user sees only the department message.
            if (viewModel.getCheckPart() == null) {
                ToastUtil.show("请先选择检查部位！");
                return;
            }
            if (viewModel.getExecuteDept() == null) {
                ToastUtil.show("请先选择执行科室！");
                return;
            }
            if (viewModel.getCheckItem().getIsApply() == 1 && viewModel.getDiagnosis() == null) {
                ToastUtil.show("请先选择临床诊断！");
                return;
            }
            // The purpose comes from nameInput and the history from phoneInput; for items without
            // the apply flag both are passed on even when empty.
            String purpose = binding.nameInput.getText().toString();
            if (viewModel.getCheckItem().getIsApply() == 1 && TextUtils.isEmpty(purpose)) {
                ToastUtil.show("请输入检查目的！");
                return;
            }
            String history = binding.phoneInput.getText().toString();
            if (viewModel.getCheckItem().getIsApply() == 1 && TextUtils.isEmpty(history)) {
                ToastUtil.show("请输入病史摘要！");
                return;
            }
            viewModel.loadRegistAndSubmit(purpose, history);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, leaving earlier choices in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2048) {
                if (data != null) {
                    PrescOrderDictBean result = data.getParcelableExtra("key_result");
                    if (result != null) {
                        viewModel.setCheckPart(result);
                        // Switching to the selected colour marks the row as filled; the diagnosis
                        // and department rows do the same.
                        binding.hintText.setTextColor(androidx.core.content.ContextCompat.getColor(this, ColorRes.text_selected));
                        binding.hintText.setText(result.getName());
                    }
                }
            } else if (requestCode == 2049) {
                DiagnoseBean result = (DiagnoseBean) data.getSerializableExtra("key_result");
                if (result != null) {
                    viewModel.setDiagnosis(result);
                    binding.labelText.setTextColor(androidx.core.content.ContextCompat.getColor(this, ColorRes.text_selected));
                    binding.labelText.setText(result.getDiseaseName());
                }
            }
        }
    }

    private void onCheckSent(Boolean success) {
        // A false result does nothing here, leaving the form open for another attempt.
        if (success) {
            ToastUtil.show("开具检查项目成功");
            String createId = null;
            String cost = null;
            String orderId = null;
            // Only the first returned order feeds the card. With no orders, the number, cost and
            // order id stay null and the message is still sent.
            if (viewModel.getAddOrders() != null && viewModel.getAddOrders().size() > 0) {
                createId = viewModel.getAddOrders().get(0).getHisOrderNum();
                cost = viewModel.getAddOrders().get(0).getCost();
                orderId = viewModel.getAddOrders().get(0).getOrderId();
            }
            CustomMessageBean<CheckMessageBean> msgBody = new CustomMessageBean<>();
            CheckMessageBean data = new CheckMessageBean(createId, viewModel.getCheckItem().getItemName(), cost);
            msgBody.setContentSummary("[检查项目单]");
            msgBody.setOrderId(orderId);
            msgBody.setData(data);
            CheckMessage messageContent = CheckMessage.obtain(msgBody);
            RongCloudManager.getInstance().sendMessage2(viewModel.getCheckInfo(), messageContent);
            finish();
        }
    }


    private void handleDeptLoaded(Boolean result) {
        if (result) {
            showDeptPicker();
        } else {
            // On a false result, a list with exactly one department is applied without opening the
            // picker; with zero or several entries nothing changes.
            if (viewModel.getCheckPartList().size() == 1) {
                setDepartment(viewModel.getCheckPartList().get(0));
            }
        }
    }

    private void onDeptSelected(PrescOrderDictBean result) {
        setDepartment(result);
    }

    public final void setDepartment(PrescOrderDictBean result) {
        viewModel.setExecuteDept(result);
        binding.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(this, ColorRes.text_selected));
        binding.subtitleText.setText(result.getName());
    }

    public final void showDeptPicker() {
        // Guards against a reload that came back empty, showing a toast instead of an empty
        // dialog.
        if (viewModel.getCheckPartList().size() <= 0) {
            ToastUtil.show("未查询到执行科室");
            return;
        }
        PrescOrderPickerDialog dialog = new PrescOrderPickerDialog(viewModel.getCheckPartList());
        dialog.setTitle("执行科室");
        dialog.setListener(result -> onDeptSelected(result));
        dialog.show(getSupportFragmentManager(), "select_dept");
    }
}
