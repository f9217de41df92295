package app.core.common;

import com.norrinex.doctor2qbj.R;

/**
 * String resource ids of the call and update screens.
 */
public final class CallStrings {

    public static final int callNetworkError = R.string.call_network_error;

    private CallStrings() {
    }
}
