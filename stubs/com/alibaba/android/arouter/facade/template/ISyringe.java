// Stand-in for ARouter's ISyringe: the X$$ARouter$$Autowired injectors implement it, and
// ARouter.inject(target) calls inject(target) on the one named after the target's class.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
