package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.norrinex.module_mine.activity.MyCollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J56: the doctor's collected articles; cancelling with none selected is refused. */
public class MyCollectionTest extends AppTestBase {

    @Test
    public void listsCollectionsAndRefusesEmptyCancel() throws InterruptedException {
        logIn("13800000001");
        shadowOf(app()).getNextStartedActivity(); // the main screen
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        awaitMain(() -> screen.collectionList.size() > 0);
        assertEquals("糖尿病患者如何科学运动", screen.collectionList.get(0).getContent().getTitle());
        assertEquals(2, screen.collectionAdapter.getItemCount());

        click(screen.rightTextView); // 编辑
        click(screen.binding.titleText);
        assertEquals("请选择需要取消的文章", ShadowToast.getTextOfLatestToast());
    }
}
