/*
 * Shows the doctors the logged-in user follows and lets them unfollow or re-follow each one.
 * initView reads the stored login user and builds the list adapter. onResume clears doctorList and
 * asks MineViewModel for the list, and the getAttentionList observer appends the result and
 * toggles the empty view. Follow changes go through viewModel.updateKey from each row's button,
 * and tapping a row opens OtherArticlesActivity for that doctor.
 */
package com.norrinex.module_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.dialog.SpacingDecoration;
import app.dialog.CommonDialog;
import app.drug.binding.AbstractRefreshListBinding;
import com.norrinex.doctor2qbj.R;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;
import com.bumptech.glide.Glide;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.LoginBean;

import java.util.List;

public class MyAttentionActivity extends BaseMvvmActivity<AbstractRefreshListBinding, MineViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Backing list handed to the adapter in initView. onResume clears it and the attention-list
     * observer fills it, so the adapter keeps seeing the same instance.
     */
    public ObservableArrayList<DoctorItemInfoBean> doctorList = new ObservableArrayList<>();
    public BaseRecyclerAdapter<DoctorItemInfoBean> attentionAdapter;
    /**
     * Read from SpUtil under "user_info" in initView and used by onResume for the user id, so
     * onResume relies on it being non-null by then.
     */
    public LoginBean loginUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }
    @Override
    public String getTitleText()
    {
        return "我的关注";
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public void observeViewModel() {
        // Calls initData only when the current key is non-empty; in this class initData just runs
        // the base implementation.
        viewModel.getCurrentKey().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String  loginUser) {
                if (!TextUtils.isEmpty(loginUser)) {
                    initData();
                }
            }
        });
        viewModel.getAttentionList().observe(this, new Observer<List<DoctorItemInfoBean>>() {
            @Override
            public void onChanged(List<DoctorItemInfoBean> list) {
                // The refresh spinner is stopped first so it ends even when the list comes back
                // null or empty.
                binding.refreshLayout.setRefreshing(false);
                // This only appends, so it relies on onResume having cleared doctorList
                // beforehand; otherwise each reload would add a second copy of the rows.
                if (list != null && list.size() > 0){
                    doctorList.addAll(list);
                    attentionAdapter.notifyDataSetChanged();
                }
                // The empty state is judged from the adapter's items rather than from the new
                // batch, so an empty response does not hide rows that are already shown.
                setEmptyVisible(attentionAdapter.getItems().size() == 0);
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.titleBar)
                .init();
        // The empty view starts visible; the observer hides it once the adapter has items.
        binding.emptyView.setVisibility(View.VISIBLE);
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
        viewModel.setLoading(true);
        attentionAdapter = new BaseRecyclerAdapter<DoctorItemInfoBean>(this, doctorList, R.layout.item_my_attention) {
            @Override
            public void convert(BaseViewHolder holder, DoctorItemInfoBean item, int position) {
                holder.setText(R.id.nameTv, item.getRealName());
                holder.setText(R.id.positionTv, item.getJobTitleName());
                holder.setText(R.id.depTv, item.getDeptName() + " | " + item.getOrganizationName());
                holder.findView(R.id.followBtn).setTag(item);
                Glide.with(holder.getRootView().getContext()).load(item.getAvatarImage())
                        .error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar).into((ImageView) holder.findView(R.id.headImg));
                // Each bind resets the button to the followed label and selected state. After
                // that, the label is the only per-row record of whether the user has unfollowed.
                TextView everOperationBtn = (TextView) holder.findView(R.id.followBtn);
                everOperationBtn.setText("已关注");
                everOperationBtn.setSelected(true);
                everOperationBtn.setOnClickListener((view)->{
                    // Taps that ClickUtils reports as fast clicks are dropped before any dialog or
                    // request.
                    if(ClickUtils.isFastClick()) {
                        return;
                    }
                    // The button's current label picks the action. The followed label asks for
                    // confirmation before unfollowing; any other label re-follows at once with no
                    // dialog.
                    if ("已关注".equals(everOperationBtn.getText().toString())) {
                        CommonDialog.Builder builder = new CommonDialog.Builder();
                        builder.setTitle("");
                        builder.setNegativeText("取消");
                        builder.setPositiveText("确定");
                        builder.setContent("\n是否取消关注\n");
                        CommonDialog dialog = builder.build();
                        dialog.setListener(new CommonDialog.DialogListener() {
                            @Override
                            public void onCancel(View view) {
                            }

                            @Override
                            public void onConfirm(View view) {
                                // The unfollow path passes 1 as the second argument and true as
                                // the last. The label flips only after the user confirms, and it
                                // changes without waiting for the request's outcome.
                                viewModel.updateKey(item.getAppUserId(), 1, 2,true);
                                everOperationBtn.setText("关注");
                                everOperationBtn.setSelected(false);
                            }
                        });
                        dialog.show(getSupportFragmentManager(),"updateAttention");
                    } else {
                        // The re-follow path mirrors the confirm branch with 2 and false, and
                        // restores the followed label immediately.
                        viewModel.updateKey(item.getAppUserId(), 2, 2,false);
                        everOperationBtn.setText("已关注");
                        everOperationBtn.setSelected(true);
                    }
                });
            }
        };
        // A row tap passes the whole item to OtherArticlesActivity as a Serializable extra under
        // the key "DoctorItemInfoBean".
        attentionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<DoctorItemInfoBean>() {
            @Override
            public void onItemClick(DoctorItemInfoBean item, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DoctorItemInfoBean", item);
                launchActivity(OtherArticlesActivity.class, bundle);
            }
        });
        binding.recyclerView.setAdapter(attentionAdapter);
        SpacingDecoration spacingDecoration = new SpacingDecoration(0, 0, 0, 1);
        spacingDecoration.setColor("#EEEEEE");
        binding.recyclerView.addItemDecoration(spacingDecoration);
        // The listener is registered, but pull-to-refresh and load-more are both switched off
        // below, so the list is reloaded from onResume.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }
    @Override
    public int getVariableId() {
        return 0;
    }
    @Override
    public void onRefresh() {
        initData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clearing before requesting lets the appending observer rebuild the list instead of
        // stacking a second copy on each return to the screen.
        doctorList.clear();
        viewModel.loadAttentionList(loginUser.getAppUserId());
    }
    @Override
    public void initData() {
        super.initData();
    }
}
