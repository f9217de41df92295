/*
 * Shows and edits the member list of a patient group in one of three modes, read from the "type"
 * extra with a default of 2. Modes 1 and 3 keep member changes local. Mode 2 manages a saved group
 * with an editable title, and sends member changes through view-model calls whose results come
 * back through LiveData observers. The member list lives in the view model and is shared with
 * PatientGroupAdapter. The click handler recognises two placeholder tiles, so removeTempItems and
 * addPlaceholderItems bracket every hand-off of that list. The result goes back to the caller with
 * setResult, carrying the title, the members and a group_is_delete flag.
 */
package com.norrinex.module_my_patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.dialog.CommonDialog;
import app.patient.res.DataBindingIds;
import com.norrinex.doctor2qbj.R;
import app.patient.adapter.PatientGroupAdapter;
import app.databinding2.AbstractSearchResultBinding;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.GroupManagerViewModel;
import com.norrinex.net.entity.PatientGroupInfoBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/my_patient/GroupManagerActivity", name = "群发消息")
public class GroupManagerActivity extends BaseMvvmActivity<AbstractSearchResultBinding, GroupManagerViewModel> implements View.OnClickListener {

    /**
     * Built in initView over the view model's own patient list, so any change to that list must be
     * followed by notifyDataSetChanged or an adapter call before the grid reflects it.
     */
    public PatientGroupAdapter adapter;

    /**
     * Both dialogs are built lazily on first use and then reused for later shows.
     */
    public CommonDialog disbandDialog;
    public CommonDialog disbandSuccessDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_manager;
    }

    @Override
    public void initData() {
        super.initData();
        // An absent "type" extra falls back to 2, the group-management mode.
        viewModel.setPageNum(getIntent().getIntExtra("type", 2));
        viewModel.setMessageTitle(getIntent().getStringExtra("title"));
        viewModel.resetTitle(getIntent().getStringExtra("source"));
        // The adapter is dereferenced a few lines below, so initView has to have run before
        // initData. Placeholders are appended only after the incoming members, so the tiles come
        // last.
        ArrayList<PatientGroupInfoBean> patients = getIntent().getParcelableArrayListExtra("group_members");
        viewModel.getPatients().addAll(patients);
        viewModel.addPlaceholderItems();
        adapter.notifyDataSetChanged();
        if (viewModel.getPageNum() == 1) {
            // 选择群发对象
            titleView.setText("群发对象");
        } else if (viewModel.getPageNum() == 2) {
            // 群管理
            titleView.setText("群管理");
            // The group id is only read in modes 2 and 3. An absent extra gives -1.
            viewModel.setGroupId(getIntent().getIntExtra("groupId", -1));
            // Only mode 2 shows the title editor, pre-filled with the current title, and hides the
            // bottom panel.
            binding.editTitlePanel.setVisibility(View.VISIBLE);
            binding.bottomPanel.setVisibility(View.GONE);
            binding.etTitle.setText(viewModel.getMessageTitle());
        } else if (viewModel.getPageNum() == 3) {
            // 群发对象
            titleView.setText("群发对象");
            viewModel.setGroupId(getIntent().getIntExtra("groupId", -1));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setClickListener(this);
        // Behaves the same as onRightClick. When a title save was sent, closing waits for
        // onTitleUpdated; otherwise the screen closes at once with the unchanged title.
        rightTextView.setOnClickListener(view -> {
            if (!saveTitleIfChanged()) {
                finishWithResult(viewModel.getMessageTitle());
            }
        });
        adapter.setOnItemClickListener((patient, indexOfList) -> {
            // Both the name and the card number must match, so a real patient whose name happens
            // to be "添加" or "删除" is still treated as a member.
            if ("添加".equals(patient.getRealName()) && "-1".equals(patient.getCardNumber())) {
                viewModel.removeTempItems();
                // Placeholders are stripped before the member list is given to the picker, then
                // restored for this grid once the navigation call returns. Request code 33 is
                // matched in onActivityResult.
                ARouter.getInstance().build("/my_patient/MassMsgActivity")
                        .withString("title", "添加成员")
                        .withInt("type", 4)
                        .withInt("groupId", viewModel.getGroupId())
                        .withParcelableArrayList("group_members", viewModel.getPatients())
                        .navigation(this, 33);
                viewModel.addPlaceholderItems();
            } else if ("删除".equals(patient.getRealName()) && "-2".equals(patient.getCardNumber())) {
                // Entering delete mode removes the tiles, turns the finish button into "完成" routed
                // to onClick, and hides the title editor. The finish_button branch of onClick
                // undoes each of these steps.
                viewModel.removeTempItems();
                adapter.setEditable(true);
                finishButton.setText("完成");
                finishButton.setOnClickListener(GroupManagerActivity.this);
                binding.editTitlePanel.setVisibility(View.GONE);
            } else {
                // Taps on real members do nothing unless the adapter is editable. In mode 2 the
                // removal is requested from the view model, and the list only changes when
                // getPatientInfo emits to onMemberRemoved. Other modes remove the member locally
                // and update the adapter by position.
                if (adapter.editable) {
                    if (viewModel.getPageNum() == 2) {
                        viewModel.removePatient(patient, patient.getId());
                    } else {
                        viewModel.getPatients().remove(patient);
                        adapter.removeItem(indexOfList);
                    }
                }
            }
        });
    }

    @Override
    public int getVariableId() {
        return DataBindingIds.all;
    }

    @Override
    public Class<GroupManagerViewModel> getViewModelClass() {
        return GroupManagerViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_bar);
        immersionBar.init();
        adapter = new PatientGroupAdapter(this, viewModel.getPatients());
        binding.memberList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Null or empty picker results are ignored. In mode 2 the new members are added
                // through addPatientsToGroup, and they reach the grid via getPatientList and
                // onMembersUpdated. Other modes merge them directly.
                case 33:
                    if (data != null) {
                        ArrayList<PatientGroupInfoBean> list = data.getParcelableArrayListExtra("group_members");
                        if (list != null && list.size() > 0) {
                            if (viewModel.getPageNum() == 2) {
                                viewModel.addPatientsToGroup(list);
                            } else {
                                addMembers(list);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public String getTitleText() {
        return "群管理";
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive too soon after the previous one are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_disband_group) {
            if (disbandDialog == null) {
                showDisbandGroupDialog();
            }
            disbandDialog.show(getSupportFragmentManager(), "disbandGroupDialog");
        } else if (id == R.id.finish_button) {
            // Leaving delete mode restores the tiles, clears the finish button's text and
            // listener, and shows the title editor again only in mode 2.
            viewModel.addPlaceholderItems();
            adapter.setEditable(false);
            finishButton.setText("");
            finishButton.setOnClickListener(null);
            if (viewModel.getPageNum() == 2) {
                binding.editTitlePanel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void observeViewModel() {
        // Each view-model result is routed to one handler: deleteGroup to onDisbandSuccess,
        // sendGroupMessage to onTitleUpdated, member additions to onMembersUpdated, and a single
        // removal to onMemberRemoved.
        viewModel.getDeleteStatus().observe(this, this::onDisbandSuccess);

        viewModel.getSendStatus().observe(this, this::onTitleUpdated);

        viewModel.getPatientList().observe(this, this::onMembersUpdated);

        viewModel.getPatientInfo().observe(this, this::onMemberRemoved);
    }

    private void onDisbandSuccess(Boolean success) {
        if (success) {
            if (disbandSuccessDialog == null) {
                showDisbandSuccessDialog();
            }
            disbandSuccessDialog.show(getSupportFragmentManager(), "disbandGroupSuccessDialog");
        }
    }

    /**
     * The title is read again from the edit field rather than taken from the request. It is stored
     * as the new message title before finishing, so the result carries the saved text.
     */
    private void onTitleUpdated(Boolean success) {
        if (success) {
            String content = binding.etTitle.getText().toString();
            viewModel.setMessageTitle(content);
            finishWithResult(content);
        }
    }

    private void onMembersUpdated(List<PatientGroupInfoBean> list) {
        if (list != null) {
            addMembers(list);
        }
    }

    private void onMemberRemoved(PatientGroupInfoBean patient) {
        if (patient != null) {
            viewModel.getPatients().remove(patient);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Merges through a HashSet, so duplicates are decided by PatientGroupInfoBean's equals and
     * hashCode, and the resulting order is the set's iteration order. For example, existing [A, B]
     * plus incoming [B, C] becomes the three members A, B and C in hash order, followed by the
     * placeholders.
     */
    public final void addMembers(List<PatientGroupInfoBean> list) {
        // 总有一个占位的添加成员
        viewModel.removeTempItems();
        Set<PatientGroupInfoBean> set = new HashSet<>(viewModel.getPatients());
        set.addAll(list);
        ArrayList<PatientGroupInfoBean> unionList = new ArrayList<>(set);
        viewModel.getPatients().clear();
        viewModel.getPatients().addAll(unionList);
        viewModel.addPlaceholderItems();
        adapter.notifyDataSetChanged();
    }

    public void finishWithResult(String title) {
        // In edit mode the placeholders were already removed when the delete tile was tapped.
        // Otherwise they are stripped here, so only real members go into the result.
        if (!adapter.editable) {
            viewModel.removeTempItems();
        }
        Intent intent = getIntent();
        Bundle b = new Bundle();
        b.putBoolean("group_is_delete", false);
        b.putString("title", title);
        b.putParcelableArrayList("group_members", viewModel.getPatients());
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTitleChanged(CharSequence title, int type) {
    }

    @Override
    public void onRightClick() {
        if (!saveTitleIfChanged()) {
            finishWithResult(viewModel.getMessageTitle());
        }
    }

    /**
     * Returns true only when a rename request was sent, that is in mode 2 with a non-empty title
     * that differs from the stored one. The caller then waits for onTitleUpdated. False means
     * nothing was sent and the caller closes immediately.
     */
    public final Boolean saveTitleIfChanged() {
        if (viewModel.getPageNum() == 2) {
            String title = binding.etTitle.getText().toString();
            if (!TextUtils.isEmpty(title) && !viewModel.getMessageTitle().equals(title)) {
                viewModel.sendGroupMessage(title);
                return true;
            }
        }
        return false;
    }

    /**
     * 解散群组提示
     */
    public final void showDisbandGroupDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setNegativeText("取消");
        builder.setPositiveText("确定");
        builder.setTitle("解散群组");
        builder.setContent("请先移除群组成员，再解散群组！");
        disbandDialog = builder.build();
        disbandDialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onConfirm(View view) {
                // Deletion is requested only when the list holds two entries or fewer. Otherwise a
                // toast repeats the dialog's message and the group stays.
                if (viewModel.getPatients().size() > 2) {
                    ToastUtil.show("请先移除群组成员，再解散群组！");
                } else {
                    viewModel.deleteGroup();
                }
            }
        });
    }

    /**
     * 解散群组成功提示
     */
    public final void showDisbandSuccessDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setPositiveText("关闭");
        builder.setTitle("解散群组");
        builder.setContent("解散群组成功！");
        disbandSuccessDialog = builder.build();
        disbandSuccessDialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onConfirm(View view) {
                // The result carries only group_is_delete = true. GroupSendMessageActivity reacts
                // to this by closing itself as well.
                Intent intent = getIntent();
                intent.putExtra("group_is_delete", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
