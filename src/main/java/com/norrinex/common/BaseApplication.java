/*
 * Runs once per process start. It stores itself for static access, sets up routing and networking,
 * then sets up chat and WeChat only when the stored consent flag is true.
 */
package com.norrinex.common;

import android.app.Application;

import app.api.ApiClient;
import app.chat.RongCloudManager;
import app.core.data.storage.SpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.net.dto.KeyConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sets up what every screen needs at launch: the router and the network client. On a launch
 * after the user has consented to the privacy policy, it also sets up chat and WeChat, which the
 * splash screen's consent handler does on the first launch.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    /** The shared WeChat API; null until the privacy consent is given. */
    public IWXAPI wxApi;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code reached from the init calls below can already use getInstance.
        instance = this;
        ARouter.init(this);
        ApiClient.init(this);
        // A missing flag reads as false, so a fresh install skips chat and WeChat here and leaves
        // wxApi null.
        if (SpUtil.getBoolean(this, KeyConstants.PRIVACY_BT, false)) {
            RongCloudManager.getInstance().init(this);
            wxApi = WXAPIFactory.createWXAPI(this, KeyConstants.APP_ID_WEI_XIN);
            wxApi.registerApp(KeyConstants.APP_ID_WEI_XIN);
        }
    }
}
