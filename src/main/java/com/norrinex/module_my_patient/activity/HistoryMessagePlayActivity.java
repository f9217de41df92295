/*
 * Plays a list of history recordings handed over as a sticky EventBus event, with a row list of
 * the records under the player. The sticky handler copies the records into the view model's list,
 * which the RecyclerView adapter was built with in initView. It then refreshes the adapter and
 * removes the event. Tapping a row reloads the whole list into the player at that index and
 * highlights the row, and when the player moves to another item the list player listener moves the
 * highlight too. Rotation, full-screen and lifecycle handling follow the same pattern as
 * HistoryMessageActivity.
 */
package com.norrinex.module_my_patient.activity;

import android.content.res.Configuration;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseBindingAdapter;
import app.helper.ToastUtil;
import app.patient.res.ResourceIds;
import app.patient.res.LayoutIds;
import app.patient.adapter.MessageRecordAdapter;
import app.databinding2.AbstractVideoListBinding;
import app.viewmodel.AppViewModelFactory;
import app.patient.res.DataBindingIds;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.HistoryMessageViewModel;
import com.norrinex.net.entity.HistoryMessageBean;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my_patient/HistoryMessagePlayActivity")
public class HistoryMessagePlayActivity extends BaseMvvmActivity<AbstractVideoListBinding, HistoryMessageViewModel> {

    public GSYVideoOptionBuilder gsyBuilder;
    public OrientationUtils orientationUtils;
    /**
     * Set true in onPrepared; it gates rotation forwarding and the player release in onDestroy.
     */
    public boolean isFullScreen;
    public boolean isPaused;

    /**
     * Shares the view model's record list, so changes to that list appear after a notify.
     */
    public MessageRecordAdapter adapter;

    @Override
    public String getTitleText() {
        return "视频记录";
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    /**
     * Back first restores portrait. If a full-window player is showing, leaving it consumes the
     * press.
     */
    @Override
    public void onBackKeyPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackKeyPressed();
    }

    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * orientationUtils has no null check here, because initVideoPlayer creates it before attaching
     * this listener.
     */
    private void onFullscreenClick(View v) {
        //点击进入全屏操作.
        orientationUtils.resolveByClick();
        //进入全屏.
        binding.videoPlayer.startWindowFullscreen(this, true, true);
    }

    /**
     * Example: tapping the second row passes index 1. The title becomes that record's date, the
     * player restarts on the second item of the rebuilt list, and row 1 is highlighted.
     */
    private void playVideo(HistoryMessageBean item, int index) {
        binding.textTitle.setText(item.getDateTime());

        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        binding.videoPlayer.setUp(viewModel.buildAudioItems(), false, index);
        // 开始播放.
        binding.videoPlayer.startPlayLogic();

        adapter.setSelectedPosition(index);
    }

    /**
     * Called by the list player when it changes item, so the highlighted row follows playback as
     * it advances on its own.
     */
    private void syncPlayerPosition() {
        adapter.setSelectedPosition(binding.videoPlayer.getPlayPosition());
    }

    /**
     * 初始化视频播放器.
     */
    public final void initVideoPlayer() {
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        gsyBuilder = new GSYVideoOptionBuilder();
        // Unlike the chat page, touch gestures and automatic full screen by video size are on
        // here.
        gsyBuilder.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        isFullScreen = true;
                    }
                })
                .setLockClickListener((view, lock) -> {
                    onLockClick(view, lock);
                }).build(binding.videoPlayer);

        // 隐藏返回按钮.
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);

        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            onFullscreenClick(v);
        });
    }

    @Override
    public void initData() {
        super.initData();
        getIntent().getIntExtra("order_key_type", -1);

        titleView.setText("视频记录");
        binding.textSubtitle.setText("视频记录");
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_history_message_play;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.title_bar);
        statusBar.init();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps the view model's list, which onEvent fills later.
        adapter = new MessageRecordAdapter(this, viewModel.getHistoryRecords());

        binding.recyclerView.setAdapter(adapter);

        // The cast fixes which listener type the lambda implements.
        adapter.setOnItemClickListener((BaseBindingAdapter.RoomCallback<HistoryMessageBean>) (item, index) -> {
            playVideo(item, index);
        });

        // 同步播放位置.
        binding.videoPlayer.setListGSYVideoPlayerListener(() -> {
            syncPlayerPosition();
        });

        // The player is set up only after the adapter and the list listener exist.
        initVideoPlayer();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isFullScreen && !isPaused) {
            // Rotation is forwarded only after media is prepared and while the activity is not
            // paused.
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放播放器
        if (isFullScreen) {
            // The player is released only if a prepare callback has fired.
            binding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Receives the record list on the main thread as a sticky event. An empty list shows the error
     * toast, adds nothing and leaves the title unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ObservableArrayList<HistoryMessageBean> records) {
        if (null == records || records.size() <= 0) {
            ToastUtil.show("参数错误");
        }

        viewModel.getHistoryRecords().addAll(records);
        adapter.notifyDataSetChanged();

        if (records.size() > 0) {
            // The first record's date titles the page before anything is played.
            binding.textTitle.setText(records.get(0).getDateTime());
        }

        // Removing the sticky event stops a later instance of this page from receiving the same
        // list again.
        EventBus.getDefault().removeStickyEvent(records);
    }

    @Override
    public void onPause() {
        //暂停
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        // The paused flag is set after the base call, and onConfigurationChanged reads it.
        isPaused = true;
    }

    @Override
    public void onResume() {
        //恢复
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    /**
     * No LiveData is observed here; records arrive only through onEvent.
     */
    @Override
    public void observeViewModel() {

    }

    @Override
    public Class<HistoryMessageViewModel> getViewModelClass() {
        return HistoryMessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(this.getApplication());
    }
}
