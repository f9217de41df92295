/*
 * Builds and sends a feedback or report form: text of up to 200 characters, a question type from a
 * dictionary, a contact name and phone number, and up to three images. initData picks the mode
 * from the is_report extra. Report mode fixes the question type and hides the type row. Feedback
 * mode requests the dictionary, and its observer caches the entries under key_yjfk for the type
 * picker. On submit, images upload one at a time: each file id from getUploadedFileId starts the
 * next upload until the count matches the grid, then the ids fill image1 to image3 and the form is
 * sent. A true reply result closes the screen.
 */
package com.norrinex.module_mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.PhoneNumberValidator;
import app.helper.PickerLauncher;
import app.helper.ToastUtil;
import app.dialog.PickerSheet;
import app.dialog.EmojiInputFilter;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.FormBinding;
import app.collection.adapter.ImageGridAdapter;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;
import com.luck.picture.lib.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.adapter.FullyGridLayoutManager;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.AddFeedBackParam;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
@Route(path = "/mine/FeedbackActivity", name = "意见反馈")
public class FeedbackActivity extends BaseMvvmActivity<FormBinding, MineViewModel> {

    /**
     * Built on the first tap of the type row from the key_yjfk cache. It stays null while that
     * cache is empty, and each tap then requests the dictionary again instead of opening the
     * picker.
     */
    public ArrayList<SelectBean> questionTypes;
    /**
     * 上传的图片数量限制
     */
    public int maxImageCount = 3;
    /**
     * 图片列表适配器
     */
    public ImageGridAdapter imageAdapter;
    /**
     * 已上传的图片id
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * 意见反馈参数模型
     */
    public AddFeedBackParam feedbackParam = new AddFeedBackParam();
    /**
     * 是否为举报
     */
    public Boolean isReport = false;
    // 登录模型
    public LoginBean loginBean;

    /**
     * Default title only; initData overwrites titleView with the text for the current mode.
     */
    @Override
    public String getTitleText() {
        return "意见反馈";
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void initData() {
        super.initData();
        SpUtil.getString(this, "app_user_id");
        // The extra defaults to false, so an intent without it opens in feedback mode.
        isReport = getIntent().getBooleanExtra("is_report", false);
        // In report mode the question module is preset, so the submit check for a chosen type
        // passes without the picker, and the type row is hidden because it is not needed.
        if (isReport) {
            titleView.setText("举报");
            feedbackParam.setQuestionModule("举报");
            binding.searchLayout.setVisibility(View.GONE);
        } else {
            titleView.setText("意见反馈");
            // 获取数据字典列表
            viewModel.loadCommonDict("ysdyjfkzd");
        }
    }


    @Override
    public void initListener() {
        // After every edit the label shows the current length out of 200. If the text exceeds 200,
        // the range from one before the selection start to the selection end is deleted and the
        // text and cursor are set again. For example, 201 characters with the cursor at 150 loses
        // the character at index 149.
        binding.valueEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence text;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the same sequence that afterTextChanged measures for the counter.
                text = s;//把即将输入的文本存起来
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = binding.valueEdit.getSelectionStart();
                selectionEnd = binding.valueEdit.getSelectionEnd();
                binding.labelText.setText(text.length() + "/200");
                if (text.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    binding.valueEdit.setText(s);
                    binding.valueEdit.setSelection(tempSelection);
                }
            }
        });
        // Checks run in this order: content, question type, contact name, phone number. The first
        // failure shows a toast and stops the submit.
        binding.submitButton.setOnClickListener(v -> {
            if (binding.valueEdit.getText().toString().length() == 0) {
                ToastUtil.show("请输入反馈信息");
                return;
            }
            if (TextUtils.isEmpty(feedbackParam.getQuestionModule())) {
                ToastUtil.show("请选择问题类型");
                return;
            }
            if (binding.firstInput.getText().toString().trim().length() == 0) {
                ToastUtil.show("请输入联系人");
                return;
            }
            if (!PhoneNumberValidator.isValid(binding.secondInput.getText().toString().trim())) {
                ToastUtil.show("请填写正确的手机号");
                return;
            }
            // Form values are copied into feedbackParam only after every check passes. The user id
            // comes from the login model loaded in initView, and source is always 2.
            feedbackParam.setAppUserId(loginBean.getAppUserId());
            feedbackParam.setContactNumber(binding.secondInput.getText().toString().trim());
            feedbackParam.setContactUserName(binding.firstInput.getText().toString().trim());
            feedbackParam.setFeedbackContent(binding.valueEdit.getText().toString().trim());
            feedbackParam.setSource(2);
            // With images, only the first upload starts here; the getUploadedFileId observer
            // chains the rest and then submits. imagePaths is cleared first so ids from an earlier
            // attempt do not count toward the total.
            if (imageAdapter.getMedia().size() > 0) {
                if (imagePaths != null) {
                    imagePaths.clear();
                }
                viewModel.uploadFile(getLocalMediaPath(imageAdapter.getMedia().get(0)), "doctorAppFeedback/");
            } else {
                viewModel.submitFeedback(feedbackParam);
            }
        });
    }

    @Override
    public void observeViewModel() {
        // Caches the dictionary entries under key_yjfk for the type picker. A null or empty list
        // leaves the earlier cache as it is.
        viewModel.getCommonDict().observe(this,
                response -> {
                    if (response != null && response.getDataList() != null && response.getDataList().size() > 0) {
                        getContext();
                        SpUtil.putList(this, "key_yjfk", response.getDataList());
                    }
                });
        // Only a true result shows the toast and closes the screen; false keeps the form open.
        viewModel.getReplyResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtil.show("提交成功");
                    finish();
                }
            }
        });
        // Each non-null id is appended, and the next upload takes the media at index
        // imagePaths.size(). With three images: the first id gives size 1 of 3, so image 1
        // uploads; then size 2, so image 2 uploads; at size 3 the ids are assigned in order and
        // the form is submitted. A null id clears the collected ids, so the next submit starts
        // again from the first image.
        viewModel.getUploadedFileId().observe(this, new Observer<String>() {

            @Override
            public void onChanged(String fileId) {
                if (fileId != null) {
                    imagePaths.add(fileId);
                    if (imagePaths.size() == imageAdapter.getMedia().size()) {
                        // Index 0 goes to image1 and index 1 to image2. Every later index goes to
                        // image3, and the grid allows at most maxImageCount images.
                        for (int i = 0; i < imagePaths.size(); i++) {
                            if (i == 0) {
                                feedbackParam.setImage1(imagePaths.get(i));
                            } else if (i == 1) {
                                feedbackParam.setImage2(imagePaths.get(i));
                            } else {
                                feedbackParam.setImage3(imagePaths.get(i));
                            }
                        }
                        viewModel.submitFeedback(feedbackParam);
                    } else {
                        viewModel.uploadFile(getLocalMediaPath(imageAdapter.getMedia().get(imagePaths.size())), "doctorAppFeedback/");
                    }
                } else {
                    imagePaths.clear();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_feedback;
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewResIds.status_color); //指定状态栏的颜色
        immersionBar.init();

        //解决底部输入法会顶掉布局的问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Loaded once here; the submit handler reads its user id.
        loginBean = (LoginBean) SpUtil.getObject(this, "user_info");
        binding.valueEdit.clearFocus();
        // The content field allows at most 200 characters and the contact name 20, both through
        // EmojiInputFilter. The phone field gets no filter and is checked only on submit.
        binding.valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new EmojiInputFilter()}); // 设置补述最大字数
        binding.firstInput.clearFocus();
        binding.firstInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiInputFilter()});
        binding.secondInput.clearFocus();
        initImageGrid();
        getContext();
        // 局部广播注册，接收图片删除事件
        com.luck.picture.lib.broadcast.BroadcastManager.getInstance(this).registerReceiver(deleteReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
        // 问题类型
        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dictionary may arrive after the screen opens, so the list is rebuilt from
                // the cache on each tap until the cache has entries.
                if (questionTypes == null) {
                    getContext();
                    List<CommonDictBean.DataListBean> dictList = SpUtil.getList(FeedbackActivity.this, "key_yjfk");
                    if (dictList != null && dictList.size() > 0) {
                        questionTypes = new ArrayList<>();
                        for (CommonDictBean.DataListBean dict : dictList) {
                            // Each entry uses its dictName for both arguments. The submitted
                            // question module is therefore the same text shown in the row.
                            questionTypes.add(new SelectBean(dict.getDictName(), dict.getDictName()));
                        }
                    }
                }
                // With no cached entries, this tap only sends a new dictionary request. The
                // observer fills the cache for the next tap.
                if (questionTypes == null) {
                    viewModel.loadCommonDict("ysdyjfkzd");
                    return;
                }
                PickerSheet sheet = new PickerSheet(questionTypes);
                sheet.setTitle("选择反馈类型");
                sheet.setConfirmText("确定");
                sheet.setPickListener(bean -> {
                    setQuestionType(bean);
                });
                sheet.show(getSupportFragmentManager(), "maritalList");
            }

            /**
             * 设置问题类型
             * @param type 问题类型
             */
            private void setQuestionType(SelectBean type) {
                // The chosen content is shown in the row, and its code is what the submit check
                // and the request use.
                binding.statusText.setText(type.getContent());
                feedbackParam.setQuestionModule(type.getCode());
            }
        });
    }

    /**
     * 初始化多图展示
     */
    public final void initImageGrid() {
        // Grid of four columns. The adapter caps the selection at maxImageCount and calls
        // addImageListener from its add cell.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1,
                false);
        binding.resultList.setLayoutManager(manager);
        getContext();
        imageAdapter = new ImageGridAdapter(this, addImageListener);
        imageAdapter.setMaxCount(maxImageCount);
        binding.resultList.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping an image previews it at its position. Nothing opens while the media list
                // is empty.
                List<LocalMedia> media = imageAdapter.getMedia();
                if (media.size() > 0) {
                    PickerLauncher.openSingleImage(FeedbackActivity.this, position, media);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with request code 10003, the code used in addImageListener,
        // replaces the grid's media with the picker's whole selection.
        switch (resultCode) {
            case RESULT_OK:
                // 图片选择结果回调
                if (requestCode == 10003) {
                    List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (imageAdapter != null) {
                        imageAdapter.setMedia(selectList);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * 添加图片回调接口
     */
    public ImageGridAdapter.OnImageAddListener addImageListener = new ImageGridAdapter.OnImageAddListener() {
        @Override
        public void onAddImage() {
            // Passes the current media as the preselection, with a limit of 3 and request code
            // 10003, which onActivityResult matches.
            PickerLauncher.openMultiImage(FeedbackActivity.this, 3, imageAdapter.getMedia(), 10003);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same action string used for registration in initView.
        if (deleteReceiver != null) {
            // 注销动态注册的广播接收器
            getContext();
            com.luck.picture.lib.broadcast.BroadcastManager.getInstance(this).unregisterReceiver(deleteReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    /**
     * 接收内部预览删除按钮回调广播
     */
    public BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Removes the grid item at the broadcast position. Bundle.getInt returns 0 when the
            // position key is absent, so the first item is then removed.
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 预览删除位置回调
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");

                    imageAdapter.removeMedia(position);
                    imageAdapter.notifyItemRemoved(position);
                }
            }
        }
    };

    /**
     * 获取真实文件路径
     *
     * @param media 图片对象
     */
    public final String getLocalMediaPath(LocalMedia media) {
        // On API 29 the Android Q path is returned as is. Other levels prefer the compressed path
        // and fall back to the original path when it is empty.
        String path;
        if (Build.VERSION.SDK_INT == 29) {
            path = media.getAndroidQToPath();
            return path;
        } else if (TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getPath();
        } else {
            path = media.getCompressPath();
        }
        return path;
    }

    @Override
    public int getVariableId() {
        return 0;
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
