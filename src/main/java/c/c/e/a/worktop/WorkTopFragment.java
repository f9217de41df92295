/*
 * Runs a home screen that shows a banner carousel, a row of topics, an article list for the chosen
 * topic, the newest notice and a grid of shortcut tiles. initView builds the banner and two
 * adapters over the shared lists topicList and classRoomList. initData asks the view model for
 * banners, topics, notices and an H5 host, and observeViewModel copies each result into those
 * lists and redraws. Picking a topic reloads the article list, and pull-to-refresh reruns
 * initData. Taps on banners and articles build web URLs from the stored host and token and open
 * them through ARouter.
 */
package c.c.e.a.worktop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.ImageLoader;
import app.drug.adapter.BaseViewHolder;
import app.helper.DensityUtil;
import app.helper.StatusBarUtil;
import app.helper.ToastUtil;
import app.ui.binding.HomeBinding;
import app.binding.BindingIds;
import app.login.ids.ColorIds;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;
import c.c.e.a.adapter.BannerAdapter;
import app.core.data.storage.SpUtil;
import app.helper.ClickUtils;
import com.youth.banner.listener.OnBannerListener;
import app.modules.banner.transformer.BannerPageTransformer;
import com.norrinex.common.base.BaseFragment;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import io.reactivex.Flowable;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.view.RoundLines2Indicator;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.WorkTopFragmentViewModel;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.entity.NoticeBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.param.ToWebParam;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台首页
 */
public class WorkTopFragment extends BaseFragment<HomeBinding, WorkTopFragmentViewModel> implements View.OnClickListener {
    /**
     * Built in initBanner over the list from viewModel.getBanners(); onRefreshStateChanged only
     * notifies it, so initBanner must run before the first banner result is observed.
     */
    public BannerAdapter bannerAdapter;
    /**
     * Backs the topic adapter and is refilled in place, so the adapter keeps the same instance;
     * the selected topic is marked by a flag on its item.
     */
    public List<TopicListBean.TopicListDataBean> topicList = new ArrayList<>();
    /**
     * Backs the article adapter; it is cleared and refilled on each article result, never
     * replaced.
     */
    public List<ClassRoomItemBean.DataListBean> classRoomList = new ArrayList<>();

    public static WorkTopFragment newInstance() {
        WorkTopFragment classRoomFragment = new WorkTopFragment();
        return classRoomFragment;
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.fragmentWorkTop;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public Class<WorkTopFragmentViewModel> getViewModelClass() {
        return WorkTopFragmentViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Uses the host activity's Application, so the fragment must be attached when this is
        // called.
        return AppViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void initView(View rootView) {
        binding.emptyView.setNoDataBackground(ColorIds.noDataBackground);
        // The header text and the spinner image get the same tint so the pull-down header reads as
        // one colour.
        binding.refreshLayout.getDaisyHeaderView().getTxtLoading().setTextColor(ContextCompat.getColor(getContext(), ColorIds.refreshTint));
        binding.refreshLayout.getDaisyHeaderView().getImgDaisy().setColorFilter(ContextCompat.getColor(getContext(), ColorIds.refreshTint));
        // Only pull-to-refresh is offered; articles come as one fixed page from loadArticles.
        binding.refreshLayout.setEnableLoadMore(false);
        adjustTopMargin();
        initBanner();
        initRecyclerViews();
    }

    public final void adjustTopMargin() {
        //状态栏高度
        int topMargin = StatusBarUtil.getStatusBarHeight(this.getContext());
        // A negative height is treated as a failed lookup and replaced with 25 dp.
        if (topMargin < 0) {
            topMargin = DensityUtil.dp2px(25);
        }
        // The cast needs layoutNine's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) binding.layoutNine.getLayoutParams();
        // Pushes the top block below the status bar plus a 19 dp gap, for example a 63 px status
        // bar and a 57 px dp2px(19) give a 120 px margin.
        topParams.topMargin = topMargin + DensityUtil.dp2px(19);
        binding.layoutNine.setLayoutParams(topParams);
    }

    public final void initBanner() {
        //创建并设置Adapter
        bannerAdapter = new BannerAdapter(viewModel.getBanners());


        binding.banner.setPageTransformer(new BannerPageTransformer());
        binding.banner.setCurrentItem(0);

        //轮播图
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new RoundLines2Indicator(getActivity()));
        // 0xB3 is about 70% alpha, so unselected dots are translucent white and the selected one
        // is opaque white.
        binding.banner.getIndicatorConfig().setNormalColor(0xB3FFFFFF);
        binding.banner.getIndicatorConfig().setSelectedColor(0xFFFFFFFF);
        binding.banner.getIndicatorConfig().setGravity(0);
        binding.banner.getIndicatorConfig().setNormalWidth(DensityUtil.dp2px(4));
        binding.banner.getIndicatorConfig().setSelectedWidth(DensityUtil.dp2px(10));
        binding.banner.getIndicatorConfig().setHeight(DensityUtil.dp2px(4));
        binding.banner.getIndicatorConfig().setIndicatorSpace(DensityUtil.dp2px(4));
        binding.banner.isAutoLoop(true);
        binding.banner.setBannerRound(30);
        binding.banner.setOnBannerListener((OnBannerListener<MainTopBannerBean>) (bean, position) -> {
            // Drops repeated taps that ClickUtils reports as too fast, so one tap opens one page.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The host and token are read at each tap, so a later loadH5ActionIp result is seen.
            String h5ActionIp = SpUtil.getString(getContext(), "h5_action_ip");
            String mToken = SpUtil.getString(getContext(), "token");
            // With no stored host the tap does nothing, with no message.
            if (TextUtils.isEmpty(h5ActionIp)) return;
            StringBuffer url = new StringBuffer();
            // No separator is added, so the stored host must end with one; host H, token T and
            // banner id 5 give H + "banner?token=T&id=5".
            url.append(h5ActionIp).append("banner?").append("token=").append(mToken);
            url.append("&id=").append(bean.getBannerId());
            // Concatenating with "" turns a null banner name into the text "null" instead of
            // passing null.
            ToWebParam toWebParam = new ToWebParam(bean.getBannerName() + "", url.toString());
            ARouter.getInstance().build("/main/WebTaskActivity")
                    .withSerializable("ToWebParam", toWebParam)
                    .navigation();
        });
    }

    public final void initRecyclerViews() {
        RecyclerView recyclerViewSecond = binding.recyclerViewSecond;
        // The topic row shows selection three ways from one flag: selected text state, fake bold
        // text and a visible underline.
        BaseRecyclerAdapter<TopicListBean.TopicListDataBean> adapterg = new BaseRecyclerAdapter<TopicListBean.TopicListDataBean>(activity, topicList, ItemLayoutIds.itemTopic) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, TopicListBean.TopicListDataBean topicListDataBean, int position) {
                TextView tvName = (TextView) baseViewHolder.findView(ResourceIds.tvTopicName);
                View lineView = baseViewHolder.findView(ResourceIds.viewTopicLine);
                tvName.setText(topicListDataBean.getTopicName());
                tvName.setSelected(topicListDataBean.isSelect());
                tvName.getPaint().setFakeBoldText(topicListDataBean.isSelect());
                // INVISIBLE keeps the underline's space, so rows do not change height when
                // selection moves.
                lineView.setVisibility(topicListDataBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };

        adapterg.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<TopicListBean.TopicListDataBean>) (topicListDataBean, position) -> selectTopic(topicListDataBean, position));
        recyclerViewSecond.setAdapter(adapterg);

        RecyclerView recyclerViewTitle = binding.recyclerViewMain;
        BaseRecyclerAdapter<ClassRoomItemBean.DataListBean> adapterc = new BaseRecyclerAdapter<ClassRoomItemBean.DataListBean>(activity, classRoomList, ItemLayoutIds.itemClassRoom) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, ClassRoomItemBean.DataListBean dataBean, int position) {
                CardView cardView = (CardView) baseViewHolder.findView(ResourceIds.cardVideo);
                StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) baseViewHolder.findView(ResourceIds.videoPlayer);

                TextView tvTitle = (TextView) baseViewHolder.findView(ResourceIds.tvTitle);
                TextView tvDate = (TextView) baseViewHolder.findView(ResourceIds.tvPublisher);
                ImageView ivUrl = (ImageView) baseViewHolder.findView(ResourceIds.ivCover);

                tvTitle.setText(dataBean.getTitle());
                tvDate.setText(dataBean.getRealName() + " 发布");
                // TextUtils.isEmpty covers both null and "", and either one hides the cover image.
                if (TextUtils.isEmpty(dataBean.getUrl())) {
                    ivUrl.setVisibility(View.GONE);
                } else {
                    ivUrl.setVisibility(View.VISIBLE);
                    ImageLoader.loadCover(ivUrl, dataBean.getUrl());
                }
                // The video card is hidden in every row, so the list shows only title, publisher
                // and cover.
                cardView.setVisibility(View.GONE);
            }
        };
        adapterc.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<ClassRoomItemBean.DataListBean>) (dataBean, position) -> openClassRoom(dataBean, position));
        recyclerViewTitle.setAdapter(adapterc);
    }

    private void selectTopic(TopicListBean.TopicListDataBean dataBean, int position) {
        // fromIterable with no scheduler runs the subscriber on this thread before subscribe
        // returns, so every flag is cleared before the tapped item is set and dispose is called on
        // a finished stream.
        Flowable.fromIterable(topicList).subscribe(dataBean2 -> dataBean2.setSelect(false)).dispose();
        dataBean.setSelect(true);
        binding.recyclerViewSecond.getAdapter().notifyDataSetChanged();
        // Requests page 1 with 10 items, filtered by the tapped topic's id passed as a string.
        viewModel.loadArticles(1, 10, null, "" + dataBean.getId(), null);
    }

    private void openClassRoom(ClassRoomItemBean.DataListBean dataBean, int position) {
        String h5ActionIp = SpUtil.getString(getContext(), "h5_action_ip");
        // An empty host shows a "no details" toast instead of opening a page.
        if (h5ActionIp.isEmpty()) {
            ToastUtil.show("暂无详情");
            return;
        }
        StringBuilder buffer = new StringBuilder();
        LoginBean userBean = (LoginBean) SpUtil.getObject(activity, "user_info");
        // The token and user id come from the stored user_info object, not the token key used for
        // banners; host H, token T, news 8, user 3 and type 2 give H +
        // "classRoom/classRoomDetail?token=T&newsId=8&appUserId=3&collectionType=2".
        buffer.append(h5ActionIp).append("classRoom/classRoomDetail?").append("token=").append(userBean.getToken()).append("&newsId=").append(dataBean.getNewsId());
        buffer.append("&appUserId=").append(userBean.getAppUserId());
        buffer.append("&collectionType=").append(dataBean.getContentType());

        // An empty title is passed, unlike the banner path, which uses the banner name.
        ToWebParam toWebParam = new ToWebParam("", buffer.toString());
        ARouter.getInstance().build("/main/WebTaskActivity")
                .withSerializable("ToWebParam", toWebParam)
                .navigation();
    }

    /**
     * The four loads are issued together and their results arrive separately through the observers
     * in observeViewModel.
     */
    @Override
    public void initData() {
        //加载轮播图
        viewModel.loadBanners();
        //加载话题
        viewModel.loadTopicContent(16);
        //加载消息
        viewModel.loadNotices();

        viewModel.loadH5ActionIp("H5");
    }



    @Override
    public void initListener() {
        super.initListener();
        // Lets LiveData bound in the layout update only while this fragment's lifecycle is active.
        binding.setLifecycleOwner(this);
        // A pull reruns every load in initData, and only the banner result stops the spinner.
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
    }

    private void refreshData() {
        initData();
    }

    @Override
    public void observeViewModel() {
        //刷新轮播图
        viewModel.getBannerResult().observe(this, this::onRefreshStateChanged);
        // Topics are observed with the activity as owner, so results keep arriving while the
        // activity is started even if this fragment is hidden.
        viewModel.getTopicResult().observe(activity, new Observer<List<TopicListBean.TopicListDataBean>>() {
            @Override
            public void onChanged(List<TopicListBean.TopicListDataBean> topicListDataBeans) {
                topicList.clear();
                topicList.addAll(topicListDataBeans);
                binding.recyclerViewSecond.getAdapter().notifyDataSetChanged();
                // The first topic is auto-selected and its articles requested, so a topic load
                // always drives an article load when any topics exist.
                if (topicList.size() > 0) {
                    topicList.get(0).setSelect(true);
                    viewModel.loadArticles(1, 10, null, "" + topicList.get(0).getId(), null);
                }

                // The empty view is shared with the article list, so whichever result comes last
                // decides whether it shows.
                binding.recyclerViewSecond.setVisibility(topicList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.emptyView.setVisibility(topicList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        viewModel.getArticleResult().observe(this, new Observer<ClassRoomItemBean>() {
            @Override
            public void onChanged(ClassRoomItemBean classRoomItemBean) {
                classRoomList.clear();
                // A null result hides the list and shows the empty view; the list is cleared first
                // in both cases, so stale rows never remain after the notify below.
                if (classRoomItemBean != null) {
                    classRoomList.addAll(classRoomItemBean.getDataList());
                    binding.recyclerViewMain.setVisibility(classRoomList.size() == 0 ? View.GONE : View.VISIBLE);
                    binding.emptyView.setVisibility(classRoomList.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    binding.recyclerViewMain.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                binding.recyclerViewMain.getAdapter().notifyDataSetChanged();
            }
        });
        viewModel.getNoticeResult().observe(this, this::onNoticeChanged);
    }

    /**
     * The Boolean is not read; the event only triggers a re-read of getNotices(), and only its
     * first entry is shown, with its creation time formatted by DateUtil.
     */
    private void onNoticeChanged(Boolean aBoolean) {
        if (viewModel.getNotices().size() > 0) {
            binding.layoutFive.setVisibility(View.VISIBLE);
            NoticeBean noticeBean = (NoticeBean) viewModel.getNotices().get(0);
            binding.textViewTwo.setText(noticeBean.getTitle());
            binding.textViewThree.setText(DateUtil.formatDate(noticeBean.getCreateTime()));
        } else {
            binding.layoutFive.setVisibility(View.GONE);
        }
    }

    /**
     * The spinner stops on every banner result whatever its value, and the whole top area is
     * hidden when there are no banners.
     */
    private void onRefreshStateChanged(Boolean state) {
        //隐藏正在刷新的状态
        binding.refreshLayout.setRefreshing(false);
        if (viewModel.getBanners().size() > 0) {
            binding.layoutTop.setVisibility(View.VISIBLE);
            bannerAdapter.notifyDataSetChanged();
        } else {
            binding.layoutTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again it resets the status bar to light text, pads the
        // title bar and reloads notices.
        if (!hidden) {
            ImmersionBar mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarDarkFont(false);
            mImmersionBar.titleBar(ResourceIds.statusBarView);
            mImmersionBar.init();
            // onHiddenChanged can run before the view model exists, so the reload is skipped then.
            if (viewModel != null) {
                viewModel.loadNotices();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Drops repeated taps that ClickUtils reports as too fast, so one tap opens one screen.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Both consultation tiles open the same list screen and differ only in order_key_type, 12
        // versus 1.
        if (id == ResourceIds.layoutConsultation) {
            ARouter.getInstance().build("/room/ConstultationListActivity").withInt("order_key_type", 12).navigation();
        } else if (id == ResourceIds.layoutConsultationRecord) {
            ARouter.getInstance().build("/room/ConstultationListActivity").withInt("order_key_type", 1).navigation();
        }
        // A second if chain; because each id matches at most one tile, a tap still opens a single
        // screen.
        if (id == ResourceIds.layoutGuidance) {//我的指导
            ARouter.getInstance().build("/main/GuidanceListActivity").navigation();
        } else if (id == ResourceIds.layoutOfflineAppointment) {//线下预约
            ARouter.getInstance().build("/main/OfflineAppointmentRecordActivity").navigation();
        } else if (id == ResourceIds.layoutToDo) {//待办
            ARouter.getInstance().build("/main/ToDoListActivity").navigation();
        } else if (id == ResourceIds.layoutEducation) {//宣教管理
            // The education tile reuses the article screen with the fixed title and id "17".
            ARouter.getInstance().build("/mine/MyArticlesActivity")
                    .withString("title", "宣教管理")
                    .withString("id", "17")
                    .navigation();
        } else if (id == ResourceIds.layoutTeamConsultation) {//多级会诊
            ARouter.getInstance().build("/main/TeamConsultationActivity").navigation();
        } else if (id == ResourceIds.layoutScheduling) {//我的排班
            ARouter.getInstance().build("/main/MySchedulingActivity").navigation();
        } else if (id == ResourceIds.layoutStatistics) {//经营统计
            ARouter.getInstance().build("/main/BusinessStatisticsActivity").navigation();
        } else if (id == ResourceIds.layoutClassRoom) {
            ARouter.getInstance().build("/main/ClassRoomActivity").withInt("type", 16).navigation();
        }
    }

}
