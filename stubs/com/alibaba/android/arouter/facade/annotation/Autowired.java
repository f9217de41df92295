// Stand-in for ARouter's @Autowired: marks a field that a hand-written X$$ARouter$$Autowired
// injector fills (see ARouter.inject). Kept at run time, like the stand-in's @Route.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    /** The extra key, or for a provider field the route path. */
    String name() default "";

    boolean required() default false;

    String desc() default "";
}
