/*
 * Shows a pull-to-refresh list of articles for the doctor passed in the launching intent, and
 * opens a tapped article as a web page. initView reads the doctor from the extras, builds the
 * adapter and sets up the refresh layout. initData, which each pull-to-refresh also calls, asks
 * the view model for the articles. observeViewModel sends each result to showArticles, which
 * replaces the list and toggles the empty view. A tap builds a detail URL from a stored base
 * address and the saved login, then navigates through ARouter.
 */
package com.norrinex.module_mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.launcher.ARouter;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.drug.adapter.ImageLoader;
import app.drug.binding.AbstractRefreshListBinding;
import app.helper.DensityUtil;
import com.norrinex.doctor2qbj.R;
import app.core.data.storage.SpUtil;
import mine.factory.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseActivity;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.ToWebParam;

/**
 * Implementing OnRefreshListener lets the refresh layout call onRefresh on this activity.
 */
public class OtherArticlesActivity extends BaseMvvmActivity<AbstractRefreshListBinding, MineViewModel> implements BaseRefreshLayout.OnRefreshListener {

    public BaseRecyclerAdapter<ClassRoomItemBean.DataListBean> adapter;

    /**
     * Set only when the intent has extras; initData reads its app user id for the request.
     */
    public DoctorItemInfoBean doctorInfo;

    @Override
    public int getLayoutId() {
        return R.layout.abstract_refresh_list;
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_bar);
        immersionBar.init();

        if (getIntent().getExtras() != null) {
            doctorInfo = (DoctorItemInfoBean) getIntent().getExtras().getSerializable("DoctorItemInfoBean");
        }
        // The adapter starts with no items; showArticles fills it from each result.
        adapter = new BaseRecyclerAdapter<ClassRoomItemBean.DataListBean>(this, null, R.layout.item_class_room) {
            @Override
            public void convert(BaseViewHolder holder, ClassRoomItemBean.DataListBean itemBean, int position) {
                TextView titleTv = (TextView) holder.findView(R.id.tv_title);
                TextView authorTv = (TextView) holder.findView(R.id.tv_author);
                TextView timeTv = (TextView) holder.findView(R.id.tv_time);
                ImageView imageView = (ImageView) holder.findView(R.id.iv_image);
                // Rows are recycled, so visibility is set in every case; otherwise a reused row
                // could keep a hidden or stale image.
                timeTv.setVisibility(View.GONE);
                titleTv.setText(itemBean.getTitle());
                authorTv.setText(itemBean.getRealName() + " 发布");
                if (TextUtils.isEmpty(itemBean.getUrl())) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadCover(imageView, itemBean.getUrl());
                }
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ClassRoomItemBean.DataListBean>() {
            @Override
            public void onItemClick(ClassRoomItemBean.DataListBean itemData, int position) {
                BaseActivity activity = OtherArticlesActivity.this;
                activity.getContext();
                String h5Ip = SpUtil.getString(activity, "h5_action_ip");
                // When the stored base address is empty, the tap does nothing.
                if (!h5Ip.isEmpty()){
                    LoginBean loginBean = (LoginBean) SpUtil.getObject(OtherArticlesActivity.this, "user_info");
                    // For base B, token T, news 5 and user 9, this gives B +
                    // "classRoom/classRoomDetail?token=T&newsId=5&appUserId=9&collectionType=C".
                    // The values are appended without encoding.
                    String url = h5Ip + "classRoom/classRoomDetail?token=" + loginBean.getToken() + "&newsId=" +
                            itemData.getNewsId() + "&appUserId=" + loginBean.getAppUserId() +
                            "&collectionType=" + itemData.getContentType();

                    ToWebParam toWebParam = new ToWebParam("", url);
                    ARouter.getInstance().build("/main/WebTaskActivity")
                            .withSerializable("ToWebParam", toWebParam)
                            .navigation();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Adds 22 dp, converted to pixels, on the left and right only.
        binding.recyclerView.setPadding(DensityUtil.dp2px(22F),0,DensityUtil.dp2px(22F),0);
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled, so the list is never extended by loading more.
        binding.refreshLayout.setLoadMore(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onRefresh() {
        // Refreshing repeats the same request as the first load.
        initData();
    }

    @Override
    public void observeViewModel() {
        // Every article result from the view model reaches showArticles while this activity is the
        // lifecycle owner.
        viewModel.getClassRoomPage().observe(this, this::showArticles);
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        return "账号文章";
    }

    @Override
    public int getTitleStyle() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The request is identical each time, so each result replaces the whole list rather than
        // adding a page.
        viewModel.loadClassRoomPage(1, 1000, doctorInfo.getAppUserId(), null,  null, "3");
    }

    private void showArticles(ClassRoomItemBean itemBean) {
        // Stops the refresh spinner even when the result is null.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
        // Clearing first makes a refresh replace the rows. A null result or null list leaves the
        // list empty, which shows the empty view.
        adapter.getItems().clear();
        if (itemBean != null && itemBean.getDataList() != null) {
            adapter.getItems().addAll(itemBean.getDataList());
        }
        if (adapter.getItems().size() > 0) {
            setEmptyVisible(false);
        } else {
            setEmptyVisible(true);
        }
        // A full notify is used because the entire list may have changed.
        adapter.notifyDataSetChanged();
    }
}
