/*
 * Lets the logged-in doctor search their filled-in inquiry templates by a text key and open one in
 * detail. initView loads the stored user, builds the list adapter, turns off refresh and
 * load-more, and routes three triggers (emptying the field, the keyboard search action, the search
 * icon) into search(). search() asks the view model for matches by doctor id and key.
 * observeViewModel swaps each result list into the adapter and toggles the empty view. Tapping a
 * row requests that user template, and its arrival opens the detail screen with it in a Bundle.
 */
package com.norrinex.module_mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.DensityUtil;
import app.helper.GenderUtils;
import app.dialog.SpacingDecoration;
import com.norrinex.doctor2qbj.R;
import app.ui.binding2.RefreshSearchBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.InquiryTemplateUserListVo;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PaddingValues;

import java.util.List;

public class SearchInterrogationActivity extends BaseMvvmActivity<RefreshSearchBinding, MineViewModel> implements BaseRefreshLayout.OnRefreshListener {

    /**
     * Read from storage under "user_info" in initView; search() dereferences it without a null
     * check, so it must be set before any search trigger fires.
     */
    public LoginBean loginUser;

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_search;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.topView).init();
            loginUser = (LoginBean) SpUtil.getObject(this, "user_info");

        (adapter = new
                BaseRecyclerAdapter<InquiryTemplateUserListVo>(this, null, R.layout.item_interrogation_form) {
                    @Override
                    public void convert(BaseViewHolder holder, final InquiryTemplateUserListVo item, final int position) {
                        // Each row shows the real name, the age with a suffix plus the formatted
                        // gender, the item's add time and the template name.
                        holder.setText(R.id.nameTv, item.getRealName());
                        holder.setText(R.id.infoTv, item.getAge() + "岁/" + GenderUtils.formatGender(item.getGender()));
                        holder.setText(R.id.dateTv, item.getItemAddtime());
                        holder.setText(R.id.contentTv, item.getTemplateName());
                    }
                }).setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InquiryTemplateUserListVo>() {
                    @Override
                    public void onItemClick(InquiryTemplateUserListVo item, int position) {

                        // The id becomes a String by concatenation. Navigation does not happen
                        // here but in the getUserTemplate() observer once the view model delivers
                        // the loaded template.
                        viewModel.loadUserTemplate(item.getUserTemplateId() + "");
                    }
                });
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new SpacingDecoration(0, 0, 0, DensityUtil.dp2px(10.0F)));
        // Refresh and load-more are both switched off, so the list is filled only by search
        // results and onRefresh is left empty.
        binding.refreshLayout.setOnRefreshListener(null);
        binding.refreshLayout.setLoadMore(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

            backView.setOnClickListener(this::onBackClicked);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied field searches, with an empty key: deleting the last character
                // of "ab" sends "". Plain typing waits for the search action or icon.
                if (s.length() == 0) {
                    search();
                }
            }
        });

            binding.searchInput.setOnEditorActionListener(this::onEditorAction);

            binding.imageView.setOnClickListener(this::onSearchClicked);
    }

    private void onSearchClicked(View view){
        search();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Returns true for every action, so the editor action is consumed even when it is not
        // IME_ACTION_SEARCH.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        return true;
    }

    private void onBackClicked(View view){
        finish();
    }

    public final void search() {
        // The text is sent as typed, with no trimming, so surrounding spaces reach the query.
        String key = binding.searchInput.getText().toString();
        viewModel.searchUserTemplates(loginUser.getDoctorId(), key);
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
    public void observeViewModel() {
        viewModel.getUserTemplateList().observe(this, new Observer<List<InquiryTemplateUserListVo>>() {
            @Override
            public void onChanged(List<InquiryTemplateUserListVo> inquiryTemplateUserListVos) {
                // Clearing first makes each result replace the list rather than append. A null or
                // empty list leaves it empty, and the empty view is shown pushed down by 100dp.
                adapter.getItems().clear();
                if (inquiryTemplateUserListVos != null && inquiryTemplateUserListVos.size() > 0) {
                    adapter.getItems().addAll(inquiryTemplateUserListVos);
                }
                adapter.notifyDataSetChanged();
                if (adapter.getItems().size() == 0) {
                    setEmptyVisible(true);
                    setEmptyPadding(new PaddingValues(0, DensityUtil.dp2px(100.0F), 0, 0));
                }else {
                    setEmptyVisible(false);
                }
            }
        });

        viewModel.getUserTemplate().observe(this, new Observer<InquiryTemplateUserListVo>() {
            @Override
            public void onChanged(InquiryTemplateUserListVo inquiryTemplateUserListVo) {
                // Null values are ignored. The template travels as a Serializable under the key
                // the detail screen reads.
                if(inquiryTemplateUserListVo!=null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("InquiryTemplateUserListVo", inquiryTemplateUserListVo);
                    launchActivity(HistoryConsultationTabDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Assigned in initView and dereferenced by the list observer, so it must exist before any
     * result is delivered.
     */
    public BaseRecyclerAdapter<InquiryTemplateUserListVo> adapter;

    @Override
    public void onRefresh() {

    }
}
