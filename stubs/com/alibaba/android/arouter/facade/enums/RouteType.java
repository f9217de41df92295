// Stand-in for ARouter's RouteType: the kind of class a route leads to, which decides what
// navigation does (start an activity, make a fragment, hand out a provider).
package com.alibaba.android.arouter.facade.enums;

/**
 * ARouter's own RouteType also has CONTENT_PROVIDER, BOARDCAST and METHOD, and carries an id and a
 * class name for each kind.
 */
public enum RouteType {
    ACTIVITY,
    SERVICE,
    PROVIDER,
    FRAGMENT,
    UNKNOWN
}
