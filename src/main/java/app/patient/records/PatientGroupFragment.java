/*
 * Shows the doctor's patient groups in two lists, system groups and custom groups, and offers
 * buttons for mass messaging and for creating a group. Data loads in onResume, not initData, using
 * the doctor ID from the stored user_info login bean. The view model's GroupBean is split into the
 * two fragment-owned lists that back the two adapters. Pull-to-refresh calls onResume directly,
 * and the status bar styling is applied in initView and again each time the fragment is shown
 * after being hidden.
 */
package app.patient.records;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.core.data.storage.SpUtil;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.databinding2.RefreshRecyclerBinding;
import com.norrinex.common.base.BaseFragment;
import com.norrinex.doctor2qbj.R;
import app.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.GroupBean;
import com.norrinex.net.entity.GroupDataBean;
import com.norrinex.net.entity.LoginBean;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupFragment extends BaseFragment<RefreshRecyclerBinding, MyPatientViewModel> {
    /**
     * Backs the system group adapter on listView; customGroups backs the adapter on recyclerView.
     */
    public List<GroupDataBean> systemGroups = new ArrayList<>();
    public List<GroupDataBean> customGroups = new ArrayList<>();

    /**
     * Calling onResume reuses its load step; super.onResume also runs again on each refresh.
     */
    private void reload() {
        this.onResume();
    }

    private void updateGroups(GroupBean groupBean) {
        // Each list is cleared and refilled in place rather than replaced, because the adapters
        // were built on these exact list objects. The spinner is stopped only after both lists are
        // updated.
        systemGroups.clear();
        systemGroups.addAll(groupBean.getSystemGroup());
        binding.listView.getAdapter().notifyDataSetChanged();

        customGroups.clear();
        customGroups.addAll(groupBean.getCustomGroup());
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.refreshLayout.setRefreshing(false);
    }

    public static PatientGroupFragment newInstance() {
        return new PatientGroupFragment();
    }

    @Override
    public void observeViewModel() {
        viewModel.getGroupInfo().observe(this, data -> this.updateGroups(data));
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_patient;
    }

    @Override
    public Class<MyPatientViewModel> getViewModelClass() {
        return MyPatientViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment becomes visible and repeats the status bar setup from
        // initView; hiding changes nothing.
        if (!hidden) {
            ImmersionBar statusBar = ImmersionBar.with(PatientGroupFragment.this);
            statusBar.statusBarDarkFont(false);
            statusBar.statusBarView(R.id.status_bar);
            statusBar.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, so coming back to this screen fetches the groups again. A
        // user_info entry must exist in SpUtil, or the getDoctorId call fails.
        LoginBean user = (LoginBean) SpUtil.get(activity, "user_info");
        viewModel.loadGroupInfo(user.getDoctorId(),0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Click bindings in the layout go to GroupActionClickListener rather than to this
        // fragment.
        binding.setPresenter(new GroupActionClickListener());
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> reload());
    }

    @Override
    public void initView(View view) {
        ImmersionBar statusBar = ImmersionBar.with(PatientGroupFragment.this);
        statusBar.statusBarDarkFont(false);
        statusBar.statusBarView(R.id.status_bar);
        statusBar.init();

        RecyclerView systemList = binding.listView;
        BaseRecyclerAdapter<GroupDataBean> systemAdapter = new BaseRecyclerAdapter<GroupDataBean>(activity, systemGroups, R.layout.item_patient_group) {
            @Override
            public void convert(BaseViewHolder holder, GroupDataBean groupData, int position) {
                holder.setText(R.id.item_label, groupData.getGroupName());
            }
        };
        // A tapped system group opens the patient list for that group, passing its ID, its source
        // and its name as the title.
        systemAdapter.setOnItemClickListener((groupData, position) -> {
            ARouter.getInstance().build("/my_patient/PatientGroupListActivity")
                    .withInt("groupId", groupData.getGroupId())
                    .withString("source",groupData.getSource())
                    .withString("title", groupData.getGroupName())
                    .navigation();
        });
        systemList.setAdapter(systemAdapter);

        RecyclerView customList = binding.recyclerView;
        BaseRecyclerAdapter<GroupDataBean> customAdapter = new BaseRecyclerAdapter<GroupDataBean>(activity, customGroups, R.layout.item_patient_group) {
            @Override
            public void convert(BaseViewHolder holder, GroupDataBean groupData, int position) {
                holder.setText(R.id.item_label, groupData.getGroupName());
                // Concatenation turns the count into text, so a group of 12 patients shows 12.
                holder.setText(R.id.item_num, "" + groupData.getPatientCount());
            }
        };
        // A tapped custom group opens the group message screen with type 2 instead of the patient
        // list.
        customAdapter.setOnItemClickListener((groupData, position) -> {
            ARouter.getInstance().build("/my_patient/GroupSendMessageActivity")
                    .withInt("groupId", groupData.getGroupId())
                    .withString("source",groupData.getSource())
                    .withInt("type",2)
                    .withString("title", groupData.getGroupName())
                    .navigation();
        });
        customList.setAdapter(customAdapter);
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Presenter set on the binding. Fast repeated taps are dropped, and both buttons open
     * MassMsgActivity, differing only in type 1 or 2 and in the title text.
     */
    public class GroupActionClickListener {
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.action_mass_message) {
                //群发消息
                ARouter.getInstance().build("/my_patient/MassMsgActivity")
                        .withInt("type",1)
                        .withString("title","群发消息")
                        .navigation();
            } else if (id == R.id.action_new_group) {
                //新建组群
                ARouter.getInstance().build("/my_patient/MassMsgActivity")
                        .withInt("type",2)
                        .withString("title","新建组群")
                        .navigation();
            }
        }
    }
}
