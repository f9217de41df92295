// Stand-in for ARouter's NoRouteFoundException: thrown by LogisticsCenter.completion when no
// @Route class has the postcard's path.
package com.alibaba.android.arouter.exception;

public class NoRouteFoundException extends HandlerException {
    public NoRouteFoundException(String detailMessage) {
        super(detailMessage);
    }
}
