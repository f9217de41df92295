/*
 * Shows whether system notifications are allowed for the app and holds four switches that depend
 * on that permission. notificationEnabled is shared by every handler and is read again in
 * initView, onResume and onActivityResult. Three switches are stored only as local booleans
 * through SpUtil. The fourth maps to RongCloud notification quiet hours and is read back from the
 * server. A switch can only end up selected while notifications are enabled.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.chat.RongCloudManager;
import app.helper.DeviceUtil;
import app.helper.LogUtil;
import app.helper.PermissionUtils;
import app.helper.ToastUtil;
import app.ui.binding2.ItemStatusBinding;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import mine.factory.MineViewModelFactory;

import io.rong.imlib.RongIMClient;

public class MessageManageActivity extends BaseMvvmActivity<ItemStatusBinding, MineViewModel> {


    @Override
    public void initListener() {
        super.initListener();

        binding.statusText.setOnClickListener(this::onOpenNotificationSettings);
        binding.iconTop.setOnClickListener(this::onOnlineConsultToggle);
        binding.iconRight.setOnClickListener(this::onOnlineDiagnosisToggle);
        binding.iconBottom.setOnClickListener(this::onPlatformToggle);
        binding.iconLeft.setOnClickListener(this::onQuietHoursToggle);

    }

    /**
     * On API 26 and above this opens the app's notification settings page; older versions fall
     * back to the general app settings. The result is handled in onActivityResult.
     */
    private void onOpenNotificationSettings(View v) {
        if (Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
            startActivityForResult(intent, 1001);
        } else {
            PermissionUtils.openAppSettingsSafe(this);
        }
    }

    /**
     * Cached permission state; the toggle handlers read it, so it must be refreshed whenever the
     * user may have changed it outside the app.
     */
    public boolean notificationEnabled;

    private void onOnlineConsultToggle(View v) {
        if (!notificationEnabled) {
            ToastUtil.show("未获取通知权限，请先开启通知权限");
        }
        // Selected becomes enabled && !selected. With notifications off it is always false, so a
        // tap also saves false over any earlier stored choice.
        binding.iconTop.setSelected(notificationEnabled && !binding.iconTop.isSelected());
        // Saved under a key that refreshNotificationState reads back on every resume.
        SpUtil.putBoolean(this, "tvSetOnlineZixun", binding.iconTop.isSelected());
    }

    private void onOnlineDiagnosisToggle(View v) {
        if (!notificationEnabled) {
            ToastUtil.show("未获取通知权限，请先开启通知权限");
        }
        binding.iconRight.setSelected(notificationEnabled && !binding.iconRight.isSelected());
        SpUtil.putBoolean(this, "tvSetOnlineWenzhen", binding.iconRight.isSelected());
    }

    private void onPlatformToggle(View v) {
        if (!notificationEnabled) {
            ToastUtil.show("未获取通知权限，请先开启通知权限");
        }
        binding.iconBottom.setSelected(notificationEnabled && !binding.iconBottom.isSelected());
        SpUtil.putBoolean(this, "tvSetPingtai", binding.iconBottom.isSelected());

    }

    private void onQuietHoursToggle(View v) {
        if (!notificationEnabled) {
            ToastUtil.show("未获取通知权限，请先开启通知权限");
        }
        // This switch is not stored locally; its state lives in RongCloud quiet hours.
        binding.iconLeft.setSelected(notificationEnabled && !binding.iconLeft.isSelected());

        if (binding.iconLeft.isSelected()) {
            RongCloudManager.getInstance().setQuietHours(null);
        } else {
            RongCloudManager.getInstance().removeQuietHours(null);
        }

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_message_manage;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ViewResIds.status_bar_color)
                .init();

        // Tells the user where in the system settings the app's notifications can be changed,
        // using the app's display name.
        binding.titleText.setText("请在手机的“设置”-“通知”中，找到“" + DeviceUtil.getAppName(this) + "”应用程序进行修改");

        notificationEnabled = PermissionUtils.isNotificationEnabled(this);

        binding.statusText.setText(notificationEnabled ? "已开启" : "未开启");

        RongCloudManager.getInstance().getQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String s, int i) {
                LogUtil.log(s);
                // A non-empty returned string is taken to mean quiet hours are set; the switch
                // also needs notifications enabled.
                binding.iconLeft.setSelected(notificationEnabled && !TextUtils.isEmpty(s));
            }

            // On error the switch keeps whatever state it already had.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result gets here, since the request code is not checked.
        // refreshNotificationState does not touch statusText, so the label is updated here.
        notificationEnabled = PermissionUtils.isNotificationEnabled(this);
        binding.statusText.setText(notificationEnabled ? "已开启" : "未开启");

        refreshNotificationState();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches permission changes made while the app was in the background, e.g. through the
        // system settings page.
        refreshNotificationState();
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "消息管理";
    }

    /**
     * Rebuilds every switch from the stored preferences and RongCloud, each gated by the current
     * permission state. The quiet-hours switch is set later, in an async callback.
     */
    public final void refreshNotificationState() {
        notificationEnabled = PermissionUtils.isNotificationEnabled(this);

        binding.iconTop.setSelected(notificationEnabled && SpUtil.getBoolean(this, "tvSetOnlineZixun", false));
        binding.iconRight.setSelected(notificationEnabled && SpUtil.getBoolean(this, "tvSetOnlineWenzhen", false));
        binding.iconBottom.setSelected(notificationEnabled && SpUtil.getBoolean(this, "tvSetPingtai", false));

        RongCloudManager.getInstance().getQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String s, int i) {
                binding.iconLeft.setSelected(notificationEnabled && !TextUtils.isEmpty(s));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
    @Override
    public void observeViewModel() {


    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
