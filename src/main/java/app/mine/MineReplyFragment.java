/*
 * Lists rows loaded for the stored user's appUserId and one comment type in a pull-to-refresh
 * list. Each row shows a comment, its article, and a reply line prefixed with the stored user's
 * name. The flow matches the comment list: initView reads the type and the user and builds the
 * dialog and adapter, and initData requests page 1. The getReComments observer replaces the
 * adapter's items. The remove button feeds the row's bean to the confirm dialog, whose confirm
 * calls batchUpdate, and a true batch result reloads the list.
 */
package app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.drug.adapter.ImageLoader;
import com.norrinex.common.base.BaseFragment;
import app.drug.binding.AbstractRefreshListBinding;
import app.helper.DensityUtil;
import app.helper.ToastUtil;
import app.dialog.CommonDialog;
import app.dialog.SpacingDecoration;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ReCommentBean;
import com.norrinex.net.param.ToWebParam;

import java.util.HashMap;
import java.util.List;

public class MineReplyFragment extends BaseFragment<AbstractRefreshListBinding, MineViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Taken from the "type" argument in initView and sent as the commentType parameter.
     */
    public int commentType = 0;
    public BaseRecyclerAdapter<ReCommentBean> adapter;
    public LoginBean userInfo;
    /**
     * Created once in initView through showConfirmDialog; every row's remove button reuses it.
     */
    public CommonDialog confirmDialog = null;

    public static MineReplyFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("type", pos);
        MineReplyFragment fragment = new MineReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // A pull reloads page 1; the observer ends the refresh whether or not rows came back.
        initData();
    }

    @Override
    public void observeViewModel() {
        // Clears and refills the adapter on every emission. An empty or null result turns on the
        // empty state instead of keeping old rows.
        viewModel.getReComments().observe(this, new Observer<List<ReCommentBean>>() {
            @Override
            public void onChanged(List<ReCommentBean> replyBeans) {
                adapter.getItems().clear();
                if (replyBeans != null && replyBeans.size() > 0) {
                    adapter.getItems().addAll(replyBeans);
                }
                adapter.notifyDataSetChanged();
                if (adapter.getItems().size() > 0) {
                    MineReplyFragment.this.setEmpty(false);
                } else {
                    MineReplyFragment.this.setEmpty(true);
                }
                binding.refreshLayout.setRefreshing(false);
            }
        });
        viewModel.getBatchSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true result reloads the list so it reflects the batchUpdate made from the
                // confirm dialog.
                if (aBoolean) {
                    initData();
                }
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_refresh_list;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public final void showConfirmDialog() {
        // The null check keeps a single dialog instance. It must run before rows are bound,
        // because onDeleteClick uses confirmDialog directly.
        if (confirmDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder();
            builder.setTitle(null);
            builder.setNegativeText("取消");
            builder.setPositiveText("确认");
            builder.setNegativeColor(Color.parseColor("#010916"));
            builder.setPositiveColor(Color.parseColor("#4080FF"));
            builder.setContent("是否屏蔽该评论");
            confirmDialog = builder.build();
            confirmDialog.setListener(new CommonDialog.DialogListener() {
                @Override
                public void onConfirm(View view) {
                    // Reads back the bean that onDeleteClick stored with setData, and sends only
                    // its id as a one-element array.
                    ReCommentBean questionValue = (ReCommentBean) confirmDialog.getItems();
                    if (questionValue != null) {
                        viewModel.batchUpdate(new int[]{questionValue.getId()});
                    }
                }

                @Override
                public void onCancel(View view) {

                }
            });
        }
    }

    @Override
    public void initData() {
        // Sends appUserId from userInfo, so initView must have loaded userInfo first. It always
        // asks for page 1 with a page size of 1000.
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("appUserId", userInfo.getAppUserId());
        parmas.put("commentType", commentType + "");
        parmas.put("everyPage", 1000 + "");
        parmas.put("pageNum", 1 + "");
        viewModel.loadReComments(parmas);
    }

    @Override
    public void initView(View view) {
        // commentType comes from the "type" argument written by newInstance.
        commentType = getArguments().getInt("type");
        userInfo = (LoginBean) SpUtil.getObject(getContext(), "user_info");
        showConfirmDialog();
        adapter = new BaseRecyclerAdapter<ReCommentBean>(getContext(), null, LayoutIds.item_mine_reply) {

            @Override
            public void convert(BaseViewHolder holder, ReCommentBean item, int position) {
                holder.setText(ViewResIds.tv_name, item.getRealName());
                ImageLoader.loadAvatar((ImageView) holder.findView(ViewResIds.iv_avatar), item.getAvatarImg());
                holder.setText(ViewResIds.tv_content, item.getContent());
                holder.setText(ViewResIds.tv_time, item.getAddTime());
                // A missing title shows a placeholder title and an empty author, and
                // onContentClick then ignores taps on the article block.
                if (TextUtils.isEmpty(item.getTitle())) {
                    holder.setText(ViewResIds.tv_title, "该文章已不存在");
                    holder.setText(ViewResIds.tv_author, "");
                } else {
                    holder.setText(ViewResIds.tv_title, item.getTitle());
                    holder.setText(ViewResIds.tv_author, item.getPublicUserName());
                }
                holder.findView(ViewResIds.ll_article).setOnClickListener(v -> {
                    //classRoomDetail
                    onContentClick(item, v);
                });
                // The prefix is the stored user's realName, not the row's, followed by the item's
                // replyCommentContent. A null field appears as the text "null".
                holder.setText(ViewResIds.tv_reply_content, userInfo.getRealName() + ": " + item.getReplyCommentContent());
                // Re-tagged on every bind, so a recycled holder's remove button always carries its
                // current row's bean.
                holder.findView(ViewResIds.tv_remove).setTag(item);
                holder.findView(ViewResIds.tv_remove).setOnClickListener(v -> {
                    onDeleteClick(v);
                });
            }

            private void onContentClick(ReCommentBean item, View v) {
                if (TextUtils.isEmpty(item.getTitle())) {
                    return;
                }
                // Navigation needs a non-empty stored base address; otherwise a toast is shown.
                // With base B, token T, newsId 5 and appUserId 9, the page is B +
                // "classRoom/classRoomDetail?token=T&newsId=5&appUserId=9".
                String h5_action_ip = SpUtil.getString(MineReplyFragment.this.getContext(), "h5_action_ip");
                if(!h5_action_ip.isEmpty()) {
                    // Token and appUserId come from a fresh read of "user_info" rather than from
                    // the userInfo field.
                    LoginBean loginBean = (LoginBean) SpUtil.getObject(MineReplyFragment.this.getContext(), "user_info");
                    String url = h5_action_ip + "classRoom/classRoomDetail?token=" + loginBean.getToken() + "&newsId=" + item.getNewsId() + "&appUserId=" + loginBean.getAppUserId();
                    ToWebParam toWebParam = new ToWebParam("", url);
                    ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
                }else {
                    ToastUtil.show("暂无详情");
                }
            }

            private void onDeleteClick(View v) {
                // The shared dialog holds one item at a time, so each tap overwrites the bean from
                // the previous tap.
                confirmDialog.setData(v.getTag());
                confirmDialog.show(getChildFragmentManager(), "remove");
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Adds a 1dp #F0F0F0 divider between rows.
        SpacingDecoration spacingDecoration = new SpacingDecoration(0, 0, 0, DensityUtil.dp2px(1.0F));
        spacingDecoration.setColor("#F0F0F0");
        binding.recyclerView.addItemDecoration(spacingDecoration);
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is disabled since requests never go past page 1.
        binding.refreshLayout.setEnableLoadMore(false);
    }
}
