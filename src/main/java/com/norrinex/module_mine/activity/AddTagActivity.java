/*
 * Lets the user pick tags from grouped topics and returns the picks to the caller. initData
 * requests the topic list and takes any pre-selected tags from the "content" extra.
 * observeViewModel loads the groups into topics and flags each tag whose id matches a pre-selected
 * one. Each group row holds a nested flex list of its tags, and taps toggle the select flag on the
 * same beans held in topics. Confirm gathers every flagged tag across groups and returns them
 * under "content", the key read at startup, while clear unflags all of them.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.TopicListBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.databinding.LayoutIds;
import app.databinding.StateCodes;
import app.databinding.ViewResIds;
import app.ui.binding2.ListHeaderBinding;
import mine.factory.MineViewModelFactory;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/AddTagActivity")
public class AddTagActivity extends BaseMvvmActivity<ListHeaderBinding, MineViewModel> implements View.OnClickListener {

    /**
     * Backing list of the outer adapter. Each LiveData update clears and refills it in place, so
     * the adapter keeps the same list reference.
     */
    public List<TopicListBean> topics = new ArrayList<>();
    /**
     * Starts empty and is replaced only by the caller's list. It is used only to flag matching ids
     * when topics arrive.
     */
    public List<TopicListBean.TopicListDataBean> selectedTags=new ArrayList<>();

    public int getStateCode() {
        return StateCodes.DEFAULT;
    }

    public void initData() {
        // Requests list 37 when the title extra equals this exact string, and 0 otherwise.
        if("宣教管理".equals(getIntent().getStringExtra("title"))){
            viewModel.loadTopicList(37);
        }else{
            viewModel.loadTopicList(0);
        }
        // A pre-selected list from the caller, if given, replaces selectedTags. It is matched
        // against loaded topics once they arrive, in observeViewModel.
        TopicListBean patientSelectTopics=(TopicListBean)getIntent().getSerializableExtra("content");
        if (patientSelectTopics!=null) {
            selectedTags=patientSelectTopics.getTopicList();
        }
    }

    public void initListener() {
        this.binding.setClickListener(this);
    }

    public int getLayoutId() {
        return LayoutIds.ADD_TAG;
    }

    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(ViewResIds.STATUS_BAR_COLOR).init();
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<TopicListBean>(this, topics, LayoutIds.TAG_GROUP) {
            public void convert(BaseViewHolder holder, final TopicListBean topicsBean, final int i) {
                // Every bind of a group row creates a new FlexboxLayoutManager and adapter, which
                // lay the group's tags out in a row starting from the left.
                final RecyclerView recyclerView = (RecyclerView) holder.findView(ViewResIds.TAG_LIST);
                holder.setText(ViewResIds.TAG_NAME, topicsBean.getTopicName());
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(AddTagActivity.this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(layoutManager);
                List<TopicListBean.TopicListDataBean> topicList = topicsBean.getTopicList();

                recyclerView.setAdapter(new BaseRecyclerAdapter<TopicListBean.TopicListDataBean>(
                        holder.getRootView().getContext(), topicList, LayoutIds.TAG_ITEM){
                    public void convert(BaseViewHolder holder, TopicListBean.TopicListDataBean data, int i) {
                        TextView textView = (TextView) holder.findView(ViewResIds.TAG_TEXT);
                        textView.setText(data.getTopicName());
                        // The selected state is drawn from the bean's own flag, so any rebind
                        // after a load or a clear shows the current state.
                        textView.setSelected(data.isSelect());
                        textView.setOnClickListener(v -> toggleSelect(data, i, v));
                    }

                    private void toggleSelect(TopicListBean.TopicListDataBean data, int i, View view) {
                        // Flips the flag on the shared bean and redraws only that tag. i is the
                        // position captured at bind time.
                        data.setSelect(!data.isSelect());
                        notifyItemChanged(i);
                    }
                });
            }
        });
    }

    public void onClick(View v) {
        // A click that ClickUtils.isFastClick() flags is dropped, so neither branch below runs.
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == ViewResIds.CLEAR_BUTTON) {
            // Flowable.fromIterable without a scheduler emits on the calling thread. Every flag is
            // therefore cleared before dispose() returns and before the outer adapter redraws.
            Flowable.fromIterable(topics)
                    .subscribe(topicsBean -> clearSelection(topicsBean)).dispose();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (id == ViewResIds.CONFIRM_BUTTON) {
            List<TopicListBean.TopicListDataBean> tagList = new ArrayList<>();

            // Collects in group order. For example, group A with x selected and group B with y and
            // z selected give [x, y, z].
            Flowable.fromIterable(topics)
                    .subscribe(topicsBean -> collectSelected(tagList, topicsBean)).dispose();

            // The picks are wrapped in a new TopicListBean under "content", the same key initData
            // reads, so the result can be passed back in to reopen the screen with these picks.
            TopicListBean topicsBean = new TopicListBean();
            topicsBean.setTopicList(tagList);

            Intent intent = new Intent();
            intent.putExtra("content", topicsBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void observeViewModel() {
        viewModel.getTopicList().observe(this, topicsList -> {
            topics.clear();
            topics.addAll(topicsList);
            // Matching runs only when the caller supplied a pre-selection.
            if (selectedTags.size()>0) {
                Flowable.fromIterable(topics)
                        .subscribe(topicsBean -> markSelected(topicsBean)).dispose();
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    /**
     * Compares each tag in the group with every pre-selected tag by getId(). A match sets the flag
     * to true, and nothing here ever sets it to false. A group of 5 tags with 3 pre-selected makes
     * 15 comparisons.
     */
    private void markSelected(TopicListBean topicsBean) throws Exception{
        Flowable.fromIterable(topicsBean.getTopicList())
                .subscribe(new Consumer<TopicListBean.TopicListDataBean>() {
                    public void accept(TopicListBean.TopicListDataBean dataBean) throws Exception {
                        Flowable.fromIterable(selectedTags)
                                .subscribe(selected -> {
                                    if (dataBean.getId() == selected.getId()) {
                                        dataBean.setSelect(true);
                                    }
                                }).dispose();
                    }
                }).dispose();
    }

    /**
     * Unsets the select flag on every tag in one group. onClick refreshes the outer adapter only
     * after all groups are done.
     */
    private void clearSelection(TopicListBean topicsBean) throws Exception {
        Flowable.fromIterable(topicsBean.getTopicList())
                .subscribe(new Consumer<TopicListBean.TopicListDataBean>() {
                    public void accept(TopicListBean.TopicListDataBean dataBean) throws Exception {
                        dataBean.setSelect(false);
                    }
                }).dispose();
    }

    /**
     * Appends the flagged tags of one group to tagList, which onClick shares across all groups.
     */
    private void collectSelected(final List<TopicListBean.TopicListDataBean> tagList, TopicListBean topicsBean) throws Exception {
        Flowable.fromIterable(topicsBean.getTopicList())
                .subscribe(new Consumer<TopicListBean.TopicListDataBean>() {
                    public void accept(TopicListBean.TopicListDataBean dataBean) throws Exception {
                        if(dataBean.isSelect()) {
                            tagList.add(dataBean);
                        }
                    }
                }).dispose();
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
        return "选择标签";
    }
}
