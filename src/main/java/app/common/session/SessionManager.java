/*
 * Clears the stored session by removing the token and user-info keys from SpUtil storage; other
 * keys stay, and the single eager instance holds no state of its own.
 */
package app.common.session;

import app.core.data.storage.SpUtil;

import com.norrinex.common.BaseApplication;
import com.norrinex.net.dto.KeyConstants;

/**
 * The signed-in session kept on this device: clearing it forgets the token and the user.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        SpUtil.remove(BaseApplication.getInstance(), KeyConstants.TOKEN);
        SpUtil.remove(BaseApplication.getInstance(), KeyConstants.USER_INFO);
    }
}
