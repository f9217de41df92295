/*
 * Tests the quick re-login screen against a session written into SpUtil the way the login screen
 * leaves it. remember logs in through LoginRepository to get a real user, then stores the account,
 * the token and the user under the keys the screen reads. A given token replaces the real one to
 * model an expired session.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.data.storage.SpUtil;
import app.login.repository.LoginRepository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.LoginAgainActivity;
import com.norrinex.net.entity.LoginBean;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** Quick re-login as the remembered user. */
public class LoginAgainTest extends AppTestBase {

    /** A session as the login screen leaves it. */
    private static void remember(String token) throws InterruptedException {
        // AtomicReference carries the user out of the subscribe lambda, and the wait polls for it
        // because the response arrives later.
        AtomicReference<LoginBean> user = new AtomicReference<>();
        new LoginRepository(app()).loginByPassword("13800000001", "device", "abc123")
                .subscribe(response -> user.set(response.getData()));
        awaitMain(() -> user.get() != null);
        SpUtil.putString(app(), "account_no", "13800000001");
        // null keeps the server's token. Any other value replaces it, as stale-token does in
        // expiredSessionOpensTheLoginScreen.
        SpUtil.putString(app(), "token", token == null ? user.get().getToken() : token);
        SpUtil.putObject(app(), "user_info", user.get());
    }

    private static LoginAgainActivity open() {
        ARouter.getInstance().build("/login/LoginAgainActivity").navigation();
        // The route starts the screen, and startNext takes the started activity.
        return startNext(LoginAgainActivity.class);
    }

    @Test
    public void validSessionGoesOn() throws InterruptedException {
        remember(null);
        LoginAgainActivity screen = open();
        assertEquals("13800000001", screen.binding.nameText.getText().toString());
        click(screen.binding.loginButton);
        awaitMain(screen::isFinishing);
        // user_info is still stored after a successful quick login.
        assertNotNull(SpUtil.getObject(app(), "user_info"));
    }

    @Test
    public void expiredSessionOpensTheLoginScreen() throws InterruptedException {
        remember("stale-token");
        LoginAgainActivity screen = open();
        click(screen.binding.loginButton);
        awaitMain(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The rejected session has cleared the saved token by the time the login screen opens.
        assertTrue(SpUtil.getString(app(), "token").isEmpty());
        assertNotNull(startNext(LoginActivity.class));
    }

    @Test
    public void switchAccountForgetsTheUser() throws InterruptedException {
        remember(null);
        LoginAgainActivity screen = open();
        click(screen.binding.registerText);
        // Switching account removes user_info as part of the tap itself, with no wait needed.
        assertNull(SpUtil.getObject(app(), "user_info"));
        assertTrue(screen.isFinishing());
        assertNotNull(startNext(LoginActivity.class));
    }
}
