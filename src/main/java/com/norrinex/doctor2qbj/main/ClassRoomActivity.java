/*
 * Shows a row of topic tabs and a paged, searchable article list, and opens an article's detail
 * page in a web screen. initData sets the title from the intent and asks the view model for the
 * topics of the intent's type. When the topics arrive, the first one is selected and its articles
 * are loaded. Topic taps, search, clearing the search text, refresh and load-more all change
 * pageNo, topicId or keyword and then call loadData, and each article result is appended to
 * dataList by onListLoaded. Because results are appended, every path that starts again at page 1
 * clears dataList first.
 */
package com.norrinex.doctor2qbj.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.drug.adapter.ImageLoader;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;
import app.ui.binding.SearchListBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.WorkTopFragmentViewModel;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.param.ToWebParam;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯广场
 */
@Route(name = "资讯广场", path = "/main/ClassRoomActivity")
public class ClassRoomActivity extends BaseMvvmActivity<SearchListBinding, WorkTopFragmentViewModel>
                               implements View.OnClickListener {

    /**
     * 话题列表。
     */
    public List<TopicListBean.TopicListDataBean> topics = new ArrayList<>();

    /**
     * 页面的数据列表。
     */
    public List<ClassRoomItemBean.DataListBean> dataList = new ArrayList<>();

    /**
     * 页面索引
     */
    public int pageNo = 1;

    /**
     * 选中的topicId
     */
    public String topicId;

    /**
     * 页面搜索关键字。
     */
    public String keyword;


    /**
     * 执行搜索动作。
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a new search: the trimmed text becomes the
        // keyword and the list restarts at page 1. True is returned for every action, so the
        // editor's own handling of the event is skipped.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.searchEdit.getText().toString().trim();
            pageNo = 1;
            dataList.clear();
            loadData();
        }
        return true;
    }

    /**
     * 刷新列表
     */
    private void onRefreshList() {
        // The list is cleared before page 1 is requested, since onListLoaded appends to it.
        dataList.clear();
        pageNo = 1;
        loadData();
    }

    /**
     * 加载下一页
     */
    private void onLoadMoreList() {
        // The next page is appended to what is already shown; topic and keyword stay as they are.
        pageNo++;
        loadData();
    }

    /**
     * 加载数据。
     */
    public final void loadData() {
        // Each request asks for 10 items of page pageNo with the current topicId and keyword; the
        // third argument is always null here.
        viewModel.loadArticles(pageNo, 10
                , null, topicId, keyword);
    }

    /**
     * 话题选中。
     */
    private void onTopicClick(TopicListBean.TopicListDataBean item, int position) {
        // fromIterable runs synchronously on subscribe, so every topic is unselected before
        // dispose and before the tapped one is selected.
        Flowable.fromIterable(topics)
                .subscribe(selectBean -> selectBean.setSelect(false))
                .dispose();
        item.setSelect(true);
        binding.recyclerViewSecond.getAdapter().notifyDataSetChanged();
        pageNo = 1;
        dataList.clear();
        // The id is turned into a string for the request, so an id of 7 becomes "7".
        topicId = item.getId() + "";
        loadData();
    }

    /**
     * 话题加载完成的处理。
     */
    private void onTopicsLoaded(List<TopicListBean.TopicListDataBean> list) {
        topics.clear();
        topics.addAll(list);
        binding.recyclerViewSecond.getAdapter().notifyDataSetChanged();
        // With at least one topic, the first is selected and its articles are loaded. With none,
        // no article request is made and the empty view below is shown.
        if (topics.size() > 0) {
            topics.get(0).setSelect(true);
            topicId = topics.get(0).getId() + "";
            loadData();

        }

        binding.recyclerViewSecond.setVisibility(
                topics.size() == 0
                        ? View.GONE
                        : View.VISIBLE);
        binding.emptyView.setVisibility(
                topics.size() == 0
                        ? View.VISIBLE
                        : View.GONE);
    }

    /**
     * Stops both spinners, then appends the page to dataList. A null result hides the list and
     * shows the empty view without touching what is already in dataList.
     */
    private void onListLoaded(ClassRoomItemBean bean) {
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
        if (bean != null) {
            // Items are appended, not replaced; this lets load-more grow the list, while page-1
            // callers clear it beforehand.
            dataList.addAll(bean.getDataList());
            binding.recyclerView.setVisibility(
                    dataList.size() == 0
                            ? View.GONE
                            : View.VISIBLE);
            binding.emptyView.setVisibility(
                    dataList.size() == 0
                            ? View.VISIBLE
                            : View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        // The adapter is notified in both branches so the drawn list matches dataList.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activity_class_room;
    }

    @Override
    public Class<WorkTopFragmentViewModel> getViewModelClass() {
        return WorkTopFragmentViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "资讯广场";
    }

    @Override
    public void observeViewModel() {
        viewModel.getTopicResult()
                .observe(this, this::onTopicsLoaded);
        viewModel.getArticleResult()
                .observe(this, this::onListLoaded);
    }

    @Override
    public void initData() {
        // The topic type comes from the intent's type extra and falls back to 16 when it is
        // absent. A content extra, if given, replaces the title.
        int type = getIntent().getIntExtra("type", 16);
        String title = getIntent().getStringExtra("content");
        if (title != null) {
            titleView.setText(title);
        }
        setRightText("写文章");
        // Only topics are requested here; the first article load waits for onTopicsLoaded.
        viewModel.loadTopicContent(type);
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence
                    , int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence
                    , int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the search box drops the keyword and reloads page 1 of the selected
                // topic, so clearing a search needs no button press.
                if (editable.length() == 0) {
                    pageNo = 1;
                    keyword = null;
                    dataList.clear();
                    loadData();
                }
            }
        });
        binding.searchEdit.setOnEditorActionListener(
                (v, actionId, event) -> onSearchAction(v, actionId, event));

        binding.refreshLayout.setOnRefreshListener(
                () -> onRefreshList());
        binding.refreshLayout.setOnLoadMoreListener(
                () -> onLoadMoreList());
    }

    @Override
    public void initView() {

        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ResourceIds.title_bar)
                .init();

        RecyclerView recyclerView2 = binding.recyclerViewSecond;
        BaseRecyclerAdapter<TopicListBean.TopicListDataBean> adapter2 = new BaseRecyclerAdapter<TopicListBean.TopicListDataBean>(
                this, topics, ItemLayoutIds.item_tab_select) {

            @Override
            public void convert(BaseViewHolder holder, TopicListBean.TopicListDataBean item, int pos) {
                TextView tabTv = holder.findView(ResourceIds.tv_tab);
                View line = holder.findView(ResourceIds.view_indicator);
                // Topic tabs show the topic name; the selected one is bold, marked selected and
                // shows its indicator line.
                tabTv.setText(item.getTopicName());
                tabTv.setSelected(item.isSelect());
                tabTv.getPaint().setFakeBoldText(item.isSelect());
                line.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter2.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<TopicListBean.TopicListDataBean>) (item, position) -> onTopicClick(item, position));
        recyclerView2.setAdapter(adapter2);

        RecyclerView recyclerView = binding.recyclerView;
        BaseRecyclerAdapter<ClassRoomItemBean.DataListBean> adapter = new BaseRecyclerAdapter<ClassRoomItemBean.DataListBean>(
                this, dataList, ItemLayoutIds.itemClassRoom) {

            @Override
            public void convert(BaseViewHolder holder, ClassRoomItemBean.DataListBean item, int pos) {
                CardView pictureCv = holder.findView(ResourceIds.cardVideo);
                StandardGSYVideoPlayer videoPlayer = holder.findView(ResourceIds.videoPlayer);
                TextView titleTv = holder.findView(ResourceIds.tv_title);
                TextView nameTv = holder.findView(ResourceIds.tvPublisher);
                ImageView firstImgIv = holder.findView(ResourceIds.ivCover);

                titleTv.setText(item.getTitle());
                nameTv.setText(item.getRealName() + " 发布");

                // The cover image shows only when the item has a url, and the video card is hidden
                // for every item.
                if (TextUtils.isEmpty(item.getUrl())) {
                    firstImgIv.setVisibility(View.GONE);
                } else {
                    firstImgIv.setVisibility(View.VISIBLE);
                    ImageLoader.loadCover(firstImgIv, item.getUrl());
                }
                pictureCv.setVisibility(View.GONE);
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ClassRoomItemBean.DataListBean>() {
            @Override
            public void onItemClick(ClassRoomItemBean.DataListBean item, int position) {

                getContext();
                // Without a saved h5_action_ip no detail address is built, and a toast is shown
                // instead.
                String h5_action_ip = SpUtil.getString(ClassRoomActivity.this, "h5_action_ip");
                if (!h5_action_ip.isEmpty()) {
                    LoginBean userInfo = (LoginBean) SpUtil.getObject(ClassRoomActivity.this, "user_info");
                    // The detail address joins the saved host, the saved user's token and
                    // appUserId, and the item's newsId, with the item's contentType passed as
                    // collectionType.
                    String progresUrl = h5_action_ip + "classRoom/classRoomDetail?token=" + userInfo.getToken()
                            + "&newsId=" + item.getNewsId()
                            + "&appUserId=" + userInfo.getAppUserId() + "&collectionType="
                            + item.getContentType();
                    ToWebParam toWebParam = new ToWebParam("", progresUrl);
                    // The address goes to the web screen inside a ToWebParam under the key
                    // ToWebParam, with an empty first argument.
                    ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
                } else {
                    ToastUtil.show("暂无详情");
                }

            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRightClick() {
        // Opened by the 写文章 text that initData puts on the right of the title bar.
        ARouter.getInstance().build("/mine/WriteArticleActivity").navigation();
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The search button does the same as the keyboard search action: it takes the trimmed text
        // as keyword, resets to page 1, clears the list and reloads.
        if (v.getId() == ResourceIds.btn_search) {
            keyword = binding.searchEdit.getText().toString().trim();
            pageNo = 1;
            dataList.clear();
            loadData();
        }
    }

}
