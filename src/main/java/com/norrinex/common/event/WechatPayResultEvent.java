/*
 * Mutable holder of an int code and a message string, both set through setters after construction;
 * until set, the code reads 0 and the message null.
 */
package com.norrinex.common.event;

/**
 * Event-bus notice of a WeChat pay result: a code and the message shown for it.
 */
public class WechatPayResultEvent {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
