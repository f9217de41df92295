/*
 * Lets the user review a selection of patients, remove some, and send what remains back as the
 * activity result. initData flattens one of two inputs into patientList: a plain patient list, or
 * system and custom groups. Each patient taken from a group is tagged with that group's id and a
 * type, 1 for system and 2 for custom. The adapter shows patientList, and each row's remove button
 * drops that patient from it. On confirm, plain-list mode returns patientList as it is. Group mode
 * rebuilds every group's patient list from the remaining patients by matching group id and type,
 * then returns both group lists. Every Flowable.fromIterable chain here emits synchronously inside
 * subscribe, so each loop has finished before the next statement runs.
 */
package com.norrinex.module_my_patient.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.ClickUtils;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.patient.res.DataBindingIds;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.RecyclerBinding2;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.GroupDataBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 选择人数
 */
@Route(path = "/my_patient/SelectPatientListActivity")
public class SelectPatientListActivity extends BaseMvvmActivity<RecyclerBinding2, MyPatientViewModel> implements View.OnClickListener {

    /**
     * The adapter is given this instance, so removals and the refill in initData show up after a
     * notify.
     */
    public ArrayList<PatientGroupInfoBean> patientList = new ArrayList<>();

    /**
     * Non-null means plain-list mode when confirming; null means the system and custom groups are
     * regrouped instead.
     */
    public ArrayList<PatientGroupInfoBean> initialPatients;
    public ArrayList<GroupDataBean> systemGroups;
    public ArrayList<GroupDataBean> customGroups;

    /**
     * Tags each patient of a system group with the group's id and type 1, so the confirm handler
     * can put it back into the right group. The beans are changed in place, so the objects inside
     * systemGroups carry these tags too.
     */
    private void addSystemPatients(final GroupDataBean groupDataBean) throws Exception {
        Flowable.fromIterable(groupDataBean.getPatientGroup())
                .subscribe(new Consumer<PatientGroupInfoBean>() {
                    @Override
                    public void accept(PatientGroupInfoBean patientGroupInfoBean) throws Exception {
                        patientGroupInfoBean.setGroupId(groupDataBean.getGroupId());
                        patientGroupInfoBean.setType(1);//系统分组
                        patientList.add(patientGroupInfoBean);
                    }
                }).dispose();
    }

    /**
     * This works like addSystemPatients but tags type 2, which keeps a custom group apart from a
     * system group with the same id.
     */
    private void addCustomPatients(final GroupDataBean groupDataBean) throws Exception {
        Flowable.fromIterable(groupDataBean.getPatientGroup())
                .subscribe(new Consumer<PatientGroupInfoBean>() {
                    @Override
                    public void accept(PatientGroupInfoBean patientGroupInfoBean) throws Exception {
                        patientGroupInfoBean.setGroupId(groupDataBean.getGroupId());
                        patientGroupInfoBean.setType(2);//自定义分组
                        patientList.add(patientGroupInfoBean);
                    }
                }).dispose();
    }

    @Override
    public void initData() {
        initialPatients = getIntent().getParcelableArrayListExtra("group_list1");
        systemGroups = getIntent().getParcelableArrayListExtra("group_list_system");
        customGroups = getIntent().getParcelableArrayListExtra("group_list_custom");

        // Clearing first keeps a repeated initData from adding duplicate rows.
        patientList.clear();
        if (initialPatients != null) {
            patientList.addAll(initialPatients);
        }

        if (systemGroups != null) {//系统分组
            Flowable.fromIterable(systemGroups)
                    .subscribe(groupDataBean -> addSystemPatients(groupDataBean))
                    .dispose();
        }

        if (customGroups != null) { //自定义分组
            Flowable.fromIterable(customGroups)
                    .subscribe(groupDataBean -> addCustomPatients(groupDataBean))
                    .dispose();
        }

        // This relies on initView having already set the adapter, because getAdapter() returns
        // null otherwise.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
    }

    @Override
    public String getTitleText() {
        return "选择人数";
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

    @Override
    public int getLayoutId() {
        return LayoutIds.activitySelectPatientList;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.statusBarView);
        statusBar.init();
        rightTextView.setVisibility(View.GONE);
        setRightText("确定", "#7F8595", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // The mode follows the input given in initData: if "group_list1" was supplied,
                // only that key is returned.
                if (initialPatients != null) {
                    intent.putParcelableArrayListExtra("group_list1",
                            patientList);
                } else {
                    //分别取出 系统分组和自定义分组
                    Flowable.fromIterable(systemGroups)
                            .subscribe(new Consumer<GroupDataBean>() {
                                @Override
                                public void accept(final GroupDataBean groupDataBean) throws Exception {
                                    // Each group's list is replaced with an empty one before
                                    // refilling, so removed patients drop out. For example, system
                                    // group 5 with A (group 5, type 1), B (group 5, type 2) and C
                                    // (group 7, type 1) remaining gets only A. A group whose
                                    // patients were all removed is still returned, with an empty
                                    // list.
                                    groupDataBean.setPatientGroup(new ArrayList<>());
                                    Flowable.fromIterable(patientList)
                                            .subscribe(new Consumer<PatientGroupInfoBean>() {
                                                @Override
                                                public void accept(PatientGroupInfoBean patientGroupInfoBean) throws Exception {
                                                    // Both the id and the type must match. Otherwise a
                                                    // custom group sharing an id with a system group
                                                    // would also take that group's patients.
                                                    if (groupDataBean.getGroupId() == patientGroupInfoBean.getGroupId() &&
                                                            patientGroupInfoBean.getType() == 1) {//1系统分组
                                                        groupDataBean.getPatientGroup().add(patientGroupInfoBean);
                                                    }
                                                }
                                            })
                                            .dispose();
                                }
                            }).dispose();

                    Flowable.fromIterable(customGroups)
                            .subscribe(new Consumer<GroupDataBean>() {
                                @Override
                                public void accept(final GroupDataBean groupDataBean) throws Exception {
                                    // This does the same rebuild as above for custom groups,
                                    // keeping only type 2 patients.
                                    groupDataBean.setPatientGroup(new ArrayList<>());
                                    Flowable.fromIterable(patientList)
                                            .subscribe(new Consumer<PatientGroupInfoBean>() {
                                                @Override
                                                public void accept(PatientGroupInfoBean patientGroupInfoBean) throws Exception {
                                                    if (groupDataBean.getGroupId() == patientGroupInfoBean.getGroupId() &&
                                                            patientGroupInfoBean.getType() == 2) {//2自定义分组
                                                        groupDataBean.getPatientGroup().add(patientGroupInfoBean);
                                                    }
                                                }
                                            }).dispose();
                                }
                            }).dispose();

                    intent.putParcelableArrayListExtra("group_list_system",
                            systemGroups);
                    intent.putParcelableArrayListExtra("group_list_custom",
                            customGroups);
                }

                // An empty intent is never returned: either the plain list or both group lists are
                // put in before finishing.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<PatientGroupInfoBean>(this, patientList, LayoutIds.itemSelectPatient) {
            @Override
            public void convert(BaseViewHolder helper, PatientGroupInfoBean item, int position) {
                ImageView avatar = (ImageView) helper.findView(ResourceIds.avatar);
                // The listener is set again on every bind, so a recycled row always removes the
                // item it currently shows.
                ImageView remove = (ImageView) helper.findView(ResourceIds.removeButton);

                helper.setText(ResourceIds.nameText, item.getRealName());
                // Age 30 with gender 1 shows "30岁/男". Any other gender value shows 女.
                helper.setText(ResourceIds.ageGenderText, item.getAge() + "岁/" + (item.getGender() == 1 ? "男" : "女"));

                remove.setOnClickListener(view -> {
                    removePatient(item, view);
                });
            }

            private void removePatient(PatientGroupInfoBean patient, View v) {
                // remove(Object) drops the first element equal to the patient. The full refresh
                // below then rebinds every row.
                patientList.remove(patient);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored before the view id is read.
        if (ClickUtils.isFastClick()) {
            return;
        }
        v.getId();
    }
}
