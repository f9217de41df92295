/*
 * Fills the four provider fields of a MainActivity through ARouter. Each field is looked up by the
 * route path that matches its @Autowired name. A path with no registered route leaves its field
 * null, and MainActivity.initView then leaves the matching fragment unset.
 */
package com.norrinex.doctor2qbj.main;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.norrinex.common.provider.IMeProvider;
import com.norrinex.common.provider.IMessageProvider;
import com.norrinex.common.provider.IMyPatientProvider;
import com.norrinex.common.provider.IWorkTopProvider;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // The target must be a MainActivity; the cast throws ClassCastException for any other object.
    substitute.workTopProvider = (IWorkTopProvider) ARouter.getInstance().build("/main/WorkTopFragment").navigation();
    substitute.messageProvider = (IMessageProvider) ARouter.getInstance().build("/room/MessageFragment").navigation();
    substitute.patientProvider = (IMyPatientProvider) ARouter.getInstance().build("/my_patient/MyPatientFragment").navigation();
    substitute.meProvider = (IMeProvider) ARouter.getInstance().build("/mine/MineFragment").navigation();
  }
}
