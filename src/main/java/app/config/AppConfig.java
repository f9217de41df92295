/*
 * Loads the properties file from the assets once, on the first getInstance call, and serves the
 * addresses from it; a missing file makes that first call throw IllegalStateException. The key
 * getters ask KeyLib on every call and turn a linkage failure into null.
 */
package app.config;

import com.norrinex.common.BaseApplication;
import com.norrinex.net.config.KeyLib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.function.Supplier;

/**
 * The app's settings. Addresses come from the settings file shipped in the app's assets
 * ({@value #SETTINGS_FILE}); the service keys come only from the native KeyLib, and are null where
 * that library is not present.
 */
public final class AppConfig {

    public static final String SETTINGS_FILE = "app_config.properties";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully loaded instance to
     * other threads.
     */
    private static volatile AppConfig instance;

    private final Properties settings = new Properties();

    private AppConfig() {
        try (InputStream in = BaseApplication.getInstance().getAssets().open(SETTINGS_FILE)) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Missing settings file " + SETTINGS_FILE, e);
        }
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public String getBaseUrl() {
        // Properties returns null for a key absent from the file, so each address may be null.
        return settings.getProperty("base_url");
    }

    public String getFileUploadUrl() {
        return settings.getProperty("file_upload_url");
    }

    public String getH5DicomUrl() {
        return settings.getProperty("h5_dicom_url");
    }

    public String getRongAppKey() {
        return key(() -> KeyLib.getInstance().getRongAppKeyByRelease());
    }

    public String getWeChatAppId() {
        return key(() -> KeyLib.getInstance().getWeChatAppIdByRelease());
    }

    public String getCheckDrugsAppId() {
        return key(() -> KeyLib.getInstance().getCheckDrugsAppIdByRelease());
    }

    public String getCheckDrugsAppSecret() {
        return key(() -> KeyLib.getInstance().getCheckDrugsAppSecretByRelease());
    }

    public String getCheckDrugsUrl() {
        return key(() -> KeyLib.getInstance().getCheckDrugsUrlByRelease());
    }

    /** A key the native library cannot give (it is not loaded) is null. */
    private static String key(Supplier<String> keyLib) {
        // LinkageError covers the native library failing to load or link, which is what turns into
        // null; other exceptions from KeyLib still propagate.
        try {
            return keyLib.get();
        } catch (LinkageError e) {
            return null;
        }
    }
}
