/*
 * Shows the common problem list with two actions: opening FeedbackActivity and a dial dialog.
 * initData requests problems and the feedback dictionary. The problem observer refills the shared
 * problems list and refreshes the adapter. The dictionary observer caches entries under key_yjfk,
 * which FeedbackActivity's type picker reads. Tapping a problem opens a web page through ARouter,
 * built from a stored base address and the user's token.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ToastUtil;
import app.dialog.CallSelectDialog;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.RecyclerTwoTextBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.CommonProblemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.ToWebParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮助与反馈
 */
public class HelpAndFeedbackActivity extends BaseMvvmActivity<RecyclerTwoTextBinding, MineViewModel> {

    // 常见问题列表适配器
    public BaseRecyclerAdapter<CommonProblemBean.DataListBean> problemAdapter;
    // 常见问题列表
    public List<CommonProblemBean.DataListBean> problems = new ArrayList<>();
    /**
     * Created on the first tap in showCallDialog and reused on later taps.
     */
    public CallSelectDialog callDialog;

    @Override
    public String getTitleText() {
        return "帮助与反馈";
    }

    @Override
    public void initData() {
        super.initData();
        // Query for type 2, page 1 and an empty title, with 500 per page, so one request covers up
        // to 500 problems.
        Map<String, String> map = new HashMap<>();
        map.put("everyPage", "500");
        map.put("title", "");
        map.put("type", "2");
        map.put("pageNum", "1");
        viewModel.loadCommonProblems(map);
        viewModel.loadCommonDict("ysdyjfkzd");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_help_feedback;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ViewResIds.status_color); //指定状态栏的颜色
        immersionBar.init();


        // The adapter is built once and bound to problems, the same list the observer refills, so
        // notifyDataSetChanged there shows the new data.
        if (problemAdapter == null) {
            getContext();
            problemAdapter = new BaseRecyclerAdapter<CommonProblemBean.DataListBean>(this, problems, LayoutIds.item_problem) {
                @Override
                public void convert(BaseViewHolder holder, CommonProblemBean.DataListBean item, int position) {
                    TextView problemTitle = holder.itemView.findViewById(ViewResIds.problem_title);
                    problemTitle.setText(item.getTitle());
                }
            };
            problemAdapter.setOnItemClickListener((item, position) -> openProblemDetail(item, position));
            binding.recyclerView.setAdapter(problemAdapter);
        }
        problemAdapter.setItems(problems);
        binding.topText.setOnClickListener(view -> onFeedbackClick(view));
        binding.bottomText.setOnClickListener(view -> showCallDialog(view));
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void observeViewModel() {

        viewModel.getCommonDict().observe(this,
                response -> {
                    if (response != null && response.getDataList() != null && response.getDataList().size() > 0) {
                        getContext();
                        SpUtil.putList(HelpAndFeedbackActivity.this, "key_yjfk", response.getDataList());
                    }
                });
        // A null response leaves the list empty and the adapter showing no rows.
        viewModel.getCommonProblem().observe(this, new Observer<CommonProblemBean>() {

            @Override
            public void onChanged(CommonProblemBean bean) {
                problems.clear();
                if (bean != null) {
                    problems.addAll(bean.getDataList());
                }
                problemAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getUpdateResult().observe(this,
                new Observer<Boolean>() {

                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                        }
                    }
                });
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * 点击打开问题详情
     *
     * @param bean 问题内容
     */
    private void openProblemDetail(CommonProblemBean.DataListBean bean, int next) {
        getContext();
        // An empty stored address shows a toast instead of opening a page.
        String ip = SpUtil.getString(HelpAndFeedbackActivity.this, "h5_action_ip");
        if (!ip.isEmpty()) {
            getContext();
            LoginBean loginBean = (LoginBean) SpUtil.getObject(HelpAndFeedbackActivity.this, "user_info");
            // The URL is the stored address followed by helpDetail, with the token and problem id
            // as query parameters.
            String url = ip + "helpDetail?token=" + loginBean.getToken() + "&problemId=" + bean.getProblemId();
            ToWebParam param = new ToWebParam("问题详情", url);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", param).navigation();
        } else {
            ToastUtil.show("暂无详情");
        }
    }

    /**
     * 点击打开意见反馈
     *
     * @param v view
     */
    private void onFeedbackClick(View v) {
        // 跳转意见反馈
        launchActivity(FeedbackActivity.class, null);
    }

    /**
     * 显示拨号弹层
     */
    private void showCallDialog(View v) {
        // Each entry stores its number in the tag that dialCall reads.
        if (callDialog == null) {
            callDialog = new CallSelectDialog();
            ArrayList<SelectBean> callSelects = new ArrayList<>();
            callSelects.add(new SelectBean("急救中心 120（028—55500101）", "1", false, "028-55500101"));
            callSelects.add(new SelectBean("医院总机 028-55500102", "2", false, "028-55500102"));
            callDialog.setItems(callSelects);
            callDialog.setSelectListener(this::dialCall);
        }
        callDialog.show(getSupportFragmentManager(), "call");

    }

    /**
     * 拨号
     */
    private void dialCall(SelectBean selectBean) {
        // ACTION_DIAL only fills in the dialer; the user still places the call, and no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + selectBean.getTag()));
        if (intent.resolveActivity(getPackageManager()) != null) {// whether any Activity in this system can handle the intent.
            startActivity(intent);
        } else {
            ToastUtil.show("未找到拨号应用！");
        }
    }
}
