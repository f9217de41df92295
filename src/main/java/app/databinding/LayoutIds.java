package app.databinding;

import com.norrinex.doctor2qbj.R;

/**
 * Layout resource ids, under the names the screens, adapters and binding mappers use.
 */
public final class LayoutIds {

    public static final int activity_splash = R.layout.activity_splash;
    public static final int SPLASH = activity_splash;
    public static final int activity_login = R.layout.activity_login;
    public static final int LOGIN = activity_login;
    public static final int activity_again_login = R.layout.activity_again_login;
    public static final int LOGIN_AGAIN = activity_again_login;
    public static final int activity_forget_password = R.layout.activity_forget_password;
    public static final int activity_we_chat_binding = R.layout.activity_we_chat_binding;
    public static final int weChatBinding = activity_we_chat_binding;

    private LayoutIds() {
    }
}
