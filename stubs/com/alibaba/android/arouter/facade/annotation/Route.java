// Stand-in for ARouter's @Route: marks a class as the destination of a route path. Unlike the
// served arouter-annotation (CLASS retention, read by the APT compiler), it is kept at run time,
// because the stand-in LogisticsCenter builds its route table by reading it by reflection.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /** The route path, "/group/name". */
    String path();

    /** The group; empty means the first segment of the path. */
    String group() default "";

    String name() default "";

    int extras() default Integer.MIN_VALUE;

    int priority() default -1;
}
