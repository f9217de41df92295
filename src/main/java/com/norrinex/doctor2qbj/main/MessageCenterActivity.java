/*
 * Shows the notices of one message type, chosen by the launching Intent, with pull-to-refresh and
 * paging that the view model drives. initView builds the adapter over the view model's own notice
 * list. initData reads the "type" extra, sets the title and starts the first load. Each load
 * result arrives in onDataLoaded, which stops the refresh indicators, redraws the list, enables
 * load-more only while more items remain, and toggles the empty view. Tapping an item marks it
 * read, both locally and through the view model, and then opens a detail screen chosen by type.
 */
package com.norrinex.doctor2qbj.main;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.binding.BindingIds;
import c.c.e.a.adapter.NoticeTypeAdapter;
import app.ui.binding.RefreshListBinding;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import com.norrinex.doctor2qbj.R;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.MessageCenterViewModel;
import com.norrinex.net.entity.NoticeBean;

@Route(path = "/main/GuidanceMsgListActivity", name = "消息中心")
public class MessageCenterActivity extends BaseMvvmActivity<RefreshListBinding, MessageCenterViewModel> {

    public NoticeTypeAdapter adapter;

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public Class<MessageCenterViewModel> getViewModelClass() {
        return MessageCenterViewModel.class;
    }


    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public String getTitleText() {
        return "消息中心";
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.titleBar(R.id.title_bar);
        bar.init();
        // Load-more starts off; onDataLoaded turns it on only once the total count is larger than
        // the number of notices loaded.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is built over the view model's list itself, so after a load only a notify
        // call is needed here, not a copy.
        adapter = new NoticeTypeAdapter(this, viewModel.getNoticeList());
        adapter.setOnItemClickListener(this::openNoticeDetail);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The type defaults to 0 when the extra is absent; 0 and any other value besides 1 and 2
        // keep the default title.
        viewModel.setMessageType(getIntent().getIntExtra("type", 0));
        if (viewModel.getMessageType() == 2) {
            titleView.setText("平台通知");
        } else if (viewModel.getMessageType() == 1) {
            titleView.setText("问诊咨询");
        }
        // The first load passes true, while refresh and load-more pass false.
        viewModel.loadNotices(true);

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(this::refreshList);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
    }

    @Override
    public void observeViewModel() {
        viewModel.getLoadResult().observe(this, this::onDataLoaded);
    }

    private void refreshList() {
        // A refresh always restarts at page 1 before reloading.
        viewModel.setPageIndex(1);
        viewModel.loadNotices(false);
    }

    private void loadMore() {
        // The page index is advanced before the load so the next request asks for the following
        // page; a pull-to-refresh starts again at page 1.
        viewModel.setPageIndex(viewModel.getPageIndex() + 1);
        viewModel.loadNotices(false);
    }

    private void openNoticeDetail(NoticeBean bean, int position) {

        viewModel.markNoticeRead(bean.getId());
        // The bean is flagged read and its row redrawn at once, without waiting for the view
        // model's call to finish.
        bean.setIsRead(1);
        adapter.notifyItemChanged(position);
        // Type 1 opens the consultation detail by order id with a fixed type of 4; type 2 and
        // every other value open the platform notice detail with the bean and the type.
        if (viewModel.getMessageType() == 2) {
            ARouter.getInstance().build("/main/PlatformNoticeDetailActivity")
                    .withSerializable("to_dateil_info", bean)
                    .withInt("type", viewModel.getMessageType()).navigation();
        } else if (viewModel.getMessageType() == 1) {
            ARouter.getInstance().build("/room/ConsultationDetailActivity")
                    .withInt("type", 4)
                    .withString("orderId", bean.getOrderId()).navigation();

        } else {
            ARouter.getInstance().build("/main/PlatformNoticeDetailActivity")
                    .withSerializable("to_dateil_info", bean)
                    .withInt("type", viewModel.getMessageType()).navigation();
        }

    }

    private void onDataLoaded(Boolean result) {
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
        // Example: with a total of 25 and 20 loaded, load-more stays on; at 25 of 25 it turns off.
        binding.refreshLayout.setEnableLoadMore(viewModel.getTotalCount() > viewModel.getNoticeList().size());
        adapter.notifyDataSetChanged();
        // The empty view shows only when the shared list has no items after the load.
        binding.emptyView.setVisibility(viewModel.getNoticeList().size() > 0 ? View.GONE : View.VISIBLE);
    }


}
