/*
 * Lists the beds of the logged-in user's department and filters them by a tab row at the top. Both
 * getTitleText and initData read the saved user from SpUtil, and the title puts the department
 * name in front of the fixed text. The tab row is bound to the view model's bed filter items.
 * Picking a tab marks it alone as selected, sets showOnlySpecial and calls initData, which
 * rebuilds the selects list and redraws the bed list. Pulling to refresh also reruns initData, and
 * a toolbar search icon opens the bed search screen.
 */
package com.norrinex.doctor2qbj.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import app.core.data.storage.SpUtil;
import app.patient.res.DrawableIds;
import com.norrinex.doctor.app.MipmapIds;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.binding.BindingIds;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;
import app.ui.binding.RefreshRecyclerBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TodoListViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/BedInquiryActivity")
public class BedInquiryActivity extends BaseMvvmActivity<RefreshRecyclerBinding, TodoListViewModel> implements View.OnClickListener {

    public LoginBean user;
    public boolean showOnlySpecial = false;//是否仅显示空床

    public List<SelectBean> selects = new ArrayList<>();//床位列表的条目

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activity_bed_inquiry;
    }

    @Override
    public Class<TodoListViewModel> getViewModelClass() {
        return TodoListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleText() {
        // The title is asked for before initData, so the user is read here too.
        user = (LoginBean) SpUtil.getObject(this, "user_info");
        return user.getDeptName() + "床位查询";
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initData() {
        user = (LoginBean) SpUtil.getObject(this, "user_info");
        // The list is cleared and refilled each time, so repeated refreshes or tab picks never
        // pile up entries.
        selects.clear();
        // Entries flagged true are the ones the bed adapter draws as empty beds. With
        // showOnlySpecial set, only the two flagged entries, 5 and 6, are kept; otherwise all six,
        // 1 through 6, are added.
        if (!showOnlySpecial) {
            selects.add(new SelectBean("1", false));
            selects.add(new SelectBean("2", false));
            selects.add(new SelectBean("3", false));
            selects.add(new SelectBean("4", false));
            selects.add(new SelectBean("5", true));
            selects.add(new SelectBean("6", true));
        } else {
            selects.add(new SelectBean("5", true));
            selects.add(new SelectBean("6", true));
        }
        // The bed adapter was given the selects list in initView, and this notify redraws it after
        // the refill. getAdapter returns null until initView sets that adapter, so this line needs
        // initView to have run first.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Stops the refresh spinner, since the refresh listener calls initData directly.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
        // Load-more is turned off, so pull-to-refresh is the only gesture that reruns initData.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(ResourceIds.title_bar)
                .init();

        setToolbarRightIcon(MipmapIds.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/SearchBedActivity").navigation();
            }
        });

        RecyclerView secondRecyclerView = binding.secondRecyclerView;
        BaseRecyclerAdapter<SelectBean> selectAdapter = new BaseRecyclerAdapter<SelectBean>(this, viewModel.getBedFilterItems(), ItemLayoutIds.item_tab_select) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int pos) {
                TextView tabTv = holder.findView(ResourceIds.tv_tab);
                View line = holder.findView(ResourceIds.view_indicator);
                // Code "0" shows just the content. Any other code is shown in full-width
                // parentheses after the content, so a content of A with code 3 reads A（3）.
                if ("0".equals(item.getCode())) {
                    tabTv.setText(item.getContent());
                } else {
                    tabTv.setText(item.getContent() + "（" + item.getCode() + "）");
                }
                // The selected tab is shown as selected, bold and with its indicator line. The
                // others keep the line's space but hide it with INVISIBLE.
                tabTv.setSelected(item.isSelect());
                tabTv.getPaint().setFakeBoldText(item.isSelect());
                line.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        selectAdapter.setOnItemClickListener((item, pos) -> {
            //将其他item置为未选中
            io.reactivex.Flowable.fromIterable(viewModel.getBedFilterItems())
                    .subscribe(selectBean -> selectBean.setSelect(false))
                    .dispose();
            item.setSelect(true);
            secondRecyclerView.getAdapter().notifyDataSetChanged();
            // Code "0" turns the empty-bed filter off and any other code turns it on; initData
            // then rebuilds the bed list for the new choice.
            if ("0".equals(item.getCode())) {
                showOnlySpecial = false;
            } else {
                showOnlySpecial = true;
            }
            initData();
        });
        secondRecyclerView.setAdapter(selectAdapter);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(new BaseRecyclerAdapter<SelectBean>(this, selects, ItemLayoutIds.item_bed) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int pos) {
                LinearLayout verticalLl = holder.findView(ResourceIds.ll_vertical);
                TextView bedHorizontalTv = holder.findView(ResourceIds.tv_bed_horizontal);
                TextView bedNameTv = holder.findView(ResourceIds.tv_bed_name);
                TextView bedLevelTv = holder.findView(ResourceIds.tv_bed_level);
                TextView nurseNameTv = holder.findView(ResourceIds.tv_doctor_name);

                // Each label is built from the entry's content, so entry 3 shows G99Z093床, 患者3 and
                // 女/53床.
                bedHorizontalTv.setText("G99Z09" + item.getContent() + "床");
                bedNameTv.setText("患者" + item.getContent());
                bedLevelTv.setText("女/5" + item.getContent() + "床");

                TextView illnessLevelTv = holder.findView(ResourceIds.tv_illness_level);
                TextView emptyTv = holder.findView(ResourceIds.tv_empty_bed);
                // Content 1 to 4 picks the matching level label and background. Any other content
                // leaves the view as it was last bound, which here only happens to entries 5 and
                // 6, whose level view is hidden below.
                if ("1".equals(item.getContent())) {
                    illnessLevelTv.setText("一级");
                    illnessLevelTv.setBackgroundResource(DrawableIds.bg_level_one);
                } else if ("2".equals(item.getContent())) {
                    illnessLevelTv.setText("二级");
                    illnessLevelTv.setBackgroundResource(DrawableIds.bg_level_two);
                } else if ("3".equals(item.getContent())) {
                    illnessLevelTv.setText("三级");
                    illnessLevelTv.setBackgroundResource(DrawableIds.bg_level_three);
                } else if ("4".equals(item.getContent())) {
                    illnessLevelTv.setText("四级");
                    illnessLevelTv.setBackgroundResource(DrawableIds.bg_level_four);
                }

                holder.setText(ResourceIds.tv_duty_nurse, "责任护士：护士" + item.getContent());
                // A selected entry is an empty bed. Its patient name, bed level, illness level and
                // vertical block are hidden, and the doctor field reads 空床 instead of the managing
                // doctor.
                bedNameTv.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
                bedLevelTv.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
                illnessLevelTv.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
                verticalLl.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
                nurseNameTv.setText(item.isSelect() ? "空床" : "经管医生：医生" + item.getContent());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any view id is handled.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            default:
        }
    }

}
