/*
 * Opens the mine tab after login, checks the doctor's name and title as the server returned them,
 * then finds entries by their visible text and checks which screen each one opens. mineTab waits
 * until the stored user detail and the h5 address are both present before returning the fragment.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;

import app.binding.ResourceIds;
import app.core.data.storage.SpUtil;
import app.mine.MineFragment;
import app.ui.binding2.HomeDetailBinding;

import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.module_mine.activity.MineSettingActivity;
import com.norrinex.module_mine.activity.MyDiscussActivity;

import org.junit.Test;

/** The mine tab of the main screen: the doctor as the server gives them, entries found by their words. */
public class MineTabTest extends AppTestBase {

    /** The mine tab of the main screen the login opened, once the doctor's detail is in. */
    static MineFragment mineTab() throws InterruptedException {
        MainActivity main = startNext(MainActivity.class);
        main.binding.navigation.setSelectedItemId(ResourceIds.menu_me);
        // Selecting the menu item swaps the fragment; idling lets that happen before
        // currentFragment is read.
        idle();
        MineFragment mine = (MineFragment) main.currentFragment;
        // Both stored values are waited for because the tab fills from them.
        awaitMain(() -> SpUtil.getObject(main, "user_detail") != null && !SpUtil.getString(main, "h5_action_ip").isEmpty());
        return mine;
    }

    @Test
    public void mineTabShowsTheDoctor() throws InterruptedException {
        logIn("13800000002");
        MineFragment mine = mineTab();
        HomeDetailBinding binding = mine.binding;
        assertEquals("李华", binding.subtitleText.getText().toString());
        // The title joins two detail fields with " | ".
        assertEquals("主治医师 | 内分泌科", binding.titleText.getText().toString());
        tap(binding.getRoot(), "我的评论");
        startNext(MyDiscussActivity.class);
        tap(binding.getRoot(), "设置");
        startNext(MineSettingActivity.class);
    }
}
