/*
 * Entry page that leads to three flows: an electronic prescription, an inspection search and a
 * check search. initData copies the order and target ids plus the Serializable interrogation
 * detail and diagnosis from the intent into the view model. The prescription path is a confirm
 * dialog, an age check, then loadCaImage. The caImage LiveData then either triggers uploadSeal or
 * falls back to a CA-sign QR dialog or a toast. The sealResult file name opens InputRxActivity
 * with the CA path prefix and file name, which that page joins into one URL.
 */
package com.norrinex.room;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.core.common.dialog.CaSignDialog;
import app.dialog.CommonDialog;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.room.ActivityLayoutRes;
import app.login.ids.BindingVariables;
import app.login.ids.ViewIds;
import app.databinding3.ButtonBarBinding;
import app.room.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.ScreenMedCondList;
import com.norrinex.room.mvvm.viewmodel.InputRpStartPageViewModel;

@Route(name = "填写电子处方起始页", path = "/room/InputRpStartPageActivity")
public class InputRpStartPageActivity extends BaseMvvmActivity<ButtonBarBinding, InputRpStartPageViewModel> implements View.OnClickListener {
    /**
     * Built lazily on the first prescription tap and reused for later taps.
     */
    public CommonDialog confirmDialog;

    @Override
    public void initData() {
        super.initData();
        viewModel.setOrderId(getIntent().getStringExtra("orderId"));
        viewModel.setTargetId(getIntent().getStringExtra("targetId"));
        // Passed through unchanged to InputRxActivity; the age check in the confirm dialog reads
        // its patient.
        InternetInterrogationDetailBean date = (InternetInterrogationDetailBean) getIntent().getSerializableExtra("date");
        viewModel.setInterrogationDetail(date);
        ScreenMedCondList diagnose = (ScreenMedCondList) getIntent().getSerializableExtra("diagnose");
        viewModel.setMedCondList(diagnose);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);
    }

    @Override
    public int getVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.activityInputRpStartPage;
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
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == ViewIds.startPrescription) {
            // Only the first tap builds the dialog; every tap, including the first, shows the same
            // instance under the tag "follow_up_tip".
            if (confirmDialog == null) {
                showConfirmDialog();
            }
            confirmDialog.show(getSupportFragmentManager(), "follow_up_tip");
        }else if (view.getId() == ViewIds.startInspection) {
            // Both search pages get the order and target ids; only the check search also gets the
            // diagnosis.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/SearchInspectionProjectActivity")
                    .withString("orderId", viewModel.getOrderId())
                    .withString("targetId", viewModel.getTargetId())
                    .navigation();
        }else if (view.getId() == ViewIds.startCheck) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/SearchCheckProjectActivity")
                    .withString("orderId", viewModel.getOrderId())
                    .withString("targetId", viewModel.getTargetId())
                    .withSerializable("diagnose", viewModel.getMedCondList())
                    .navigation();
        }
    }

    @Override
    public void observeViewModel() {
        // The CA image arrives here after the confirm dialog calls loadCaImage, and the seal file
        // name arrives after uploadSeal.
        viewModel.getCaImage().observe(this, caImage -> {
            onCaImageLoaded(caImage);
        });
        viewModel.getSealResult().observe(this, path -> {
            openPrescriptionPage(path);
        });
    }

    @Override
    public Class<InputRpStartPageViewModel> getViewModelClass() {
        return InputRpStartPageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    private void onCaImageLoaded(CAImage caImage) {
        // A null image with a non-empty not-found message shows that message as a QR code for CA
        // signing; with no message only a toast is shown.
        if (caImage == null) {
            if (viewModel.getNotFoundMsg() != null && !TextUtils.isEmpty(viewModel.getNotFoundMsg())) {
                showCaSignDialog();
            } else {
                ToastUtil.show("未获取到CA签名二维码！");
            }
        } else {
            // A non-null image starts uploadSeal, whose file name comes back through getSealResult
            // to openPrescriptionPage.
            viewModel.uploadSeal();
        }
    }

    public final void showCaSignDialog() {
        CaSignDialog.Builder builder = new CaSignDialog.Builder();
        // The view model's not-found message is used directly as the QR code content.
        builder.setQrCode(viewModel.getNotFoundMsg());
        final CaSignDialog dialog = builder.build();
        dialog.setCallback(() -> {
        });
        dialog.show(getSupportFragmentManager(), "ca_dialog");
    }

    private void openPrescriptionPage(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            // Reads the image prefix from caImage's current value, so it relies on that LiveData
            // still holding the non-null image that led to uploadSeal.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/room/InputRxActivity")
                    .withString("orderId", viewModel.getOrderId())
                    .withString("ca_path_prefix", viewModel.getCaImage().getValue().getImgPathPrefix())
                    .withString("ca_file_name", fileName)
                    .withString("targetId", viewModel.getTargetId())
                    .withSerializable("date", viewModel.getInterrogationDetail())
                    .withSerializable("diagnose", viewModel.getMedCondList())
                    .navigation();
        } else {
            // A null or empty file name means sealing gave no file, so the user only gets a retry
            // toast.
            ToastUtil.show("保存CA失败，请重试！");
        }
    }

    public final void showConfirmDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setPositiveText("确认");
        builder.setContent("请确认就诊人本次诊断结果在实体医疗机构已确诊，否则不得在线开具处方。");
        confirmDialog = builder.build();
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must use a button.
        confirmDialog.setCancelable(false);
        confirmDialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onConfirm(View view) {
                // Ages of 6 and below are refused with a toast; for example, 6 is blocked and 7
                // goes on to loadCaImage. Needs the interrogation detail and its patient from the
                // intent.
                if (viewModel.getInterrogationDetail().getOrderPatient().getAge() <= 6) {
                    ToastUtil.show("不能对6岁及6岁以下儿童开处方");
                } else {
                    viewModel.loadCaImage();
                }
            }

            @Override
            public void onCancel(View view) {

            }

        });
    }

    @Override
    public String getTitleText() {
        return "电子处方";
    }
}
