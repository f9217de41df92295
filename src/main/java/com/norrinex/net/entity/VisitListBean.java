/*
 * Holds one visit row as three text fields, visit time, real name and numId, each turned from null
 * into "" by both its getter and setter.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class VisitListBean implements Serializable {
    private String visitTime;
    private String realName;
    private String numId;

    public String getNumId() {
        return numId == null ? "" : numId;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getVisitTime() {
        return visitTime == null ? "" : visitTime;
    }

    public void setNumId(String numId) {
        this.numId = numId == null ? "" : numId;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime == null ? "" : visitTime;
    }
}
