/*
 * Edits one free-text profile field; its title and starting text arrive as the mTitleStr and
 * message intent extras. Newlines are stripped from typed or pasted text, and a live counter shows
 * the trimmed length against 200, with the save action greyed while the text is empty. For two
 * specific titles, saving sends the text to MineViewModel as a profile update; for any other
 * title, the text goes straight back to the caller. Either way, the result intent carries the
 * trimmed text under RESULT_CONTEXT.
 */
package com.norrinex.module_mine.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.dialog.EmojiInputFilter;
import com.norrinex.doctor2qbj.R;
import app.ui.binding2.AbstractEditLabelBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.LoginBean;

import java.util.HashMap;

public class EditActivity extends BaseMvvmActivity<AbstractEditLabelBinding,MineViewModel> {

    public LoginBean userInfo;
    public String content = null;
    /**
     * Set from the intent in getTitleText and compared in onRightClick to pick the save path.
     */
    public String title ="";

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        title = getIntent().getStringExtra("mTitleStr");
        return title;
    }

    @Override
    public boolean isShowTitleLine() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.color.color_f4f8fc).init();
        userInfo = (LoginBean) SpUtil.getObject(this,"user_info");
        setRightText("保存", "#7F8595");
        content = getIntent().getStringExtra("message");
        // Non-empty content is parsed as HTML in legacy mode, so its tags are rendered rather than
        // shown; null or empty content is set as is.
        if (!TextUtils.isEmpty(content)){
            binding.input.setText(HtmlCompat.fromHtml(content, 0));
        }else {
            binding.input.setText(content);
        }
        // The counter and the save color use the trimmed length, so a text of only spaces counts
        // as 0 and shows the grey save action.
        int length = binding.input.getText().toString().trim().length();
        if (length == 0){
            setRightText("保存", "#7F8595");
        }else {
            setRightText("保存", "#333333");
        }
        binding.label.setText(length +"/200");
    }

    /**
     * Returns null to accept input unchanged when it holds no newline; otherwise returns the input
     * with every newline removed, so pasting "a\nb" inserts "ab".
     */
    public InputFilter newlineFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            String soure = source.subSequence(start, end).toString();
            if (soure.indexOf('\n') < 0) {
                return null;
            }
            soure = soure.replace("\n", "");
            return soure;
        }
    };


    @Override
    public void initListener() {
        super.initListener();
        // Keeps the first filter already on the input, so the layout must set at least one filter;
        // the newline and emoji filters are added after it.
        binding.input.setFilters(new InputFilter[] { binding.input.getFilters()[0], newlineFilter,new EmojiInputFilter()});
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as in initView: grey save for empty trimmed text, dark otherwise, with
                // the counter updated on every edit.
                int length = binding.input.getText().toString().trim().length();
                if (length == 0){
                    setRightText("保存", "#7F8595");
                }else {
                    setRightText("保存", "#333333");
                }
                binding.label.setText(length +"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        HashMap<String, Object> params = new HashMap<>();
        // Needs userInfo loaded in initView; every save carries the app user id.
        params.put("appUserId", userInfo.getAppUserId());
        // The two profile titles are sent to the server under expertise or introduce; any other
        // title returns the text to the caller without a request.
        if ("擅长".equals(title)){
            params.put("expertise",binding.input.getText().toString().trim());
            viewModel.saveUserProfile(params);
        }else if ("简介".equals(title)){
            params.put("introduce",binding.input.getText().toString().trim());
            viewModel.saveUserProfile(params);
        }else{
            // Reuses the launching intent as the result and adds the trimmed text to it.
            getIntent().putExtra("RESULT_CONTEXT", binding.input.getText().toString().trim());
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }

    }

    @Override
    public void observeViewModel() {
        // Only a true update result returns the text and closes the screen; on false the screen
        // stays open.
        viewModel.getUpdateResult().observe(this, aBoolean -> {
            if (aBoolean){
                getIntent().putExtra("RESULT_CONTEXT", binding.input.getText().toString().trim());
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        });
    }

}
