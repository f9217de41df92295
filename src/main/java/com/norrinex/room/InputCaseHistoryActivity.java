/*
 * Screen where a consultation case history is entered. Its form is bound through
 * EditFormBindingBase and its state is kept in InputCaseHistoryViewModel. initView builds the date
 * picker and the diagnosis adapter. initData copies the "orderId" and "targetId" intent extras
 * into the view model. initListener wires the click handlers to the picker and the adapter, so it
 * needs both to exist already. Diagnoses chosen on the search screen come back through
 * onActivityResult under request codes 1025 and 1026. Submitting validates the form and saves it;
 * a true save result sends a case-history message and finishes the screen with RESULT_OK.
 */
package com.norrinex.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.chat.RongCloudManager;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import com.app.common.dialog.TimePickerDialog;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.room.ColorRes;
import ids.DrawableRes;
import app.login.ids.ViewIds;
import app.room.adapter.DiagnosisAdapter;
import app.databinding3.EditFormBindingBase;
import app.room.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.CaseHistoryMessageBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiagnosisBean;
import com.norrinex.net.param.InputCaseHistoryParam;
import com.norrinex.room.mvvm.viewmodel.InputCaseHistoryViewModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 问诊病例录入页面
 */
@Deprecated
@Route(name = "填写问诊病例", path = "/room/InputCaseHistoryActivity")
public class InputCaseHistoryActivity extends BaseMvvmActivity<EditFormBindingBase, InputCaseHistoryViewModel>
    implements View.OnClickListener {

  /**
   * Created in initView and used in initListener, so initView must run first.
   */
  public TimePickerDialog dateDialog;
  /**
   * Shows the list from viewModel.getDiagnosisList(). Position 0 opens the diagnosis search
   * screen; tapping any other position removes that entry.
   */
  public DiagnosisAdapter adapter;

  @Override
  public int getVariableId() {
    return BindingVariables.person;
  }

  @Override
  public void initView() {
    super.initView();
    ImmersionBar statusBar = ImmersionBar.with(this);
    statusBar.statusBarDarkFont(true);
    statusBar.titleBar(ViewIds.top_bar_title);
    statusBar.init();
    dateDialog = new TimePickerDialog();
    // The onset date is picked from 1900-01-01 up to now.
    Calendar startDate = Calendar.getInstance();
    startDate.set(1900, Calendar.JANUARY, 1);
    dateDialog.setStartDate(startDate);
    // The end date is fixed when initView runs and is not refreshed while the screen stays open.
    dateDialog.setEndDate(Calendar.getInstance());
    // Code in this class edits the list returned by getDiagnosisList and then calls a notify
    // method on this adapter, so its rows match the list.
    adapter = new DiagnosisAdapter(this, viewModel.getDiagnosisList());
    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
    // ROW direction with FLEX_START places entries side by side, packed toward the start of each
    // line.
    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    binding.itemList.setLayoutManager(flexboxLayoutManager);
    binding.itemList.setAdapter(adapter);
  }

  @Override
  public void initData() {
    super.initData();
    // The "orderId" extra is stored as the case name and later becomes the order id of the save
    // param and of the message. The "targetId" extra becomes the message target.
    viewModel.setCaseName(getIntent().getStringExtra("orderId"));
    viewModel.setCaseHistoryId(getIntent().getStringExtra("targetId"));
  }

  @Override
  public void initListener() {
    super.initListener();
    binding.setClickListener(this);
    dateDialog.setOnDateSelectedListener(date -> {
      showDate(date);
    });
    adapter.setOnItemClickListener((diagnosis, position) -> {
      onDiagnosisAction(diagnosis, position);
    });
  }

  private void showDate(String date) {
    // The raw picked date is what the submit check tests for null. Only the formatted copy is
    // shown in hintText.
    viewModel.setDiagnosisInput(date);
    String dateStr = DateUtil.formatDate(date, DateUtil.FormatType.yyyyMMdd);
    binding.hintText.setText(dateStr);
  }

  private void onDiagnosisAction(DiagnosisBean diagnosis, int position) {
    // Builds a copy of the current list and drops index 0 when that entry has id -1. The copy goes
    // to the search screen with type 1 under request 1026.
    if (position == 0) {
      ArrayList<DiagnosisBean> list = new ArrayList<>(viewModel.getDiagnosisList());
      if (list.size() > 0 && list.get(0).getId() == -1) {
        list.remove(0);
      }
      ARouter.getInstance()
          .build("/room/SearchDiagnosisActivity")
          .withInt("type", 1)
          .withParcelableArrayList("to_dateil_info", list)
          .navigation(this, 1026);
    } else {
      viewModel.getDiagnosisList().remove(diagnosis);
      // Worked example: removing position 2 from five entries leaves four, so the range refresh
      // covers positions 2 and 3. Those rows then rebind with their new positions.
      adapter.notifyItemRemoved(position);
      adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result or a missing intent leaves every field as it was.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    switch (requestCode) {
      case 1025:
        DiagnosisBean selected = data.getParcelableExtra("key_result");
        if (selected != null) {
          viewModel.setSelectedDiagnosis(selected);
          binding.titleText.setText(selected.getName());
          binding.titleText.setBackgroundResource(DrawableRes.bg_linear_item);
          binding.titleText.setTextColor(ContextCompat.getColor(this, ColorRes.color_eb703d));
          binding.avatarView.setVisibility(View.VISIBLE);
        }
        break;
      case 1026:
        // initDiagnosisList runs before the returned entries are appended, and
        // notifyDataSetChanged then redraws the whole list.
        viewModel.initDiagnosisList();
        ArrayList<DiagnosisBean> list = data.getParcelableArrayListExtra("key_result");
        if (list != null) {
          viewModel.getDiagnosisList().addAll(list);
        }
        adapter.notifyDataSetChanged();
        break;
    }
  }

  @Override
  public void onClick(View view) {
    // Returns early, without acting, when ClickUtils.isFastClick reports a fast repeat click.
    if (ClickUtils.isFastClick()) {
      return;
    }
    int viewId = view.getId();

    if (viewId == ViewIds.to_back) {
      // The required fields are checked in this order. The first empty one shows its toast and
      // stops the submit.
      if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
        ToastUtil.showToast("请输入现病史");
        return;
      }
      if (TextUtils.isEmpty(binding.emailInput.getText().toString())) {
        ToastUtil.showToast("请输入既往病史");
        return;
      }
      if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
        ToastUtil.showToast("请输入过敏史");
        return;
      }
      if (TextUtils.isEmpty(binding.addressInput.getText().toString())) {
        ToastUtil.showToast("请输入主诉");
        return;
      }
      // Holds the date stored by showDate. It stays null until a date is picked.
      if (viewModel.getDiagnosisInput() == null) {
        ToastUtil.showToast("请选择发病时间");
        return;
      }
      if (viewModel.getSelectedDiagnosis() == null) {
        ToastUtil.showToast("请输入添加主诊断");
        return;
      }
      // 填写备注
      String note = binding.noteInput.getText().toString();

      InputCaseHistoryParam param = new InputCaseHistoryParam();
      // Only the order id and the main diagnosis id are set. The form text is not copied into the
      // param.
      param.setOrderId(viewModel.getCaseName());
      param.setMainDiagnosisId(viewModel.getSelectedDiagnosis().getId());
      viewModel.saveCaseHistory(param);

    } else if (viewId == ViewIds.to_date) {
      dateDialog.show(getSupportFragmentManager(), "select_time_dialog");

    } else if (viewId == ViewIds.to_main_diagnosis) {
      // Type 0 with request code 1025 asks for a single main diagnosis, which onActivityResult
      // shows in titleText.
      ARouter.getInstance()
          .build("/room/SearchDiagnosisActivity")
          .withInt("type", 0)
          .navigation(this, 1025);

    } else if (viewId == ViewIds.to_new_diagnosis) {
      // Clears the main diagnosis, so a submit is refused until a new one is picked.
      viewModel.setSelectedDiagnosis(null);
      binding.titleText.setText("+新增诊断");
      binding.titleText.setBackgroundResource(DrawableRes.bg_linear_item_focus);
      binding.titleText.setTextColor(ContextCompat.getColor(this, ColorRes.color_999999));
      binding.avatarView.setVisibility(View.GONE);
    }
  }

  @Override
  public void observeViewModel() {
    // observe is bound to this activity's lifecycle, so onSaveResult runs only while the screen is
    // active.
    viewModel.getSaveResult().observe(this, result -> {
      onSaveResult(result);
    });
  }

  private void onSaveResult(Boolean result) {
    if (result) {
      // 发送消息
      CustomMessageBean<CaseHistoryMessageBean> messageBean = new CustomMessageBean<>();
      // Uses the selected diagnosis's name. The submit check required that selection to be
      // non-null before saving.
      CaseHistoryMessageBean caseMsg = new CaseHistoryMessageBean("BL000002", viewModel.getSelectedDiagnosis().getName(), null);
      messageBean.setContentSummary("[问诊病历]");
      messageBean.setOrderId(viewModel.getCaseName());
      messageBean.setData(caseMsg);
      CaseHistoryMessage message = CaseHistoryMessage.obtain(messageBean);
      // Sent to the id taken from the "targetId" extra, with the case name as the message's order
      // id.
      RongCloudManager.getInstance().sendMessage2(viewModel.getCaseHistoryId(), message);
      Intent intent = getIntent();
      Bundle bundle = new Bundle();
      bundle.putString("key_result", "Test");
      intent.putExtras(bundle);
      // The launching screen receives RESULT_OK and the bundle under "key_result", and the screen
      // closes.
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  public int getLayoutId() {
    return ActivityLayoutRes.activity_input_case_history;
  }

  @Override
  public Class<InputCaseHistoryViewModel> getViewModelClass() {
    return InputCaseHistoryViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return ViewModelFactory.getInstance(getApplication());
  }

  @Override
  public String getTitleText() {
    return "问诊病历";
  }

}
