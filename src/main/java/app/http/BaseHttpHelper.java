/*
 * Base for HTTP helpers. It collects RxJava subscriptions in a CompositeDisposable so release can
 * cancel them together, and it turns a string map into a JSON request body.
 */
package app.http;

import android.app.Application;

import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

public abstract class BaseHttpHelper {

    public CompositeDisposable client = new CompositeDisposable();

    public BaseHttpHelper(Application app) {
    }

    public void release(){
        if (null != client) {
            client.dispose();
        }
    }

    public void attachListener(Disposable d) {
        if (null == client) {
            client = new CompositeDisposable();
        }
        client.add(d);
    }

    /**
     * 构造请求体
     */
    public RequestBody buildJsonBody(Map<String, String> params) {
        // HTML escaping is off, so characters such as < and = stay literal in the JSON.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new GsonBuilder().disableHtmlEscaping().create().toJson(params));
    }

}
