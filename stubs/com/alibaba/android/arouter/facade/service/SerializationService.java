// Stand-in for ARouter's SerializationService: the app only names the type (the injectors look
// it up with ARouter.navigation(SerializationService.class), which returns null here since no
// route provides it), so no methods are declared.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
