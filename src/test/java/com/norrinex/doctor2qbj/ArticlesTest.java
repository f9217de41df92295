package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PhotoPickerDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.doctor2qbj.main.WebTaskActivity;
import com.norrinex.module_mine.activity.AddTagActivity;
import com.norrinex.module_mine.activity.MyArticlesActivity;
import com.norrinex.module_mine.activity.WriteArticleActivity;
import com.norrinex.net.entity.ClassRoomItemBean;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My articles (as the mine tab opens them): write one with a tag and a cover, find it, edit it; an item of 宣教管理. */
public class ArticlesTest extends AppTestBase {

    /** The list's keyword search (IME action), answered when {@code answered} holds. */
    private static void search(MyArticlesActivity list, String keyword, BooleanSupplier answered) throws InterruptedException {
        // Text is set directly and the IME action triggers the search, as the keyboard's search
        // key would.
        list.binding.searchInput.setText(keyword);
        list.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitMain(answered);
    }

    @Test
    public void writeFindAndEditAnArticle() throws Exception {
        logIn("13800000001");
        startNext(com.norrinex.doctor2qbj.main.MainActivity.class);
        ARouter.getInstance().build("/mine/MyArticlesActivity").withString("title", "我的文章").navigation();
        MyArticlesActivity list = startNext(MyArticlesActivity.class);
        // Two articles are already on the server for this account.
        awaitMain(() -> list.articles.size() == 2);

        click(list.findViewById(R.id.btn_write_article));
        WriteArticleActivity write = startNext(WriteArticleActivity.class);
        // refused: no title
        write.binding.searchInput.setText("每天快走三十分钟");
        click(write.rightTextView);
        assertEquals("请输入文章标题", ShadowToast.getTextOfLatestToast());

        write.binding.inputText.setText("运动与血压");
        // The first entry of the result list opens the tag picker.
        click(write.binding.resultList.getChildAt(0));
        AddTagActivity tags = startNext(AddTagActivity.class);
        // Three topic groups.
        awaitMain(() -> tags.topics.size() == 3);
        // The nested tag list inside the first group; the second tag in it is chosen next.
        RecyclerView group = Gestures.row(tags.binding.recyclerView, 0).findViewById(R.id.tag_list);
        click(group.getChildAt(1).findViewById(R.id.tag_text));
        click(tags.findViewById(R.id.confirm_button));
        // Passes the tag screen's result to the editor, which the host does not do when the tag
        // screen finishes.
        shadowOf(write).receiveResult(tags.getIntent(), shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals("疾病防治", write.topicList.get(1).getTopicName());

        // the cover, handed back as the picture selector would
        click(write.binding.searchIcon);
        idle();
        // The dialog is found by the empty tag it was shown with.
        PhotoPickerDialog picker = (PhotoPickerDialog) write.getSupportFragmentManager().findFragmentByTag("");
        click(picker.requireView().findViewById(R.id.tv_to_album));
        // Opening the album only starts the picture library's activity, and this check consumes
        // that start from the queue.
        assertTrue(shadowOf(app()).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        ((Fragment) picker).onActivityResult(10002, Activity.RESULT_OK, pickedPicture("cover.png"));
        idle();
        click(write.rightTextView);
        awaitMain(write::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        search(list, "血压", () -> list.articles.size() == 2);
        ClassRoomItemBean.DataListBean mine = list.articles.stream().filter(a -> a.getTitle().equals("运动与血压")).findFirst().get();
        assertEquals("疾病防治", mine.getTagName());
        // The stored cover keeps the picked file's extension, as in cover.png.
        assertTrue(mine.getUrl().endsWith(".png"));

        // edit it from its page
        click(Gestures.row(list.binding.listView, list.articles.indexOf(mine)));
        WebTaskActivity page = startNext(WebTaskActivity.class);
        click(page.rightTextView);
        WriteArticleActivity edit = startNext(WriteArticleActivity.class);
        // The editor loads the article asynchronously, so the test waits until the title has
        // arrived.
        awaitMain(() -> "运动与血压".equals(edit.binding.inputText.getText().toString()));
        assertEquals("每天快走三十分钟", edit.binding.searchInput.getText().toString());
        edit.binding.inputText.setText("快走与血压");
        click(edit.rightTextView);
        awaitMain(edit::isFinishing);

        // After the rename, the old title finds nothing and the empty view shows.
        search(list, "运动与血压", () -> list.binding.emptyView.getVisibility() == View.VISIBLE);
        search(list, "快走", () -> list.articles.size() == 1);
        assertEquals("快走与血压", list.articles.get(0).getTitle());
    }

    @Test
    public void anEducationItemShowsInTheEducationList() throws Exception {
        logIn("13800000002");
        // The second account opens the same list from the workbench's education tile.
        MyArticlesActivity list = Workbench.openTile(Workbench.home(), R.id.layout_education, MyArticlesActivity.class);
        click(list.findViewById(R.id.btn_write_article));
        WriteArticleActivity write = startNext(WriteArticleActivity.class);
        write.binding.inputText.setText("高血压用药宣教");
        write.binding.searchInput.setText("按时服药，定期测压");
        click(write.binding.resultList.getChildAt(0));
        AddTagActivity tags = startNext(AddTagActivity.class);
        // This account has a single topic group.
        awaitMain(() -> tags.topics.size() == 1);
        click(Gestures.row(tags.binding.recyclerView, 0).<RecyclerView>findViewById(R.id.tag_list).getChildAt(0).findViewById(R.id.tag_text));
        click(tags.findViewById(R.id.confirm_button));
        shadowOf(write).receiveResult(tags.getIntent(), shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        click(write.rightTextView);
        awaitMain(write::isFinishing);

        search(list, "宣教", () -> list.articles.size() == 1);
        // The article lists under the tag chosen in the single group.
        assertEquals("高血压", list.articles.get(0).getTagName());
    }
}
