package app.api;

import android.content.Context;
import android.widget.Toast;

import app.config.AppConfig;
import app.http2.TokenInterceptor;
import app.api.ssl.SslUtils;

import j.w;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import m.m_2;
import m.p.a.g_2;

/**
 * Lazily built singleton that holds one Retrofit instance for all API interfaces. init must run
 * before the first getInstance so the interceptor and toast have a context.
 */
public class ApiClient {
    public static ApiClient instance;
    public static Context appContext;
    public m_2 retrofit;

    public ApiClient() {
        w.b_2 okHttpClient = new w.b_2();
        // Timeouts in seconds: 40, 20 and 35 on the three builder calls. NO_PROXY skips any system
        // proxy.
        okHttpClient.c(40, TimeUnit.SECONDS)
                .g(20, TimeUnit.SECONDS)
                .e(35, TimeUnit.SECONDS)
                .a(new TokenInterceptor(appContext))
                .d(Proxy.NO_PROXY);

        SSLContext sslContext = SslUtils.getSslContext();
        // When no SSL context is available, the platform's default socket factory is used.
        if(null != sslContext) {
            okHttpClient.f(sslContext.getSocketFactory());
        }
        try {
            m_2.b_2 retrofitBuilder =
                    new m_2.b_2()
                            .g(okHttpClient.b())
                            .c(AppConfig.getInstance().getBaseUrl())
                            .a(g_2.d())
                            .b(m.q.a.a_2.d());
            retrofit = retrofitBuilder.e();
        } catch (Exception ex) {
            Toast.makeText(appContext, "当前域名不是有效主机域名!", Toast.LENGTH_SHORT).show();
        }
    }

    public static ApiClient getInstance() {
        // The instance field is not volatile, so this double check relies on the synchronized
        // block for safe publication.
        if (instance == null) {
            synchronized(ApiClient.class) {
                if(instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Only stores the context; a client that is already built keeps the context it was constructed
     * with.
     */
    public static void init(Context ctx) {
        appContext = ctx;
    }
    public DoctorApi getDoctorApi() {
        return retrofit.d(DoctorApi.class);
    }
    public PatientGroupApi getPatientGroupApi() {
        return retrofit.d(PatientGroupApi.class);
    }
    public DoctorApi2 getOtherApi(){
        return retrofit.d(DoctorApi2.class);
    }
    public ScheduleApi getFourthApi(){
        return retrofit.d(ScheduleApi.class);
    }
}
