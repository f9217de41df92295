/*
 * Base64-encodes text, and reads the device's Android id with a fixed fallback.
 */
package app.helper;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Device identification for the login requests.
 */
public final class EncodeUtil {

    private EncodeUtil() {
    }

    /** Base64 (URL-safe, no padding or line breaks) of the text's UTF-8 bytes. */
    public static String encode(String text) {
        // text must not be null. Example: "ab" encodes to YWI because the trailing = is dropped;
        // URL-safe output uses - and _ in place of + and /.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The device's Android id, or "unknown" when the system gives none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? "unknown" : id;
    }
}
