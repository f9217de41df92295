/*
 * Shows one inspection order from a chat message and lets the doctor cancel it. The order id from
 * the intent is handed to the view model, which loads it. The content result sets status-driven
 * visibility and fills the department and first item name from the order JSON. A true cancel
 * result sends a cancelled inspection message and a tip naming the doctor to the patient's chat,
 * then finishes.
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
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.InspectionMessageBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.net.param.AddOrderParam;
import com.norrinex.net.param.InspectionPrescParam;
import app.databinding3.DrugItemBinding;
import app.room.viewmodel.ViewModelFactory;
import com.norrinex.room.mvvm.viewmodel.InputMessageViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

@Route(path = "/room/MessageInspectionActivity", name = "消息-检验单")
public class MessageInspectionActivity extends BaseMvvmActivity<DrugItemBinding, InputMessageViewModel>
        implements View.OnClickListener {

    @Override
    public void initData() {
        super.initData();
        // The "orderId" extra is stored before loadPresc, so the load uses it. A missing extra
        // stores null.
        viewModel.setPrescId(getIntent().getStringExtra("orderId"));
        viewModel.loadPresc();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickHandler(this);
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activity_message_inspection;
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
        // Fast repeated taps are ignored, so cancellation is not started twice.
        if (ClickUtils.isFastClick()) return;

        // The backButton id starts cancellation. Its outcome reaches onCancelConfirmed through
        // getCancelResult.
        if (view.getId() == ViewIds.backButton) {
            viewModel.cancelPrescription();
        }
    }

    /**
     * Status "1" reveals submitButton and "5" reveals drugImage; other values change neither. The
     * form is filled regardless.
     */
    private void showStatusAndFill(String content) {
        if ("1".equals(viewModel.getPrescDetail().getShowStatus())) {
            binding.submitButton.setVisibility(View.VISIBLE);
        } else if ("5".equals(viewModel.getPrescDetail().getShowStatus())) {
            binding.drugImage.setVisibility(View.VISIBLE);
        }
        fillInspectionForm(content);
    }

    private void onCancelConfirmed(Boolean confirmed) {
        // Acts only on true. Messages go to the "H"-prefixed app user id: first the cancelled
        // inspection order, then the tip.
        if (confirmed) {
            CustomMessageBean<InspectionMessageBean> messageBean = new CustomMessageBean<>();
            // The item name comes from specView text, set from the first prescInfo entry by
            // fillInspectionForm. If that entry was absent, the text is whatever the layout holds.
            InspectionMessageBean bean = new InspectionMessageBean(viewModel.getPrescDetail().getHisOrderId(),
                    binding.specView.getText().toString(), String.valueOf(viewModel.getPrescDetail().getOrderAmount()));
            bean.setCancel(true);
            messageBean.setContentSummary("[检验项目单]");
            messageBean.setOrderId(viewModel.getPrescId());
            messageBean.setData(bean);
            InspectionMessage myMessage = InspectionMessage.obtain(messageBean);
            RongCloudManager.getInstance().sendMessage2("H" + viewModel.getPrescDetail().getAppUserId(), myMessage);

            CustomMessageBean<TipMessageBean> messageBean2 = new CustomMessageBean<>();
            // The same text serves as both the tip's summary and its body.
            String content = viewModel.getPrescDetail().getOrderInterrogation().getDoctorName() + "医生取消检验项目单";
            messageBean2.setContentSummary(content);
            messageBean2.setOrderId(viewModel.getPrescId());
            messageBean2.setData(new TipMessageBean(content, 10500));    //10500：取消单据的tips
            TipMessage tipMessage = TipMessage.obtain(messageBean2);
            RongCloudManager.getInstance().sendMessage2("H" + viewModel.getPrescDetail().getAppUserId(), tipMessage);

            ToastUtil.show("取消成功！");
            finish();
        }
    }

    /**
     * Parses content as an AddOrderParam of InspectionPrescParam. Null or empty content returns
     * with views unchanged.
     */
    public final void fillInspectionForm(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<AddOrderParam<InspectionPrescParam>>() {
            }.getType();
            AddOrderParam<InspectionPrescParam> bean = gson.fromJson(content, type);
            // Gson can return null for some inputs, so both fills are guarded.
            if (bean != null) {
                binding.nameView.setText(bean.getExecuteDeptName());
                // Only the first item's name is shown. An empty list leaves specView untouched.
                if (bean.getPrescInfo().size() > 0) {
                    binding.specView.setText(bean.getPrescInfo().get(0).getItemName());
                }
            }
        } catch (Exception e) {
            // Parse failures, such as malformed JSON, are printed and leave the views as they
            // were.
            e.printStackTrace();
        }
    }

    @Override
    public void observeViewModel() {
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
        return "检验项目";
    }
}
