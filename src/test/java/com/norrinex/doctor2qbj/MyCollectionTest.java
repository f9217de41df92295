/*
 * Lists the collected articles, then uses edit mode to cancel one. With nothing selected,
 * cancelling only raises a toast; a selected article is removed on the server, as a freshly opened
 * screen shows. open waits until the list is non-empty.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.MyCollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The doctor's collected articles; cancelling with none selected is refused, a selected one is cancelled. */
public class MyCollectionTest extends AppTestBase {

    private static MyCollectionActivity open() throws InterruptedException {
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // Waits for at least one item; a server list that is empty would never end this wait.
        awaitMain(() -> screen.collectionList.size() > 0);
        return screen;
    }

    @Test
    public void listsCollectionsAndCancelsOne() throws InterruptedException {
        logIn("13800000001");
        shadowOf(app()).getNextStartedActivity(); // the main screen
        MyCollectionActivity screen = open();
        assertEquals("糖尿病患者如何科学运动", screen.collectionList.get(0).getContent().getTitle());
        assertEquals(2, screen.collectionAdapter.getItemCount());

        click(screen.rightTextView); // 编辑
        // In edit mode the title text is the cancel action.
        click(screen.binding.titleText);
        assertEquals("请选择需要取消的文章", ShadowToast.getTextOfLatestToast());

        RecyclerView list = screen.binding.listView;
        // The list is laid out so the holder at position 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.firstRow));
        click(screen.binding.titleText); // 取消收藏
        // The right text going back to 编辑 shows that edit mode ended after the cancel.
        awaitMain(() -> "编辑".contentEquals(screen.rightTextView.getText()));
        MyCollectionActivity again = open();
        assertEquals(1, again.collectionAdapter.getItemCount());
        // The article that remains is the second of the two.
        assertEquals("我院互联网医院正式上线", again.collectionList.get(0).getContent().getTitle());
    }
}
