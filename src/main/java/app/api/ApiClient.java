/*
 * Builds one shared Retrofit client and hands out service proxies from it. The constructor gives
 * OkHttp fixed timeouts, a TokenInterceptor, no proxy and an optional SSL socket factory, then
 * binds Retrofit to AppConfig's base URL with RxJava2 call adapters and Gson conversion. init must
 * store a Context before the first getInstance, since the constructor hands appContext to the
 * interceptor and to the error toast.
 */
package app.api;

import android.content.Context;
import android.widget.Toast;

import app.config.AppConfig;
import app.http2.TokenInterceptor;
import app.api.ssl.SslUtils;

import okhttp3.OkHttpClient;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;
    public static Context appContext;
    public Retrofit retrofit;

    public ApiClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Timeouts are 40 s to connect, 20 s per write and 35 s per read; NO_PROXY makes requests
        // ignore any system proxy setting.
        okHttpClient.connectTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor(appContext))
                .proxy(Proxy.NO_PROXY);

        SSLContext sslContext = SslUtils.getSslContext();
        if(null != sslContext) {
            okHttpClient.sslSocketFactory(sslContext.getSocketFactory());
        }
        try {
            Retrofit.Builder retrofitBuilder =
                    new Retrofit.Builder()
                            .client(okHttpClient.build())
                            .baseUrl(AppConfig.getInstance().getBaseUrl())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create());
            retrofit = retrofitBuilder.build();
        } catch (Exception ex) {
            // When the base URL is rejected, Retrofit throws, the toast is shown and the wrapped
            // exception leaves getInstance, so instance stays null and the next call tries again.
            Toast.makeText(appContext, "当前域名不是有效主机域名!", Toast.LENGTH_SHORT).show();
            throw new IllegalStateException(ex);
        }
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized(ApiClient.class) {
                if(instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static void init(Context ctx) {
        appContext = ctx;
    }
    /**
     * Each getter builds a fresh proxy with retrofit.create on every call.
     */
    public DoctorApi getDoctorApi() {
        return retrofit.create(DoctorApi.class);
    }
    public PatientGroupApi getPatientGroupApi() {
        return retrofit.create(PatientGroupApi.class);
    }
    public DoctorApi2 getOtherApi(){
        return retrofit.create(DoctorApi2.class);
    }
    public ScheduleApi getFourthApi(){
        return retrofit.create(ScheduleApi.class);
    }
}
