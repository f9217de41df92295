/*
 * Checks the reminder list opened from the home tile. It loads a first page of 20, then a second
 * page of 1 after which paging stops, then a pull-down refresh that brings the list back to 20.
 * Finally a row tap marks the first notice read, which is seen after the screen is opened again.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import c.c.e.a.worktop.WorkTopFragment;

import com.norrinex.doctor2qbj.main.GuidanceListActivity;

import org.junit.Test;

/** Smart reminders: the list, its pages, a refresh, and a tap that marks one read. */
public class GuidanceListTest extends AppTestBase {

    /**
     * Waits until the view model holds at least one notice, so callers get a loaded first page and
     * not an empty list.
     */
    private static GuidanceListActivity open(WorkTopFragment home) throws InterruptedException {
        GuidanceListActivity screen = Workbench.openTile(home, R.id.layout_guidance, GuidanceListActivity.class);
        awaitMain(() -> screen.viewModel.getNoticeList().size() > 0);
        return screen;
    }

    @Test
    public void pagesThenTapMarksRead() throws InterruptedException {
        logIn("13800000001");
        WorkTopFragment home = Workbench.home();
        GuidanceListActivity screen = open(home);
        assertEquals(20, screen.viewModel.getNoticeList().size());
        assertEquals(0, screen.viewModel.getNoticeList().get(0).getIsRead());

        Gestures.pushUp(screen.binding.refreshLayout, screen.binding.recyclerView);
        // 21 means the second page added one notice to the 20 already held.
        awaitMain(() -> screen.viewModel.getNoticeList().size() == 21);
        // the last page is in: the list refuses to ask for more
        Gestures.pushUp(screen.binding.refreshLayout, screen.binding.recyclerView);
        idle();
        assertFalse(screen.binding.refreshLayout.isLoadMore());
        assertEquals(21, screen.viewModel.getNoticeList().size());
        // back at the top, a refresh starts again at page 1
        Gestures.row(screen.binding.recyclerView, 0);
        Gestures.pullDown(screen.binding.refreshLayout);
        // The wait is for the size to leave 21, not to reach 20, so a wrong refreshed size fails
        // on the assertion below with its number instead of as a timeout.
        awaitMain(() -> screen.viewModel.getNoticeList().size() != 21);
        assertEquals(20, screen.viewModel.getNoticeList().size());

        click(Gestures.row(screen.binding.recyclerView, 0));
        // The badge count getting a value is the sign that the read request has come back.
        awaitMain(() -> screen.viewModel.getBadgeCount().getValue() != null);
        // Opening the screen again reloads the list, so isRead 1 here comes from a fresh load and
        // not from the tapped row's local state.
        assertEquals(1, open(home).viewModel.getNoticeList().get(0).getIsRead());
    }
}
