/*
 * Shows a doctor's inquiry templates in a list that can be filtered by group, in one of two modes
 * chosen by the boolean stored under "type" in the arguments. initData reads that flag and the
 * cached login user, then loadTemplates asks MineViewModel for the group list and for the
 * templates of selectedGroup. The two observers fill groupList and the adapter when those results
 * arrive. Tapping the title opens a group picker whose choice reloads the list. In select mode
 * each row shows a select icon that posts the chosen template on EventBus. The observers and click
 * handlers use the adapter and groupList created in initView, so initView has to run before any of
 * them fires.
 */
package app.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import com.norrinex.common.base.BaseFragment;
import app.core.common.event.EventMessage;
import app.helper.DensityUtil;
import app.dialog.PickerSheet;
import app.dialog.SpacingDecoration;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.ListButtonBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;

import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.activity.AddTemplateActivity;
import com.norrinex.module_mine.activity.TemplateDetailActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.InquiryTemplateGroupVo;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.TemplateDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InquiryTemplateFragment2 extends BaseFragment<ListButtonBinding, MineViewModel> implements BaseRefreshLayout.OnRefreshListener {

    /**
     * True when the list is used to pick a template. It is set from the arguments in initData and
     * read on every row bind.
     */
    public boolean isSelectMode = false;
    /**
     * Adapter position of the picked row, or -1 when none is picked. It is reset to -1 whenever
     * the group filter changes, since positions from the old list would point at different
     * templates.
     */
    public int selectedPosition = -1;
    /**
     * Name of the group used as filter, or null for all groups; it is passed as is to
     * loadTemplateList.
     */
    public String selectedGroup = null;

    public BaseRecyclerAdapter<TemplateDetailBean> adapter;
    /**
     * Picker entries; after a successful load the first entry is the all-groups label "全部分组",
     * followed by the server's groups.
     */
    public ArrayList<SelectBean> groupList;

    /**
     * Read from SpUtil under "user_info" in initData. loadTemplates and onGroupClick call
     * getDoctorId on it, so it has to be loaded before either runs.
     */
    public LoginBean loginUser;

    /**
     * Stores the mode flag under "type", the key initData reads back; without arguments the
     * fragment stays in browse mode.
     */
    public static InquiryTemplateFragment2 newInstance(boolean isSelectMode) {
        Bundle args = new Bundle();
        args.putBoolean("type",isSelectMode);

        InquiryTemplateFragment2 fragment = new InquiryTemplateFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers both observers with this fragment as lifecycle owner; the values they receive come
     * from the load calls in loadTemplates and onGroupClick.
     */
    @Override
    public void observeViewModel() {

        //获取分组列表
        viewModel.getGroupList().observe(this, new Observer<List<InquiryTemplateGroupVo>>() {
            @Override
            public void onChanged(List<InquiryTemplateGroupVo> list) {
                // A non-empty server list rebuilds groupList and is cached before the all-groups
                // entry is inserted, so the cache holds only real groups. Example: the server
                // returns groups A and B, the cache stores [A, B] and the picker shows [全部分组, A,
                // B].
                if (list!=null && list.size()>0) {
                    groupList.clear();
                    for (InquiryTemplateGroupVo model : list) {
                        groupList.add(new SelectBean(model.getTemplateGroup(), false));
                    }
                    SpUtil.saveObject(getContext(), "InquiryTemplateGroupVo", groupList);
                    groupList.add(0,new SelectBean("全部分组", false));
                }else{
                    // A null or empty result falls back to the list cached by the branch above,
                    // used as read. Only when no cache exists or it is empty is a list holding
                    // just the all-groups entry built.
                    groupList = (ArrayList<SelectBean>) SpUtil.getObject(getContext(), "InquiryTemplateGroupVo");
                    if(groupList==null || groupList.size()==0){
                        groupList = new ArrayList<>();
                        groupList.add(0,new SelectBean("全部分组", false));
                    }
                }
            }
        });

        //获取问诊模板列表
        viewModel.getTemplateList().observe(this, new Observer<List<TemplateDetailBean>>() {
            @Override
            public void onChanged(List<TemplateDetailBean> models) {
                // Replaces the rows rather than appending, so a null or empty result leaves an
                // empty list.
                adapter.getItems().clear();
                if(models!=null && models.size()>0){
                    adapter.getItems().addAll(models);
                }
                adapter.notifyDataSetChanged();

                // An empty list switches on the base fragment's empty view and pads it by 70 dp
                // above and 80 dp below, converted to pixels for the device density.
                if (adapter.getItems().size() == 0) {
                    setEmpty(true);
                    setPadding(new PaddingValues(0, DensityUtil.dp2px(70.0F), 0, DensityUtil.dp2px(80.0F)));
                } else {
                    setEmpty(false);
                }
            }
        });
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Every caller shares the one factory instance, built from the application of the hosting
        // activity.
        return MineViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * Sends both requests for the logged-in doctor. The group request ignores the filter, while
     * the template request uses selectedGroup, where null means all groups. Results arrive later
     * through the observers in observeViewModel.
     */
    public final void loadTemplates() {

        //获取分组列表
        viewModel.loadTemplateGroups(loginUser.getDoctorId());

        //获取问诊模板列表
        viewModel.loadTemplateList(loginUser.getDoctorId(), selectedGroup, null);
    }

    @Override
    public void initData() {
        //selectMode
        if (getArguments() != null) {
            // A missing "type" entry keeps browse mode.
            isSelectMode = getArguments().getBoolean("type", false);
        }
        //bottomBar
        binding.contentLayout.setVisibility(isSelectMode?View.GONE:View.VISIBLE);

        // Has to come before loadTemplates, which dereferences loginUser.
        loginUser = (LoginBean) SpUtil.getObject(context, "user_info");

        loadTemplates();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 comes from the add screen and 1002 from the detail screen opened in browse
        // mode; both reload on RESULT_OK. Request 1003, used for details opened in select mode,
        // and any result other than RESULT_OK leave the list as it is.
        if (requestCode==1001&&resultCode==Activity.RESULT_OK){
            //问诊模板新增
            loadTemplates();
        }else if(requestCode==1002&& resultCode==Activity.RESULT_OK){
            //问诊模板查看
            loadTemplates();
        }
    }

    @Override
    public void initListener() {
        binding.actionButton.setOnClickListener(this::onAddClick);
        binding.titleText.setOnClickListener(this::onGroupClick);         //点击按分组筛选
    }

    private void onAddClick(View view) {
        launchActivityForResult(AddTemplateActivity.class, null, 1001);
    }

    private void onGroupClick(View view) {
        // With no groups loaded yet, this only asks for them and returns. The picker opens on a
        // later tap, once the observer has filled groupList.
        if (groupList == null || groupList.size() == 0) {
            viewModel.loadTemplateGroups(loginUser.getDoctorId());
            return;
        }
        PickerSheet sheet = new PickerSheet(groupList);
        sheet.setTitle("全部分组");
        sheet.setConfirmText("确定");
        sheet.setPickListener(this::onGroupSelected);
        sheet.show(getChildFragmentManager(), "maritalList");
    }

    /**
     * 按分组筛选
     */
    private void onGroupSelected(SelectBean bean) {
        // Shows the chosen name in the title. The all-groups entry is matched by its label and
        // turned into a null filter; any other entry filters by its content.
        binding.titleText.setText(bean.getContent());
        if ("全部分组".equals(bean.getContent())) {
            selectedGroup = null;
        } else {
            selectedGroup = bean.getContent();
        }
        selectedPosition = -1;
        loadTemplates();
    }


    @Override
    public void initView(View view) {

        groupList = new ArrayList<>();

        // Each row shows the template name and its creation time after the "制作时间：" label. It also
        // shows a select icon, which is visible only in select mode.
        adapter = new BaseRecyclerAdapter<TemplateDetailBean>(getContext(), null, LayoutIds.item_inquiry_template) {
            @Override
            public void convert(BaseViewHolder holder, TemplateDetailBean item, int position) {

                holder.setText(ViewResIds.tv_template_name, item.getTemplateName());
                holder.setText(ViewResIds.tv_template_time, "制作时间："+item.getTemplateAddtime());
                ImageView ivSelectButton = (ImageView) holder.findView(ViewResIds.iv_select);
                ivSelectButton.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
                if (isSelectMode) {
                    // The selected state is only set in select mode; in browse mode the icon is
                    // hidden.
                    ivSelectButton.setSelected(selectedPosition == position);
                }
                // The listener captures the position given at bind time.
                ivSelectButton.setOnClickListener(view -> {
                    onItemSelect(position, item, view);
                });
            }

            // Moves the selection to the tapped row and posts the template on EventBus with code
            // 100. It then redraws the previously selected row and the new one, so the old icon is
            // cleared. Example: with row 2 picked, tapping row 5 refreshes rows 2 and 5.
            private void onItemSelect(int position, TemplateDetailBean item, View view) {
                int lastPosition = selectedPosition;
                selectedPosition = position;

                //通知选中的模板
                EventMessage<TemplateDetailBean> message = new EventMessage<>();
                message.setCode(100);
                message.setData(item);
                EventBus.getDefault().post(message);

                notifyItemChanged(lastPosition);
                notifyItemChanged(selectedPosition);
            }
        };

        binding.listView.addItemDecoration(new SpacingDecoration(0, 0, 0, 20));

        binding.listView.setAdapter(adapter);

        // Opening a row passes its templateId and the current mode. The request code is 1003 in
        // select mode and 1002 otherwise, and onActivityResult reloads only for 1002.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TemplateDetailBean>() {
            @Override
            public void onItemClick(TemplateDetailBean item, int pos){
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("templateId", item.getTemplateId());
                    bundle.putBoolean("type", isSelectMode);
                    launchActivityForResult(TemplateDetailActivity.class, bundle, isSelectMode?1003:1002);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_inquiry_template;
    }

    @Override
    public int getRefreshType() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
