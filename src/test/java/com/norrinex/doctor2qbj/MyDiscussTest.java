/*
 * Shows the doctor's comments and the comments addressed to them in two pages, then hides one
 * comment through a confirmation dialog. open waits until both pages have finished loading. row
 * lays out a page's list and returns its first item. remove taps that item's remove control and
 * then one of the dialog's buttons. Each count after an answer comes from a freshly opened screen.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialog;
import app.mine.MineCommentFragment;

import com.norrinex.module_mine.activity.MyDiscussActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My comments and the replies to me; hiding one after confirming. */
public class MyDiscussTest extends AppTestBase {

    private static MyDiscussActivity open() throws InterruptedException {
        MyDiscussActivity screen = Robolectric.buildActivity(MyDiscussActivity.class).setup().get();
        // The second page's adapter and refresh layout must exist before its loading flag is read;
        // the first page is waited on through its flag alone.
        awaitMain(() -> screen.secondFragment.adapter != null && screen.secondFragment.binding.refreshLayout != null
                && Boolean.FALSE.equals(screen.secondFragment.viewModel.loading.getValue())
                && Boolean.FALSE.equals(screen.firstFragment.viewModel.loading.getValue()));
        return screen;
    }

    /**
     * Only position 0 is reachable; an empty list makes findViewHolderForAdapterPosition return
     * null.
     */
    private static View row(MineCommentFragment page) {
        RecyclerView list = page.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void remove(MineCommentFragment page, int button) {
        click(row(page).findViewById(R.id.tv_remove));
        idle();
        // The dialog is held by the page's child fragment manager, not the activity's, under the
        // tag "remove".
        CommonDialog dialog = (CommonDialog) page.getChildFragmentManager().findFragmentByTag("remove");
        click(dialog.getView().findViewById(button));
        idle();
    }

    @Test
    public void listsThenHidesAComment() throws InterruptedException {
        logIn("13800000001");
        shadowOf(app()).getNextStartedActivity(); // the main screen
        MyDiscussActivity screen = open();
        assertEquals("谢谢张医生的科普，很有用！", screen.firstFragment.adapter.getItems().get(0).getContent());
        assertEquals("写得很好，已转给我的患者。", screen.secondFragment.adapter.getItems().get(0).getContent());
        RecyclerView replies = row(screen.secondFragment).findViewById(R.id.rv_reply);
        // A reply line reads replier, 回复, the replied-to name, then " : " and the text.
        assertEquals("王芳回复张明 : 谢谢张主任转发", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_reply)).getText().toString());

        // cancelling keeps the comment
        remove(screen.secondFragment, R.id.negativeButton);
        // A fresh screen still shows the comment, so cancelling sent nothing.
        assertEquals(1, open().secondFragment.adapter.getItemCount());

        remove(screen.secondFragment, R.id.positiveButton);
        // The original page reloads after the hide and empties before a new screen is opened.
        awaitMain(() -> screen.secondFragment.adapter.getItemCount() == 0); // reloaded after the hide
        assertEquals(0, open().secondFragment.adapter.getItemCount());
    }
}
