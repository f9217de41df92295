/*
 * Shows the signed-in doctor's profile and sends each row tap to an editing screen, a dialog or
 * the WeChat authorization flow. The user read from preferences in initView supplies the id that
 * initData passes to the view model. The doctor-detail LiveData then saves the detail to
 * preferences, refreshes the chat user and fills the views through bindDoctorInfo. Editing screens
 * report back through onActivityResult, where an OK result reloads the detail. A WeChat
 * authorization code arrives in onEvent and is sent through updateUserInfo, whose result either
 * reloads the detail or shows a toast.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.chat.RongCloudManager;
import app.dialog.CommonDialog;
import app.helper.GenderUtils;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;
import app.databinding.ImageDefaults;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.ProfileBinding;
import mine.factory.MineViewModelFactory;
import app.mine.DoctorInfoDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.DoctorDetail;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.UpdateUserInfoParam;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoActivity extends BaseMvvmActivity<ProfileBinding, MineViewModel> {

    /**
     * Read from the "user_info" preference in initView. initData, bindDoctorInfo and both WeChat
     * paths dereference it, so it must be set before any of them runs.
     */
    public LoginBean loginUser;
    /**
     * Stays null until the first non-null detail reaches the observer. The click handlers check it
     * for null, but bindDoctorInfo returns early instead.
     */
    public DoctorDetail doctorDetail;
    /**
     * Created on the first QR-code tap and reused for every later tap.
     */
    public DoctorInfoDialog qrCodeDialog;

    private void onAvatarClick(View v) {
        // Request code 2001 is handled in onActivityResult, where an OK result reloads the detail.
        startActivityForResult(new Intent(getContext(), UploadHeadPortraitActivity.class), 2001);
    }

    private void onInformationClick(View v) {
        startActivityForResult(new Intent(this, InformationActivity.class), 10021);
    }

    private void onQualificationClick(View v) {
        // Only certificate status 1 opens the qualification screen. Any other status, including a
        // detail that has not loaded yet, shows a toast and opens the real-name screen under the
        // same request code (10021) as the first row.
        if (doctorDetail != null && doctorDetail.getCertificateStatus() == 1) {
            startActivityForResult(new Intent(this, QualificationActivity.class), 10022);
        } else {
            ToastUtil.showToast("请先进行实名认证");
            startActivityForResult(new Intent(this, InformationActivity.class), 10021);
        }
    }

    private void onCaClick(View v) {
        startActivityForResult(new Intent(this, CAActivity.class), 10023);
    }

    private void onQrCodeClick(View v) {
        if (qrCodeDialog == null) {
            qrCodeDialog = new DoctorInfoDialog();
        }
        // The detail is set again on every show because a reload can replace doctorDetail after
        // the dialog was created.
        qrCodeDialog.setDoctorDetail(doctorDetail);
        qrCodeDialog.show(getSupportFragmentManager(), "QR_CODE");
    }

    private void onSpecialtyClick(View v) {
        Intent intent = new Intent(this, EditActivity.class);
        // Unlike the expertise and introduction editors, this one receives no "message" extra with
        // the current text.
        intent.putExtra("mTitleStr", "专治");
        startActivityForResult(intent, 10031);
    }

    private void onExpertiseClick(View v) {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("mTitleStr", "擅长");
        // Passes null when the detail has not loaded yet.
        intent.putExtra("message", doctorDetail != null ? doctorDetail.getExpertise() : null);
        startActivityForResult(intent, 10032);
    }

    private void onIntroduceClick(View v) {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("mTitleStr", "简介");
        intent.putExtra("message", doctorDetail != null ? doctorDetail.getIntroduce() : null);
        startActivityForResult(intent, 10033);
    }

    private void onWeChatBindClick(View v) {
        // The bound state is read back from the label text that bindDoctorInfo writes, so this
        // branch depends on that exact string.
        if ("未绑定".equals(binding.addressText.getText().toString())) {
            if (!BaseApplication.getInstance().wxApi.isWXAppInstalled()) {
                ToastUtil.showToast("您还未安装微信客户端");
                return;
            }
            // sendReq only dispatches the request. The authorization response comes back later
            // through onEvent, not here.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "adas_wx_login";
            BaseApplication.getInstance().wxApi.sendReq(req);
            return;
        }
        // An account that is already bound asks for confirmation before unbinding.
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setNegativeText("取消");
        builder.setPositiveText("确定");
        builder.setContent("解绑后将无法用此微信账号登录，确认是否解绑？");
        CommonDialog build = builder.build();
        build.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onConfirm(View v) {
                // Unbinding sends an empty unionId with businessType 6 through saveUserProfile.
                HashMap<String, Object> map = new HashMap<>();
                map.put("appUserId", loginUser.getAppUserId());
                map.put("businessType", 6);
                map.put("unionId", "");
                viewModel.saveUserProfile(map);
            }

            @Override
            public void onCancel(View v) {

            }
        });
        build.show(getSupportFragmentManager(), "jiebang");
    }

    /**
     * Copies the loaded detail and the stored login user into the views. It does nothing until a
     * detail exists.
     */
    public final void bindDoctorInfo() {
        if (doctorDetail == null) {
            return;
        }
        // The same default image is used while loading, on failure and for a null URL, so all
        // three cases look the same.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .placeholder(ImageDefaults.DEFAULT_SIZE)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(ImageDefaults.DEFAULT_SIZE)
                .fallback(ImageDefaults.DEFAULT_SIZE);
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(this).asBitmap().apply(requestOptions);
        bitmapRequest.load(doctorDetail.getAvatarImgUrl());
        bitmapRequest.into(binding.avatarImage);
        // String concatenation turns the doctor id into text for this field.
        binding.phoneText.setText(loginUser.getDoctorId() + "");
        binding.nameText.setText(doctorDetail.getRealName());
        binding.emailText.setText(GenderUtils.formatGender(doctorDetail.getGender()));

        // A null or empty unionId produces the "unbound" text that onWeChatBindClick compares
        // against.
        binding.addressText.setText(TextUtils.isEmpty(doctorDetail.getUnionId()) ? "未绑定" : "已绑定");
        // Statuses 0 and 2 are shown in red, 1 in blue and 3 in orange. Any other value leaves the
        // label's previous text and colors in place. The cast requires the label's background to
        // be a GradientDrawable, otherwise a ClassCastException is thrown.
        switch (doctorDetail.getCertificateStatus()) {
            case 0:
                binding.labelOne.setText("未认证");
                binding.labelOne.setTextColor(Color.parseColor("#FF3A3A"));
                ((GradientDrawable)binding.labelOne.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                break;
            case 1:
                binding.labelOne.setText("已认证");
                binding.labelOne.setTextColor(Color.parseColor("#4080FF"));
                ((GradientDrawable)binding.labelOne.getBackground()).setStroke(1, Color.parseColor("#4080FF"));
                break;
            case 2:
                binding.labelOne.setText("认证失败");
                binding.labelOne.setTextColor(Color.parseColor("#FF3A3A"));
                ((GradientDrawable)binding.labelOne.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                break;
            case 3:
                binding.labelOne.setText("认证审核中");
                binding.labelOne.setTextColor(Color.parseColor("#FF7D00"));
                ((GradientDrawable)binding.labelOne.getBackground()).setStroke(1, Color.parseColor("#FF7D00"));
                break;
        }

        // Same status-to-style mapping as above, applied to the qualification label.
        switch (doctorDetail.getCertificateQualificationStatus()) {
            case 0:
                binding.labelTwo.setText("未认证");
                binding.labelTwo.setTextColor(Color.parseColor("#FF3A3A"));
                ((GradientDrawable)binding.labelTwo.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                break;
            case 1:
                binding.labelTwo.setText("已认证");
                binding.labelTwo.setTextColor(Color.parseColor("#4080FF"));
                ((GradientDrawable)binding.labelTwo.getBackground()).setStroke(1, Color.parseColor("#4080FF"));
                break;
            case 2:
                binding.labelTwo.setText("认证失败");
                binding.labelTwo.setTextColor(Color.parseColor("#FF3A3A"));
                ((GradientDrawable)binding.labelTwo.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                break;
            case 3:
                binding.labelTwo.setText("认证审核中");
                binding.labelTwo.setTextColor(Color.parseColor("#FF7D00"));
                ((GradientDrawable)binding.labelTwo.getBackground()).setStroke(1, Color.parseColor("#FF7D00"));
                break;
        }

        // Organization and department come from the login user, not from the loaded detail.
        binding.companyText.setText(loginUser.getOrganizationName());
        binding.departmentText.setText(loginUser.getDeptName());
        binding.titleText.setText(doctorDetail.getJobTitleName());
        if (!TextUtils.isEmpty(doctorDetail.getExpertise())) {
            // The text is stored as HTML and is shown as plain text on one line, so
            // <p>a</p><p>b</p> is shown as "ab". When the field is empty, the view keeps whatever
            // text it already has, such as text set in onActivityResult.
            CharSequence source = HtmlCompat.fromHtml(doctorDetail.getExpertise(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            String expertise = source.toString().replaceAll("\r|\n","");
            binding.valueTwo.setText(expertise);
        }
        if (!TextUtils.isEmpty(doctorDetail.getIntroduce())) {
            CharSequence source = HtmlCompat.fromHtml(doctorDetail.getIntroduce(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            String introduce = source.toString().replaceAll("\r|\n","");
            binding.noteText.setText(introduce);
        }
        binding.valueThree.setText("注册时间："+ doctorDetail.getRegisterTimeStr());
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives asynchronously through the getDoctorDetail observer set up in
        // observeViewModel.
        viewModel.loadDoctorDetail(loginUser.getAppUserId());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.avatarImage.setOnClickListener(v -> onAvatarClick(v));
        binding.firstRow.setOnClickListener(v -> onInformationClick(v));
        binding.secondRow.setOnClickListener(v -> onQualificationClick(v));
        binding.thirdRow.setOnClickListener(v -> onCaClick(v));
        binding.fourthRow.setOnClickListener(v -> onQrCodeClick(v));
        binding.valueOne.setOnClickListener(v -> onSpecialtyClick(v));
        binding.valueTwo.setOnClickListener(v -> onExpertiseClick(v));
        binding.noteText.setOnClickListener(v -> onIntroduceClick(v));
        binding.fifthRow.setOnClickListener(v -> onWeChatBindClick(v));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_info;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ViewResIds.title_bar);
        statusBar.init();
        // This is the only place in this class that assigns loginUser.
        loginUser = (LoginBean) SpUtil.get(this, "user_info");

    }

    @Override
    public String getTitleText() {
        return "个人信息";
    }

    @Override
    public int getToolbarId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10021:
                case 10022:
                // These screens return no data, so the only step is to reload the detail.
                case 2001: {
                    initData();
                    break;
                }
                case 10031: {
                    // The edited text is shown at once. bindDoctorInfo never writes valueOne, so
                    // this text stays until the screen is rebuilt.
                    String message = data.getStringExtra("RESULT_CONTEXT");
                    binding.valueOne.setText(message);
                    initData();
                    break;
                }
                case 10032: {
                    // Shown at once. The reload overwrites it once the detail arrives, as long as
                    // the saved expertise is not empty.
                    String message = data.getStringExtra("RESULT_CONTEXT");
                    binding.valueTwo.setText(message);
                    initData();
                    break;
                }
                case 10033: {
                    String message = data.getStringExtra("RESULT_CONTEXT");
                    binding.noteText.setText(message);
                    initData();
                    break;
                }
            }
        }
    }

    // WeChat authorization response: the returned code is sent on to update the user info
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseResp baseResp) {
        // The event is cast to SendAuth.Resp, so any BaseResp delivered here must be an
        // authorization response. getAppUserId must parse as an int, and the code is sent with
        // businessType 4.
        UpdateUserInfoParam param = new UpdateUserInfoParam();
        param.setAppUserId(Integer.parseInt(loginUser.getAppUserId()));
        param.setCode(((SendAuth.Resp)baseResp).code);
        param.setBusinessType(4);
        viewModel.updateUserInfo(param);
    }

    @Override
    public void observeViewModel() {
        viewModel.getDoctorDetail().observe(this, new Observer<DoctorDetail>() {
            @Override
            public void onChanged(DoctorDetail detail) {
                if (detail != null) {
                    doctorDetail = detail;
                    // Saved under "user_detail", the key InformationActivity reads to prefill its
                    // form.
                    SpUtil.put(InfoActivity.this, "user_detail", doctorDetail);
                    RongCloudManager.getInstance().refreshCurrentUser();
                    bindDoctorInfo();
                }
            }
        });
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // false shows a message saying this WeChat account is already bound to another
                // account.
                if (success) {
                    initData();
                } else {
                    ToastUtil.showToast("当前微信已被其他账号绑定，请先解绑");
                }
            }
        });
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }
}
