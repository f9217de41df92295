/*
 * Opens the information plaza from the workbench and walks through its filters: the topic tabs,
 * the keyword search with its clear button, and an article's web page. The H5 address is written
 * to preferences some time after login, and the test waits for it before opening the tile because
 * the article link is built from it. Blanking the address at the end shows the refusal path.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;

import app.core.data.storage.SpUtil;
import c.c.e.a.worktop.WorkTopFragment;

import com.norrinex.doctor2qbj.main.ClassRoomActivity;
import com.norrinex.doctor2qbj.main.WebTaskActivity;
import com.norrinex.module_mine.activity.WriteArticleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The information plaza: its 写文章 action, topic tabs, keyword search, an article's page. */
public class ClassRoomTest extends AppTestBase {

    /**
     * Returns the title of the first listed article. Callers wait until the list holds the
     * expected rows before calling it.
     */
    private static String firstTitle(ClassRoomActivity screen) {
        return screen.dataList.get(0).getTitle();
    }

    @Test
    public void topicsSearchAndArticle() throws InterruptedException {
        logIn("13800000001");
        WorkTopFragment home = Workbench.home();
        awaitMain(() -> !SpUtil.getString(app(), "h5_action_ip").isEmpty());
        ClassRoomActivity screen = Workbench.openTile(home, R.id.layout_class_room, ClassRoomActivity.class);
        awaitMain(() -> screen.dataList.size() == 1);
        assertEquals(3, screen.topics.size());
        assertEquals("高血压患者的日常饮食建议", firstTitle(screen));
        assertTrue(screen.rightTextView.isShown());
        click(screen.rightTextView);
        startNext(WriteArticleActivity.class);

        // The third topic tab loads topic 163. The wait checks both the row count and the topic so
        // that it cannot pass on the previous list.
        click(Gestures.row(screen.binding.recyclerViewSecond, 2));
        awaitMain(() -> screen.dataList.size() == 1 && "163".equals(screen.topicId));
        assertEquals("我院互联网医院正式上线", firstTitle(screen));

        click(Gestures.row(screen.binding.recyclerViewSecond, 0));
        awaitMain(() -> screen.dataList.size() == 1 && "161".equals(screen.topicId));
        screen.binding.searchEdit.setText("饮食");
        screen.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitMain(() -> screen.dataList.size() == 1);
        // The new keyword is typed without a search action, and tapping clear then leaves the list
        // empty with the empty view shown.
        screen.binding.searchEdit.setText("运动");
        click(screen.binding.clearButton);
        awaitMain(() -> screen.binding.emptyView.isShown());
        assertEquals(0, screen.dataList.size());

        // Emptying the box with no search action brings the topic's article back.
        screen.binding.searchEdit.setText("");
        awaitMain(() -> screen.dataList.size() == 1);
        click(Gestures.row(screen.binding.recyclerView, 0));
        WebTaskActivity page = startNext(WebTaskActivity.class);
        // The loaded URL must carry the detail path followed by a token parameter.
        assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().contains("classRoom/classRoomDetail?token=") );

        // refused: without the H5 address an article opens nothing
        SpUtil.putString(app(), "h5_action_ip", "");
        // With the address blank, tapping the same row shows only a toast and starts no screen.
        click(Gestures.row(screen.binding.recyclerView, 0));
        assertEquals("暂无详情", ShadowToast.getTextOfLatestToast());
    }
}
