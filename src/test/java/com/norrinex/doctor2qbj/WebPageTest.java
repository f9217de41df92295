/*
 * Taps the login screen's agreement link and then its privacy link. Each must open WebTaskActivity
 * with the matching title and with a URL that ends in the page id and an empty token value.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.doctor2qbj.main.WebTaskActivity;
import com.norrinex.module_login.activity.LoginActivity;

import org.junit.Test;

/** The web page screen, opened by the login screen's agreement and privacy links. */
public class WebPageTest extends AppTestBase {

    @Test
    public void agreementLinksOpenTheirPages() {
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        LoginActivity login = startNext(LoginActivity.class);

        click(login.binding.protocolText);
        // The login screen is still usable after the page opens, so its second link is clicked on
        // it directly further down.
        WebTaskActivity page = startNext(WebTaskActivity.class);
        assertEquals("用户协议", page.titleView.getText().toString());
        assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().endsWith("introduce?id=yhxyyhd&token="));

        click(login.binding.helpText);
        page = startNext(WebTaskActivity.class);
        assertEquals("隐私政策", page.titleView.getText().toString());
        assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().endsWith("introduce?id=yszcyhd&token="));
    }
}
