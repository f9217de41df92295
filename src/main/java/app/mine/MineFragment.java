/*
 * Drives the doctor's profile tab: a header with name, title, department and avatar, and a set of
 * panels that open other screens. initView first fills the header from the login and detail
 * objects cached in SpUtil. initData then asks the view model for fresh details, and the observer
 * writes them back to the cache and the header. Editing the profile is started for a result with
 * request code 30010, and that result triggers initData again, so a changed profile is fetched
 * anew. Other panels start activities directly or navigate through ARouter paths.
 */
package app.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.core.data.storage.SpUtil;
import app.databinding.ImageDefaults;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.HomeDetailBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_mine.activity.HelpAndFeedbackActivity;
import com.norrinex.module_mine.activity.InfoActivity;
import com.norrinex.module_mine.activity.InterrogationTemplateActivity;
import com.norrinex.module_mine.activity.LittleHelperActivity;
import com.norrinex.module_mine.activity.MineSettingActivity;
import com.norrinex.module_mine.activity.MyAppraiseActivity;
import com.norrinex.module_mine.activity.MyAttentionActivity;
import com.norrinex.module_mine.activity.MyCollectionActivity;
import com.norrinex.module_mine.activity.MyDiscussActivity;
import com.norrinex.module_mine.activity.ServiceManagementActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.DoctorDetail;
import com.norrinex.net.entity.LoginBean;

import mine.factory.MineViewModelFactory;

public class MineFragment extends BaseFragment<HomeDetailBinding, MineViewModel> {

    /**
     * Assigned in initView; when it is null, initData sends no request and the header keeps its
     * layout defaults.
     */
    private LoginBean loginBean;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    /**
     * A fragment that is only hidden and shown again is not re-created, so the status-bar style is
     * applied again each time the tab becomes visible; statusBarDarkFont(false) gives light
     * status-bar icons.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(false);
            immersionBar.titleBar(ViewResIds.statusBarView);
            immersionBar.init();
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentMine;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void observeViewModel() {
        viewModel.getDoctorDetail().observe(this, new Observer<DoctorDetail>() {
            @Override
            public void onChanged(@Nullable DoctorDetail detail) {
                if (detail != null) {
                    // Caching the detail lets the next initView show this avatar before any
                    // network answer.
                    SpUtil.putObject(getContext(), "user_detail", detail);
                    binding.subtitleText.setText(detail.getRealName());
                    // The line reads as job title, a vertical bar, then department, for example
                    // "Chief Physician | Cardiology".
                    binding.titleText.setText(detail.getJobTitleName() + " | " + detail.getDeptName());
                    Glide.with(getActivity())
                            .asBitmap()
                            .apply(
                                    new RequestOptions()
                                            .centerCrop()
                                            .placeholder(ImageDefaults.DEFAULT_SIZE)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .error(ImageDefaults.DEFAULT_SIZE)
                                            .fallback(ImageDefaults.DEFAULT_SIZE)
                            )
                            .load(detail.getAvatarImgUrl())
                            .into(binding.iconRight);
                }
            }
        });
    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    protected void initData() {
        // 获取用户信息
        if (loginBean != null) {
            // The request uses the app user id, not the doctor id that the other screens use.
            viewModel.loadDoctorDetail(loginBean.getAppUserId());
        }
    }

    private void onSettingsClick(View view) {
        launchActivity(MineSettingActivity.class, null);
    }

    private void onEditInfoClick(View view) {
        // The request code 30010 is the one onActivityResult checks; the card view click uses the
        // same code.
        launchActivityForResult(InfoActivity.class, null, 30010);
    }

    private void onTemplateClick(View view) {
        launchActivity(InterrogationTemplateActivity.class, null);
    }

    private void onDiscussClick(View view) {
        launchActivity(MyDiscussActivity.class, null);
    }

    private void onHelpClick(View view) {
        launchActivity(HelpAndFeedbackActivity.class, null);
    }

    private void onProfileClick(View view) {
        launchActivityForResult(InfoActivity.class, null, 30010);
    }

    private void onAppraiseClick(View view) {
        launchActivity(MyAppraiseActivity.class, null);
    }

    private void onServiceClick(View view) {
        launchActivity(ServiceManagementActivity.class, null);
    }

    private void onHelperClick(View view) {
        launchActivity(LittleHelperActivity.class, null);
    }

    private void onAttentionClick(View view) {
        launchActivity(MyAttentionActivity.class, null);
    }

    private void onCollectionClick(View view) {
        launchActivity(MyCollectionActivity.class, null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.iconLeft.setOnClickListener(this::onSettingsClick);
        binding.summaryLayout.setOnClickListener(this::onEditInfoClick);
        binding.cardView.setOnClickListener(this::onProfileClick);
        binding.headerLayout.setOnClickListener(this::onAppraiseClick);
        binding.bottomLayout.setOnClickListener(this::onServiceClick);
        binding.bottomPanel.setOnClickListener(this::onHelperClick);
        // The target is resolved from the route path at run time and receives its title as a
        // string extra.
        binding.contentLayout.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mine/MyArticlesActivity")
                    .withString("title", "我的文章")
                    .navigation();
        });
        binding.footerLayout.setOnClickListener(this::onAttentionClick);
        binding.actionLayout.setOnClickListener(this::onCollectionClick);

        // Passes the type value 16 and the content text "写文章" to the classroom route.
        binding.leftPanel.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/main/ClassRoomActivity")
                    .withInt("type", 16)
                    .withString("content", "写文章")
                    .navigation();
        });


        binding.rightPanel.setOnClickListener(this::onTemplateClick);
        binding.statusLayout.setOnClickListener(this::onDiscussClick);
        binding.topPanel.setOnClickListener(this::onHelpClick);
    }

    @Override
    public void initView(View view) {
        // Both cached objects may be missing, for example before the first successful login or
        // detail request.
        loginBean = (LoginBean) SpUtil.getObject(context, "user_info");
        DoctorDetail detail = (DoctorDetail) SpUtil.getObject(context, "user_detail");
        if (loginBean != null) {
            binding.subtitleText.setText(loginBean.getRealName());
            binding.titleText.setText(loginBean.getJobTitleName() + " | " + loginBean.getDeptName());
            // The cached detail is preferred because the observer refreshes it, while the login
            // object keeps its avatar from the time of login.
            if (detail != null) {
                Glide.with(getActivity())
                        .asBitmap()
                        .apply(
                                new RequestOptions()
                                        .centerCrop()
                                        .placeholder(ImageDefaults.DEFAULT_SIZE)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .error(ImageDefaults.DEFAULT_SIZE)
                                        .fallback(ImageDefaults.DEFAULT_SIZE)
                        )
                        .load(detail.getAvatarImgUrl())
                        .into(binding.iconRight);
            } else {
                Glide.with(getActivity())
                        .asBitmap()
                        .apply(
                                new RequestOptions()
                                        .centerCrop()
                                        .placeholder(ImageDefaults.DEFAULT_SIZE)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .error(ImageDefaults.DEFAULT_SIZE)
                                        .fallback(ImageDefaults.DEFAULT_SIZE)
                        )
                        .load(loginBean.getAvatarImgUrl())
                        .into(binding.iconRight);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled edit, reloads the details.
        if (requestCode == 30010) {
            initData();
        }
    }
}
