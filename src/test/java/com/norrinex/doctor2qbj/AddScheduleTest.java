package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.c.e.a.adapter.CalendarAdapter;
import c.c.e.a.worktop.WorkTopFragment;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.doctor2qbj.main.AddScheduleActivity;
import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.doctor2qbj.main.MySchedulingActivity;
import com.norrinex.net.entity.MyScheduleBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An online schedule added for a free day of the coming week, from my schedule. */
public class AddScheduleTest extends AppTestBase {

    /** My schedule from the workbench, on the online calendar, loaded from the server. */
    private static MySchedulingActivity openOnlineCalendar(MainActivity main) throws InterruptedException {
        // The workbench tile that opens my schedule.
        click(((WorkTopFragment) main.currentFragment).binding.layoutEight);
        MySchedulingActivity page = startNext(MySchedulingActivity.class);
        // Switches the page to the online calendar.
        click(page.binding.femaleRadio);
        // Waits until at least one day carries a schedule id, which shows the server's answer has
        // reached the list.
        awaitMain(() -> page.viewModel.getSchedules().stream().anyMatch(d -> d.getInternetScheduleId() != null));
        return page;
    }

    /** The day's tip, then 添加排班: the schedule screen of that day, its slots loaded. */
    private static AddScheduleActivity openDay(MySchedulingActivity page, int day) throws InterruptedException {
        RecyclerView grid = page.binding.recyclerView;
        // The grid has no size in the host until it is measured and laid out; without this,
        // findViewByPosition finds no view for the day.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // Assumes the adapter position of a cell equals its index in the view model's schedule
        // list.
        click(grid.getLayoutManager().findViewByPosition(day));
        idle();
        click(page.addScheduleContainer);
        AddScheduleActivity add = startNext(AddScheduleActivity.class);
        // An empty map means the day's time slots have not arrived yet.
        awaitMain(() -> !add.viewModel.getSchedulesByKey().isEmpty());
        return add;
    }

    @Test
    public void aFreeDayGetsTheChosenTimeSlots() throws Exception {
        logIn("13800000001");
        MainActivity main = startNext(MainActivity.class);
        MySchedulingActivity page = openOnlineCalendar(main);
        String today = DateUtil.getCurrentDate(DateUtil.FormatType.yyyyMMdd);
        int day = 0;
        // Takes the first day that is within seven days, is not today and has no schedule id. For
        // example, if day 0 is today, day 1 is scheduled and day 2 is free, day ends at 2.
        for (MyScheduleBean d; !CalendarAdapter.isWithinSevenDays((d = page.viewModel.getSchedules().get(day)).getScheduleDate())
                || today.equals(d.getScheduleDate()) || d.getInternetScheduleId() != null; ) day++;
        // Captured now so the reloaded calendar can be searched for the same day.
        String date = page.viewModel.getSchedules().get(day).getScheduleDate();
        AddScheduleActivity add = openDay(page, day);
        click(add.binding.rightPanel);          // 问诊 (type 1), phone service
        click(add.binding.avatarImage);         // service on for this day
        assertTrue(add.binding.avatarImage.isSelected());
        // refused: no time slot chosen
        click(add.binding.primaryButton);
        // Saving with the service on but no slot chosen is refused with this toast and the screen
        // stays open.
        assertEquals("未找到需保存排班时间段，无法提交！", ShadowToast.getTextOfLatestToast());

        click(add.binding.agreeCheckBox);       // all slots
        click(add.binding.primaryButton);
        // The screen finishes only after the server has accepted the save.
        awaitMain(add::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        // the server gives the day back with its schedule
        MySchedulingActivity again = openOnlineCalendar(main);
        awaitMain(() -> again.viewModel.getSchedules().stream()
                .anyMatch(d -> date.equals(d.getScheduleDate()) && d.getInternetScheduleId() != null));
    }

    @Test
    public void aDayOfAClosedDepartmentIsMovedToAnOpenOne() throws Exception {
        logIn("13800000001");
        MainActivity main = startNext(MainActivity.class);
        MySchedulingActivity page = openOnlineCalendar(main);
        int day = 0;
        while (!"309".equals(page.viewModel.getSchedules().get(day).getDeptId())) day++;
        String date = page.viewModel.getSchedules().get(day).getScheduleDate();
        AddScheduleActivity edit = openDay(page, day);
        // refused: the day's department is not among the doctor's open departments
        click(edit.binding.primaryButton);
        // Saving a day whose department is closed is refused before anything else is checked.
        assertEquals("当前排班科室未开启，请切换！", ShadowToast.getTextOfLatestToast());

        click(edit.rightTextView);              // department picker
        idle();
        // The first department in the picker becomes the day's department.
        click(Gestures.row(edit.deptDialog.recyclerView, 0));
        assertEquals("心血管内科", edit.rightTextView.getText().toString());
        // The same service, day switch and all-slots choices as in the first test, now under the
        // new department.
        click(edit.binding.rightPanel);
        click(edit.binding.avatarImage);
        click(edit.binding.agreeCheckBox);
        click(edit.binding.primaryButton);
        awaitMain(edit::isFinishing);

        // the server gives the day back in its new department
        MySchedulingActivity again = openOnlineCalendar(main);
        // The day comes back from the server under the new department's name.
        awaitMain(() -> again.viewModel.getSchedules().stream()
                .anyMatch(d -> date.equals(d.getScheduleDate()) && "心血管内科".equals(d.getDeptName())));
    }
}
