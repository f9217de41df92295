/*
 * Fields are public and the getters return them unchanged; an absent code reads 0, and T is chosen
 * by the caller.
 */
package com.norrinex.net.dto;

/**
 * The envelope of every answer of the hospital's server: a code (200 is success), a message and
 * the data.
 */
public class ResponseBean<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
