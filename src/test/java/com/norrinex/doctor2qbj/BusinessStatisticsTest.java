/*
 * Opens business statistics from the workbench for one doctor and checks the daily rows the server
 * sends: two rows, with the second row's count and amount as shown. Pulling past the end must not
 * start a load-more, since the list comes in one piece.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.norrinex.doctor2qbj.main.BusinessStatisticsActivity;

import org.junit.Test;

/** The doctor's business figures, one row a day, as the server counts them. */
public class BusinessStatisticsTest extends AppTestBase {

    @Test
    public void dailyFiguresFromTheServer() throws InterruptedException {
        logIn("13800000001");
        BusinessStatisticsActivity screen = Workbench.openTile(Workbench.home(), R.id.layout_statistics, BusinessStatisticsActivity.class);
        // Two rows from the server; the empty view must then be hidden.
        awaitMain(() -> screen.statisticsList.size() == 2);
        assertEquals(View.GONE, screen.binding.emptyView.getVisibility());
        View row = Gestures.row(screen.binding.recyclerView, 1);
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_wz_count)).getText().toString());
        // The amount is shown with two decimal places.
        assertEquals("150.00", ((TextView) row.findViewById(R.id.tv_wz_amount)).getText().toString());

        // one list with no pages: pushing past its end asks for nothing
        Gestures.pushUp(screen.binding.refreshLayout, screen.binding.recyclerView);
        assertFalse(screen.binding.refreshLayout.isLoadMore());
    }
}
