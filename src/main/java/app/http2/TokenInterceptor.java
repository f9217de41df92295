/*
 * Runs inside OkHttp for each request: it adds the token, lets the call proceed, then inspects the
 * response. Expiry is detected either by the HTTP status or by a code field in a JSON body. The
 * response is always returned, so the caller still sees the failure.
 */
package app.http2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.core.data.storage.SpUtil;
import app.helper.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrinex.net.dto.KeyConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored session token with every request, in the "token" header. When the server
 * answers that the session has expired (code 401), the token is forgotten and the login screen
 * opens.
 */
public class TokenInterceptor implements Interceptor {

    public static final int SESSION_EXPIRED = 401;

    public final Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any token header the request already carried.
        Request request = chain.request().newBuilder()
                .header(KeyConstants.TOKEN, SpUtil.getString(context, KeyConstants.TOKEN))
                .build();
        Response response = chain.proceed(request);
        if (isSessionExpired(response)) {
            SpUtil.remove(context, KeyConstants.TOKEN);
            // The interceptor runs on an OkHttp thread, so the toast and the navigation are posted
            // to the main looper; clearing the task leaves the login screen as its only screen.
            new Handler(Looper.getMainLooper()).post(() -> {
                ToastUtil.show("登录已过期，请重新登录");
                ARouter.getInstance().build("/login/LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
            });
        }
        return response;
    }

    private static boolean isSessionExpired(Response response) throws IOException {
        if (response.code() == SESSION_EXPIRED) {
            return true;
        }
        try {
            // peekBody copies up to 64 KiB without consuming the body, so the caller can still
            // read it; a larger body is cut off and fails to parse.
            JsonObject body = JsonParser.parseString(response.peekBody(64 * 1024).string()).getAsJsonObject();
            return body.has("code") && body.get("code").getAsInt() == SESSION_EXPIRED;
        } catch (RuntimeException notAnEnvelope) {
            return false;
        }
    }
}
