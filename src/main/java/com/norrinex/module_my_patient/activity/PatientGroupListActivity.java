/*
 * Shows the patients of one group as a list and opens a patient's details when a row is tapped.
 * initData reads groupId and source from the intent, asks MyPatientViewModel for the group's
 * members and sets the search hint. observeViewModel copies each delivered list into datas, which
 * the adapter built in initView renders. groupId also decides which fields each row shows, and
 * both groupId and source are passed on when the search bar opens the search screen.
 */
package com.norrinex.module_my_patient.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.AbstractPatientGroupListBinding;
import app.viewmodel.AppViewModelFactory;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  我的分组列表
 */
@Route(path = "/my_patient/PatientGroupListActivity")
public class PatientGroupListActivity extends BaseMvvmActivity<AbstractPatientGroupListBinding, MyPatientViewModel> {

    /**
     * Backing list shared with the adapter; updatePatientList refills it in place, so the adapter
     * keeps the same reference.
     */
    public ArrayList<PatientGroupInfoBean> datas = new ArrayList<>();
    public String title;
    public int groupId;
    public String source;


    /**
     * Set as the layout's model in initListener, so a click on the search bar reaches
     * onSearchClick.
     */
    public class SearchClickHandler {
        public void onSearchClick(View view) {
            // Drops a tap that ClickUtils reports as coming too soon after the previous one, so a
            // double tap opens only one search screen.
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (view.getId() == ResourceIds.searchBar) {
                // The search screen gets the same groupId and source that this list was loaded
                // with.
                ARouter.getInstance().build("/my_patient/SearchPatientActivity")
                        .withInt("groupId", groupId)
                        .withString("source", source)
                        .navigation();
            }

        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityPatientGroupList;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.titleBar);
        statusBar.init();
        // title is returned by getTitleText and is also the prefix of the counted title set in
        // updatePatientList.
        title = getIntent().getStringExtra("title");

        RecyclerView recyclerView = binding.recyclerView;
        // convert reads groupId each time a row is bound, not when the adapter is built, so it
        // uses the value that initData stored.
        BaseRecyclerAdapter mAdapter = new BaseRecyclerAdapter<PatientGroupInfoBean>(this, datas, LayoutIds.itemPatientGroup) {
            @Override
            public void convert(BaseViewHolder holder, PatientGroupInfoBean item, int position) {
                ImageView imgView = (ImageView) holder.findView(ResourceIds.patientImage);

                LinearLayout llOne = (LinearLayout) holder.findView(ResourceIds.contentLayout);
                // groupId picks each row's fields. Group 3 shows bed number, admission number and
                // admission time. Groups 4 and 5 and every other group show the latest diagnosis
                // under different time labels, and group 5 also hides the content row.
                if (groupId == 3) {
                    // For example, a patient aged 40 in bed 12 with gender 1 shows as "12床", the
                    // name, then "40岁/男". Any gender value other than 1 shows 女.
                    holder.setText(ResourceIds.nameText, item.getBedNumber() + "床" + "  " + item.getRealName() + "  " + item.getAge() + "岁" + "/" + (item.getGender() == 1 ? "男" : "女"));
                    holder.setText(ResourceIds.contentText, item.getAdmissionNumber());
                    holder.setText(ResourceIds.timeText, item.getAdmissionTime());
                    holder.setText(ResourceIds.contentLabel, "住院号：");
                    holder.setText(ResourceIds.timeLabel, "入院时间：");
                    llOne.setVisibility(View.VISIBLE);

                } else if (groupId == 4) {
                    holder.setText(ResourceIds.nameText, item.getRealName() + "  " + item.getAge() + "岁" + "/" + (item.getGender() == 1 ? "男" : "女"));
                    holder.setText(ResourceIds.contentText, item.getRecentlyDiagnosis());
                    holder.setText(ResourceIds.contentLabel, "最近诊断：");
                    holder.setText(ResourceIds.timeText, item.getRecentlyVisitTime());
                    holder.setText(ResourceIds.timeLabel, "最近问诊：");
                    llOne.setVisibility(View.VISIBLE);

                } else if (groupId == 5) {
                    holder.setText(ResourceIds.nameText, item.getRealName() + "  " + item.getAge() + "岁" + "/" + (item.getGender() == 1 ? "男" : "女"));
                    holder.setText(ResourceIds.contentText, item.getRecentlyDiagnosis());
                    holder.setText(ResourceIds.timeText, item.getRecentlyVisitTime());
                    holder.setText(ResourceIds.timeLabel, "最近咨询：");
                    // contentLabel is not set here because the whole content row is hidden.
                    llOne.setVisibility(View.GONE);

                } else {
                    holder.setText(ResourceIds.nameText, item.getRealName() + "  " + item.getAge() + "岁" + "/" + (item.getGender() == 1 ? "男" : "女"));
                    holder.setText(ResourceIds.contentText, item.getRecentlyDiagnosis());
                    holder.setText(ResourceIds.timeText, item.getRecentlyVisitTime());
                    holder.setText(ResourceIds.contentLabel, "最近诊断：");
                    holder.setText(ResourceIds.timeLabel, "最近就诊：");
                    llOne.setVisibility(View.VISIBLE);

                }
            }

        };
        // Passes the tapped patient as a Parcelable under "patient" to the details screen.
        mAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<PatientGroupInfoBean>) (item, position) -> {
            ARouter.getInstance().build("/my_patient/PatientDetailsActivity")
                    .withParcelable("patient", item)
                    .navigation();
        });
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        // If the intent has no groupId extra, the value is -1. That falls to the default row
        // layout and the shorter search hint.
        groupId = getIntent().getIntExtra("groupId", -1);
        source = getIntent().getStringExtra("source");
        // The three null arguments leave those filters unset; results arrive through observeViewModel.
        viewModel.loadGroupMembers(groupId, null, source, null, null);
        // Only group 3 is told it can search by bed number, which matches the bed number shown in
        // its rows.
        if (groupId == 3) {
            binding.textSecond.setText("输入患者姓名、就诊卡号、床号搜索");
        } else {
            binding.textSecond.setText("输入患者姓名、就诊卡号搜索");
        }
    }

    @Override
    public void initListener() {
        binding.setModel(new SearchClickHandler());
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public void observeViewModel() {
        viewModel.getGroupMembers().observe(this, list -> {
            updatePatientList(list);
        });
    }

    @Override
    public Class<MyPatientViewModel> getViewModelClass() {
        return MyPatientViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    /**
     * Replaces the whole list rather than appending to it, so each delivery from the view model is
     * treated as a full snapshot.
     */
    private void updatePatientList(List<PatientGroupInfoBean> list) {
        datas.clear();
        datas.addAll(list);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // On an empty list the recycler view and textFirst are hidden and emptyView is shown; a
        // non-empty list does the reverse.
        binding.recyclerView.setVisibility(datas.size() == 0 ? View.GONE : View.VISIBLE);
        binding.textFirst.setVisibility(datas.size() == 0 ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
        // Appends the member count to the title, e.g. a title 我的分组 with 3 members shows 我的分组(3).
        titleView.setText(title + "(" + datas.size() + ")");
    }

}
