/*
 * Shows one task passed in the "content" extra and offers to delete it or to reactivate it with a
 * new time, depending on its state. The label of textTwo records which action the button performs:
 * initData sets it from the task state, onClick compares against it to choose, and a successful
 * update switches it to delete. Reactivation runs through the time picker into onTimeSelected,
 * which keeps the formatted time so the update observer can copy it into the task. Editing opens
 * the add page with request code 101, and this page closes when that page returns OK.
 */
package com.norrinex.doctor2qbj.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import com.app.common.dialog.TimePickerDialog;
import app.ui.binding.TripleTextBinding;
import app.binding.BindingIds;
import app.binding.ResourceIds;
import app.binding.ItemLayoutIds;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TodoListViewModel;
import com.norrinex.net.entity.TaskInfoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/main/ToDoListDetailsActivity")
public class ToDoListDetailsActivity extends BaseMvvmActivity<TripleTextBinding, TodoListViewModel> implements View.OnClickListener {
    public TimePickerDialog timePicker;

    /**
     * Read from the intent in initData; the update observer changes its state and time.
     */
    public TaskInfoBean.DataListBean task;
    /**
     * Formatted time of the last picker choice; it is set before completeTask so the observer can
     * store it in task.
     */
    public String selectedTime;

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.toDoListDetailsLayoutId;
    }

    @Override
    public String getTitleText() {
        return "待办详情";
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(ResourceIds.title_bar);
        statusBar.init();
        setRightText("编辑", "#7F8595", this::openEditPage);

        timePicker = new TimePickerDialog();

        // 限定可选日期的最大值
        Calendar calendar = Calendar.getInstance();
        // Three years plus twelve months sets the picker's end date four years ahead.
        calendar.add(Calendar.YEAR, 3);
        calendar.add(Calendar.MONTH, 12);
        timePicker.setEndDate(calendar);

        // 设置时间控件显示的字段
        boolean[] info = new boolean[]{true, true, true, true, true, false};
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
        timePicker.setOnTimeSelectListener(this::onTimeSelected);
    }

    @Override
    public Class<TodoListViewModel> getViewModelClass() {
        return TodoListViewModel.class;
    }

    @Override
    public void initData() {
        task = (TaskInfoBean.DataListBean) getIntent().getSerializableExtra("content");
        if (task != null) {
            // State 1 offers delete and shows the edit action; any other state offers activation
            // and hides edit.
            if (task.getTaskState() == 1) {
                //显示删除按钮
                binding.textTwo.setText("删除");
                rightTextView.setVisibility(View.VISIBLE);
            } else {
                //显示激活按钮
                binding.textTwo.setText("激活");
                rightTextView.setVisibility(View.GONE);
            }

            binding.textThree.setText(task.getTaskTime());
            binding.textOne.setText(task.getTaskContent());
        }
    }

    @Override
    public void observeViewModel() {
        // On a false result the task becomes state 1 with the picked time, and the button switches
        // to delete, which matches what initData shows for a state 1 task.
        viewModel.getUpdateResult().observe(this, result -> {
            if (!result) {
                ToastUtil.show("激活成功");
                binding.textTwo.setText("删除");
                rightTextView.setVisibility(View.VISIBLE);
                task.setTaskState(1);
                task.setTaskTime(selectedTime);
            }
        });

        // Deleting closes the page, and the list screen reloads when it resumes.
        viewModel.getBatchResult().observe(this, result -> {
            if (result) {
                ToastUtil.show("删除成功");
                finish();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (v.getId() == ResourceIds.deleteButtonId) {
            // Chooses the branch by the label text, so the strings set in initData and in the
            // observer must match this one exactly.
            if ("删除".equals(binding.textTwo.getText().toString())) {
                List<Integer> list = new ArrayList<>();
                // Delete reuses the batch call with a one-element id list.
                list.add(task.getTaskId());
                viewModel.batchSubmit(list);
            } else {
                timePicker.show(getSupportFragmentManager(), "time");
            }
        }
    }

    private void onTimeSelected(String time) {
        selectedTime = DateUtil.formatDate(time, DateUtil.FormatType.yyyyMMddHHmm);
        // Content is passed as null; only the id, state 1, the time and "1" are sent.
        viewModel.completeTask(null, task.getTaskId(), 1, selectedTime, "1");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code used in openEditPage.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void openEditPage(View view) {
        ARouter.getInstance().build("/main/AddToDoActivity").withString("title", "编辑待办").withSerializable("content", task).navigation(this, 101);
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }
}
