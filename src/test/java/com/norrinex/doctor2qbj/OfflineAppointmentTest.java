/*
 * Filters outpatient appointment records by a date range and then by a status tab. pick turns the
 * popup's three wheels to a date relative to today and fires each wheel's change listener. The
 * test first sets a start after the end, which is refused with a toast, then a valid range that
 * loads two visits, then a status tab that narrows them to one.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.NumberPicker;

import app.dialog.DateRangePopup;

import com.norrinex.doctor2qbj.main.OfflineAppointmentRecordActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Outpatient appointment records by date range, department and status. */
public class OfflineAppointmentTest extends AppTestBase {

    /** Turns the popup's date wheels to today + days, as a finger would. */
    private static void pick(DateRangePopup popup, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Calendar months are 0-based, so one is added; January becomes 1 for the month wheel.
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) popup.layout.getChildAt(i);
            // setValue does not call the listener, so the listener is fired by hand with the old
            // and new values.
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
    }

    @Test
    public void recordsByDateRangeAndStatus() throws InterruptedException {
        logIn("13800000001");
        OfflineAppointmentRecordActivity screen = Workbench.openTile(Workbench.home(), R.id.layout_offline_appointment, OfflineAppointmentRecordActivity.class);
        idle();
        // Before any range is chosen, the screen lists no visits.
        assertEquals(0, screen.visitList.size());

        click(screen.binding.emptyHintText);
        DateRangePopup popup = screen.datePicker;
        // The start wheels go to today+2 and, after switching to the end field, the end goes to
        // today-1, so start is after end.
        pick(popup, 2);
        click(popup.endText);
        pick(popup, -1);
        click(popup.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("开始日期不能大于结束日期", ShadowToast.getTextOfLatestToast());

        // Swapping to start -1 and end +2 gives a valid range covering both visits.
        click(popup.startText);
        pick(popup, -1);
        click(popup.endText);
        pick(popup, 2);
        click(popup.getContentView().findViewById(R.id.tv_confirm));
        awaitMain(() -> screen.visitList.size() == 2);
        assertEquals("心血管内科门诊", screen.binding.emptyTitleText.getText().toString());

        // Tab 1 narrows the list by status to a single visit.
        screen.binding.tabLayout.getTabAt(1).select();
        awaitMain(() -> screen.visitList.size() == 1);
        assertEquals("陈晓", screen.visitList.get(0).getRealName());
    }
}
