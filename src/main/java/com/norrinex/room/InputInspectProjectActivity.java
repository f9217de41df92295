/*
 * Adds or edits the single inspection item taken from the launching Intent. initData stores the
 * item, order id, chat target and edit flag in InputInspectionProjectViewModel, then loads the
 * execution departments. The chosen department is kept in the view model and shown on the primary
 * text row. A delete action posts a SelectEvent carrying the item's index and then closes the
 * screen. Submitting requires a department and calls loadRegistration; a true result sends an
 * inspection card to the chat target and finishes.
 */
package com.norrinex.room;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import app.lib.common.event.SelectEvent;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.chat.RongCloudManager;
import app.databinding3.DualButtonBinding;
import app.dialog.PrescOrderPickerDialog;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.room.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.InputInspectionBean;
import com.norrinex.net.entity.InspectionMessageBean;
import com.norrinex.net.entity.PrescOrderDictBean;
import com.norrinex.room.mvvm.viewmodel.InputInspectionProjectViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/room/InputInspectProjectActivity", name = "添加/编辑检验项目")
public class InputInspectProjectActivity extends BaseMvvmActivity<DualButtonBinding, InputInspectionProjectViewModel>
        implements View.OnClickListener {
    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<InputInspectionProjectViewModel> getViewModelClass() {
        return InputInspectionProjectViewModel.class;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_input_inspect_project;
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
    public String getTitleText() {
        return "开检验单";
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setInspectionBean((InputInspectionBean) getIntent().getParcelableExtra("to_dateil_info"));
        viewModel.setOrderId(getIntent().getStringExtra("orderId"));
        viewModel.setVisitNo(getIntent().getStringExtra("targetId"));
        // The edit flag is stored as "checked", and only in that case is the list position read,
        // defaulting to -1 when the extra is missing.
        viewModel.setChecked(getIntent().getBooleanExtra("edit", false));
        if (viewModel.isChecked()) {
            viewModel.setSelectedIndex(getIntent().getIntExtra("position", -1));
        }
        // The item is checked only after the other extras are stored, so when it is missing those
        // values are set but the screen closes before any load.
        if (viewModel.getInspectionBean() == null) {
            ToastUtil.show("参数错误");
            finish();
            return;
        }
        binding.secondaryText.setText(viewModel.getInspectionBean().getItemName());
        // The left button is revealed only in edit mode; in add mode it keeps its layout
        // visibility.
        if (viewModel.isChecked())
            binding.leftButton.setVisibility(View.VISIBLE);
        // This initial load passes false for both flags, and onDeptLoaded handles its completion
        // just as it does the on-demand reload from the department row.
        viewModel.loadDicts(false, false);
    }

    @Override
    public void observeViewModel() {
        viewModel.getListLoaded().observe(this, b -> onDeptLoaded(b));
        viewModel.getSubmitResult().observe(this, b -> onInspectionSent(b));
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick())
            return;
        int id = v.getId();
        if (id == ViewIds.dept_layout) {
            // With no departments loaded yet, tapping the row requests them again instead of
            // opening the picker.
            if (viewModel.getDictList().size() <= 0) {
                viewModel.loadDicts(true, true);
            } else {
                showDeptPicker();
            }
        } else if (id == ViewIds.delete_button) {
            // The event carries the index stored in initData, which stays -1 when the screen was
            // not opened for editing.
            SelectEvent msg = new SelectEvent(-1, viewModel.getSelectedIndex(), null, null);
            EventBus.getDefault().post(msg);
            finish();
        } else if (id == ViewIds.submit_button) {
            // The item check repeats the one in initData; the department is the only choice made
            // on this screen, so its check is the one a user can trip here.
            if (viewModel.getInspectionBean() == null) {
                ToastUtil.show("请选择检查项");
                return;
            } else if (viewModel.getExecuteDept() == null) {
                ToastUtil.show("请选择执行科室");
                return;
            }
            viewModel.loadRegistration();
        }
    }

    private void onDeptLoaded(Boolean result) {
        // A true result opens the picker. On false, a list with exactly one department is applied
        // without asking, and zero or several entries leave the row unchanged.
        if (result) {
            showDeptPicker();
        } else {
            if (viewModel.getDictList().size() == 1) {
                setDepartment(viewModel.getDictList().get(0));
            }
        }
    }

    private void onInspectionSent(Boolean success) {
        if (success) {
            ToastUtil.show("开具检验项目成功");
            String createId = null;
            String cost = null;
            String orderId = null;
            // Only the first returned order feeds the card. With none, the number, cost and order
            // id stay null, and the message is still sent to the visit number taken from
            // "targetId".
            if (viewModel.getAddOrders() != null && viewModel.getAddOrders().size() > 0) {
                createId = viewModel.getAddOrders().get(0).getHisOrderNum();
                cost = viewModel.getAddOrders().get(0).getCost();
                orderId = viewModel.getAddOrders().get(0).getOrderId();
            }
            CustomMessageBean<InspectionMessageBean> msgBody = new CustomMessageBean<>();
            InspectionMessageBean data = new InspectionMessageBean(createId, viewModel.getInspectionBean().getItemName(), cost);
            msgBody.setContentSummary("[检验项目单]");
            msgBody.setOrderId(orderId);
            msgBody.setData(data);
            InspectionMessage messageContent = InspectionMessage.obtain(msgBody);
            RongCloudManager.getInstance().sendMessage2(viewModel.getVisitNo(), messageContent);
            finish();
        }
    }

    private void onDeptSelected(PrescOrderDictBean result) {
        setDepartment(result);
    }

    public final void setDepartment(PrescOrderDictBean result) {
        viewModel.setExecuteDept(result);
        binding.primaryText.setTextColor(androidx.core.content.ContextCompat.getColor(this, ColorRes.text_selected));
        binding.primaryText.setText(result.getName());
    }

    public final void showDeptPicker() {
        // Guards against a reload that came back empty, showing a toast instead of an empty
        // dialog.
        if (viewModel.getDictList().size() <= 0) {
            ToastUtil.show("未查询到执行科室");
            return;
        }
        PrescOrderPickerDialog dialog = new PrescOrderPickerDialog(viewModel.getDictList());
        dialog.setTitle("执行科室");
        dialog.setListener(result -> onDeptSelected(result));
        dialog.show(getSupportFragmentManager(), "select_dept");
    }
}
