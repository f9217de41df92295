/*
 * Lets the user pick which members of one patient group receive a mass message, then returns the
 * edited group to the caller. The group arrives as a parcelable under "group_bean"; initData
 * counts its preselected members and asks the view model for the group's members, and
 * onPatientsLoaded fills patientList and copies the preselection across by ID number. Row taps,
 * the select-all checkbox and the result from the patient picker (request code 101) all change the
 * select flags on patientList, adjust selectedCount, and then call refreshSelectionState. The
 * confirm button writes the selected members back into groupBean and finishes with RESULT_OK.
 */
package com.norrinex.module_my_patient.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.SelectableItemBinding;
import app.viewmodel.AppViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.GroupDataBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发消息患者
 */
@Route(path = "/my_patient/MassMsgPatientActivity")
public class MassMsgPatientActivity extends BaseMvvmActivity<SelectableItemBinding, MyPatientViewModel> implements View.OnClickListener {
    /**
     * Group being edited, read from the intent in initData; it is sent back under the same
     * "group_bean" key on confirm.
     */
    public GroupDataBean groupBean;
    /**
     * Backs the adapter, which shares this same list object, so the list is changed in place and
     * then the adapter is notified.
     */
    public ArrayList<PatientGroupInfoBean> patientList = new ArrayList<>();
    /**
     * Number of currently selected rows in patientList; it is kept in step by toggleSelect,
     * onActivityResult and the select-all branch.
     */
    public int selectedCount = 0;
    /**
     * Counted once from the incoming group's preselected members and returned as "count" on
     * confirm.
     */
    public int selectedCountTotal = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activityMassMsgPatient;
    }

    @Override
    public String getTitleText() {
        // Runs before initData sets groupBean, so the group is read from the intent; it must carry
        // "group_bean".
        return ((GroupDataBean) getIntent().getParcelableExtra("group_bean")).getGroupName();
    }

    @Override
    public void initData() {
        // The click listener is bound before anything else so that the buttons and the select-all
        // checkbox reach onClick.
        initPresenter();
        groupBean = getIntent().getParcelableExtra("group_bean");
        if (groupBean != null) {
            titleView.setText(groupBean.getGroupName());
            // fromIterable without a scheduler emits on the calling thread, so every item is
            // counted before dispose runs; the same pattern is used for each loop in this class.
            Flowable.fromIterable(groupBean.getPatientGroup())
                    .subscribe(this::countSelected)
                    .dispose();
            // The result arrives through observeViewModel in onPatientsLoaded; this call is
            // skipped when the intent carries no group.
            viewModel.loadGroupMembers(groupBean.getGroupId(), null, groupBean.getSource(), null, null);
        }
    }

    public void initPresenter() {
        binding.setClickListener(this);
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(ResourceIds.titleBar);
        immersionBar.init();

        RecyclerView recyclerView = binding.recyclerView;
        // The adapter holds patientList itself, which is why the code changes that list in place
        // instead of building a new one.
        BaseRecyclerAdapter<PatientGroupInfoBean> infoBeanBaseRecyclerAdapter = new BaseRecyclerAdapter<PatientGroupInfoBean>
                (this, patientList, LayoutIds.itemMassMsgPatient) {
            @Override
            public void convert(BaseViewHolder holder, PatientGroupInfoBean item, int position) {
                ImageView imageView = (ImageView) holder.findView(ResourceIds.itemIcon);
                TextView checkView = (TextView) holder.findView(ResourceIds.itemCheck);
                FrameLayout layout = (FrameLayout) holder.findView(ResourceIds.itemFrame);
                // For example, a 45-year-old with gender 1 shows as "Name  45岁/男"; any gender
                // other than 1 shows 女.
                holder.setText(ResourceIds.itemPatientInfo, item.getRealName() + "  " + item.getAge() + "岁/" + (item.getGender() == 1 ? "男" : "女"));
                holder.setText(ResourceIds.itemDiagnosis, item.getRecentlyDiagnosis());
                holder.setText(ResourceIds.itemVisitTime, item.getRecentlyVisitTime());

                // The selected state of the check view mirrors the item's select flag, so each
                // redraw after a flag change updates the ticks.
                checkView.setSelected(item.isSelect());
            }
        };
        // Each tap flips one row and updates the count by one.
        infoBeanBaseRecyclerAdapter.setOnItemClickListener((item, position) -> toggleSelect(item, position));
        recyclerView.setAdapter(infoBeanBaseRecyclerAdapter);
        // Starts on the empty view; contentView is hidden here and shown once members load.
        emptyView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    // 统计分组中已选中的患者
    private void countSelected(PatientGroupInfoBean item) throws Exception {
        // Only preselected members count, so a group of 5 with 2 selected gives 2 for both
        // counters.
        if (item.isSelect()) {
            selectedCount++;
            selectedCountTotal++;
        }
    }

    // 按身份证号同步分组中已有的选中状态
    private void syncSelection(PatientGroupInfoBean srcItem) throws Exception {
        // Scans every member of the incoming group; if more than one member has the same ID
        // number, the last match sets the flag.
        Flowable.fromIterable(groupBean.getPatientGroup())
                .subscribe(dstItem -> {
                    // Calls equals on srcItem's ID number; a member with a null ID number is
                    // skipped.
                    if (srcItem.getIdNo() != null && srcItem.getIdNo().equals(dstItem.getIdNo())) {
                        srcItem.setSelect(dstItem.isSelect());
                    }
                })
                .dispose();
    }

    private void toggleSelect(PatientGroupInfoBean item, int position) {
        // The whole list is redrawn rather than one row; the position argument is not used.
        item.setSelect(!item.isSelect());
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        if (item.isSelect()) {
            selectedCount++;
        }else {
            selectedCount--;
        }
        refreshSelectionState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when the patient picker is opened from onClick.
        if (resultCode == RESULT_OK && requestCode == 101) {
            ArrayList<PatientGroupInfoBean> partients = data.getParcelableArrayListExtra("group_list1");
            if (partients != null) {
                // Each row is cleared first and then reselected only if its ID number matches a
                // returned patient, so the picker's result replaces the earlier selection.
                Flowable.fromIterable(patientList)
                        .subscribe(dstInfo -> {
                            dstInfo.setSelect(false);
                            Flowable.fromIterable(partients)
                                    .subscribe(sourceInfo -> {
                                        if (dstInfo.getIdNo().equals(sourceInfo.getIdNo()))
                                            dstInfo.setSelect(true);
                                    }).dispose();
                        }).dispose();

                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // The count is taken from the returned list's size, not from the rows that
                // matched.
                selectedCount = partients.size();
                refreshSelectionState();
            }
        }
    }

    @Override
    public void observeViewModel() {
        viewModel.getGroupMembers().observe(this, this::onPatientsLoaded);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == ResourceIds.confirmButton) {
            // Only rows that are selected in patientList are collected; these replace the group's
            // member list.
            List<PatientGroupInfoBean> groupList = new ArrayList<>();
            Flowable.fromIterable(patientList)
                    .subscribe(info -> {
                        if (info.isSelect()) {
                            groupList.add(info);
                        }
                    }).dispose();
            groupBean.setPatientGroup(groupList);
            // The select-all checkbox is checked only when every loaded row is selected, so the
            // group is marked selected exactly in that case.
            groupBean.setSelect(binding.checkBox.isChecked());

            Intent data = new Intent();
            data.putExtra("group_bean", groupBean);
            // This is the count made in initData, not selectedCount.
            data.putExtra("count", selectedCountTotal);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (id == ResourceIds.selectPatientButton) {
            ArrayList<PatientGroupInfoBean> groupList = new ArrayList<>();
            Flowable.fromIterable(patientList)
                    .subscribe(info -> {
                        if (info.isSelect()) {
                            groupList.add(info);
                        }
                    }).dispose();
            // Current selections are passed in so the picker can start from them; the result comes
            // back to onActivityResult with code 101.
            ARouter.getInstance().build("/my_patient/SelectPatientListActivity")
                    .withParcelableArrayList("group_list1", groupList)
                    .navigation(MassMsgPatientActivity.this, 101);
        } else if(id == ResourceIds.selectAllCheckBox)  {
            // The checkbox has already toggled by the time of the click, so its new state is
            // applied to every row.
            boolean isChecked = ((AppCompatCheckBox) v).isChecked();
            Flowable.fromIterable(patientList)
                    .subscribe(info -> info.setSelect(isChecked))
                    .dispose();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            // Unchecking gives 0; checking gives the full size, for example 8 rows selected out of
            // 8.
            selectedCount = 0;
            if (isChecked) {
                selectedCount = patientList.size();
            }
            refreshSelectionState();
        }
    }

    private void onPatientsLoaded(List<PatientGroupInfoBean> patients) {
        // The list is cleared and refilled rather than replaced because the adapter holds this
        // object.
        patientList.clear();
        patientList.addAll(patients);

        // Selection is synced only when the incoming group has members, since with no members
        // there is nothing to copy.
        if (groupBean != null && groupBean.getPatientGroup().size() > 0) {
            Flowable.fromIterable(patientList)
                    .subscribe(this::syncSelection)
                    .dispose();
        }

        // Exactly one of the empty view and the content view is shown, chosen by whether any
        // members loaded.
        emptyView.setVisibility(patientList.isEmpty() ? View.VISIBLE : View.GONE);
        contentView.setVisibility(patientList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        refreshSelectionState();
    }

    public final void refreshSelectionState() {
        // An empty list never shows as all selected: 0 of 0 leaves the box unchecked, while 3 of 3
        // checks it.
        binding.checkBox.setChecked(selectedCount == patientList.size() && selectedCount > 0);
        binding.titleText.setText("已选择：" + selectedCount + "人");
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<MyPatientViewModel> getViewModelClass() {
        return MyPatientViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }
}
