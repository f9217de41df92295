/*
 * The settings hub for the mine module. It shows the cache size and clears the cache, and it opens
 * the message management, account management, about and system app-detail screens. Logout goes
 * through two steps: the confirm dialog calls viewModel.triggerRefresh, and the observer on
 * getRefreshSignal does the actual teardown. On logout the session is cleared, push notifications
 * are dismissed, RongCloud is logged out, and the app routes to the login screen.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.chat.RongCloudManager;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.dialog.CommonDialog;
import app.helper.CacheManager;
import app.helper.ToastUtil;
import app.ui.binding2.RelativeLayoutsBinding;
import app.common.session.SessionManager;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import mine.factory.MineViewModelFactory;

import io.rong.push.RongPushClient;

public class MineSettingActivity extends BaseMvvmActivity<RelativeLayoutsBinding, MineViewModel> {


    /**
     * Builds the logout confirm dialog; only onConfirm acts, and cancelling just dismisses it.
     */
    public final void showLogoutDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();

        builder.setTitle("退出登录")
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setContent("确定退出登录？");

        CommonDialog dialog = builder.build();

        dialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onConfirm(View v) {
                // Only signals the ViewModel; the session and IM teardown happens in
                // observeViewModel when the signal comes back.
                viewModel.triggerRefresh();
            }

            @Override
            public void onCancel(View v) {

            }
        });

        dialog.show(getSupportFragmentManager(), "logout");

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_mine_setting;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ViewResIds.status_bar_color)
                .init();

        // Read once when the view is built, so the label only changes again through the clear
        // action below.
        String size = CacheManager.getInstance().getCacheSize(this);

        binding.textSecondary.setText(size);

        binding.layoutThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MessageManageActivity.class));
            }
        });

        binding.layoutSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AccountManageActivity.class));
            }
        });

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only flips the selected look; nothing here saves or sends the choice.
                if (v.isSelected()) {
                    binding.imageView.setSelected(false);
                } else {
                    binding.imageView.setSelected(true);
                }

            }
        });


        binding.layoutFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown before clearing, and the label is set to a fixed "0M" rather
                // than measured again.
                ToastUtil.show("清理完成");
                CacheManager.getInstance().clearCache(MineSettingActivity.this);
                binding.textSecondary.setText("0M");
            }
        });

        binding.layoutFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // 跳转到当前应用的设置页面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A NEW_TASK flag is added so the system settings page opens in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.layoutFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AboutActivity.class));
            }
        });

        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showLogoutDialog();


            }
        });

    }

    @Override
    public void observeViewModel() {
        // Runs the logout teardown each time the ViewModel emits; the value carries no data.
        viewModel.getRefreshSignal().observe(this, unused -> {

            // Local session data is cleared first, before the IM logout and the login navigation.
            SessionManager.getInstance().clear();

            RongPushClient.clearAllNotifications(MineSettingActivity.this);
            RongCloudManager.getInstance().logout2();
            // Navigates by ARouter path, so the login screen is found by route rather than by
            // class reference.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/LoginActivity")
                    .navigation();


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

    @Override
    public String getTitleText() {
        return "设置";
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
