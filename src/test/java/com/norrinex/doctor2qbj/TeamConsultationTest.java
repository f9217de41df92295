/*
 * Opens the team-consultation tile from the workbench for two accounts. The first account grabs
 * ORD0005 through the slot dialog, and the order then leaves both the open list and a freshly
 * opened one. The second account gets a no-schedule toast instead, no dialog is created, and the
 * order stays listed on reopening.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import c.c.e.a.worktop.WorkTopFragment;

import com.norrinex.doctor2qbj.main.TeamConsultationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Team consultation orders: grab one on a schedule slot. */
public class TeamConsultationTest extends AppTestBase {

    private static TeamConsultationActivity open(WorkTopFragment home) throws InterruptedException {
        // Waits for a non-empty room list so callers can read rows right away.
        TeamConsultationActivity screen = Workbench.openTile(home, R.id.layout_team_consultation, TeamConsultationActivity.class);
        awaitMain(() -> screen.viewModel.getRoomList().size() > 0);
        return screen;
    }

    /**
     * Linear scan of the room list for the order id; -1 when the order is not listed.
     */
    private static int rowOf(TeamConsultationActivity screen, String orderId) {
        for (int i = 0; i < screen.viewModel.getRoomList().size(); i++) {
            if (orderId.equals(screen.viewModel.getRoomList().get(i).getOrderId())) return i;
        }
        return -1;
    }

    @Test
    public void grabAnOrderOnAFreeSlot() throws InterruptedException {
        logIn("13800000001");
        WorkTopFragment home = Workbench.home();
        TeamConsultationActivity screen = open(home);
        assertEquals(2, screen.viewModel.getRoomList().size());
        int row = rowOf(screen, "ORD0005");
        // Tapping the row's price text brings up the grab dialog.
        click(Gestures.row(screen.binding.recyclerView, row).findViewById(R.id.price_text));
        awaitMain(() -> screen.grabOrderDialog != null && screen.grabOrderDialog.getView() != null);
        // The dialog's first child is the first offered slot, shown as a TextView.
        TextView slot = (TextView) ((ViewGroup) screen.grabOrderDialog.getView()).getChildAt(0);
        assertEquals("14:00 - 17:30", slot.getText().toString());
        click(slot);
        // The list drops from two orders to one once the grab has gone through.
        awaitMain(() -> screen.viewModel.getRoomList().size() == 1);

        TeamConsultationActivity again = open(home);
        // A freshly opened screen loads the list again, so -1 shows the grab was kept.
        assertEquals(-1, rowOf(again, "ORD0005"));
    }

    @Test
    public void noFreeSlotIsRefused() throws InterruptedException {
        logIn("13800000002");
        WorkTopFragment home = Workbench.home();
        TeamConsultationActivity screen = open(home);
        click(Gestures.row(screen.binding.recyclerView, rowOf(screen, "ORD0005")).findViewById(R.id.price_text));
        awaitMain(() -> "未查询到排班！".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog field stays null because the refusal comes before any dialog is built.
        assertEquals(null, screen.grabOrderDialog);
        // Reopening shows the refused order is still listed.
        assertTrue(rowOf(open(home), "ORD0005") >= 0);
    }
}
