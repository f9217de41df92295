package app.http;

import android.app.Application;

import com.google.gson.GsonBuilder;

import g.a.v.b_2;

import j.u;
import j.z;

import java.util.Map;

public abstract class BaseHttpHelper {

    public g.a.v.a_2 client = new g.a.v.a_2();

    public BaseHttpHelper(Application app) {
    }

    public void release(){
        // Release may run more than once; it only guards against a null client, so the client
        // object stays assigned after d() is called.
        if (null != client) {
            client.d();
        }
    }

    public void attachListener(b_2 d) {
        // Recreates the client when it is null, so a listener can still be attached.
        if (null == client) {
            client = new g.a.v.a_2();
        }
        client.b(d);
    }

    /**
     * 构造请求体
     */
    public z buildJsonBody(Map<String, String> params) {
        return z.d(u.c("application/json;charset=UTF-8"), new GsonBuilder().disableHtmlEscaping().create().toJson(params));
    }

}
