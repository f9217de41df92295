/*
 * Wraps one order id; the constructor stores it as given, while the getter and setter turn null
 * into an empty string.
 */
package com.norrinex.net.entity;

public class ChatExtraBean {
    public ChatExtraBean(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }
}
