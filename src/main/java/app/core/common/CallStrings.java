/*
 * Collects string resource ids for the call, update and main screens so callers name a constant
 * here instead of reaching into R themselves.
 */
package app.core.common;

import com.norrinex.doctor2qbj.R;

/**
 * String resource ids of the call and update screens and the main screen.
 */
public final class CallStrings {

    /**
     * This constant is camelCase, while the ones below keep the resource's own snake_case name.
     */
    public static final int callNetworkError = R.string.call_network_error;
    public static final int exit_hint = R.string.exit_hint;
    public static final int update_version_format = R.string.update_version_format;
    public static final int update_size_format = R.string.update_size_format;
    public static final int update_install = R.string.update_install;
    public static final int update_downloading = R.string.update_downloading;

    private CallStrings() {
    }
}
