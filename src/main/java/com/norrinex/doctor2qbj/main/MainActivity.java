/*
 * Hosts four tab fragments in one container and switches between them from the bottom navigation.
 * The fragments come from ARouter-injected providers. A fragment is added on its first visit and
 * then hidden or shown, with currentFragment recording which one is visible. On start the activity
 * asks the view model for an update check and unread counts. An update response can open a
 * download dialog. Unread totals come back as RefreshEvent posts and feed the message badge, whose
 * two counts are kept in viewModel.getTimeInfo.
 */
package com.norrinex.doctor2qbj.main;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.base.BaseFragment;
import app.chat.RongCloudManager;
import app.dialog.UpdateDialog;
import app.shared.common.event.FloatBoxEvent;
import app.modules.common.event.RefreshEvent;
import app.module.common.manager.AppManager;
import app.helper.DeviceUtil;
import ids.DrawableRes;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;
import app.core.common.CallStrings;
import app.ui.binding.MainNavigationBinding;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.provider.IMeProvider;
import com.norrinex.common.provider.IMessageProvider;
import com.norrinex.common.provider.IMyPatientProvider;
import com.norrinex.common.provider.IWorkTopProvider;
import com.norrinex.doctor2qbj.main.entity.MainChannel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.HomeViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.UpdateParam;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/main/MainActivity", name = "主页")
public class MainActivity
    extends BaseMvvmActivity<MainNavigationBinding, HomeViewModel>
    implements com.azhon.appupdate.listener.OnButtonClickListener {

    @Autowired(name = "/main/WorkTopFragment")
    public IWorkTopProvider workTopProvider;
    public BaseFragment workTopFragment;

    @Autowired(name = "/room/MessageFragment")
    public IMessageProvider messageProvider;
    public BaseFragment messageFragment;

    @Autowired(name = "/my_patient/MyPatientFragment")
    public IMyPatientProvider patientProvider;
    public BaseFragment patientFragment;

    @Autowired(name = "/mine/MineFragment")
    public IMeProvider meProvider;
    public BaseFragment meFragment;

    /**
     * Always the fragment currently shown. Tab switches use it as the one to hide, so it must be
     * updated after every switchFragment call.
     */
    public BaseFragment currentFragment;

    public com.azhon.appupdate.manager.DownloadManager updateManager;

    //两次点击退出的事件
    public long lastBackPressTime = 0;

    /**
     * Two back presses within 2000 ms exit. Example: a press at t=10000 only shows the hint; a
     * press at 11500 (1500 ms later) hangs up, disconnects and exits; a press at 12500 instead
     * would show the hint again and restart the window.
     */
    public void exitOnDoubleBack() {
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            RongCloudManager.getInstance().hangUpCurrentCall();
            RongCloudManager.getInstance().disconnect2();
            AppManager.getInstance().exitApp(this, true);
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, CallStrings.exit_hint, Toast.LENGTH_SHORT)
                .show();
        }
    }

    /**
     * Has no members; initListener only hands an instance to the binding as its presenter.
     */
    public class FragmentListener {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onBackKeyPressed() {
        exitOnDoubleBack();
    }

    @Override
    public void initData() {
        // Permissions are requested before the update check, which sends type 1 and this app's
        // version name.
        initPermissions();
        //请求网络数据  checkUpdate
        UpdateParam updateParam = new UpdateParam(1,
            DeviceUtil.getVersionName(this));
        viewModel.checkUpdate(updateParam);
        viewModel.loadUnreadNotices();
    }

    @Override
    public void initListener() {
        binding.setPresenter(new FragmentListener());
        binding.navigation.setOnNavigationItemSelectedListener(item -> onBottomTabSelected(item));
    }

    /**
     * Returning true lets the navigation mark the tapped item as selected; an unknown id returns
     * false.
     */
    private boolean onBottomTabSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ResourceIds.menu_workTop) {
            switchFragment(currentFragment, workTopFragment,
                MainChannel.WORKTOP.name);
            currentFragment = workTopFragment;
            return true;
        } else if (id == ResourceIds.menu_room) {
            switchFragment(currentFragment, messageFragment,
                MainChannel.ROOM.name);
            currentFragment = messageFragment;
            return true;
        } else if (id == ResourceIds.menu_patient) {
            switchFragment(currentFragment, patientFragment,
                MainChannel.PATIENT.name);
            currentFragment = patientFragment;
            return true;
        } else if (id == ResourceIds.menu_me) {
            switchFragment(currentFragment, meFragment, MainChannel.ME.name);
            currentFragment = meFragment;
            return true;
        } else {
            return false;
        }
    }

    public void switchFragment(BaseFragment from, BaseFragment to, String tag) {
        // If either fragment is null nothing changes, and the caller still assigns
        // currentFragment, which may then be null.
        if (from == null || to == null) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // On the first visit the fragment is added under its channel tag; later visits only show
        // it. Reselecting the current tab hides and then shows the same fragment.
        if (!to.isAdded()) {
            transaction.hide(from);
            transaction.add(ResourceIds.main_container, to, tag);
            transaction.commit();
        } else {
            transaction.hide(from);
            transaction.show(to);
            transaction.commit();
        }
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activityMainView;
    }

    @Override
    public void initView() {
        //建立连接
        RongCloudManager.getInstance().connect();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
        //显示图标原有颜色
        binding.navigation.setItemIconTintList(null);

        binding.navigation.setMsgShowType("消息");

        // The fragments are taken from the providers once, here; tab switches reuse these
        // instances.
        if (workTopProvider != null) {
            workTopFragment = workTopProvider.getWorkTopFragment();
        }
        if (messageProvider != null) {
            messageFragment = messageProvider.getMessageFragment();
        }
        if (patientProvider != null) {
            patientFragment = patientProvider.getMyPatientFragment();
        }
        if (meProvider != null) {
            meFragment = meProvider.getMeFragment();
        }

        // With the flag set, the message fragment becomes the starting tab and the navigation
        // selects menu item index 2. Otherwise the work-top fragment starts.
        boolean isShowMessage = getIntent().getBooleanExtra("key_is_show_message",
            false);
        if (isShowMessage) {
            //显示消息
            currentFragment = messageFragment;
            if (currentFragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(ResourceIds.main_container, messageFragment,
                    MainChannel.ROOM.name);
                transaction.commit();
                // Selecting the item may fire onBottomTabSelected. Because currentFragment is
                // already messageFragment, that call would hide and then show the same fragment.
                binding.navigation.setSelectedItemId(
                    binding.navigation.getMenu().getItem(2).getItemId());
            }
        } else {
            currentFragment = workTopFragment;
            if (currentFragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(ResourceIds.main_container, workTopFragment,
                    MainChannel.WORKTOP.name);
                transaction.commit();
            }
        }
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Subscribe
    public void onEvent(FloatBoxEvent event) {
        viewModel.scheduleRefresh(event);
    }

    @Override
    public void observeViewModel() {
        viewModel.getUpdateResult()
            .observe(this, this::handleUpdateResponse);
        viewModel.getHasUnread()
            .observe(this, this::onUnreadCountUpdated);
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    private void handleUpdateResponse(ResponseBean bean) {
        // An update counts as needed only when getIsNew is the string "1".
        boolean needUpdate = ((UpdateBean) bean.getData()).getIsNew().equals("1");
        if (needUpdate) {
            showUpdateDialog((UpdateBean) bean.getData());
        }
    }

    private void onUnreadCountUpdated(Boolean bool) {
        AtomicInteger amount  = new AtomicInteger();
        // fromIterable emits synchronously inside subscribe, so the sum is complete before dispose
        // and post run. Only types 1, 2 and 4 are counted: for (1,3),(3,7),(4,5) the total is 8.
        Observable.fromIterable(viewModel.getUnreadList())
            .subscribe(item -> {
                switch (item.getType()) {
                    case 1:
                    case 2:
                    case 4:
                        amount.addAndGet(item.getNumber());
                        break;
                }
            })
            .dispose();
        // Second is -1, so onEvent(RefreshEvent) stores this total as the first count.
        EventBus.getDefault().post(new RefreshEvent(amount.get(), -1));
    }

    public final void showUpdateDialog(UpdateBean bean) {
        com.azhon.appupdate.config.UpdateConfiguration builder = new com.azhon.appupdate.config.UpdateConfiguration();
        builder.setEnableLog(true);
        builder.setJumpInstallPage(true);
        builder.setDialogButtonTextColor(-1);
        builder.setShowNotification(true);
        builder.setShowBgdToast(false);
        // Any non-zero isForce makes the update forced.
        builder.setForcedUpgrade(bean.getIsForce() != 0);
        builder.setButtonClickListener(this);
        updateManager = com.azhon.appupdate.manager.DownloadManager.getInstance(this);
        updateManager.setApkName("doctor" + bean.getFileName());
        updateManager.setApkUrl(bean.getDownloadUrl());
        updateManager.setSmallIcon(DrawableRes.logo);
        updateManager.setShowNewerToast(true);
        updateManager.setConfiguration(builder);
        // The version code is fixed at Integer.MAX_VALUE rather than taken from the bean; the
        // bean's version number is passed only as the display name.
        updateManager.setApkVersionCode(Integer.MAX_VALUE);
        updateManager.setApkVersionName(bean.getVersionNumber());
        updateManager.setApkSize(bean.getAppSize() + "");
        updateManager.setApkDescription(bean.getUpdateDescription());
        updateManager.setDialog(new UpdateDialog(this));
        updateManager.download();
    }

    private void showMessageBadge(int count) {
        binding.navigation.setMsgShowCount(count);
    }

    /**
     * 小红点消息会话
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        // Both counts start at 0 the first time an event arrives, so the sums below never read a
        // null.
        if(viewModel.getTimeInfo()==null) {
            viewModel.setTimeInfo(new RefreshEvent(0,0));
        }
        final int count;
        if(event!=null) {
            int temp = 0;
            // The first count wins when it is non-negative. Example: stored (0,3) and event (5,-1)
            // gives a badge of 5+3=8 and stores first=5; a later event (-1,2) gives 2+5=7 and
            // stores second=2.
            if (event.getFirst() >= 0) {
                temp += event.getFirst() + viewModel.getTimeInfo().getSecond();
                viewModel.getTimeInfo().setFirst(event.getFirst());
            } else if (event.getSecond()>=0){
                temp += event.getSecond() + viewModel.getTimeInfo().getFirst();
                viewModel.getTimeInfo().setSecond(event.getSecond());
            }
            count = temp; // 统计数量
            // Posted to the UI thread because events may be delivered on another thread.
            runOnUiThread(() -> {
                showMessageBadge(count);
            });
        }
    }

    @Override
    public void onButtonClick(int progress) {

    }
}
