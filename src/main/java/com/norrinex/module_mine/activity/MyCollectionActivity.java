/*
 * Lists the user's saved items of collection type 3 and lets the user open one in a web page or
 * remove several at once. requestCollections sends the paging parameters to
 * MineViewModel.loadCollections. The getCollectionResponse observer then appends the results,
 * advances currentPage and switches load-more on or off. The right title button toggles an edit
 * mode with a bottom bar holding a select-all icon and a cancel action, and the selection is kept
 * on each DataListBean's hasSelect flag. A true submit result triggers a reload from page 1.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.launcher.ARouter;
import app.drug.adapter.BaseBindingAdapter;
import app.helper.ToastUtil;
import com.norrinex.doctor2qbj.R;
import app.collection.adapter.CollectionAdapter;
import app.ui.binding2.RefreshListNoDataBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.ToWebParam;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends BaseMvvmActivity<RefreshListNoDataBinding, MineViewModel> implements BaseRefreshLayout.OnLoadMoreListener, BaseRefreshLayout.OnRefreshListener {
    // total number of pages reported by the server
    public int pageIndex = 1;
    /**
     * Page number sent with the next request. It starts at 1, onRefresh resets it, and the
     * response observer advances it only while more pages remain.
     */
    public int currentPage = 1;
    /**
     * Sent as the page size and also used as the divisor when pageIndex is computed from the
     * server's total count.
     */
    public int pageSize = 500;
    public ObservableArrayList<CollectionBean.DataListBean> collectionList = new ObservableArrayList<>();
    public CollectionAdapter collectionAdapter;
    public LoginBean loginUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycollection;
    }
    @Override
    public String getTitleText() {
        return "我的收藏";
    }
    @Override
    public void onRefresh() {
        // The page is reset and the list cleared before requesting because the response observer
        // only appends.
        currentPage = 1;
        collectionList.clear();
        requestCollections();
    }

    @Override
    public void onLoadMore() {
        // Uses the currentPage already advanced by the previous response, so nothing is
        // incremented here.
        requestCollections();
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
    public int getVariableId() {
        return 0;
    }
    @Override
    public void observeViewModel() {
        viewModel.getCollectionResponse().observe(this, new Observer<ResponseBean<CollectionBean>>() {
            @Override
            public void onChanged(ResponseBean<CollectionBean> response) {
                // Every response ends both spinners, turns off selection in the adapter and clears
                // the select-all icon.
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setLoadMore(false);
                collectionAdapter.setSelectable(false);
                binding.imageView.setSelected(false);
                if (response != null && response.getData() != null) {
                    if(response.getData().getDataList() != null && response.getData().getDataList().size()>0) {
                        // The edit button is shown only when this page has items; the bottom bar
                        // is hidden in both cases.
                        rightTextView.setVisibility(View.VISIBLE);
                        binding.layoutRoot.setVisibility(View.GONE);
                    } else {
                        rightTextView.setVisibility(View.GONE);
                        binding.layoutRoot.setVisibility(View.GONE);
                    }


                    // Worked example: a totalCount of 1201 with pageSize 500 gives ceil(2.402) =
                    // 3. A totalCount of 0 gives 0, but then the list is empty and the paging
                    // branch below is skipped.
                    pageIndex =  (int) Math.ceil(response.getData().getTotalCount() * 1.0 / pageSize);
                    List<CollectionBean.DataListBean> list = response.getData().getDataList();
                    if (list != null && list.size() > 0) {
                        // With pageIndex 3, the responses for pages 1 and 2 enable load-more and
                        // raise currentPage to 2 and then 3. The page 3 response matches, so
                        // load-more is disabled and currentPage stays at 3.
                        if (currentPage == pageIndex) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                            currentPage++;
                        }
                        // Appending keeps the earlier pages; only onRefresh clears them.
                        collectionList.addAll(list);
                        collectionAdapter.notifyDataSetChanged();
                    } else {
                        binding.refreshLayout.setLoadMore(false);
                    }
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    // A null response or null data hides the list and shows the empty view
                    // instead.
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getSubmitResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // A true submit result, sent after cancelSelected, reloads from page 1 and puts
                // the title button and bottom bar back into the non-edit state.
                if (isRefresh) {
                    onRefresh();
                    rightTextView.setText("编辑");
                    binding.layoutRoot.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.titleBar)
                .init();
        initAdapter();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        setRightText("编辑");
    }
    public final void initAdapter() {
        collectionAdapter = new CollectionAdapter(this,collectionList);
        // Item taps go to openDetail. The adapter shares collectionList, so changes to the list
        // appear after notifyDataSetChanged.
        collectionAdapter.setOnItemClickListener(new BaseBindingAdapter.RoomCallback<CollectionBean.DataListBean>() {
            @Override
            public void onItemClick(CollectionBean.DataListBean item, int position) {
                openDetail(item,position);
            }
        });
        binding.listView.setAdapter(collectionAdapter);
    }
    @Override
    public void initListener() {
        super.initListener();
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state drives a select-all toggle: turning it on marks every
                // item, and turning it off clears every item.
                if(binding.imageView.isSelected()) {
                    binding.imageView.setSelected(false);
                    if (collectionList != null) {
                        for (CollectionBean.DataListBean collection : collectionList) {
                            collection.setHasSelect(false);
                        }
                    }
                    collectionAdapter.notifyDataSetChanged();
                } else {
                    binding.imageView.setSelected(true);
                    if (collectionList != null) {
                        for (CollectionBean.DataListBean collection : collectionList) {
                            collection.setHasSelect(true);
                        }
                    }
                    collectionAdapter.notifyDataSetChanged();
                }
                // Called directly with null so the cancel action is recoloured and the icon
                // recomputed from the new flags.
                setCancelColor(null);
            }
        });
        // The titleText view in this layout acts as the cancel-collection action.
        binding.titleText.setOnClickListener((view)-> {
            cancelSelected(view);
        });
    }

    @Override
    public void initData() {
        // loginUser must be loaded before requestCollections, which reads its app user id;
        // onRefresh and onLoadMore depend on this having run first.
        viewModel.setLoading(true);
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
        requestCollections();
    }

    @Override
    public void onRightClick() {
        // The button's label holds the edit-mode state. "编辑" turns selection on and shows the
        // bottom bar; any other label turns selection off and hides the bar.
        if ("编辑".equals(rightTextView.getText().toString())) {
            rightTextView.setText("取消");
            collectionAdapter.setSelectable(true);
            collectionAdapter.notifyDataSetChanged();
            binding.layoutRoot.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setText("编辑");
            collectionAdapter.setSelectable(false);
            collectionAdapter.notifyDataSetChanged();
            binding.layoutRoot.setVisibility(View.GONE);
        }

    }
    public final void requestCollections() {
        CollectionParam param = new CollectionParam();
        // The stored user id is a string and is parsed here; Integer.parseInt throws
        // NumberFormatException if it is not a plain integer.
        param.setAppUserId(Integer.parseInt(loginUser.getAppUserId()));
        param.setCollectionType(3);
        param.setEveryPage(pageSize);
        param.setPageNum(currentPage);
        viewModel.loadCollections(param);
    }
    private void openDetail(CollectionBean.DataListBean collection,int postion) {
        viewModel.setLoading(true);
        String ip = SpUtil.getString(this, "h5_action_ip");
        // A detail page opens only when an H5 base address has been stored; otherwise a toast is
        // shown.
        if(!ip.isEmpty()){
           // The URL joins the stored base with the detail path and appends token, newsId,
           // appUserId and collectionType as query parameters.
           String mUrl = ip + "classRoom/classRoomDetail?token=" + loginUser.getToken() + "&newsId=" + collection.getContent().getNewsId()
                     +"&appUserId="+loginUser.getAppUserId()+"&collectionType="+collection.getCollectionType();
           ToWebParam toWebParam = new ToWebParam("",mUrl);
           // Navigation goes through ARouter to the "/main/WebTaskActivity" route, passing the URL
           // inside a ToWebParam under the key "ToWebParam".
           ARouter.getInstance().build("/main/WebTaskActivity")
                .withSerializable("ToWebParam", toWebParam).navigation();
       }else{
            ToastUtil.show("暂无详情");
        }
        // Loading is switched off right after navigating or toasting, so it covers only this
        // synchronous setup.
        viewModel.setLoading(false);
    }

    private void cancelSelected(View view) {
        // Builds a comma-separated list of the selected items' ids; for example, ids 12 and 40
        // give "12,40", because a comma is added only before the second and later ids.
        StringBuilder builder = new StringBuilder();
        if (collectionList != null) {
            for (CollectionBean.DataListBean collection : collectionList) {
                if (collection.isHasSelect()) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(collection.getId() + "");
                }
            }
        }
        if(!builder.toString().isEmpty()) {
            // The ids go as the second argument with null as the first; the submit-result observer
            // then reloads the list.
            viewModel.submitRequest(null, builder.toString());
        }else{
            // With nothing selected, no request is sent and only a toast is shown.
            ToastUtil.show("请选择需要取消的文章");
        }
    }
    /**
     * Also an EventBus subscriber delivered on the main thread, so SelectBean events recompute the
     * same state; the event object itself is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCancelColor(SelectBean selectBean) {
        if (collectionList != null) {
            int cnt = 0;
            for (CollectionBean.DataListBean collection : collectionList) {
                if (collection.isHasSelect()) {
                    cnt ++;
                }
            }
            if (cnt > 0) {
                binding.titleText.setTextColor(Color.parseColor("#4080FF"));
            } else {
                binding.titleText.setTextColor(Color.parseColor("#D7DAE3"));
            }
            // The select-all icon is on only when every item is selected and there is at least one
            // item. For example, 3 of 3 gives true, 2 of 3 gives false, and an empty list gives
            // false.
            binding.imageView.setSelected(cnt>0 && cnt == collectionList.size());
        }
    }
}
