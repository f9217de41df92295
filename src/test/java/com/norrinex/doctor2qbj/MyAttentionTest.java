/*
 * Lists followed doctors, opens a doctor's articles, and unfollows through a confirmation dialog.
 * row lays the list out so view holders exist. open builds a fresh screen and waits for loading to
 * end, so each count is read from the server again. answer finds the dialog by its tag and taps a
 * button.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialog;

import com.norrinex.module_mine.activity.MyAttentionActivity;
import com.norrinex.module_mine.activity.OtherArticlesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Followed doctors: their articles, and unfollowing after confirming. */
public class MyAttentionTest extends AppTestBase {

    private static View row(RecyclerView list, int position) {
        // Without measure and layout, no view holders are bound and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static MyAttentionActivity open() throws InterruptedException {
        MyAttentionActivity screen = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // FALSE.equals is false for null, so the wait lasts until loading is explicitly false, not
        // merely unset.
        awaitMain(() -> Boolean.FALSE.equals(screen.viewModel.loading.getValue()));
        return screen;
    }

    private static void answer(MyAttentionActivity screen, int button) {
        // The dialog fragment is committed asynchronously, so the looper runs before the tag
        // lookup.
        idle();
        CommonDialog dialog = (CommonDialog) screen.getSupportFragmentManager().findFragmentByTag("updateAttention");
        click(dialog.getView().findViewById(button));
        idle();
    }

    @Test
    public void readArticlesThenUnfollow() throws InterruptedException {
        logIn("13800000001");
        // The main screen's intent is consumed here so that startNext sees the intent that follows
        // it.
        shadowOf(app()).getNextStartedActivity(); // the main screen
        MyAttentionActivity screen = open();
        assertEquals(1, screen.attentionAdapter.getItemCount());

        click(row(screen.binding.recyclerView, 0));
        OtherArticlesActivity articles = startNext(OtherArticlesActivity.class);
        awaitMain(() -> Boolean.FALSE.equals(articles.viewModel.loading.getValue()));
        // The articles screen belongs to the doctor whose row was tapped.
        assertEquals(screen.doctorList.get(0).getAppUserId(), articles.doctorInfo.getAppUserId());

        // the unfollow asks first; cancelling keeps the doctor followed
        click(row(screen.binding.recyclerView, 0).findViewById(R.id.followBtn));
        answer(screen, R.id.negativeButton);
        // A freshly opened screen still lists one doctor, so the cancel sent nothing.
        assertEquals(1, open().attentionAdapter.getItemCount());

        click(row(screen.binding.recyclerView, 0).findViewById(R.id.followBtn));
        answer(screen, R.id.positiveButton);
        // The original screen is waited on until the unfollow request finishes, before a new
        // screen is opened.
        awaitMain(() -> Boolean.FALSE.equals(screen.viewModel.loading.getValue()));
        assertEquals(0, open().attentionAdapter.getItemCount());
    }
}
