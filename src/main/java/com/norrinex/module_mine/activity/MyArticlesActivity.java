/*
 * Lists the signed-in user's articles page by page with keyword search, pull-to-refresh and
 * load-more, and opens a tapped article in a web screen. Every reload path (onResume, the search
 * button or IME search, clearing the box, refresh) resets pageNum to 1 and clears articles before
 * requestArticles; load-more only advances pageNum. Results reach onArticlesLoaded through the
 * classRoomPage LiveData, which appends them and toggles the empty view. The "id" extra, kept in
 * classType, changes both the request and the detail URL.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.drug.adapter.ImageLoader;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.SearchRefreshFormBinding;
import mine.factory.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.ToWebParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章
 */
@Route(path = "/mine/MyArticlesActivity")
public class MyArticlesActivity extends BaseMvvmActivity<SearchRefreshFormBinding, MineViewModel> implements View.OnClickListener {

    /**
     * Holds every loaded page; it is given to the adapter, and the code changes it in place, then
     * calls notifyDataSetChanged.
     */
    public List<ClassRoomItemBean.DataListBean> articles = new ArrayList<>();
    /**
     * 1-based page to request next; page size is fixed at 10 in requestArticles.
     */
    public int pageNum = 1;
    /**
     * Set in each onResume and read by requestArticles, so requests rely on onResume having run.
     */
    public LoginBean loginBean;
    /**
     * Null means no filter; set from the trimmed input on search and reset to null when the box is
     * emptied.
     */
    public String keyword;//搜索关键词
    public String classType = null;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_articles;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(ViewResIds.status_bar_color)
                .init();

        // Without extras classType stays null and is sent as null; "17" selects the alternate
        // request and URL branches.
        if (getIntent().getExtras() != null) {
            classType = getIntent().getExtras().getString("id", null);
        }

        RecyclerView listView = binding.listView;
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ClassRoomItemBean.DataListBean>(this, articles, LayoutIds.item_manage_class) {
            @Override
            public void convert(BaseViewHolder holder, ClassRoomItemBean.DataListBean data, int position) {
                TextView title = (TextView) holder.findView(ViewResIds.label_title);
                TextView date = (TextView) holder.findView(ViewResIds.label_date);
                TextView state = (TextView) holder.findView(ViewResIds.label_state);
                ImageView banner = (ImageView) holder.findView(ViewResIds.banner);

                title.setText(data.getTitle());
                date.setText(data.getCreateTime());

                if (TextUtils.isEmpty(data.getUrl())) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    ImageLoader.loadCover(banner, data.getUrl());
                }

                // authStatus 3 wins whatever status is; otherwise both fields must match a pair.
                // authStatus 1 with status 1 skips two branches and shows "已上架"; authStatus 2 with
                // status 1 matches nothing and shows "未知".
                if (data.getAuthStatus() == 3) {
                    state.setText("审核失败");
                    state.setTextColor(Color.parseColor("#FF3A3A"));
                } else if (data.getAuthStatus() == 1 && data.getStatus() == 2) {
                    state.setText("待上架");
                    state.setTextColor(Color.parseColor("#4080FF"));
                    // 已上架
                } else if (data.getAuthStatus() == 1 && data.getStatus() == 1) {
                    state.setText("已上架");
                    state.setTextColor(Color.parseColor("#4080FF"));
                } else if (data.getAuthStatus() == 2 && data.getStatus() == 2) {
                    state.setText("待审核");
                    state.setTextColor(Color.parseColor("#4080FF"));
                } else {
                    state.setText("未知");
                }
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ClassRoomItemBean.DataListBean>() {
            @Override
            public void onItemClick(ClassRoomItemBean.DataListBean data, int position) {
                openArticleDetail(data, position);
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box reloads, dropping the keyword and fetching page 1
                // unfiltered; typed text waits for the search action or button.
                if (s.length() == 0) {
                    pageNum = 1;
                    keyword = null;
                    articles.clear();
                    requestArticles();
                }
            }
        });
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        binding.refreshLayout.setOnLoadMoreListener(() -> onLoadMore());
    }

    /**
     * Returns true for every action, so the IME handles none itself; only the search action starts
     * a first-page query.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.searchInput.getText().toString().trim();
            pageNum = 1;
            articles.clear();
            // Notifying right after clearing empties the visible list at once rather than when the
            // response arrives.
            binding.listView.getAdapter().notifyDataSetChanged();
            requestArticles();
        }
        return true;
    }

    private void onRefresh() {
        articles.clear();
        binding.listView.getAdapter().notifyDataSetChanged();
        pageNum = 1;
        requestArticles();
    }

    private void onLoadMore() {
        // The next page's items are appended to those already loaded.
        pageNum++;
        requestArticles();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading page 1 on every resume also refreshes the list after coming back from the
        // write or detail screens.
        loginBean = (LoginBean) SpUtil.getObject(this, "user_info");

        articles.clear();
        pageNum = 1;
        requestArticles();
    }

    @Override
    public void observeViewModel() {
        viewModel.getClassRoomPage().observe(this, data -> onArticlesLoaded(data));
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("title");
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
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == ViewResIds.btn_search) {
            keyword = binding.searchInput.getText().toString().trim();
            pageNum = 1;
            articles.clear();
            binding.listView.getAdapter().notifyDataSetChanged();
            requestArticles();
        } else if (id == ViewResIds.btn_write_article) {
            ARouter.getInstance().build("/mine/WriteArticleActivity").withString("title", getIntent().getStringExtra("title")).navigation();
        }
    }

    public final void requestArticles() {
        // Both branches differ only in the last argument: "0" when classType is "17", null
        // otherwise; keyword may be null.
        if ("17".equals(classType)) {
            viewModel.loadClassRoomPage(pageNum, 10, loginBean.getAppUserId(), classType, keyword, "0");
        } else {
            viewModel.loadClassRoomPage(pageNum, 10, loginBean.getAppUserId(), classType, keyword, null);
        }
    }

    private void onArticlesLoaded(ClassRoomItemBean data) {
        // Both indicators stop first, whether or not data arrived.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
        if (data != null) {
            articles.addAll(data.getDataList());

            // Visibility follows the accumulated size, so an empty later page keeps earlier rows
            // shown; a null result hides the list though earlier rows stay in articles.
            binding.listView.setVisibility(articles.size() == 0 ? View.GONE : View.VISIBLE);
            binding.emptyView.setVisibility(articles.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            binding.listView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        binding.listView.getAdapter().notifyDataSetChanged();
    }

    private void openArticleDetail(ClassRoomItemBean.DataListBean data, int position) {
        // Loading is switched on before the base address is checked, even when it turns out empty.
        viewModel.setLoading(true);
        String url = SpUtil.getString(this, "h5_action_ip");
        // The stored base is joined to the path with no separator added, so it must end with one;
        // parameter values are appended as they are.
        if (!url.isEmpty()) {
            LoginBean loginBean = (LoginBean) SpUtil.getObject(this, "user_info");
            url = url + "classRoom/classRoomDetail?token=" + loginBean.getToken()
                    + "&newsId=" + data.getNewsId() + "&appUserId=" + loginBean.getAppUserId()
                    + "&collectionType=" + data.getContentType();
            // classType "17" adds classType=xjgl; any other value, null included, adds wdwz.
            if ("17".equals(classType)) {
                url += "&classType=xjgl";
            } else {
                url += "&classType=wdwz";
            }

            // The web screen gets the URL with an empty first argument, type "编辑", the article's
            // newsId as tag, and this screen's title.
            ToWebParam param = new ToWebParam("", url);
            param.setType("编辑");
            param.setTag(data.getNewsId());
            ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", param).withString("title", getIntent().getStringExtra("title")).navigation();
        } else {
            // With no base address only a toast shows and no screen opens.
            ToastUtil.show("暂无详情");
        }
    }
}
