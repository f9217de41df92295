/*
 * Creates a new to-do or edits an existing one, with a time chosen in a picker dialog and content
 * typed into a text box. The chosen time is written into hintText, which the save button in the
 * title bar reads back together with the content. Validation then sends either an edit of the
 * passed task or a new task for the logged-in user to the view model, and the update-result
 * observer closes the screen.
 */
package com.norrinex.doctor2qbj.main;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TodoListViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.TaskInfoBean;

import com.app.common.dialog.TimePickerDialog;
import app.helper.ClickUtils;
import app.helper.ToastUtil;
import app.core.data.storage.SpUtil;
import app.binding.BindingIds;
import app.binding.ItemLayoutIds;
import com.norrinex.doctor2qbj.R;
import app.ui.binding.LoginBindingBase;
import c.c.e.a.c2.viewmodel.AppViewModelFactory;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/main/AddToDoActivity")
public class AddToDoActivity extends BaseMvvmActivity<LoginBindingBase, TodoListViewModel> implements View.OnClickListener {
    public TimePickerDialog timePicker;
    public TaskInfoBean.DataListBean editingTask;
    public LoginBean loginUser;


    @Override
    public String getTitleText() {
        // The title comes from the "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    public int getLayoutId() {
        return ItemLayoutIds.activityAddToDo;
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_bar);
        immersionBar.init();

        setRightText("保存", "#4080FF", v -> onSaveClicked(v));
        rightTextView.setVisibility(View.VISIBLE);
        // The back arrow is hidden; the save text is the only title bar action.
        backView.setVisibility(View.GONE);

        timePicker = new TimePickerDialog();
        Calendar calendar = Calendar.getInstance();
        // Three years plus twelve months places the picker's end date four years after now.
        calendar.add(Calendar.YEAR, 3);
        calendar.add(Calendar.MONTH, 12);
        timePicker.setEndDate(calendar);
        timePicker.setType(new boolean[] {true, true, true, true, true, false});
        // The picker starts at the current date, and onTimePicked also rejects past times.
        timePicker.setStartDate(Calendar.getInstance());
        timePicker.setSelectedDate(Calendar.getInstance());
    }

    @Override
    public void initData() {
        // The stored user is used only when creating a new task.
        loginUser = (LoginBean) SpUtil.getObject(this, "user_info");
        // A non-null "content" extra puts the screen in edit mode and prefills time and content.
        editingTask = (TaskInfoBean.DataListBean) getIntent().getSerializableExtra("content");
        if(editingTask != null) {
            binding.hintText.setText(editingTask.getTaskTime());
            binding.editText.setText(editingTask.getTaskContent());
        }
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
        timePicker.setOnTimeSelectListener(time -> onTimePicked(time));
    }

    @Override
    public void onClick(View v) {
        if(ClickUtils.isFastClick()) {
            return;
        }

        int vId = v.getId();
        if(vId == R.id.timeRow) {
            timePicker.show(getSupportFragmentManager(), "time");
        }
    }

    @Override
    public void observeViewModel() {
        // true shows "保存成功" and closes; false shows "修改成功", sets RESULT_OK for the caller and
        // closes.
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    ToastUtil.show("保存成功");
                    finish();
                } else {
                    ToastUtil.show("修改成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public Class<TodoListViewModel> getViewModelClass() {
        return TodoListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.getInstance(getApplication());
    }

    private void onTimePicked(String time) {
        try {
            // A result of -1 clears the time and rejects the pick; if parsing fails the time is
            // still shown.
            int result = DateUtil.compareTime(new Date(), DateUtil.toDate(time), DateUtil.FormatType.yyyyMMddHHmm);

            if(result == -1) {
                binding.hintText.setText("");
                ToastUtil.show("不能选择之前的时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The picked time is shown in the yyyyMMddHHmm format and is what save reads back.
        String timeStr = DateUtil.formatDate(time, DateUtil.FormatType.yyyyMMddHHmm);
        binding.hintText.setText(timeStr);
    }

    private void onSaveClicked(View view) {
        String content = binding.editText.getText().toString().trim();
        String time = binding.hintText.getText().toString().trim();

        // Time is checked before content, so with both empty only the time toast appears.
        if(time.isEmpty()) {
            ToastUtil.show("请选择待办时间");
            return;
        }

        if(content.isEmpty()) {
            ToastUtil.show("请输入待办内容");
            return;
        }

        // Editing passes the task's id and state; a new task goes out under the stored user's id.
        if(editingTask != null) {
            viewModel.completeTask(content, editingTask.getTaskId(), editingTask.getTaskState(), time, "1");
        } else {
            viewModel.submitTask(loginUser.getAppUserId(), content, 1, time, null, 3);
        }
    }

}
