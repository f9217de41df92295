/*
 * Shows the chat transcript of one consultation order and, when the order has recorded media, a
 * list player for those recordings. initData reads the logged-in user, the order id and the
 * required detail bean from the intent. It then asks the view model to load chat messages and,
 * unless the interrogation type is 1, history records. The view model's loaded flags, observed in
 * observeViewModel, drive updateMessageList and onDataLoaded, which rebuild the message list, the
 * audio dialog and the player layout. Clicks go through ClickHandler: type 2 records open a
 * bottom-sheet dialog, and type 3 records are handed to HistoryMessagePlayActivity as a sticky
 * EventBus event.
 */
package com.norrinex.module_my_patient.activity;

import android.content.res.Configuration;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.patient.res.StringIds;
import app.databinding2.AbstractHistoryMessageBinding;
import patient.history.HistoryMessageDialog;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_my_patient.viewmodel.HistoryMessageViewModel;
import com.norrinex.net.entity.HistoryMessageBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.rong.imkit.widget.adapter.MessageListAdapter;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;

@Route(path = "/my_patient/HistoryMessageActivity", name = "对话记录")
public class HistoryMessageActivity extends BaseMvvmActivity<AbstractHistoryMessageBinding, HistoryMessageViewModel> {

    /**
     * Builder whose options are applied to the player in initVideoPlayer and then kept only as a
     * field.
     */
    public GSYVideoOptionBuilder gsyBuilder;
    /**
     * Created in initVideoPlayer, so it stays null for type 1 orders; back handling, lock clicks
     * and onDestroy check it for null.
     */
    public OrientationUtils orientationUtils;

    /**
     * Set true in onPrepared, not when entering full screen; it gates rotation forwarding and the
     * player release in onDestroy.
     */
    public boolean isFullScreen;
    /**
     * Tracks onPause and onResume so that rotation is forwarded to the player only while the
     * activity is in the foreground.
     */
    public boolean isPaused;

    /**
     * Recreated each time history records finish loading, and null until then.
     */
    public HistoryMessageDialog audioManager;

    /**
     * Created in initView and refilled from the view model in updateMessageList.
     */
    public MessageListAdapter adapter;


    @Override
    public String getTitleText() {
        return "对话记录";
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    /**
     * Turns the player back to portrait first. If the player was showing full-window, leaving that
     * consumes the back press; otherwise normal back handling runs.
     */
    @Override
    public void onBackKeyPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackKeyPressed();
    }

    /**
     * Bound to the layout as its model in initListener, so the layout routes view clicks here.
     */
    public class ClickHandler {
        public void onClick(View view) {
            // Drops rapid repeat clicks before any branch runs.
            if (ClickUtils.isFastClick()) {
                return;
            }

            int id = view.getId();
            if (id == ResourceIds.record_entry) {
                //点击播放记录操作.
                InternetInterrogationDetailBean content = viewModel.getInterrogationDetail();

                // Only types 2 and 3 act; for any other type the record entry does nothing.
                int telType = content.getOrderInterrogation().getInterrogationType();

                if (telType == 2) {
                    // audioManager is assigned in onDataLoaded, so this branch depends on history
                    // records having loaded first.
                    audioManager.show(getSupportFragmentManager(), "AudioPlayerListSheetDialog");
                } else if (telType == 3) {
                    //打开单独页面播放视频.
                    EventBus.getDefault().postSticky(viewModel.getHistoryRecords());
                    // The play page receives the list posted just above through its sticky
                    // subscriber; because the event is sticky, it is still there when that page
                    // subscribes after this navigation.
                    ARouter.getInstance().build("/my_patient/HistoryMessagePlayActivity").navigation();
                }
            } else if (id == ResourceIds.play_control) {
                //播放控制.
                binding.videoPlayer.changeAdUIState();
                // The state is read after changeAdUIState. The dialog selection and the title are
                // updated whatever the state, but any state other than 5, 2, 0 or 6 leaves
                // playback and the right-hand icon unchanged.
                int cur = binding.videoPlayer.getCurrentState();

                audioManager.selectDefaultItem();
                binding.textName.setText(binding.videoPlayer.getTitleTextView().getText().toString());
                switch (cur) {
                    case 5:
                        // 继续播放.
                        binding.videoPlayer.onVideoResume();
                        binding.imageRight.setImageResource(StringIds.stringHint);
                        break;
                    case 2:
                        // 暂停播放.
                        binding.videoPlayer.getCurrentPlayer().onVideoPause();
                        binding.imageRight.setImageResource(StringIds.stringTitle);
                        break;
                    case 0:
                    case 6:
                        // 开始重新播放.
                        binding.videoPlayer.startPlayLogic();
                        binding.imageRight.setImageResource(StringIds.stringHint);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Called from the audio dialog's listener. It pauses the current item, reloads the whole list
     * from the view model positioned at the chosen index, and starts it. Example: picking the
     * third record passes position 2, so playback starts on the list's third item and that
     * record's date becomes the title.
     */
    private void playVideo(HistoryMessageBean record, int position) {
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        binding.videoPlayer.setUp(viewModel.buildAudioItems(), false, position);
        // 开始播放.
        binding.videoPlayer.startPlayLogic();
        binding.textName.setText(record.getDateTime());
        binding.imageRight.setImageResource(StringIds.stringHint);
    }

    /**
     * While the player is locked, rotation handling is switched off; unlocking switches it back
     * on.
     */
    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * orientationUtils is not null-checked here, because this listener is only attached in
     * initVideoPlayer, which creates it. Rotation is resolved before the full window opens.
     */
    private void onFullscreenClick(View v) {
        //点击进入全屏操作.
        orientationUtils.resolveByClick();
        //进入全屏.
        binding.videoPlayer.startWindowFullscreen(this, true, true);
    }

    /**
     * Called by the list player when it moves to another item. For type 2 it moves the dialog's
     * selection and the title to the new position; it does nothing before audioManager exists.
     */
    private void syncPlayerPosition() {
        if (viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationType() == 2) {
            if (audioManager != null) {
                audioManager.selectItem(binding.videoPlayer.getPlayPosition());
                binding.textName.setText(binding.videoPlayer.getTitleTextView().getText().toString());
            }
        }
    }

    /**
     * 更新消息记录.
     *
     * @param loaded 是否已经加载完成.
     */
    private void updateMessageList(Boolean loaded) {
        // Always clears first, so a false flag leaves the list empty rather than showing stale
        // messages.
        adapter.clear();
        if (loaded) {
            adapter.addCollection(viewModel.getChatMessages());
        }

        adapter.notifyDataSetChanged();

        // Example: with 12 messages the list scrolls toward position 12, the end of the list, and
        // the empty view is hidden; with 0 messages the empty view is shown.
        if (adapter.getCount() <= 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.listView.smoothScrollToPosition(adapter.getCount());
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 历史视频加载完毕回调
     *
     * @param loaded 是否已经加载完成.
     */
    private void onDataLoaded(Boolean loaded) {
        // The dialog is rebuilt with the current records every time, and then the player area is
        // shown or hidden to match the record count.
        initAudioManager();
        refreshPlayerLayout();
        if (loaded) {
            // Loads all records into the player at index 0 without starting playback; playback
            // begins from the play control or the dialog.
            binding.videoPlayer.setUp(viewModel.buildAudioItems(), false, 0);
        }
    }

    /**
     * 初始化音频窗口.
     */
    public final void initAudioManager() {
        // A fresh dialog instance replaces any earlier one, so its list always matches the latest
        // records.
        audioManager = HistoryMessageDialog.newInstance();
        audioManager.setMessages(viewModel.getHistoryRecords());
        audioManager.setListener((bean, position) -> {
            playVideo(bean, position);
        });
    }

    /**
     * 初始化视频播放器.
     */
    public final void initVideoPlayer() {
        // Rotation tracking starts disabled and is only turned on in onPrepared, once media is
        // ready.
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        gsyBuilder = new GSYVideoOptionBuilder();
        // Here touch gestures and automatic full screen by video size are off, unlike on the play
        // page. Full screen uses the lock, and played media is not cached.
        gsyBuilder.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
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

        // Routes the stock full-screen button through onFullscreenClick so that rotation is
        // resolved before the full window opens.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            onFullscreenClick(v);
        });

        binding.videoPlayer.changeAdUIState();
    }


    @Override
    public void initData() {
        super.initData();

        // The logged-in user saved under "user_info" goes into the view model before any loading
        // starts.
        LoginBean loginBean = (LoginBean) SpUtil.readObject(this, "user_info");
        viewModel.setLoginUser(loginBean);

        //获取上一页参数.
        viewModel.setQueryKey(getIntent().getStringExtra("orderId"));
        // The detail bean is required. Without it the page shows an error toast and closes before
        // any title, hint or load is set up.
        InternetInterrogationDetailBean content = (InternetInterrogationDetailBean) getIntent().getSerializableExtra("content");
        if (content == null) {
            ToastUtil.show("参数错误!");
            finish();
            return;
        }
        viewModel.setInterrogationDetail(content);

        // Order ids beginning with "zx", in any letter case, get the consultation title; all other
        // ids get the interrogation title.
        if (viewModel.getQueryKey().toLowerCase().startsWith("zx")) {
            titleView.setText("咨询记录");
        } else {
            titleView.setText("问诊记录");
        }

        //结束时间与系统时间的间隔在 (0, 60) 内时显示提示.
        String endTime = DateUtil.formatDate(content.getOrderInterrogation().getInterrogationEndTime(), DateUtil.FormatType.yyyyMMddHHmm);
        // Stays -1 if either date fails to parse, which keeps the hint hidden. Example: a computed
        // value of 30 shows the hint, while 0, 60 or -1 hide it.
        int inteval = -1;
        try {
            // Both times are first formatted to the same minute-level pattern, then compared.
            inteval = DateUtil.daysBetween(endTime, DateUtil.formatDate(content.getOrderInterrogation().getSystemTimeStr(), DateUtil.FormatType.yyyyMMddHHmm));
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }

        if (inteval > 0 && inteval < 60) {
            binding.textTime.setVisibility(View.VISIBLE);
        } else {
            binding.textTime.setVisibility(View.GONE);
        }

        // Chat messages load for every type. Player setup and history loading are skipped for type
        // 1, which leaves orientationUtils and audioManager null.
        viewModel.loadChatMessages();

        //问诊类型为 1 时无需初始化播放器.
        if (1 != content.getOrderInterrogation().getInterrogationType()) {
            initVideoPlayer();
            //获取历史记录.
            viewModel.loadHistoryRecords();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setModel(new ClickHandler());
    }

    /**
     * Hides the player and the bottom bar when there are no records. Otherwise it shows them and
     * sizes the player by type: type 2 gets a square player with the left image and the
     * phone-record label, and any other type gets 16:9 with the video-record label.
     */
    public final void refreshPlayerLayout() {
        //无视频的情况下.
        if (viewModel.getHistoryRecords().size() <= 0) {
            binding.videoPlayer.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.GONE);
        } else {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.videoPlayer.getLayoutParams();

            int type = viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationType();
            if (type == 2) {
                binding.imageLeft.setVisibility(View.VISIBLE);
                binding.textContent.setText("电话记录");
                // 宽高比
                params.dimensionRatio = "w,1:1";
            } else {
                binding.imageLeft.setVisibility(View.GONE);
                binding.textContent.setText("视频记录");
                // 宽高比
                params.dimensionRatio = "w,16:9";
            }

            // Setting the params back onto the view applies the changed ratio.
            binding.videoPlayer.setLayoutParams(params);
        }
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_history_message;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.title_bar);
        statusBar.init();

        adapter = new MessageListAdapter(this);
        binding.listView.setAdapter(adapter);

        // 同步播放位置.
        binding.videoPlayer.setListGSYVideoPlayerListener(() -> {
            syncPlayerPosition();
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isFullScreen && !isPaused) {
            // Rotation is forwarded to the player only after media is prepared and while the
            // activity is not paused.
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放播放器
        if (isFullScreen) {
            // The player is released only after a prepare callback has fired; orientation
            // listeners are released separately whenever they exist.
            binding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }


    @Override
    public void onPause() {
        //暂停
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        // The paused flag is set after the base call, and onConfigurationChanged reads it.
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        //恢复
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    public void observeViewModel() {
        // Each change of the chat flag rebuilds the message list; each change of the history flag
        // rebuilds the dialog, the layout and the player items.
        viewModel.getChatLoaded().observe(this, this::updateMessageList);

        viewModel.getHistoryLoaded().observe(this, this::onDataLoaded);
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
