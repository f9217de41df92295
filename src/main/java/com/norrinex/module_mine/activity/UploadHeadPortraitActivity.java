/*
 * Lets the user pick an avatar from the camera or album, uploads it, then saves the returned file
 * id on their profile. The button opens the picker, resolveMediaPath chooses a local file path,
 * and the view model uploads it under a fixed folder prefix. The uploaded-id observer builds an
 * UpdateUserInfoParam from the stored user and submits it, and a true update result closes the
 * screen with RESULT_OK. The stored user must be loaded in initView before an upload id arrives.
 */
package com.norrinex.module_mine.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.dialog.PhotoPickerDialog;
import com.norrinex.doctor2qbj.R;
import app.ui.binding2.ButtonBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.UpdateUserInfoParam;
import com.luck.picture.lib.entity.LocalMedia;

public class UploadHeadPortraitActivity extends BaseMvvmActivity<ButtonBinding, MineViewModel> {

    /**
     * Loaded in initView. Its app user id is parsed with Integer.parseInt, so a non-numeric id
     * throws NumberFormatException when the update is built.
     */
    public LoginBean user;

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_image;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.button.setOnClickListener(this::onAvatarClick);
    }

    private void onAvatarClick(View view){
        chooseAvatar();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.title_bar).init();

        user = (LoginBean) SpUtil.getObject(this, "user_info");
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
        return "上传头像";
    }

    @Override
    public void observeViewModel() {
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean is unboxed, so a null value would throw. False keeps the screen open
                // for another attempt.
                if (aBoolean) {
                    UploadHeadPortraitActivity.this.setResult(RESULT_OK);
                    UploadHeadPortraitActivity.this.finish();
                }
            }
        });

        viewModel.getUploadedFileId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String fileId) {
                // Null or empty ids are ignored, so no profile update is sent without an uploaded
                // file.
                if (!TextUtils.isEmpty(fileId)) {
                    UpdateUserInfoParam param = new UpdateUserInfoParam();
                    param.setAppUserId(Integer.parseInt(user.getAppUserId()));
                    param.setAvatarImg(fileId);
                    viewModel.updateUserInfo(param);
                }
            }
        });
    }

    public final String resolveMediaPath(LocalMedia localMedia) {
        // On API 29 the Android Q path is used. Otherwise the compressed path wins, then the
        // cropped path, then the original: with no compressed path and a cut path "/a/c.jpg",
        // "/a/c.jpg" is returned.
        if (Build.VERSION.SDK_INT == 29) {
            return localMedia.getAndroidQToPath();
        }
        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
            String avp = localMedia.getCutPath();
            return TextUtils.isEmpty(avp) ? localMedia.getPath() : avp;
        } else {
            return localMedia.getCompressPath();
        }
    }

    public void chooseAvatar() {
        PhotoPickerDialog dialog = PhotoPickerDialog.newInstance(true);
        dialog.setListener(new PhotoPickerDialog.PhotoSelectListener() {
            @Override
            public void onCameraPicked(LocalMedia media) {
                // Camera and album picks go through the same resolution and upload into the same
                // avatar folder prefix.
                viewModel.uploadFile(resolveMediaPath(media), "doctorAppUser/avatar_img/");
            }

            @Override
            public void onAlbumPicked(LocalMedia media) {
                viewModel.uploadFile(resolveMediaPath(media), "doctorAppUser/avatar_img/");
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

}
