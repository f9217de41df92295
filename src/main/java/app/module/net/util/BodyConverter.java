/*
 * Serialises a map with a new Gson on each call and wraps the text in a request body typed as
 * UTF-8 JSON.
 */
package app.module.net.util;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a parameter map into a JSON request body; null values are left out, as Gson does.
 */
public final class BodyConverter {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private BodyConverter() {
    }

    public static RequestBody fromMap(Map<String, Object> params) {
        // A null map produces the body null.
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
