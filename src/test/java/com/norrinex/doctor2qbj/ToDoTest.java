/*
 * One long test walks the workbench to-do list. It adds a task after refusing a past time and a
 * missing time, opens and edits it, and deletes it through long-press multi-select. It then
 * re-activates a history task with a future time. The list screen's onResume is called directly
 * after each child screen finishes so that it loads again, and currentList is what every step
 * checks. Tasks are found by their content text and their row by indexOf in currentList, so the
 * tests do not rely on the server's ordering.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResourceIds;
import c.c.e.a.worktop.WorkTopFragment;

import com.app.common.dialog.TimePickerDialog;
import com.norrinex.doctor2qbj.main.AddToDoActivity;
import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.doctor2qbj.main.ToDoListActivity;
import com.norrinex.doctor2qbj.main.ToDoListDetailsActivity;
import com.norrinex.net.entity.TaskInfoBean;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The to-do list from the workbench: add, read, edit, delete and re-activate tasks. */
public class ToDoTest extends AppTestBase {

    @Test
    public void tasksAreAddedEditedDeletedAndReactivated() throws Exception {
        logIn("13800000001");
        MainActivity main = startNext(MainActivity.class);
        WorkTopFragment home = (WorkTopFragment) main.currentFragment;
        click(home.binding.layoutFour);
        ToDoListActivity list = startNext(ToDoListActivity.class);
        // The account starts with two tasks.
        awaitMain(() -> list.currentList.size() == 2);

        // add: a past time is refused, a later one is saved
        click(list.binding.footerText);
        AddToDoActivity add = startNext(AddToDoActivity.class);
        click(add.binding.inputContainer);
        // Day offset 0 at 00:00 is already past for today, so the picker refuses it.
        pick(add.timePicker, 0, 0, 0);
        assertEquals("不能选择之前的时间", ShadowToast.getTextOfLatestToast());
        click(add.rightTextView);
        // With the past time refused, no time is kept, so saving asks for one.
        assertEquals("请选择待办时间", ShadowToast.getTextOfLatestToast());
        click(add.binding.inputContainer);
        // Tomorrow at 09:30, which is accepted.
        pick(add.timePicker, 1, 9, 30);
        add.binding.editText.setText("复查心电图");
        click(add.rightTextView);
        awaitMain(add::isFinishing);
        // Called directly so the list screen loads again after the add screen finishes; three
        // tasks are then expected.
        list.onResume();
        awaitMain(() -> list.currentList.size() == 3);
        TaskInfoBean.DataListBean added = find(list.currentList, "复查心电图");
        // Either ending passes, with or without seconds.
        assertTrue(added.getTaskTime().endsWith("09:30:00") || added.getTaskTime().endsWith("09:30"));

        // read, then edit from the details
        click(row(list.binding.recyclerView, list.currentList.indexOf(added)).findViewById(ResourceIds.taskLayoutId));
        ToDoListDetailsActivity details = startNext(ToDoListDetailsActivity.class);
        assertEquals("复查心电图", details.binding.textOne.getText().toString());
        click(details.rightTextView);
        AddToDoActivity edit = startNext(AddToDoActivity.class);
        edit.binding.editText.setText("复查心电图和血压");
        click(edit.rightTextView);
        awaitMain(edit::isFinishing);
        list.onResume();
        awaitMain(() -> !list.currentList.isEmpty() && hasTask(list.currentList, "复查心电图和血压"));

        // multi-select delete
        added = find(list.currentList, "复查心电图和血压");
        // A long press starts multi-select and shows linearContainer.
        Gestures.hold(row(list.binding.recyclerView, list.currentList.indexOf(added)).findViewById(ResourceIds.taskLayoutId));
        assertEquals(View.VISIBLE, list.binding.linearContainer.getVisibility());
        // the finger lifted from a long press opens no details
        assertNull(shadowOf(app()).getNextStartedActivity());
        // With the task selected, tapping titleText removes it, leaving the two original tasks.
        click(list.binding.titleText);
        awaitMain(() -> list.currentList.size() == 2 && !hasTask(list.currentList, "复查心电图和血压"));

        // re-activate the history task with a future time
        click(row(list.binding.secondaryRecyclerView, 1));
        // The second entry of secondaryRecyclerView leaves one task in currentList, the one
        // re-activated next.
        assertEquals(1, list.currentList.size());
        click(row(list.binding.recyclerView, 0).findViewById(ResourceIds.finishButtonId));
        // Two days ahead at 08:00 lies in the future, and once accepted the task leaves this list.
        pick(list.timePicker, 2, 8, 0);
        awaitMain(() -> list.currentList.isEmpty());
        click(row(list.binding.secondaryRecyclerView, 0));
        // Back on the first entry there are three tasks: the two originals plus the re-activated
        // one.
        assertEquals(3, list.currentList.size());
    }

    /** Picks a day from today, an hour and a minute in the open time picker and confirms. */
    private static void pick(TimePickerDialog picker, int days, int hour, int minute) {
        // Idles so the picker dialog is showing before its pickers are set.
        idle();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so an offset near a month's end still gives
        // a valid date; MONTH is zero-based in both Calendar and updateDate.
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.timePicker.setHour(hour);
        picker.timePicker.setMinute(minute);
        // The latest dialog is taken to be the picker, and its positive button confirms the chosen
        // time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Returns the row view from the layout manager after a fixed-width layout; a position not
        // laid out gives null.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static boolean hasTask(List<TaskInfoBean.DataListBean> tasks, String content) {
        return tasks.stream().anyMatch(t -> content.equals(t.getTaskContent()));
    }

    private static TaskInfoBean.DataListBean find(List<TaskInfoBean.DataListBean> tasks, String content) {
        // get() throws NoSuchElementException when no task has that content, so a missing task
        // stops the test at this point.
        return tasks.stream().filter(t -> content.equals(t.getTaskContent())).findFirst().get();
    }
}
