/*
 * Builds a TLS SSLContext whose trust managers accept only chains that verify against the one
 * certificate read from the assets, and returns null when that cannot be done.
 */
package app.api.ssl;

import android.content.Context;

import com.norrinex.common.BaseApplication;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS for the hospital's server: a context that trusts the server certificate shipped in the
 * app's assets ({@value #CERTIFICATE}). Without that file there is none, and the platform's
 * default trust applies.
 */
public final class SslUtils {

    public static final String CERTIFICATE = "server.cer";

    private SslUtils() {
    }

    public static SSLContext getSslContext() {
        Context context = BaseApplication.getInstance();
        try (InputStream in = context.getAssets().open(CERTIFICATE)) {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A key store must be loaded before entries can be set; loading from null makes an
            // empty one in memory.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server", certificate);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trust.getTrustManagers(), null);
            return sslContext;
        } catch (Exception noCertificate) {
            // Any failure gives null, whether the asset is missing, the certificate is unreadable
            // or an algorithm is unknown, so callers must check for null.
            return null;
        }
    }
}
