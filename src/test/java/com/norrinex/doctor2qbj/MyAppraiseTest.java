/*
 * Opens the evaluations screen and checks the count label and the row count of each tab by reading
 * the adapter of that tab's fragment. Tab 0 lists all evaluations and tab 2 lists consultations.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.EvaluationListFragment;

import com.norrinex.module_mine.activity.MyAppraiseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The doctor's evaluations, their count and the tabs all / inquiry / consultation. */
public class MyAppraiseTest extends AppTestBase {

    private static int rows(MyAppraiseActivity screen, int tab) {
        // The tab index selects the page fragment directly, whether or not it is the visible page.
        RecyclerView list = ((EvaluationListFragment) screen.fragments.get(tab)).binding.recyclerView;
        return list.getAdapter().getItemCount();
    }

    @Test
    public void tabsListTheEvaluationsOfTheirKind() throws InterruptedException {
        logIn("13800000001");
        MyAppraiseActivity screen = Robolectric.buildActivity(MyAppraiseActivity.class).setup().get();
        // The label is the count followed by fixed text, so it is waited for by its ending and
        // then checked whole.
        awaitMain(() -> screen.binding.labelSecond.getText().toString().endsWith("患者评价"));
        assertEquals("3患者评价", screen.binding.labelSecond.getText().toString());
        awaitMain(() -> rows(screen, 0) == 3);
        // A non-zero height shows the tab strip was laid out.
        assertTrue(screen.binding.recyclerView.getHeight() > 0); // the tab strip

        // The third child of the tab strip selects page 2.
        click(screen.binding.recyclerView.getChildAt(2));
        // The wait covers both the page switch and the rows loading.
        awaitMain(() -> screen.binding.viewPager.getCurrentItem() == 2 && rows(screen, 2) > 0);
        assertEquals(1, rows(screen, 2));
    }
}
