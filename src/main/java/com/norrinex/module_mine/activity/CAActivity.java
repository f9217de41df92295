/*
 * Shows the signed-in user's CA seal. initView reads the stored login bean, initData asks the view
 * model for the seal by doctor id, and the observer decodes the returned Base64 data into the
 * image view with the user's real name above it.
 */
package com.norrinex.module_mine.activity;

import android.util.Base64;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.ImageTextBinding;
import mine.factory.MineViewModelFactory;

import com.bumptech.glide.Glide;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.CAImage;
import com.norrinex.net.entity.LoginBean;

public class CAActivity extends BaseMvvmActivity<ImageTextBinding, MineViewModel> {
    public LoginBean loginUser;

    @Override
    public String getTitleText() {
        return "CA证书";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Depends on loginUser having been set in initView.
        viewModel.loadSealImage(loginUser.getDoctorId());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityCa;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ViewResIds.statusBarColor)
                .init();
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
    }

    @Override
    public void observeViewModel() {
        viewModel.getSealImage().observe(this, new Observer<CAImage>() {
            @Override
            public void onChanged(CAImage caImage) {
                showSeal(caImage);
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    private void showSeal(CAImage caImage) {
        // A null result leaves both the name and the image empty.
        if (caImage != null) {
            binding.titleText.setText(loginUser.getRealName());
            // the seal arrives as Base64-encoded image bytes
            byte[] data = Base64.decode(caImage.getSealData(), Base64.DEFAULT);
            // Glide decodes the raw image bytes into a bitmap and binds it to the image view.
            Glide.with(this).asBitmap().load(data).into(binding.imageView);
        }
    }
}
