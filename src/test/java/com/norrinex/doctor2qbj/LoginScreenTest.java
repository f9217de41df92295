/*
 * Checks that the login route opens the login screen with the account hint, a visible password
 * field, the consent box unticked, and click listeners on the login button and the third login
 * link.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_login.activity.LoginActivity;

import org.junit.Test;

public class LoginScreenTest extends AppTestBase {

    @Test
    public void loginRouteOpensTheLoginScreen() {
        // Confirms the tests run on the app's own MyApplication and not on a default application.
        assertTrue(app() instanceof MyApplication);
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        LoginActivity login = startNext(LoginActivity.class);

        assertEquals("请输入账号", login.binding.accountEdit.getHint().toString());
        assertEquals(View.VISIBLE, login.binding.passwordEdit.getVisibility());
        assertFalse(login.binding.agreeCheckBox.isChecked());
        assertTrue(login.binding.loginButton.hasOnClickListeners());
        assertTrue(login.binding.thirdLoginText.hasOnClickListeners());
    }
}
