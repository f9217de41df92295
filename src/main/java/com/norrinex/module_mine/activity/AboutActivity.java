/*
 * Shows the app's about screen: the installed version, three rows that open web pages through the
 * WebTaskActivity route, and a row that opens this app's store listing. On startup it asks the
 * view model for a version check. The reply arrives through getVersionLiveData into
 * onUpdateResponse, which keeps updateInfo and retitles the header when a newer build exists. A
 * later tap on the header hands the kept UpdateBean to showUpdateDialog, which configures the
 * download manager and starts the download with its dialog.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.SettingViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.net.param.UpdateParam;

import com.gyf.immersionbar.ImmersionBar;
import app.dialog.UpdateDialog;
import app.helper.DeviceUtil;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.HeaderBinding;
import mine.factory.MineViewModelFactory;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;

@Route(path = "/mine/AboutActivity",name = "关于我们")
public class AboutActivity extends BaseMvvmActivity<HeaderBinding, SettingViewModel>{

    /**
     * Set by each showUpdateDialog call; this class does not read it anywhere else.
     */
    public DownloadManager updateDialog;
    /**
     * Null unless the last check reported a newer version. onUpdateClick does nothing while it is
     * null, so the header tap has no effect until a check reports one.
     */
    public UpdateBean updateInfo=null;
    public int getStateCode() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.ABOUT;
    }

    @Override
    public void initData() {
        super.initData();
        // Sends the installed version name with the request. The reply is handled by
        // onUpdateResponse through the LiveData registered in observeViewModel.
        viewModel.checkAppVersion(new UpdateParam(1,DeviceUtil.getVersionName(this)));
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(ViewResIds.STATUS_BAR_COLOR).init();
        // The header starts as "Version." plus the installed version name. onUpdateResponse
        // replaces this text when a newer build is reported.
        binding.titleText.setText("Version."+DeviceUtil.getVersionName(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the stored web prefix. When it is empty, the row shows a toast instead of
                // navigating.
                String ip = SpUtil.getString(AboutActivity.this.getContext(), "h5_action_ip");
                if (!ip.isEmpty()) {
                    // With stored prefix P, token T and version V, the URL becomes P +
                    // "introduce?token=T&id=bbsmys&version=V". The token comes from the LoginBean
                    // stored under "user_info".
                    String strUrl = ip +"introduce?token="+((LoginBean)SpUtil.getObject(AboutActivity.this.getContext(),"user_info")).getToken()+"&id=bbsmys"+"&version="+DeviceUtil.getVersionName(AboutActivity.this);
                    ToWebParam webParam = new ToWebParam("版本说明", strUrl);
                    // The parameter travels under the simple class name of ToWebParam as its key.
                    ARouter.getInstance().build("/main/WebTaskActivity")
                            .withSerializable(ToWebParam.class.getSimpleName(), webParam)
                            .navigation();
                }else{
                    ToastUtil.show("暂无详情");
                }
            }
        });
        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The market: scheme asks whichever installed store app handles it to open the
                    // listing for this package.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intentSt = new Intent("android.intent.action.VIEW", uri);
                    intentSt.addFlags(268435456);
                    startActivity(intentSt);
                } catch (Exception e) {
                    ToastUtil.show("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
            }
        });

        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String ip = SpUtil.getString(AboutActivity.this.getContext(), "h5_action_ip");
                if (!ip.isEmpty()) {
                    // Uses the same URL shape as the first row, but with id=yszcyhd and no version
                    // parameter.
                    String strUrl = ip +"introduce?token="+((LoginBean)SpUtil.getObject(AboutActivity.this.getContext(),"user_info")).getToken()+"&id=yszcyhd";
                    ToWebParam webParam = new ToWebParam("隐私政策", strUrl);
                    ARouter.getInstance().build("/main/WebTaskActivity")
                            .withSerializable(ToWebParam.class.getSimpleName(), webParam)
                            .navigation();
                }else{
                    ToastUtil.show("暂无详情");
                }
            }
        });

        binding.fourthLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String ip = SpUtil.getString(AboutActivity.this.getContext(), "h5_action_ip");
                if (!ip.isEmpty()) {
                    // Identical to the previous row except that the id is yhxyyhd.
                    String strUrl = ip +"introduce?token="+((LoginBean)SpUtil.getObject(AboutActivity.this.getContext(),"user_info")).getToken()+"&id=yhxyyhd";
                    ToWebParam webParam = new ToWebParam("用户协议", strUrl);
                    ARouter.getInstance().build("/main/WebTaskActivity")
                            .withSerializable(ToWebParam.class.getSimpleName(), webParam)
                            .navigation();
                }else{
                    ToastUtil.show("暂无详情");
                }
            }
        });
        // The header tap opens the update flow only after onUpdateResponse has stored an
        // UpdateBean.
        binding.titleText.setOnClickListener(view -> this.onUpdateClick(view));
    }

    @Override
    public void observeViewModel() {
        viewModel.getVersionLiveData().observe(this, this::onUpdateResponse);
    }

    private void onUpdateClick(View view) {
        if(updateInfo != null) {
            showUpdateDialog(updateInfo);
        }
    }

    private void onUpdateResponse(ResponseBean bean) {
        // The server marks a newer build with isNew equal to the string "1". Any other value,
        // including null, takes the else branch and clears updateInfo.
        if ("1".equals(((UpdateBean) bean.getData()).getIsNew())) {
            updateInfo = (UpdateBean)bean.getData();
            // For example, versionNumber "2.3.0" makes the header show the new-version prefix
            // followed by "2.3.0".
            binding.titleText.setText("发现新版本: " + ((UpdateBean) bean.getData()).getVersionNumber());
        } else {
            updateInfo=null;
        }
    }

    /**
     * Builds the update download and its dialog from the server's UpdateBean. A non-zero isForce
     * makes the update forced.
     */
    public final void showUpdateDialog(UpdateBean bean) {
        UpdateConfiguration builder = new UpdateConfiguration();
        builder.setEnableLog(true)
                .setForcedUpgrade(bean.getIsForce() != 0);

        // Everything below must be configured before the download() call at the end, which starts
        // the download together with the dialog.
        updateDialog = DownloadManager.getInstance(this);
        updateDialog
                .setApkName("doctor" + bean.getFileName())
                .setApkUrl(bean.getDownloadUrl())
                .setConfiguration(builder)
                .setApkVersionCode(Integer.MAX_VALUE)
                .setApkVersionName(bean.getVersionNumber())
                .setApkSize(bean.getAppSize() + "")
                .setApkDescription(bean.getUpdateDescription())
                .setDialog(new UpdateDialog(AboutActivity.this));
        updateDialog.download();
    }

    @Override
    public Class getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "关于我们";
    }
}
