/*
 * Lets a user fill in a certificate number and attach three certificate images, then submit them
 * for qualification review. initView reads the cached user and doctor detail, shows a status badge
 * and creates three placeholder records; initData asks the view model for the server's
 * certification info, and its observer swaps in the server records and marks which already have
 * images. Tapping one of three rows opens a shared option sheet and sets uploadType, so a picker
 * result or save action lands on the matching record. Submit queues the locally picked images and
 * uploads them one at a time; each upload result stores the returned URL and triggers the next,
 * and once the queue is empty the full record list is sent, closing the screen on success.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.helper.PickerLauncher;
import app.helper.ToastUtil;
import app.dialog.ListSheetFragment;
import app.databinding.ViewResIds;
import app.databinding.LayoutIds;
import app.ui.binding2.AbstractButtonInputLabelsBinding;
import app.core.data.storage.SpUtil;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.activity.ImagePreviewSaveActivity;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.BJKeyValuePair;
import com.norrinex.net.entity.CertificationCheckInfo;
import com.norrinex.net.entity.DoctorDetail;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QualificationActivity extends BaseMvvmActivity<AbstractButtonInputLabelsBinding, MineViewModel> {
    /**
     * One sheet serves all three rows; the rows differ only in the item list they set and the
     * uploadType they record.
     */
    public ListSheetFragment selectDialog;
    public LoginBean loginUser;
    public DoctorDetail doctorDetail;
    /**
     * Request codes handed to the picker and matched again in onActivityResult.
     */
    private final int RESULT_CODE_TAKE_PHOTO = 10002;
    private final int RESULT_CODE_GALLERY = 10001;
    /**
     * Which record the sheet and picker act on: 1 for form, 2 for formQualy, 3 for formTitle; -1
     * until a row is tapped.
     */
    public int uploadType = -1;
    /**
     * When false, the sheet offers no camera or gallery items, so only the save item can appear.
     */
    public boolean isCamera = true;
    /**
     * Queue of pending uploads; upLoad fills it and the uploaded-pair observer drains it from the
     * front.
     */
    public ArrayList<BJKeyValuePair> keyValuePairs;
    /**
     * Set only by initCertInfoData when the server record has a usable image, and never reset; it
     * gates the save item.
     */
    public boolean hasCertifyImg;
    /**
     * Record with certificate id "1"; replaced by the server's record of that id when one arrives.
     */
    public CertificationCheckInfo.DoctorCertificationRecordsBean form;
    public boolean hasTitleCertifyImg;
    /**
     * Record with certificate id "3", tied to the valueView row and upload key JSZGZ.
     */
    public CertificationCheckInfo.DoctorCertificationRecordsBean formTitle;
    public boolean hasQualyImg;
    /**
     * Record with certificate id "2", tied to the hintView row and upload key YSZGZ.
     */
    public CertificationCheckInfo.DoctorCertificationRecordsBean formQualy;

    private void actionSelect(View view) {
        // Example: with isCamera false and hasCertifyImg true the sheet holds only the save item;
        // with both false it opens empty.
        ArrayList<SelectBean> items = new ArrayList<>();
        if (isCamera) {
            items.add(new SelectBean("拍照", "pz"));
            items.add(new SelectBean("上传图片", "sc"));
        }
        if (hasCertifyImg)
            items.add(new SelectBean("保存图片", "xz"));

        selectDialog.setItems(items);
        selectDialog.show(getSupportFragmentManager(), "initListener");
        // Sheet clicks are dispatched on the main thread after this method returns, so the type is
        // set before any item can be chosen.
        uploadType = 1;
    }

    /**
     * 资质
     */
    private void actionSelectQualify(View view) {
        // Same option list as actionSelect, but the save item depends on hasQualyImg and the
        // choice is tagged as type 2.
        ArrayList<SelectBean> items = new ArrayList<>();
        if (isCamera) {
            items.add(new SelectBean("拍照", "pz"));
            items.add(new SelectBean("上传图片", "sc"));
        }
        if (hasQualyImg)
            items.add(new SelectBean("保存图片", "xz"));
        selectDialog.setItems(items);
        selectDialog.show(getSupportFragmentManager(), "initListener");
        uploadType = 2;
    }


    /**
     * 技能
     */
    private void actionSelectTitle(View view) {
        // Same option list as actionSelect, but the save item depends on hasTitleCertifyImg and
        // the choice is tagged as type 3.
        ArrayList<SelectBean> items = new ArrayList<>();
        if (isCamera) {
            items.add(new SelectBean("拍照", "pz"));
            items.add(new SelectBean("上传图片", "sc"));
        }
        if (hasTitleCertifyImg)
            items.add(new SelectBean("保存图片", "xz"));
        selectDialog.setItems(items);
        selectDialog.show(getSupportFragmentManager(), "initListener");
        uploadType = 3;
    }

    private void upLoad(View view) {
        // Queue order is always YSZYZ, YSZGZ, JSZGZ, skipping records with no local path; e.g.
        // only formQualy and formTitle picked gives [YSZGZ, JSZGZ], the first sent here and the
        // second after the first result arrives.
        keyValuePairs = new ArrayList<>();
        if (form.getTempLoacUrl() != null) {
            keyValuePairs.add(new BJKeyValuePair("YSZYZ", form.getTempLoacUrl()));
        }
        if (formQualy.getTempLoacUrl() != null) {
            keyValuePairs.add(new BJKeyValuePair("YSZGZ", formQualy.getTempLoacUrl()));
        }
        if (formTitle.getTempLoacUrl() != null) {
            keyValuePairs.add(new BJKeyValuePair("JSZGZ", formTitle.getTempLoacUrl()));
        }
        if (keyValuePairs.size() > 0) {
            // Each upload goes under the "realNameAuthentication/" prefix and is keyed so the
            // observer knows which record gets the returned URL.
            viewModel.uploadFileWithKey(keyValuePairs.get(0).getKey(), keyValuePairs.get(0).getValue().toString(), "realNameAuthentication/");
            // Removed right after starting, so the observer only sees uploads still to send.
            keyValuePairs.remove(0);
        } else {
            // Nothing new was picked, so the existing records are submitted as they are.
            upDataCertInfo();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on loginUser having been read from storage in initView before this runs.
        viewModel.loadCertificationInfo(loginUser.getAppUserId());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Guard keeps a single sheet and listener if initListener runs more than once.
        if (selectDialog == null) {
            selectDialog = ListSheetFragment.newInstance();
            selectDialog.setSelectListener(new ListSheetFragment.SelectListener() {
                @Override
                public void onSelect(List<SelectBean> items, SelectBean item) {
                    // The codes match the items built in the three row handlers: pz camera, sc
                    // gallery, xz save.
                    if (item.getCode().equals("pz")) {
                        PickerLauncher.openCamera(QualificationActivity.this, RESULT_CODE_TAKE_PHOTO, false);
                    } else if (item.getCode().equals("sc")) {
                        PickerLauncher.openGallery(QualificationActivity.this, RESULT_CODE_GALLERY, false);
                    } else if (item.getCode().equals("xz")) {
                        String imgUrl = null;
                        // The server URL, not a local pick, is previewed; for uploadType -1 or any
                        // other value imgUrl stays null and nothing opens.
                        switch (uploadType) {
                            case 1:
                                imgUrl = form.getCertificateImg();
                                break;
                            case 2:
                                imgUrl = formQualy.getCertificateImg();
                                break;
                            case 3:
                                imgUrl = formTitle.getCertificateImg();
                                break;
                        }
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Intent intent = new Intent(QualificationActivity.this, ImagePreviewSaveActivity.class);
                            Bundle bundle = new Bundle();
                            ArrayList<ImageInfo> data = new ArrayList<>();
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setThumbnailUrl(imgUrl);
                            imageInfo.setBigImageUrl(imgUrl);
                            data.add(imageInfo);
                            // Extras read by the preview screen: a one-image list, starting at
                            // index 0, with its save control turned on.
                            bundle.putSerializable("IMAGE_INFO", data);
                            bundle.putInt("CURRENT_ITEM", 0);
                            bundle.putBoolean("IS_SHOW_SAVE", true);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                            ToastUtil.show("图片保存成功");
                        }
                    }
                }
            });
        }
        // Rows map to record types 1, 2 and 3; the button starts the upload queue.
        binding.actionView.setOnClickListener(v -> actionSelect(v));
        binding.hintView.setOnClickListener(v -> actionSelectQualify(v));
        binding.valueView.setOnClickListener(v -> actionSelectTitle(v));
        binding.button.setOnClickListener(v -> upLoad(v));
    }

    @Override
    public int getToolbarId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return "资质认证";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_qualification;
    }

    @Override
    public void initView() {
        // Dark status-bar icons, and the top bar is kept clear of the status bar.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(ViewResIds.top_bar);
        bar.init();
        // Both cached objects are used without null checks below and in upDataCertInfo.
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
        doctorDetail = (DoctorDetail) SpUtil.getObject(this, "user_detail");
        // Disabled by default; only statuses 0 and 2 re-enable it, so any other status value
        // leaves the number read-only.
        binding.input.setEnabled(false);
        // Initial badge from the cached detail; the observer later repaints it from the server's
        // status.
        switch (doctorDetail.getCertificateQualificationStatus()) {
            case 0:
                binding.titleView.setText("未认证");
                binding.titleView.setTextColor(Color.parseColor("#FF3A3A"));
                ((GradientDrawable) binding.titleView.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                binding.input.setEnabled(true);
                break;
            case 1:
                binding.titleView.setText("已认证");
                binding.titleView.setTextColor(Color.parseColor("#4080FF"));
                ((GradientDrawable) binding.titleView.getBackground()).setStroke(1, Color.parseColor("#4080FF"));
                binding.input.setEnabled(false);
                break;
            case 2:
                binding.titleView.setText("认证失败");
                binding.titleView.setTextColor(Color.parseColor("#FF3A3A"));
                ((GradientDrawable) binding.titleView.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                binding.input.setEnabled(true);
                break;
            case 3:
                isCamera = false;
                binding.titleView.setText("认证审核中");
                binding.titleView.setTextColor(Color.parseColor("#FF7D00"));
                ((GradientDrawable) binding.titleView.getBackground()).setStroke(1, Color.parseColor("#FF7D00"));
                binding.input.setEnabled(false);
                break;
        }
        // Placeholders keep submit checks and the request working even if the server returns no
        // records; initCertInfoData replaces them by id.
        form = new CertificationCheckInfo.DoctorCertificationRecordsBean("1", "医师执业证");
        formQualy = new CertificationCheckInfo.DoctorCertificationRecordsBean("2", "医师资格证");
        formTitle = new CertificationCheckInfo.DoctorCertificationRecordsBean("3", "专业技术资格证");

        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Submit state is rechecked on editor actions, not on each keystroke.
                updateSubmitEnabled();
                // Consumes only real Enter key events; IME actions with a null event fall through
                // to default handling.
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored.
        if (resultCode == RESULT_OK && (requestCode == RESULT_CODE_TAKE_PHOTO || requestCode == RESULT_CODE_GALLERY)) {
            List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, stored as a local path until upload.
            if (selectList != null && selectList.size() > 0) {
                switch (uploadType) {
                    case 1:
                        form.setTempLoacUrl(getMediaPath(selectList.get(0)));
                        binding.actionView.setHint("待上传");
                        break;
                    case 2:
                        formQualy.setTempLoacUrl(getMediaPath(selectList.get(0)));
                        binding.hintView.setHint("待上传");
                        break;
                    case 3:
                        formTitle.setTempLoacUrl(getMediaPath(selectList.get(0)));
                        binding.valueView.setHint("待上传");
                        break;
                }
            }
            // Runs even if the list came back empty, so the button reflects the current records.
            updateSubmitEnabled();
        }
    }

    /**
     * Matches server records by certificate id; an image counts as missing when empty or
     * containing "null", giving hint "去上传", otherwise "已上传" and the has-image flag. Other ids are
     * skipped, and a repeated id keeps the last record.
     */
    public final void initCertInfoData() {
        if (certificationInfo != null && certificationInfo.getDoctorCertificationRecords() != null) {
            for (CertificationCheckInfo.DoctorCertificationRecordsBean record : certificationInfo.getDoctorCertificationRecords()) {
                if ("1".equals(record.getCertificateId())) {
                    form = record;
                    if (TextUtils.isEmpty(record.getCertificateImg()) || record.getCertificateImg().contains("null")) {
                        binding.actionView.setHint("去上传");
                    } else {
                        hasCertifyImg = true;
                        binding.actionView.setHint("已上传");
                    }
                } else if ("2".equals(record.getCertificateId())) {
                    formQualy = record;
                    if (TextUtils.isEmpty(record.getCertificateImg()) || record.getCertificateImg().contains("null")) {
                        binding.hintView.setHint("去上传");
                    } else {
                        hasQualyImg = true;
                        binding.hintView.setHint("已上传");
                    }
                } else if ("3".equals(record.getCertificateId())) {
                    formTitle = record;
                    if (TextUtils.isEmpty(record.getCertificateImg()) || record.getCertificateImg().contains("null")) {
                        binding.valueView.setHint("去上传");
                    } else {
                        hasTitleCertifyImg = true;
                        binding.valueView.setHint("已上传");
                    }
                }
            }
        }
    }

    public final void upDataCertInfo() {
        // Records are sent in the fixed order form, formQualy, formTitle, each carrying any image
        // URL filled in by the upload observer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appUserId", loginUser.getAppUserId());
        List<CertificationCheckInfo.DoctorCertificationRecordsBean> recordsBeans = new ArrayList<>();
        recordsBeans.add(form);
        recordsBeans.add(formQualy);
        recordsBeans.add(formTitle);
        // Identity fields come from the cached doctor detail; only the certificate number comes
        // from the screen.
        params.put("certificateNo", doctorDetail.getIdNo());
        params.put("realName", doctorDetail.getRealName());
        params.put("doctorCertNumber", binding.input.getText().toString().trim());
        params.put("doctorCertificationRecords", recordsBeans);
        viewModel.updateUserInfoFromMap(params);
    }


    @Override
    public void observeViewModel() {
        // Mirrors initView's badge logic, except status 1 here also turns off camera and gallery.
        viewModel.getCertificationInfo().observe(this, new Observer<CertificationCheckInfo>() {
            @Override
            public void onChanged(CertificationCheckInfo certInfo) {
                if (certInfo != null) {
                    // Kept in the field because initCertInfoData reads it there.
                    certificationInfo = certInfo;
                    // Fills the input from the server, overwriting anything typed before the
                    // reply.
                    binding.input.setText(certInfo.getDoctorCertNumber());
                    switch (certificationInfo.getCertificateQualificationStatus()) {
                        case 0:
                            binding.titleView.setText("未认证");
                            binding.titleView.setTextColor(Color.parseColor("#FF3A3A"));
                            ((GradientDrawable) binding.titleView.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                            binding.input.setEnabled(true);
                            break;
                        case 1:
                            isCamera = false;
                            binding.titleView.setText("已认证");
                            binding.titleView.setTextColor(Color.parseColor("#4080FF"));
                            ((GradientDrawable) binding.titleView.getBackground()).setStroke(1, Color.parseColor("#4080FF"));
                            binding.input.setEnabled(false);
                            break;
                        case 2:
                            binding.titleView.setText("认证失败");
                            binding.titleView.setTextColor(Color.parseColor("#FF3A3A"));
                            ((GradientDrawable) binding.titleView.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                            binding.input.setEnabled(true);
                            break;
                        case 3:
                            isCamera = false;
                            binding.titleView.setText("认证审核中");
                            binding.titleView.setTextColor(Color.parseColor("#FF7D00"));
                            ((GradientDrawable) binding.titleView.getBackground()).setStroke(1, Color.parseColor("#FF7D00"));
                            binding.input.setEnabled(false);
                            break;
                    }
                    initCertInfoData();
                }
            }
        });
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Only a true result closes the screen; false leaves it open for another try.
                if (success) {
                    finish();
                }
            }
        });
        // Drives the upload chain: each result fills one record, then starts the next queued
        // upload or submits once none remain.
        viewModel.getUploadedPair().observe(this, new Observer<BJKeyValuePair>() {
            @Override
            public void onChanged(BJKeyValuePair keyValuePair) {
                if (keyValuePair != null) {
                    String key = keyValuePair.getKey();
                    switch (key) {
                        case "YSZYZ"://执业证
                            // Clearing the local path marks the image as uploaded, so a later
                            // submit will not send it again.
                            form.setTempLoacUrl(null);
                            form.setCertificateImg(keyValuePair.getValue().toString());
                            break;
                        case "YSZGZ"://资格证
                            formQualy.setTempLoacUrl(null);
                            formQualy.setCertificateImg(keyValuePair.getValue().toString());
                            break;
                        case "JSZGZ"://技术证
                            formTitle.setTempLoacUrl(null);
                            formTitle.setCertificateImg(keyValuePair.getValue().toString());
                            break;
                    }
                }
                // keyValuePairs is null before the first upLoad; a null pair still moves the queue
                // on.
                if (keyValuePairs != null && keyValuePairs.size() > 0) {
                    viewModel.uploadFileWithKey(keyValuePairs.get(0).getKey(), keyValuePairs.get(0).getValue().toString(), "realNameAuthentication/");
                    keyValuePairs.remove(0);
                } else {
                    upDataCertInfo();
                }
            }
        });
    }

    public final void updateSubmitEnabled() {
        // Enabled only when the trimmed number is non-empty and every record has either a usable
        // server image or a local pick; e.g. two uploaded images plus one local pick and a typed
        // number enables it.
        if (!TextUtils.isEmpty(binding.input.getText().toString().trim())
                && ((!TextUtils.isEmpty(form.getCertificateImg()) && !form.getCertificateImg().contains("null")) || !TextUtils.isEmpty(form.getTempLoacUrl()))
                && ((!TextUtils.isEmpty(formQualy.getCertificateImg()) && !formQualy.getCertificateImg().contains("null")) || !TextUtils.isEmpty(formQualy.getTempLoacUrl()))
                && ((!TextUtils.isEmpty(formTitle.getCertificateImg()) && !formTitle.getCertificateImg().contains("null")) || !TextUtils.isEmpty(formTitle.getTempLoacUrl())))
            binding.button.setEnabled(true);
        else
            binding.button.setEnabled(false);
    }

    /**
     * Latest server certification info, set by the observer.
     */
    public CertificationCheckInfo certificationInfo;

    public final String getMediaPath(LocalMedia media) {
        String path;
        // API 29 uses the picker's copied path; other versions prefer the compressed file and fall
        // back to the original path.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            //Android 10适配
            path = media.getAndroidQToPath();
        } else {
            if (TextUtils.isEmpty(media.getCompressPath())) {
                path = media.getPath();
            } else {
                path = media.getCompressPath();
            }
        }
        return path;
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The view model is built by the module's factory from the application.
        return MineViewModelFactory.getInstance(getApplication());
    }
}
