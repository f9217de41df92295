/*
 * Lets the doctor pick patients out of system groups and custom groups and then act on that
 * selection, with the action chosen by the "type" extra. Group data for the logged-in doctor is
 * loaded through the view model. secondListView shows systemGroups and listView shows
 * customGroups, and both adapters hold those same list instances, so every refresh refills the
 * lists in place. Toggling a group goes through the view model, and the patients it returns are
 * merged in the getGroupResult observer. Opening a group or the selected-list screen returns
 * edited beans through onActivityResult (request codes 11, 22 and 33). selectedCount is one
 * running total that all of these paths adjust, and updateSelectedText shows it.
 */
package com.norrinex.module_my_patient.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.patient.res.LayoutIds;
import app.patient.res.ResourceIds;
import app.databinding2.AbstractMassMsgBinding;
import app.viewmodel.AppViewModelFactory;
import app.core.data.storage.SpUtil;
import ids.CommonConstants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.net.entity.AddGroupParam;
import com.norrinex.net.entity.GroupBean;
import com.norrinex.net.entity.GroupDataBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PatientGroupInfoBean;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新建群发消息
 */
@Route(path = "/my_patient/MassMsgActivity")
public class MassMsgActivity extends BaseMvvmActivity<AbstractMassMsgBinding, MyPatientViewModel> {

  /**
   * Backing list of the secondListView adapter. It is only cleared and refilled, never reassigned,
   * so the adapter stays bound to it.
   */
  public ArrayList<GroupDataBean> systemGroups = new ArrayList<>();
  /**
   * Backing list of the listView adapter; it is kept the same way as systemGroups.
   */
  public ArrayList<GroupDataBean> customGroups = new ArrayList<>();
  /**
   * Running number of selected patients across both group lists. Toggles and group-screen results
   * adjust it step by step; select-all and the selected-list result recompute it from scratch.
   */
  public int selectedCount = 0;
  /**
   * Chosen action, read from the intent with a default of 1. Type 2 creates a group on next, and 4
   * returns the selection to the caller. Any other value opens the send screen; only type 1 shows
   * the custom group section.
   */
  public int type = 1;
  private List<PatientGroupInfoBean> list = new ArrayList<>();
  public String title = "";
  /**
   * User read from SharedPreferences under "user_info". Its doctor id is used for every group load
   * and for group creation, so a missing entry fails at the first use.
   */
  public LoginBean loginUser;

  @Override
  public int getVariableId() {
    return CommonConstants.VIEW_MODEL_ID;
  }

  @Override
  public boolean needsToolbar() {
    return false;
  }

  @Override
  public void initData() {
    title = getIntent().getStringExtra("title");
    type = getIntent().getIntExtra("type", 1);
    list = getIntent().getParcelableArrayListExtra("group_members");
    binding.labelText4.setText(title);
    loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
    // The first load passes 0 as the second argument; select-all reloads with 1. The getGroupInfo
    // observer handles both responses.
    viewModel.loadGroupInfo(loginUser.getDoctorId(), 0);
    // The custom group header and list are shown only for type 1.
    if (type == 1) {
      binding.container.setVisibility(View.VISIBLE);
      binding.labelText5.setVisibility(View.VISIBLE);
      binding.listView.setVisibility(View.VISIBLE);
    } else {
      binding.container.setVisibility(View.GONE);
      binding.labelText5.setVisibility(View.GONE);
      binding.listView.setVisibility(View.GONE);
    }
  }

  @Override
  public void initListener() {
    // The layout's data binding calls onClick on this handler for each clickable view.
    binding.setSelector(new ActionClickHandler());
  }

  public class ActionClickHandler {

    /**
     * Dispatches on the clicked view id. A tap that ClickUtils reports as a fast repeat is
     * dropped.
     */
    public void onClick(View view) {
      if (ClickUtils.isFastClick()) {
        return;
      }
      int viewId = view.getId();
      if (viewId == ResourceIds.backButton) {
        // 返回
        finish();
      } else if (viewId == ResourceIds.checkBox) {
        // 全选
        AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
        boolean checked = checkBox.isChecked();
        // Select-all starts from zero. When checked, the total becomes the sum of every group's
        // patient count: system counts 3 and 5 plus a custom 2 give "已选择：10人". Groups are then
        // reloaded with flag 1. When unchecked, each group's patient list is emptied and its flag
        // cleared, leaving the total at 0.
        selectedCount = 0;
        if (checked) {
          // With no scheduler, Flowable.fromIterable delivers every item synchronously inside
          // subscribe, so this works as a plain loop. The dispose call only releases the finished
          // subscription.
          Flowable.fromIterable(systemGroups).subscribe(new Consumer<GroupDataBean>() {
            @Override
            public void accept(GroupDataBean bean) throws Exception {
              selectedCount += bean.getPatientCount();
            }
          }).dispose();
          Flowable.fromIterable(customGroups).subscribe(new Consumer<GroupDataBean>() {
            @Override
            public void accept(GroupDataBean bean) throws Exception {
              selectedCount += bean.getPatientCount();
            }
          }).dispose();
          viewModel.loadGroupInfo(loginUser.getDoctorId(), 1);
        } else {
          Flowable.fromIterable(systemGroups).subscribe(new Consumer<GroupDataBean>() {
            @Override
            public void accept(GroupDataBean bean) throws Exception {
              bean.setPatientGroup(new ArrayList<>());
              bean.setSelect(false);
            }
          }).dispose();
          Flowable.fromIterable(customGroups).subscribe(new Consumer<GroupDataBean>() {
            @Override
            public void accept(GroupDataBean bean) throws Exception {
              bean.setPatientGroup(new ArrayList<>());
              bean.setSelect(false);
            }
          }).dispose();
          binding.secondListView.getAdapter().notifyDataSetChanged();
          binding.listView.getAdapter().notifyDataSetChanged();
        }
        updateSelectedText();
      } else if (viewId == ResourceIds.selectedButton) {
        // 已选
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my_patient/SelectPatientListActivity")
            .withParcelableArrayList("group_list_system", systemGroups)
            .withParcelableArrayList("group_list_custom", customGroups)
            .navigation(MassMsgActivity.this, 33);
      } else if (viewId == ResourceIds.nextButton) {
        // 下一步
        ArrayList<PatientGroupInfoBean> group_list = new ArrayList<>();
        Flowable.fromIterable(systemGroups).subscribe(new Consumer<GroupDataBean>() {
          @Override
          public void accept(GroupDataBean bean) throws Exception {
            group_list.addAll(bean.getPatientGroup());
          }
        }).dispose();
        Flowable.fromIterable(customGroups).subscribe(new Consumer<GroupDataBean>() {
          @Override
          public void accept(GroupDataBean bean) throws Exception {
            group_list.addAll(bean.getPatientGroup());
          }
        }).dispose();
        // At least two patients are needed unless type is 4, which passes with any number,
        // including none. For example, one patient with type 1 only shows the toast.
        if (group_list.size() >= 2 || type == 4) {
          if (type == 2) {
            // 新建群
            AddGroupParam param = new AddGroupParam();
            param.setDoctorId(loginUser.getDoctorId());
            // The current time in milliseconds is appended so each created group gets a different
            // name. The new id comes back through getNewGroupId.
            param.setGroupName("新建群" + System.currentTimeMillis());
            param.setPatientGroup(group_list);
            viewModel.createGroup(param);
          } else if (type == 4) {
            Intent intent = new Intent();
            // Type 4 hands the flattened list back to the caller as "group_members" with
            // RESULT_OK.
            intent.putParcelableArrayListExtra("group_members", group_list);
            setResult(Activity.RESULT_OK, intent);
            finish();
          } else {
            // Every other type opens the send screen with type, title and the patient list, then
            // closes this screen.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my_patient/GroupSendMessageActivity")
                .withInt("type", type)
                .withString("title", title)
                .withParcelableArrayList("group_members", group_list)
                .navigation();
            finish();
          }
        } else {
          ToastUtil.show("请至少选择两个患者进行操作");
        }
      } else if (viewId == ResourceIds.searchButton) {
        // 搜索
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my_patient/SearchPatientActivity").navigation();
      }
    }
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.activityMassMsg;
  }

  /**
   * Renders the running total, for example 7 as "已选择：7人".
   */
  public final void updateSelectedText() {
    binding.labelText2.setText("已选择：" + selectedCount + "人");
  }

  @Override
  public void initView() {
    ImmersionBar bar = ImmersionBar.with(this);
    bar.statusBarDarkFont(true);
    bar.titleBar(ResourceIds.titleBar);
    bar.init();
    RecyclerView systemRecycler = binding.secondListView;
    // Shows the group name and its selected state. Tapping the selector asks the view model to
    // flip the group, tagged 1 for system.
    BaseRecyclerAdapter<GroupDataBean> systemAdapter = new BaseRecyclerAdapter<GroupDataBean>(this, systemGroups, LayoutIds.itemMassMsgGroup) {
      @Override
      public void convert(BaseViewHolder holder, GroupDataBean item, int position) {
        TextView titleText = (TextView) holder.findView(ResourceIds.groupNameText);
        TextView selectText = (TextView) holder.findView(ResourceIds.groupSelectText);
        FrameLayout dateLayout = (FrameLayout) holder.findView(ResourceIds.groupSelectLayout);
        titleText.setText(item.getGroupName());
        selectText.setSelected(item.isSelect());
        dateLayout.setOnClickListener(v -> {
          // This call starts the toggle; its result arrives in the getGroupResult observer.
          viewModel.toggleGroupSelect(item, item.getGroupId(), null, item.getSource(), !item.isSelect(), 1);
          // 先减去该组已选中的患者数
          Flowable.fromIterable(item.getPatientGroup()).subscribe(new Consumer<PatientGroupInfoBean>() {
            @Override
            public void accept(PatientGroupInfoBean bean) throws Exception {
              if (bean.isSelect()) {
                selectedCount--;
              }
            }
          }).dispose();
        });
      }
    };
    // Tapping a system group row opens its patient screen with request code 11.
    systemAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<GroupDataBean>) (item, position) -> {
      openSystemGroupPatients(item, position);
    });
    systemRecycler.setAdapter(systemAdapter);

    RecyclerView customRecycler = binding.listView;
    // Same binding as the system adapter, but toggles are tagged 2, which the getGroupResult
    // observer routes to customGroups.
    BaseRecyclerAdapter<GroupDataBean> customAdapter = new BaseRecyclerAdapter<GroupDataBean>(this, customGroups, LayoutIds.itemMassMsgGroup) {
      @Override
      public void convert(BaseViewHolder holder, GroupDataBean item, int position) {
        TextView titleText = (TextView) holder.findView(ResourceIds.groupNameText);
        TextView selectText = (TextView) holder.findView(ResourceIds.groupSelectText);
        FrameLayout dateLayout = (FrameLayout) holder.findView(ResourceIds.groupSelectLayout);
        titleText.setText(item.getGroupName());
        selectText.setSelected(item.isSelect());
        dateLayout.setOnClickListener(v -> {
          viewModel.toggleGroupSelect(item, item.getGroupId(), null, item.getSource(), !item.isSelect(), 2);
          // 先减去该组已选中的患者数
          Flowable.fromIterable(item.getPatientGroup()).subscribe(new Consumer<PatientGroupInfoBean>() {
            @Override
            public void accept(PatientGroupInfoBean bean) throws Exception {
              if (bean.isSelect()) {
                selectedCount--;
              }
            }
          }).dispose();
        });
      }
    };
    // Tapping a custom group row opens its patient screen with request code 22.
    customAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<GroupDataBean>) (item, position) -> {
      openCustomGroupPatients(item, position);
    });
    customRecycler.setAdapter(customAdapter);
  }

  private void openSystemGroupPatients(GroupDataBean item, int position) {
    // The group is sent as "group_bean". The edited copy that comes back is merged by group id in
    // onActivityResult.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my_patient/MassMsgPatientActivity").withParcelable("group_bean", item).navigation(this, 11);
  }

  private void openCustomGroupPatients(GroupDataBean item, int position) {
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my_patient/MassMsgPatientActivity").withParcelable("group_bean", item).navigation(this, 22);
  }

  @Override
  public void observeViewModel() {
    // Replaces both lists with the response. Any group that arrives with patients is marked
    // selected, and so is each of those patients. selectedCount is not touched here; select-all
    // has already summed the patient counts.
    viewModel.getGroupInfo().observe(this, new Observer<GroupBean>() {
      @Override
      public void onChanged(GroupBean bean) {
        systemGroups.clear();
        customGroups.clear();
        systemGroups.addAll(bean.getSystemGroup());
        customGroups.addAll(bean.getCustomGroup());
        Flowable.fromIterable(systemGroups).subscribe(new Consumer<GroupDataBean>() {
          @Override
          public void accept(GroupDataBean bean) throws Exception {
            if (bean.getPatientGroup().size() > 0) {
              bean.setSelect(true);
              Flowable.fromIterable(bean.getPatientGroup()).subscribe(new Consumer<PatientGroupInfoBean>() {
                @Override
                public void accept(PatientGroupInfoBean bean) throws Exception {
                  bean.setSelect(true);
                }
              }).dispose();
            }
          }
        }).dispose();
        Flowable.fromIterable(customGroups).subscribe(new Consumer<GroupDataBean>() {
          @Override
          public void accept(GroupDataBean bean) throws Exception {
            if (bean.getPatientGroup().size() > 0) {
              bean.setSelect(true);
              Flowable.fromIterable(bean.getPatientGroup()).subscribe(new Consumer<PatientGroupInfoBean>() {
                @Override
                public void accept(PatientGroupInfoBean bean) throws Exception {
                  bean.setSelect(true);
                }
              }).dispose();
            }
          }
        }).dispose();
        binding.secondListView.getAdapter().notifyDataSetChanged();
        binding.listView.getAdapter().notifyDataSetChanged();
      }
    });
    viewModel.getGroupResult().observe(this, new Observer<Map>() {
      @Override
      public void onChanged(Map map) {
        // The map must carry groupId, type, isSelect and group_list1. A missing number or flag
        // fails when it is unboxed.
        int groupId = (int) map.get("groupId");
        int type_mid = (int) map.get("type");
        boolean isSelect = (boolean) map.get("isSelect");
        List<PatientGroupInfoBean> group_list1 = (List<PatientGroupInfoBean>) map.get("group_list1");
        // Only a selected group adds its returned patients, which pairs with the subtraction made
        // in the click listener. Example: 0 selected before and 6 returned gives +6.
        if (isSelect) {
          selectedCount += group_list1.size();
        }
        updateSelectedText();
        // Type 1 routes the result to system groups, anything else to custom groups. The group
        // with the same id takes the returned patients, and only that list's adapter is refreshed.
        if (type_mid == 1) {
          // 系统分组
          Flowable.fromIterable(systemGroups).subscribe(new Consumer<GroupDataBean>() {
            @Override
            public void accept(GroupDataBean bean) throws Exception {
              if (bean.getGroupId() == groupId) {
                bean.setPatientGroup(group_list1);
              }
            }
          }).dispose();
          binding.secondListView.getAdapter().notifyDataSetChanged();
        } else {
          // 自定义分组
          Flowable.fromIterable(customGroups).subscribe(new Consumer<GroupDataBean>() {
            @Override
            public void accept(GroupDataBean bean) throws Exception {
              if (bean.getGroupId() == groupId) {
                bean.setPatientGroup(group_list1);
              }
            }
          }).dispose();
          binding.listView.getAdapter().notifyDataSetChanged();
        }
      }
    });
    viewModel.getGroupData().observe(this, bean -> {
    });
    viewModel.getNewGroupId().observe(this, new Observer<String>() {
      @Override
      public void onChanged(String id) {
        // The id string is parsed with Integer.parseInt, which throws NumberFormatException on a
        // non-numeric value. After navigating, this screen closes.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my_patient/GroupSendMessageActivity")
            .withInt("type", type)
            .withString("title", title)
            .withInt("groupId", Integer.parseInt(id))
            .withString("source", "6")
            .navigation();
        finish();
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is handled; any other result leaves the lists and total unchanged.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 33) {
        // 查看已选中列表返回的数据
        ArrayList<GroupDataBean> group_list_system = data.getParcelableArrayListExtra("group_list_system");
        ArrayList<GroupDataBean> group_list_custom = data.getParcelableArrayListExtra("group_list_custom");
        systemGroups.clear();
        systemGroups.addAll(group_list_system);
        binding.secondListView.getAdapter().notifyDataSetChanged();
        customGroups.clear();
        customGroups.addAll(group_list_custom);
        binding.listView.getAdapter().notifyDataSetChanged();
        selectedCount = 0;
        Flowable.fromIterable(systemGroups).subscribe(new Consumer<GroupDataBean>() {
          @Override
          public void accept(GroupDataBean bean) throws Exception {
            selectedCount += bean.getPatientGroup().size();
            // A group whose kept patients differ from a nonzero patient count is unselected, and
            // the select-all box is cleared. A count of 5 with 3 kept adds 3 and unchecks the
            // group; a group with count 0 is left alone.
            if (bean.getPatientGroup().size() != bean.getPatientCount() && bean.getPatientCount() != 0) {
              binding.checkBox.setChecked(false);
              bean.setSelect(false);
            }
          }
        }).dispose();
        Flowable.fromIterable(customGroups).subscribe(new Consumer<GroupDataBean>() {
          @Override
          public void accept(GroupDataBean bean) throws Exception {
            selectedCount += bean.getPatientGroup().size();
            if (bean.getPatientGroup().size() != bean.getPatientCount() && bean.getPatientCount() != 0) {
              binding.checkBox.setChecked(false);
              bean.setSelect(false);
            }
          }
        }).dispose();
        updateSelectedText();
      } else {
        // 查看下级列表返回的数据
        GroupDataBean group_bean = data.getParcelableExtra("group_bean");
        int _selectCount = data.getIntExtra("count", 0);
        selectedCount += group_bean.getPatientGroup().size() - _selectCount;
        updateSelectedText();
        // Code 11 updates system groups and 22 updates custom groups. The matching group by id
        // takes the returned patients and selection flag.
        if (requestCode == 11) {
          // 系统分组
          Flowable.fromIterable(systemGroups).subscribe(new Consumer<GroupDataBean>() {
            @Override
            public void accept(GroupDataBean bean) throws Exception {
              if (bean.getGroupId() == group_bean.getGroupId()) {
                bean.setPatientGroup(group_bean.getPatientGroup());
                bean.setSelect(group_bean.isSelect());
              }
            }
          }).dispose();
          binding.secondListView.getAdapter().notifyDataSetChanged();
        } else if (requestCode == 22) {
          // 自定义分组
          Flowable.fromIterable(customGroups).subscribe(new Consumer<GroupDataBean>() {
            @Override
            public void accept(GroupDataBean bean) throws Exception {
              if (bean.getGroupId() == group_bean.getGroupId()) {
                bean.setPatientGroup(group_bean.getPatientGroup());
                bean.setSelect(group_bean.isSelect());
              }
            }
          }).dispose();
          binding.listView.getAdapter().notifyDataSetChanged();
        }
      }
    }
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
