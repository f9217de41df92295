/*
 * Shows one check-item order from a chat message and lets the doctor cancel it. initData stores
 * the order id and starts the load. The content result then sets visibility by order status and
 * parses the order JSON into the form. The cancel result, when true, sends a cancelled check
 * message and a tip message to the patient's chat, then closes the screen. Both handlers read the
 * order detail held by the view model, and showStatusAndFill dereferences it unchecked, so it must
 * be set before they run.
 */
package com.norrinex.room;

import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.room.ActivityLayoutRes;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.chat.RongCloudManager;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.entity.CheckMessageBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.net.param.AddOrderParam;
import com.norrinex.net.param.CheckPrescParam;
import app.databinding3.DrugDetailBinding;
import app.room.viewmodel.ViewModelFactory;
import com.norrinex.room.mvvm.viewmodel.InputMessageViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

@Route(path = "/room/MessageCheckActivity", name = "消息-检查单")
public class MessageCheckActivity extends BaseMvvmActivity<DrugDetailBinding, InputMessageViewModel> implements View.OnClickListener {

    @Override
    public void initData() {
        super.initData();
        // The "orderId" extra is stored before loadPresc is called, so the load runs with it. A
        // missing extra stores null.
        viewModel.setPrescId(getIntent().getStringExtra("orderId"));
        viewModel.loadPresc();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Routes the layout's bound click events to onClick below.
        binding.setClickHandler(this);
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_message_check;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewIds.titleBar);
        immersionBar.init();
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast are dropped, so a double tap does not start
        // cancellation twice.
        if (ClickUtils.isFastClick()) return;

        // Only the view with the backButton id reacts here. It starts cancellation, and the
        // outcome comes back through getCancelResult to onCancelConfirmed.
        if (view.getId() == ViewIds.backButton) {
            viewModel.cancelPrescription();
        }
    }

    /**
     * A show status of "1" reveals submitButton and "5" reveals drugImage. Any other value leaves
     * both as laid out. The form is filled in every case.
     */
    private void showStatusAndFill(String content) {
        if ("1".equals(viewModel.getPrescDetail().getShowStatus())) {
            binding.submitButton.setVisibility(View.VISIBLE);
        } else if ("5".equals(viewModel.getPrescDetail().getShowStatus())) {
            binding.drugImage.setVisibility(View.VISIBLE);
        }
        fillCheckForm(content);
    }

    private void onCancelConfirmed(Boolean confirmed) {
        // Only true acts; false leaves the screen open. Both messages go to the patient's app user
        // id prefixed with "H". The check message goes first, marked cancelled, followed by the
        // doctor's tip.
        if (confirmed) {
            CustomMessageBean<CheckMessageBean> messageBean = new CustomMessageBean<>();
            // The item name is read back from countView, which fillCheckForm filled from the first
            // prescInfo entry. The amount is sent as text.
            CheckMessageBean bean = new CheckMessageBean(viewModel.getPrescDetail().getHisOrderId(),
                    binding.countView.getText().toString(), String.valueOf(viewModel.getPrescDetail().getOrderAmount()));
            bean.setCancel(true);
            messageBean.setContentSummary("[检查项目单]");
            messageBean.setOrderId(viewModel.getPrescId());
            messageBean.setData(bean);
            CheckMessage myMessage = CheckMessage.obtain(messageBean);
            RongCloudManager.getInstance().sendMessage2("H" + viewModel.getPrescDetail().getAppUserId(), myMessage);

            CustomMessageBean<TipMessageBean> messageBean2 = new CustomMessageBean<>();
            messageBean2.setContentSummary("");
            messageBean2.setOrderId(viewModel.getPrescId());
            messageBean2.setData(new TipMessageBean(viewModel.getPrescDetail().getOrderInterrogation().getDoctorName()
                    + "医生取消检查项目单", 10500));    //10500：取消单据的tips
            TipMessage tipMessage = TipMessage.obtain(messageBean2);
            RongCloudManager.getInstance().sendMessage2("H" + viewModel.getPrescDetail().getAppUserId(), tipMessage);

            ToastUtil.show("取消成功！");
            // Closes the screen right after both sends are handed to RongCloudManager.
            finish();
        }
    }

    /**
     * Parses content as an AddOrderParam of CheckPrescParam and shows only the first prescInfo
     * entry plus the executing department. Null or empty content returns without touching any
     * view.
     */
    public final void fillCheckForm(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<AddOrderParam<CheckPrescParam>>() {
            }.getType();
            AddOrderParam<CheckPrescParam> bean = gson.fromJson(content, type);
            binding.countView.setText(bean.getPrescInfo().get(0).getItemName());
            binding.specView.setText(bean.getExecuteDeptName());
            binding.usageView.setText(bean.getPrescInfo().get(0).getCheckPartName());

            // The detail container is shown only when the first entry has an apply class name. It
            // then also receives the diagnosis, the check info and the present illness record.
            if (!TextUtils.isEmpty(bean.getPrescInfo().get(0).getApplyClassName())){
                binding.container.setVisibility(View.VISIBLE);
                binding.nameView.setText(bean.getPrescInfo().get(0).getApplyClassName());
                binding.titleView.setText(bean.getPrescInfo().get(0).getDiagnosisName());
                binding.priceView.setText(bean.getPrescInfo().get(0).getCheckInfo());
                binding.noteView.setText(bean.getPrescInfo().get(0).getNowIllRecord());
            }

        } catch (Exception e) {
            // Any parse or lookup failure, such as an empty prescInfo list, stops filling at that
            // step. Views already set keep their text.
            e.printStackTrace();
        }
    }

    @Override
    public void observeViewModel() {
        // Both results are observed with this activity as lifecycle owner, so each handler runs
        // only while the screen is active.
        viewModel.getContentResult().observe(this, this::showStatusAndFill);
        viewModel.getCancelResult().observe(this, this::onCancelConfirmed);
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public Class<InputMessageViewModel> getViewModelClass() {
        return InputMessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "检查项目";
    }
}
