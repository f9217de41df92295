/*
 * Shows and edits the user's auto-reply helper: a toggle turns it on or off, a text field holds
 * the reply, and a save button sends it through MineViewModel. The assistant object is shared
 * state that the toggle, the text watcher and the load observer all write into. initView must run
 * before initData, because it sets loginUser and a default assistant; initData then asks the
 * ViewModel to load the saved one. That load replaces the default assistant. A successful save
 * closes the screen.
 */
package com.norrinex.module_mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.databinding.ViewResIds;
import app.databinding.LayoutIds;
import app.ui.binding2.ProfileFormBinding;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.InterrogationAssistant;
import com.norrinex.net.entity.LoginBean;
import mine.factory.MineViewModelFactory;

public class LittleHelperActivity extends BaseMvvmActivity<ProfileFormBinding, MineViewModel> {

    /**
     * Working copy of the helper settings; it starts as a local default and is swapped for the
     * loaded one once it arrives.
     */
    public InterrogationAssistant assistant;
    public LoginBean loginUser;

    @Override
    public void initData() {
        super.initData();

        // The result comes back through getAssistantResult in observeViewModel, not as a return
        // value.
        viewModel.loadAssistant(loginUser.getAppUserId());

    }

    @Override
    public void initListener() {
        super.initListener();

        binding.avatarImage.setOnClickListener(this::onToggleClicked);
        binding.submitButton.setOnClickListener(this::onSaveClicked);

    }


    private void onToggleClicked(View v) {
        // v is avatarImage itself, so this flips its selected state.
        binding.avatarImage.setSelected(!v.isSelected());
        updateButtonStates();

        if (binding.avatarImage.isSelected()) {
            // isEnable is set before setText so that the text watcher, which copies text into the
            // content only when enabled, takes up the restored content.
            assistant.setIsEnable(1);
            binding.nameInput.setText(assistant.getContent());
            binding.nameInput.setHint(TextUtils.isEmpty(assistant.getContent()) ? "请输入自动回复内容" : assistant.getContent());
        } else {
            // Disabling first makes the watcher skip the content update, so clearing the field
            // keeps the stored reply, and it stays visible as the hint.
            assistant.setIsEnable(0);
            binding.nameInput.setText(null);
            binding.nameInput.setHint(TextUtils.isEmpty(assistant.getContent()) ? "请输入自动回复内容" : assistant.getContent());
        }

    }

    private void onSaveClicked(View v) {
        viewModel.saveAssistant(assistant);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_little_helper;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ViewResIds.status_bar_color)
                .init();

        // Read before the default assistant is built, since that needs the user id.
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");


        assistant = new InterrogationAssistant();
        assistant.setContent("");
        assistant.setAppUserId(loginUser.getAppUserId());

        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // character counter for the reply text
                binding.titleText.setText(binding.nameInput.getText().toString().trim().length() + "/50");

                if (assistant.getIsEnable() == 1) {
                    assistant.setContent(binding.nameInput.getText().toString().trim());
                    if (TextUtils.isEmpty(assistant.getContent())) {
                        binding.nameInput.setHint("请输入自动回复内容");
                    }
                }

                // Runs on every edit, including the programmatic setText calls in the toggle
                // handler and the observer.
                updateButtonStates();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        updateButtonStates();

    }

    /**
     * When the helper is on, the input is editable and submit needs non-empty text; the check uses
     * the untrimmed length, so spaces alone count. When it is off, the input is locked and submit
     * stays enabled so the off state can still be saved.
     */
    public final void updateButtonStates() {
        if (binding.avatarImage.isSelected()) {

            if (binding.nameInput.getText().toString().length() > 0) {
                binding.submitButton.setEnabled(true);
            } else {
                binding.submitButton.setEnabled(false);
            }

            binding.nameInput.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(true);
            binding.nameInput.setEnabled(false);
        }
    }

    @Override
    public void observeViewModel() {

        viewModel.getAssistantResult().observe(this, assistant -> {

            if (assistant != null) {
                // The loaded object does not keep the local one's user id, so it is set again
                // here.
                this.assistant = assistant;
                this.assistant.setAppUserId(loginUser.getAppUserId());
                // The toggle is set before the text so that the watcher's updateButtonStates call
                // sees the new state.
                binding.avatarImage.setSelected(this.assistant.getIsEnable() == 1);
                if (this.assistant.getIsEnable() == 1) {
                    binding.nameInput.setText(this.assistant.getContent());
                } else {
                    binding.nameInput.setText(null);
                    binding.nameInput.setHint(TextUtils.isEmpty(this.assistant.getContent()) ? "请输入自动回复内容" : this.assistant.getContent());
                }
            }

        });


        viewModel.getReplyResult().observe(this, isOk -> {
            if (isOk) {
                finish();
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

    @Override
    public String getTitleText() {
        return "问诊小助手";
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
