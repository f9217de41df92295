package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.common.CallStrings;
import app.core.data.storage.SpUtil;
import c.c.e.a.worktop.WorkTopFragment;

import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.doctor2qbj.main.WebTaskActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs and the workbench home: notices, topics, articles, banners. */
public class WorkbenchTest extends AppTestBase {

    @Test
    public void workbenchShowsTheServersContentAndOpensItsPages() throws Exception {
        logIn("13800000001");
        MainActivity main = startNext(MainActivity.class);
        assertNull("a tab host draws no title bar", main.titleView);
        assertEquals(4, main.binding.navigation.getMenu().size());
        WorkTopFragment home = (WorkTopFragment) main.currentFragment;
        awaitMain(() -> home.classRoomList.size() > 0 && home.bannerAdapter.getRealCount() > 0);

        assertEquals(2, home.bannerAdapter.getRealCount());
        assertEquals("关于开展线上义诊活动的通知", home.binding.textViewTwo.getText().toString());
        assertEquals(View.VISIBLE, home.binding.layoutFive.getVisibility());
        assertEquals("健康科普", home.topicList.get(0).getTopicName());
        String h5 = SpUtil.getString(main, "h5_action_ip");
        assertEquals("http://127.0.0.1:" + SERVER_PORT + "/h5/", h5);

        // an article shows its title and opens its page
        RecyclerView articles = home.binding.recyclerViewMain;
        assertTrue(articles.getChildAt(0).findViewById(R.id.tv_title).getWidth() > 0);
        articles.measure(0, 0);
        articles.layout(0, 0, 1000, 4000);
        click(articles.getChildAt(0));
        WebTaskActivity page = startNext(WebTaskActivity.class);
        assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().startsWith(h5 + "classRoom/classRoomDetail?token="));

        // a banner built before the H5 address came opens its page (the page shown is the second banner)
        click(bannerPage(home));
        WebTaskActivity banner = startNext(WebTaskActivity.class);
        assertEquals(h5 + "banner?token=" + SpUtil.getString(main, "token") + "&id=2",
                shadowOf(banner.binding.webView).getLastLoadedUrl());

        // the other tabs' fragments are not in the build yet: the workbench stays
        main.binding.navigation.setSelectedItemId(app.binding.ResourceIds.menu_me);
        assertTrue(home.isVisible());

        // refused: without the H5 address an article opens nothing
        SpUtil.putString(main, "h5_action_ip", "");
        click(articles.getChildAt(0));
        assertEquals("暂无详情", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // a double back press leaves the app (its exit is caught here)
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission permission) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            main.onBackPressed();
            assertEquals(main.getString(CallStrings.exit_hint), ShadowToast.getTextOfLatestToast());
            assertThrows(SecurityException.class, main::onBackPressed);
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** The banner's page on screen. */
    private static View bannerPage(WorkTopFragment home) {
        ViewPager2 pager = home.binding.banner.getViewPager2();
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 400);
        return ((RecyclerView) pager.getChildAt(0)).getChildAt(0);
    }
}
