// Stand-in for ARouter's HandlerException: thrown for an invalid path or a provider that cannot be
// made; NoRouteFoundException extends it, as in the real library.
package com.alibaba.android.arouter.exception;

public class HandlerException extends RuntimeException {
    public HandlerException(String detailMessage) {
        super(detailMessage);
    }
}
