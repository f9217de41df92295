/*
 * Copies five BaseResp.ErrCode constants into fields named by meaning, so callers compare response
 * codes without naming the SDK class; it has no instances.
 */
package com.norrinex.doctor2qbj.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The WeChat SDK's response codes (BaseResp.ErrCode) under the names WXEntryActivity uses.
 */
public final class WxRespCodes {

    public static final int success = BaseResp.ErrCode.ERR_OK;
    public static final int userCancel = BaseResp.ErrCode.ERR_USER_CANCEL;
    public static final int authDenied = BaseResp.ErrCode.ERR_AUTH_DENIED;
    public static final int unsupported = BaseResp.ErrCode.ERR_UNSUPPORT;
    public static final int otherError = BaseResp.ErrCode.ERR_COMM;

    private WxRespCodes() {
    }
}
