package com.norrinex.doctor2qbj.main;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import com.app.common.dialog.TimePickerDialog;
import app.ui.binding.ListPageBindingBase;
import app.binding.BindingIds;
import app.binding.ResourceIds;
import app.binding.ItemLayoutIds;
import app.core.data.storage.SpUtil;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TodoListViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.TaskInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/main/ToDoListActivity")
public class ToDoListActivity extends BaseMvvmActivity<ListPageBindingBase, TodoListViewModel> implements View.OnClickListener {
    /**
     * Read from shared preferences in initData; every load in onResume uses its app user id.
     */
    public LoginBean loginUser;

    /**
     * Backing list of the task adapter; it is cleared and refilled in place rather than replaced,
     * so the adapter keeps the same reference.
     */
    public List<TaskInfoBean.DataListBean> currentList = new ArrayList<>();
    /**
     * Tasks whose state is anything but 2, shown while tabType is "1".
     */
    public List<TaskInfoBean.DataListBean> pendingList = new ArrayList<>();
    /**
     * Tasks with state 2, shown on any tab code other than "1".
     */
    public List<TaskInfoBean.DataListBean> doneList = new ArrayList<>();

    /**
     * Content and id of the row whose finish button was pressed last; onTimeSelected reads them,
     * because the picker callback receives only the time.
     */
    public String selectedTaskContent;
    public int selectedTaskId;
    /**
     * Code of the selected tab, copied from SelectBean.getCode; "1" picks pendingList, and "2"
     * also blocks long-press selection.
     */
    public String tabType = "1";
    /**
     * When true, each row shows its checkbox; the two bottom containers swap whenever this flips.
     */
    public boolean selectMode = false;

    public TimePickerDialog timePicker;
    /**
     * Stays 1 here; loads ask for page 1 with 500 rows and load-more is off, so one request fills
     * the list.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.toDoListLayoutId;
    }

    @Override
    public String getTitleText() {
        return "待办事项";
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.titleBarId);
        statusBar.init();

        RecyclerView secondaryRecyclerView = binding.secondaryRecyclerView;

        BaseRecyclerAdapter<SelectBean> tabAdapter = new BaseRecyclerAdapter<SelectBean>(this, viewModel.getTabItems(), ItemLayoutIds.tabItemLayoutId) {
            @Override
            public void convert(BaseViewHolder holder, SelectBean item, int position) {
                TextView textView = (TextView) holder.findView(ResourceIds.tabTextId);
                CircleImageView imageView = (CircleImageView) holder.findView(ResourceIds.tagImageId);
                // The small image is a badge shown only when the tab's tag is non-empty;
                // classifyTask sets that tag on the second tab.
                imageView.setVisibility(item.getTag().isEmpty() ? View.GONE : View.VISIBLE);
                View viewLine = holder.findView(ResourceIds.tabIndicatorId);
                textView.setText(item.getContent());
                textView.setSelected(item.isSelect());
                textView.getPaint().setFakeBoldText(item.isSelect());
                viewLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        tabAdapter.setOnItemClickListener((item, position) -> onTabSelected(item, position));
        secondaryRecyclerView.setAdapter(tabAdapter);

        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<TaskInfoBean.DataListBean>(this, currentList, ItemLayoutIds.taskItemLayoutId) {
            @Override
            public void convert(final BaseViewHolder holder, final TaskInfoBean.DataListBean item, final int position) {
                holder.setText(ResourceIds.taskContentTextId, item.getTaskContent());
                CheckBox checkBox = (CheckBox) holder.findView(ResourceIds.checkBoxId);
                TextView task_time = (TextView) holder.findView(ResourceIds.taskTimeTextId);
                task_time.setText(item.getTaskTime());

                // For state 2 rows the time takes the first color only when isRead is 1; every
                // other row uses the second value.
                if (item.getTaskState() == 2) {
                    task_time.setTextColor(item.getIsRead() == 1 ? Color.parseColor("#FF3A3A") : Color.parseColor("#7F8595"));
                } else {
                    task_time.setTextColor(Color.parseColor("#7F8595"));
                }

                TextView finish_button = (TextView) holder.findView(ResourceIds.finishButtonId);
                TextView task_type_text = (TextView) holder.findView(ResourceIds.taskTypeTextId);
                LinearLayout taskLayout = (LinearLayout) holder.findView(ResourceIds.taskLayoutId);

                // A change of selectMode reaches the rows through notifyDataSetChanged, which
                // rebinds them and shows or hides this checkbox.
                checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);

                finish_button.setVisibility(item.getTaskState() == 2 ? View.VISIBLE : View.GONE);
                checkBox.setChecked(item.isSelect());
                // Writes the tick back into the item, so select-all and delete read the selection
                // from the data and not from views.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setSelect(isChecked));

                if (item.getTaskType() == 1) {
                    task_type_text.setText("线上待办");
                } else if (item.getTaskType() == 2) {
                    task_type_text.setText("业务待办");
                } else {
                    task_type_text.setText("其他待办");
                }

                // Opens the details page with the whole item, then calls completeTask with the
                // row's current content, id, state and time plus "2".
                taskLayout.setOnClickListener(
                        view -> {
                            ARouter.getInstance().build("/main/ToDoListDetailsActivity")
                                    .withSerializable("content", item)
                                    .navigation();

                            viewModel.completeTask(item.getTaskContent(), item.getTaskId(), item.getTaskState(), item.getTaskTime(), "2");
                        }
                );

                // Outside tab "2", the first long press turns on select mode with this row already
                // ticked; while select mode is on, a long press does nothing further.
                taskLayout.setOnLongClickListener(
                        view -> {
                            //历史待办不允许删除
                            if ("2".equals(tabType)) {
                                ToastUtil.show("历史待办暂不允许删除");
                            } else if (!selectMode) {
                                selectMode = true;
                                //多选模式启动时，当前项应该是选中状态
                                item.setSelect(true);
                                binding.recyclerView.getAdapter().notifyDataSetChanged();

                                //进入多选模式时切换显示的控件
                                binding.frameContainer.setVisibility(View.GONE);
                                binding.linearContainer.setVisibility(View.VISIBLE);
                            }
                            // Returning true consumes the long press.
                            return true;
                        }
                );

                // Shown only on state 2 rows; it stores the row in the shared fields before
                // showing the picker.
                finish_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedTaskId = item.getTaskId();
                        selectedTaskContent = item.getTaskContent();
                        timePicker.show(getSupportFragmentManager(), "time");
                    }
                });
            }
        });

        // One picker serves every row; it must exist before initListener attaches its callback.
        timePicker = new TimePickerDialog();

        // 限定可选日期的最大值
        Calendar calendar = Calendar.getInstance();
        // Three years plus twelve months puts the end date four years ahead, so a picker opened in
        // March of year N ends in March of year N+4.
        calendar.add(Calendar.YEAR, 3);
        calendar.add(Calendar.MONTH, 12);
        timePicker.setEndDate(calendar);

        // 设置时间控件显示的字段
        boolean[] info = new boolean[]{true, true, true, true, true, false};
        // Six field flags, with only the last one turned off.
        timePicker.setType(info);

        // 限定可选日期的最小值
        timePicker.setStartDate(Calendar.getInstance());

        // 设置初始时间为当前时间
        Calendar now = Calendar.getInstance();
        timePicker.setSelectedDate(now);
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
        // Load-more is off because one page of 500 is fetched; pull-to-refresh reloads through
        // refreshData.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> refreshData());
        timePicker.setOnTimeSelectListener(this::onTimeSelected);
    }

    @Override
    public Class<TodoListViewModel> getViewModelClass() {
        return TodoListViewModel.class;
    }

    @Override
    public void initData() {
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including when the details or add page closes, so
        // changes made there show up here.
        viewModel.loadTasks(loginUser.getAppUserId(), pageIndex, 500, null);
    }

    private void refreshData() {
        // Reuses the onResume load instead of a separate request path.
        onResume();
    }

    @Override
    public void observeViewModel() {
        // Each load result replaces the contents of all three lists.
        viewModel.getTaskResult().observe(this, this::onTodoListLoaded);

        // Task updates sent from this screen, whether from a row click or the finish picker,
        // report here; a false value shows a toast and reloads.
        viewModel.getUpdateResult().observe(this, result -> {
            if (!result) {
                ToastUtil.show("激活成功");
                onResume();
            }
        });

        // After a successful batch delete, select mode ends and the bottom controls are restored
        // before the reload, so the refreshed rows bind without checkboxes.
        viewModel.getBatchResult().observe(this, result -> {
            if (result) {
                ToastUtil.show("删除成功");
                //退出多选模式
                selectMode = false;
                binding.frameContainer.setVisibility(View.VISIBLE);
                binding.linearContainer.setVisibility(View.GONE);
                onResume();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so one tap cannot submit twice.
        if (ClickUtils.isFastClick()) {
            return;
        }

        int vId = v.getId();

        if (vId == ResourceIds.cancelSelectId) {
            //取消多选模式
            selectMode = false;
            binding.frameContainer.setVisibility(View.VISIBLE);
            binding.linearContainer.setVisibility(View.GONE);
            // Rebinding hides the checkboxes, but each item's select flag keeps its value.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (vId == ResourceIds.selectAllCheckBoxId) {
            //按全选框的状态设置所有条目，刷新列表
            boolean checked = ((AppCompatCheckBox) v).isChecked();
            // fromIterable with no scheduler runs the whole loop inside subscribe, so the dispose
            // that follows only releases a finished subscription.
            Flowable.fromIterable(currentList).subscribe(task -> task.setSelect(checked)).dispose();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (vId == ResourceIds.deleteButtonId) {
            //删除功能：提交handleList
            List<Integer> handleList = new ArrayList<>();
            // Collects the ids of ticked rows from currentList only, so only the visible tab's
            // rows can be submitted.
            Flowable.fromIterable(currentList).subscribe(new Consumer<TaskInfoBean.DataListBean>() {
                @Override
                public void accept(TaskInfoBean.DataListBean task) throws Exception {
                    if (task.isSelect()) {
                        handleList.add(task.getTaskId());
                    }
                }
            }).dispose();

            // An empty selection shows a prompt instead of sending a request.
            if (handleList.size() == 0) {
                ToastUtil.show("请选择需要删除的待办事项");
            } else {
                viewModel.batchSubmit(handleList);
            }

        } else if (vId == ResourceIds.addButtonId) {
            // Opened without a request code; the new task appears through the reload in onResume.
            ARouter.getInstance().build("/main/AddToDoActivity").withString("title", "新增待办").navigation();
        }
    }

    private void onTimeSelected(String time) {
        try {
            // When compareDate returns -1 for now against the picked time, the choice is refused
            // and nothing is sent; a ParseException is only printed, and the submit still goes
            // ahead.
            if (DateUtil.compareDate(new Date(), DateUtil.parseDate(time), DateUtil.FormatType.yyyyMMddHHmm) == -1) {
                ToastUtil.show("不能选择之前的时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Formats the picker text with the yyyyMMddHHmm pattern before sending it with state 1 and
        // "1".
        String selectedDateTime = DateUtil.formatDate(time, DateUtil.FormatType.yyyyMMddHHmm);
        viewModel.completeTask(selectedTaskContent, selectedTaskId, 1, selectedDateTime, "1");
    }

    private void onTabSelected(SelectBean item, int position) {
        // 重置tab内所有条目
        Flowable.fromIterable(viewModel.getTabItems()).subscribe(tab -> tab.setSelect(false)).dispose();
        // 选中当前条目
        item.setSelect(true);
        // Rebinds the tabs so only the clicked one shows its indicator and bold text.
        binding.secondaryRecyclerView.getAdapter().notifyDataSetChanged();

        tabType = item.getCode();
        // Hides the container for any code but "1"; the branch for tab "2" below shows it again
        // and leaves select mode.
        binding.frameContainer.setVisibility("1".equals(tabType) ? View.VISIBLE : View.GONE);

        if ("2".equals(tabType)) {
            selectMode = false;
            // 切换到历史待办时退出多选模式并恢复控件
            binding.frameContainer.setVisibility(View.VISIBLE);
            binding.linearContainer.setVisibility(View.GONE);
        }

        // Cleared here because refreshLists only appends.
        currentList.clear();

        refreshLists();
    }

    private void onTodoListLoaded(List<TaskInfoBean.DataListBean> list) {
        // Stops the refresh spinner whether the load came from a pull or from onResume.
        binding.refreshLayout.setRefreshing(false);

        currentList.clear();
        pendingList.clear();
        doneList.clear();

        // The second tab's badge is cleared before sorting, so it comes back only if this result
        // holds a state 2 task with isRead 1.
        viewModel.getTabItems().get(1).setTag(""); // 重置标记红点

        // A synchronous pass in which classifyTask puts each task into one of the two lists.
        Flowable.fromIterable(list).subscribe(this::classifyTask).dispose();

        refreshLists();
    }

    private void classifyTask(TaskInfoBean.DataListBean item) throws Exception {
        // Only state 2 goes to doneList; any other value, unknown ones included, goes to
        // pendingList.
        if (item.getTaskState() == 2) {
            doneList.add(item);

            if (item.getIsRead() == 1) {
                viewModel.getTabItems().get(1).setTag("1"); // 标记红点
            }
        } else {
            pendingList.add(item);
        }
    }

    public final void refreshLists() {
        // Appends without clearing, so every caller clears currentList first; for example, 3
        // pending tasks on tab "1" give 3 rows, and a second call without clearing would give 6.
        currentList.addAll("1".equals(tabType) ? pendingList : doneList);

        // The tab list is refreshed too, so a badge set by classifyTask becomes visible.
        binding.secondaryRecyclerView.getAdapter().notifyDataSetChanged();
        binding.recyclerView.getAdapter().notifyDataSetChanged();

        // An empty tab swaps the list for the no-data view.
        binding.recyclerView.setVisibility(currentList.size() == 0 ? View.GONE : View.VISIBLE);
        binding.noDataView.setVisibility(currentList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }
}
