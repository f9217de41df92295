/*
 * Lists comments loaded for the stored user's appUserId and one comment type in a pull-to-refresh
 * list, each row showing its article and a nested list of replies. initView reads the type and the
 * stored user, then builds the confirmation dialog and the row adapter. initData sends one request
 * for page 1, and the getReComments observer swaps the result into the adapter. Tapping remove
 * puts the row's bean on the dialog, and confirming sends its id to batchUpdate; a true batch
 * result reloads the list. Article and more-replies taps open a web page through ARouter, built
 * from a stored base address.
 */
package app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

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
import app.collection.adapter.BaseListAdapter;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ReCommentBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.ToWebParam;
import com.skydoves.balloon.Balloon;

import java.util.HashMap;
import java.util.List;

public class MineCommentFragment extends BaseFragment<AbstractRefreshListBinding, MineViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Set from the "type" argument in initView and sent as the commentType request parameter,
     * converted to a string.
     */
    public int commentType = 0;
    public BaseRecyclerAdapter<ReCommentBean> adapter;
    /**
     * Read only by the reply-list long-click handler, which does nothing while this is null.
     */
    public Balloon removeDialog;
    /**
     * One reply line: the replier's name, then the commented-on author's name in blue, then the
     * reply text. All three arguments go through htmlText first, so this font tag is the only
     * markup Html.fromHtml parses.
     */
    public String replyFormat = "%s回复<font color=\"#4080FF\">%s </font>: %s";
    public LoginBean userInfo;
    /**
     * Built once by showConfirmDialog and shared by every row; its data is the ReCommentBean of
     * the last tapped remove button.
     */
    public CommonDialog confirmDialog = null;

    /**
     * Escapes user text for Html.fromHtml, e.g. "a<b" becomes "a&lt;b", so names and content
     * cannot add tags. Null stays null, and String.format then prints it as "null".
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Stores pos under "type"; initView reads it back into commentType.
     */
    public static MineCommentFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("type", pos);
        MineCommentFragment fragment = new MineCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void observeViewModel() {
        // Replaces the whole list on each emission instead of appending, because initData always
        // asks for page 1. Null or empty input leaves the list empty and turns on the empty state;
        // the refresh spinner is stopped in every case.
        viewModel.getReComments().observe(this, new Observer<List<ReCommentBean>>() {
            @Override
            public void onChanged(List<ReCommentBean> replyBeans) {
                adapter.getItems().clear();
                if (replyBeans != null && replyBeans.size() > 0) {
                    adapter.getItems().addAll(replyBeans);
                }
                adapter.notifyDataSetChanged();
                if (adapter.getItems().size() > 0) {
                    MineCommentFragment.this.setEmpty(false);
                } else {
                    MineCommentFragment.this.setEmpty(true);
                }
                binding.refreshLayout.setRefreshing(false);
            }
        });
        // A true batch result reloads the list through initData. batchUpdate is called from the
        // confirm dialog, so a confirmed removal is followed by a fresh load.
        viewModel.getBatchSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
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

    /**
     * Builds the dialog only while confirmDialog is null, so repeated calls keep one instance.
     * initView calls this before binding any row because onDeleteClick uses the field without a
     * null check.
     */
    public final void showConfirmDialog() {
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
                    // getItems returns what onDeleteClick passed to setData, which is the row bean
                    // taken from the remove button's tag. Only its id is sent, as a one-element
                    // array.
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
        // Asks for pageNum 1 with everyPage 1000 and never a later page; load-more is switched off
        // in initView. userInfo must already be set by initView, since its appUserId is read here.
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("appUserId", userInfo.getAppUserId());
        parmas.put("commentType", commentType + "");
        parmas.put("everyPage", 1000 +"");
        parmas.put("pageNum", 1 + "");
        viewModel.loadReComments(parmas);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the same single-page load; the reComments observer ends the
        // refresh.
        initData();
    }

    @Override
    public void initView(View view) {
        commentType = getArguments().getInt("type");
        // Read once and kept for initData. The click handlers read "user_info" from storage again
        // instead.
        userInfo = (LoginBean) SpUtil.getObject(getContext(), "user_info");
        showConfirmDialog();
        adapter = new BaseRecyclerAdapter<ReCommentBean>(getContext(), null, LayoutIds.item_mine_comment) {

            @Override
            public void convert(BaseViewHolder holder, ReCommentBean item, int position) {
                holder.setText(ViewResIds.tv_name, item.getRealName());
                ImageLoader.loadAvatar((ImageView) holder.findView(ViewResIds.iv_avatar), item.getAvatarImg());
                holder.setText(ViewResIds.tv_content, item.getContent());
                holder.setText(ViewResIds.tv_time, item.getAddTime());
                // A null or empty title gets a fixed placeholder title and a blank author.
                // onContentClick tests the same condition and ignores taps on such rows.
                if (TextUtils.isEmpty(item.getTitle())) {
                    holder.setText(ViewResIds.tv_title, "该文章已不存在");
                    holder.setText(ViewResIds.tv_author, "");
                } else {
                    holder.setText(ViewResIds.tv_title, item.getTitle());
                    holder.setText(ViewResIds.tv_author, item.getPublicUserName());
                }
                holder.findView(ViewResIds.ll_article).setOnClickListener(v -> {
                    onContentClick(item, v);
                });
                // The tag carries the row bean so onDeleteClick needs only the clicked view. It is
                // reset on every bind, so a recycled holder points at its current item.
                holder.findView(ViewResIds.tv_remove).setTag(item);
                holder.findView(ViewResIds.tv_remove).setOnClickListener(v -> {
                    onDeleteClick(v);
                });
                //回复列表
                BaseListAdapter moreAdapter = new BaseListAdapter<ReCommentBean.CommentDetailListBean>(MineCommentFragment.this.getContext(), item.getCommentDetailList(), LayoutIds.item_reply_detail) {
                    // Fills one reply line from the detail's name and content, with the outer
                    // item's realName as the person being replied to.
                    @Override
                    public void convert(BaseViewHolder holder, ReCommentBean.CommentDetailListBean detail, int position) {
                        TextView contentView = (TextView) holder.findView(ViewResIds.tv_reply);
                        contentView.setText(Html.fromHtml(String.format(replyFormat, htmlText(detail.getRealName()), htmlText(item.getRealName()), htmlText(detail.getContent()))));

                    }
                };
                // Returns false in both branches, so the long press is not consumed. When
                // removeDialog exists, its content view is tagged with a fresh unselected
                // SelectBean and the balloon is shown below the reply list.
                holder.findView(ViewResIds.ll_reply).setOnLongClickListener(v -> {
                    if (removeDialog == null) {
                        return false;
                    }
                    removeDialog.getContentView().setTag(ViewResIds.select_tag, new SelectBean("", false));
                    removeDialog.showAlignBottom(holder.findView(ViewResIds.rv_reply));
                    return false;
                });
                // Picks one of three layouts. With two or more replies, the list shows and a count
                // label opens the review page; 3 replies give the label "共3条回复 >". With exactly
                // one, the list shows without the label. With null or empty, the reply block is
                // hidden.
                if (item.getCommentDetailList() != null && item.getCommentDetailList().size() > 1) {
                    holder.findView(ViewResIds.ll_reply).setVisibility(View.VISIBLE);
                    holder.setText(ViewResIds.tv_more_reply, "共" + item.getCommentDetailList().size() + "条回复 >");
                    holder.findView(ViewResIds.tv_more_reply).setVisibility(View.VISIBLE);
                    holder.findView(ViewResIds.tv_more_reply).setOnClickListener(v -> {
                        onMoreClick(item, v);
                    });
                } else if (item.getCommentDetailList() != null && item.getCommentDetailList().size() == 1) {
                    holder.findView(ViewResIds.ll_reply).setVisibility(View.VISIBLE);
                    holder.findView(ViewResIds.tv_more_reply).setVisibility(View.GONE);
                    // Hides the label and drops its listener, so a recycled holder keeps nothing
                    // from an earlier row that had several replies.
                    holder.findView(ViewResIds.tv_more_reply).setOnClickListener(null);
                } else {
                    holder.findView(ViewResIds.ll_reply).setVisibility(View.GONE);
                }
                ((RecyclerView) holder.findView(ViewResIds.rv_reply)).setAdapter(moreAdapter);
                // a recycled holder already carries its spacing
                if (((RecyclerView) holder.findView(ViewResIds.rv_reply)).getItemDecorationCount() == 0) {
                    ((RecyclerView) holder.findView(ViewResIds.rv_reply)).addItemDecoration(new SpacingDecoration(0, 0, 0, 5));
                }
            }


            // Rows with no title stop here, matching the placeholder shown in convert.
            private void onContentClick(ReCommentBean item, View v) {
                if (TextUtils.isEmpty(item.getTitle())) {
                    return;
                }
                // An empty stored base address shows a toast instead of navigating. With base B,
                // token T, newsId 5 and appUserId 9, the URL is B +
                // "classRoom/classRoomDetail?token=T&newsId=5&appUserId=9".
                String h5_action_ip = SpUtil.getString(MineCommentFragment.this.getContext(), "h5_action_ip");
                if(!h5_action_ip.isEmpty()) {
                    LoginBean loginBean = (LoginBean) SpUtil.getObject(MineCommentFragment.this.getContext(), "user_info");
                    String url = h5_action_ip + "classRoom/classRoomDetail?token=" + loginBean.getToken() + "&newsId=" + item.getNewsId() + "&appUserId=" + loginBean.getAppUserId();
                    ToWebParam toWebParam = new ToWebParam("", url);
                    ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
                }else {
                    ToastUtil.show("暂无详情");
                }
            }

            private void onDeleteClick(View v) {
                // Hands the tagged row bean to the shared dialog; onConfirm later reads it back
                // with getItems.
                confirmDialog.setData(v.getTag());
                confirmDialog.show(getChildFragmentManager(), "remove");
            }

            private void onMoreClick(ReCommentBean item, View v) {
                // Uses the same stored base as onContentClick but the customerReview path, and
                // adds only token and newsId, not appUserId.
                String h5_action_ip = SpUtil.getString(MineCommentFragment.this.getContext(), "h5_action_ip");
                if(!h5_action_ip.isEmpty()) {
                    LoginBean loginBean = (LoginBean) SpUtil.getObject(MineCommentFragment.this.getContext(), "user_info");
                    // The URL ends with the newsId of the row's item.
                    String url = h5_action_ip + "classRoom/customerReview?token=" + loginBean.getToken() + "&newsId=" + item.getNewsId();
                    ToWebParam toWebParam = new ToWebParam("", url);
                    ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
                }else {
                    ToastUtil.show("暂无详情");
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Draws a 1dp divider in #F0F0F0 between outer rows. The nested reply lists get their own
        // spacing in convert.
        SpacingDecoration spacingDecoration = new SpacingDecoration(0, 0, 0, DensityUtil.dp2px(1.0F));
        spacingDecoration.setColor("#F0F0F0");
        binding.recyclerView.addItemDecoration(spacingDecoration);
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is off because initData only ever requests page 1.
        binding.refreshLayout.setEnableLoadMore(false);
    }
}
