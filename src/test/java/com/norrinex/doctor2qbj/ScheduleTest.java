/*
 * A Robolectric test that opens the schedule page from the workbench's layoutEight tile and works
 * through its calendar. It waits for the server's schedules, checks the day cells and the refusal
 * when the month has no other department. It then switches with femaleRadio, opens the tip balloon
 * on a day within seven days, and pages the month forward and back. daysWithSchedules counts the
 * loaded days that carry names, which shows when the switched calendar has data.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.c.e.a.adapter.CalendarAdapter;
import c.c.e.a.worktop.WorkTopFragment;

import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.doctor2qbj.main.MySchedulingActivity;
import com.norrinex.net.entity.MyScheduleBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My schedule, offline and online calendars by month, from the workbench. */
public class ScheduleTest extends AppTestBase {

    /**
     * Counts the days whose schedule names are non-null and non-empty; for example, 30 days with
     * names on 3 of them give 3.
     */
    private static long daysWithSchedules(MySchedulingActivity page) {
        return page.viewModel.getSchedules().stream()
                .filter(d -> d.getScheduleNames() != null && !d.getScheduleNames().isEmpty()).count();
    }

    @Test
    public void calendarsShowTheServersSchedulesByMonth() throws Exception {
        logIn("13800000001");
        MainActivity main = startNext(MainActivity.class);
        click(((WorkTopFragment) main.currentFragment).binding.layoutEight);
        MySchedulingActivity page = startNext(MySchedulingActivity.class);
        awaitMain(() -> !page.viewModel.getSchedules().isEmpty());
        String month = page.binding.actionText.getText().toString();
        // The first grid cell's action_text holds its day number.
        android.widget.TextView dayNumber = page.binding.recyclerView.getChildAt(0).findViewById(R.id.action_text);
        // The number must be visible and exactly two digits, for example "01".
        assertTrue(dayNumber.isShown() && dayNumber.getText().toString().matches("\\d{2}")); // its day number
        // refused: this month has one department only, so there is no other to pick
        click(page.binding.levelText);
        assertEquals("当月未查询其他排班科室", ShadowToast.getTextOfLatestToast());

        click(page.binding.femaleRadio);
        // femaleRadio reloads the schedules, and the test waits until at least one day has names.
        awaitMain(() -> daysWithSchedules(page) > 0);
        int day = 0;
        while (!CalendarAdapter.isWithinSevenDays(page.viewModel.getSchedules().get(day).getScheduleDate())) day++;
        androidx.recyclerview.widget.RecyclerView grid = page.binding.recyclerView;
        // The grid is measured 1080 wide and at most 4000 high, then laid out, so that
        // findViewByPosition can return the day's cell.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        click(grid.getLayoutManager().findViewByPosition(day));
        idle();
        // A click on a day within seven days shows the tip balloon, which is dismissed before the
        // month controls are used.
        assertTrue(page.tipBalloon.isShowing());
        page.tipBalloon.dismiss();

        click(page.binding.settingsImage);
        // settingsImage moves to another month, so the header text changes, and backImage brings
        // back the saved month text.
        awaitMain(() -> !month.equals(page.binding.actionText.getText().toString()));
        click(page.binding.backImage);
        awaitMain(() -> month.equals(page.binding.actionText.getText().toString()));
    }
}
