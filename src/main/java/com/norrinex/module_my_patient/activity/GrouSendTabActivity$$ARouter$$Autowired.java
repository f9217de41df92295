/*
 * Fills GrouSendTabActivity's @Autowired field: inject casts the target and sets templateProvider
 * to whatever ARouter returns for the "/mine/SubTemplateFragment" route, cast to
 * ITemplateProvider.
 */
package com.norrinex.module_my_patient.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.provider.ITemplateProvider;

public class GrouSendTabActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrouSendTabActivity substitute = (GrouSendTabActivity)target;
    substitute.templateProvider = (ITemplateProvider) ARouter.getInstance().build("/mine/SubTemplateFragment").navigation();
  }
}
