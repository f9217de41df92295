/*
 * Generic carrier pairing a summary string and an order id with a payload of type T, and no
 * accessor checks for null. Java serialization of an instance succeeds only if data is null or is
 * itself serializable.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Description: 自定义消息体
 */
public class CustomMessageBean<T> implements Serializable {

    private String contentSummary;

    private String orderId;

    private T data;

    public String getContentSummary() {
        return contentSummary;
    }

    public T getData() {
        return data;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setContentSummary(String contentSummary) {
        this.contentSummary = contentSummary;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
