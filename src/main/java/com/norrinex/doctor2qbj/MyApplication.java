/*
 * Application class that adds nothing to BaseApplication's startup beyond calling it.
 */
package com.norrinex.doctor2qbj;

import com.norrinex.common.BaseApplication;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
