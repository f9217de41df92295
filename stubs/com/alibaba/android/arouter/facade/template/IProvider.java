// Stand-in for ARouter's IProvider: a service reached by route path or by interface; the stand-in
// ARouter makes one instance per class and calls init(Context) on it once.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
