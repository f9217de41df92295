/*
 * Serializable holder of a tip's text and numeric code. It is built either empty, which leaves
 * code at 0 (not one of the listed codes), or with both values at once.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Payload of a tip message: the text and a code (10000 hidden, 10100 application approved, 10200 started,
 * 10300 end requested, 10400 ended by the patient, 10500 order cancelled).
 */
public class TipMessageBean implements Serializable {
    private String content;
    private int code;

    public TipMessageBean() {
    }

    /**
     * Stores both values unchecked; any int is accepted as the code.
     */
    public TipMessageBean(String content, int code) {
        this.content = content;
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
