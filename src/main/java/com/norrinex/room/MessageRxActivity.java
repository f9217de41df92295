/*
 * Shows an electronic prescription from a chat message: patient and order details, plus the list
 * of drugs. initView binds DrugListAdapter to the view model's drug list. The content result fills
 * the header from the loaded order detail, then refills that list from the order JSON. A true
 * cancel result joins the drug names, sends a cancelled prescription message and a tip to the
 * patient's chat, and closes the screen. The drug list is shared by the adapter, the fill step and
 * the cancel message, so they must all see the same list contents.
 */
package com.norrinex.room;

import app.login.ids.BindingVariables;
import app.room.ColorRes;
import app.login.ids.ViewIds;
import app.room.ActivityLayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.drug.adapter.DrugListAdapter;
import app.drug.adapter.ImageLoader;
import app.chat.RongCloudManager;
import app.helper.ClickUtils;
import app.helper.GenderUtils;
import app.helper.ToastUtil;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.PrescriptionMessageBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.net.param.AddRxOrderParam;
import app.databinding3.ListPageBinding;
import app.room.viewmodel.ViewModelFactory;
import com.norrinex.room.mvvm.viewmodel.InputMessageViewModel;
import com.google.gson.Gson;

import io.reactivex.Flowable;

@Route(path = "/room/MessageRxActivity", name = "消息-处方")
public class MessageRxActivity extends BaseMvvmActivity<ListPageBinding, InputMessageViewModel> implements View.OnClickListener {

    /**
     * Created in initView over viewModel.getDrugList() and refreshed after each refill of that
     * list.
     */
    public DrugListAdapter prescriptionAdapter;

    @Override
    public void initData() {
        super.initData();
        // The "orderId" extra must be stored before loadPresc, which starts the load. A missing
        // extra stores null.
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
        return ActivityLayoutRes.activity_message_rx;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewIds.titleBar);
        // The bars and the title view's parent are painted colorPrimary, so the header strip
        // matches the status bar.
        immersionBar.barColor(ColorRes.colorPrimary);
        immersionBar.init();
        ((View) titleView.getParent()).setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, ColorRes.colorPrimary));

        prescriptionAdapter = new DrugListAdapter(this, ((InputMessageViewModel)viewModel).getDrugList());
        // Hides the serial column of the adapter for this read-only list.
        prescriptionAdapter.setShowSerial(false);
        binding.listView.setAdapter(prescriptionAdapter);
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped, so cancellation is not started twice.
        if (ClickUtils.isFastClick()) return;

        // The backButton id starts cancellation. The result comes back through getCancelResult.
        if (view.getId() == ViewIds.backButton) {
            viewModel.cancelPrescription();
        }
    }

    /**
     * Status "1" reveals submitButton and "5" reveals headerImage; other values change neither.
     * Patient info is filled before the drug list every time.
     */
    private void showStatusAndFill(String content) {
        if ("1".equals(viewModel.getPrescDetail().getShowStatus())) {
            binding.submitButton.setVisibility(View.VISIBLE);
        } else if ("5".equals(viewModel.getPrescDetail().getShowStatus())) {
            binding.headerImage.setVisibility(View.VISIBLE);
        }
        fillPatientInfo();
        fillPrescriptionList(content);
    }

    private void onCancelConfirmed(Boolean confirmed) {
        // Only true acts. The tip is sent after the prescription message, both to the "H"-prefixed
        // app user id.
        if (confirmed) {
            StringBuffer ids = new StringBuffer();
            // Flowable iterates the list synchronously here, so ids is complete once subscribe
            // returns. For drugs "A" and "B" it builds "A,B,", and the last character is then cut
            // to give "A,B". An empty list gives "".
            Flowable.fromIterable(viewModel.getDrugList())
                    .subscribe((DrugBean data) -> {
                        ids.append(data.getDrugName());
                        ids.append(",");
                    }).dispose();
            // 去掉末尾的逗号
            String drugIds = ids.length() > 0 ? ids.toString().substring(0, ids.toString().length() - 1) : "";

            CustomMessageBean<PrescriptionMessageBean> messageBean = new CustomMessageBean<>();
            // drugIds holds drug names, not ids. The amount is sent as text.
            PrescriptionMessageBean bean = new PrescriptionMessageBean(viewModel.getPrescDetail().getHisOrderId(),
                    drugIds, String.valueOf(viewModel.getPrescDetail().getOrderAmount()));
            bean.setCancel(true);
            messageBean.setContentSummary("[电子处方单]");
            messageBean.setOrderId(viewModel.getPrescId());
            messageBean.setData(bean);
            PrescriptionMessage myMessage = PrescriptionMessage.obtain(messageBean);
            RongCloudManager.getInstance().sendMessage2("H" + viewModel.getPrescDetail().getAppUserId(), myMessage);

            CustomMessageBean<TipMessageBean> messageBean2 = new CustomMessageBean<>();
            // The tip text names the doctor and is used as both summary and body.
            String content = viewModel.getPrescDetail().getOrderInterrogation().getDoctorName() + "医生取消电子处方单";
            messageBean2.setContentSummary(content);
            messageBean2.setOrderId(viewModel.getPrescId());
            messageBean2.setData(new TipMessageBean(content, 10500));    //10500：取消单据的tips
            TipMessage tipMessage = TipMessage.obtain(messageBean2);
            RongCloudManager.getInstance().sendMessage2("H" + viewModel.getPrescDetail().getAppUserId(), tipMessage);

            ToastUtil.show("取消成功！");
            finish();
        }
    }

    public final void fillPatientInfo() {
        // Without a loaded detail the header is left empty. Nested getters below assume the
        // interrogation and patient objects are present.
        if (viewModel.getPrescDetail() == null) {
            return;
        }

        // Date and recipe number carry inline labels. Department, diagnosis, name and gender are
        // shown bare.
        binding.textOne.setText("开具日期：" + viewModel.getPrescDetail().getOrderTimeStr());
        binding.textTwo.setText("处方编号：" + viewModel.getPrescDetail().getRecipeNum());
        binding.textThree.setText(viewModel.getPrescDetail().getOrderInterrogation().getDeptName());
        binding.textFour.setText(viewModel.getPrescDetail().getOrderInterrogation().getDiagnose());
        binding.textFive.setText(viewModel.getPrescDetail().getOrderPatient().getRealName());
        // Gender is unboxed to an int and formatted by GenderUtils.
        binding.textSix.setText(GenderUtils.formatGender(viewModel.getPrescDetail().getOrderPatient().getGender().intValue()));
        binding.textSeven.setText(viewModel.getPrescDetail().getOrderPatient().getAge() + "岁");
        // The CA signature image is loaded from its URL into imageOne.
        ImageLoader.loadImageWithCallback(binding.imageOne, viewModel.getPrescDetail().getCaSignUrl());
        binding.textEight.setText("￥" + viewModel.getPrescDetail().getOrderAmount());
    }

    /**
     * Parses content as AddRxOrderParam. The shared drug list is cleared and refilled in place
     * rather than replaced, then the adapter is notified. Empty or null content keeps the current
     * list.
     */
    public final void fillPrescriptionList(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            Gson gson = new Gson();
            AddRxOrderParam bean = gson.fromJson(content, AddRxOrderParam.class);
            ((InputMessageViewModel)viewModel).getDrugList().clear();
            ((InputMessageViewModel)viewModel).getDrugList().addAll(bean.getPrescInfo());
            prescriptionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // On any parse failure the exception is printed; the list may already have been
            // cleared.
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
    public androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        // A single space gives an effectively blank title, since the header content is drawn by
        // the layout.
        return " ";
    }
}
