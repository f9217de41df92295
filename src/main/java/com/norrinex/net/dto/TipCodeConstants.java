package com.norrinex.net.dto;

/**
 * 提示列表
 */
public class TipCodeConstants {
    /**
     * 有新订单提醒
     */
    public static final int ORDER_ADD = 10000;
    /**
     * 受理订单提醒
     */
    public static final int ORDER_ACCEPT = 10100;
    /**
     * 开始服务订单提醒
     */
    public static final int ORDER_START = 10200;
    /**
     * 申请结束订单提醒
     */
    public static final int ORDER_APPLY_END = 10300;
    /**
     * 结束订单提醒
     */
    public static final int ORDER_END = 10400;
    /**
     * 取消订单提醒
     */
    public static final int ORDER_CANCEL = 10500;
}
