/*
 * Shares one Gson instance, which Gson allows across threads; a null value produces the text null.
 */
package app.helper;

import com.google.gson.Gson;

/**
 * Serialises objects to JSON text with Gson, for logging responses and beans.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
