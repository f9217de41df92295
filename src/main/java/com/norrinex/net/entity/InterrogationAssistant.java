/*
 * Holds one app user's content text together with an int enable flag as a Serializable bean. The
 * accessors pass values straight through, so appUserId and content may be null, while isEnable
 * reads as 0 until set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InterrogationAssistant implements Serializable {

    private String appUserId;
    private String content;
    private int isEnable;

    public String getAppUserId() {
        return this.appUserId;
    }

    public String getContent() {
        return this.content;
    }

    public int getIsEnable() {
        return this.isEnable;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }
}
