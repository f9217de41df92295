/*
 * Carries three String values and a cancel flag that starts false. The setters and getters replace
 * null with an empty string.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class CheckMessageBean implements Serializable {
    private String checkId;
    private String items;
    private String cost;

    public String getCheckId() {
        return checkId == null ? "" : checkId;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    private boolean isCancel;

    public void setCheckId(String checkId) {
        this.checkId = checkId == null ? "" : checkId;
    }

    public String getCost() {
        return cost == null ? "" : cost;
    }

    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public String getItems() {
        return items == null ? "" : items;
    }

    public void setItems(String items) {
        this.items = items == null ? "" : items;
    }

    public CheckMessageBean() {

    }

    /**
     * Assigns the arguments straight to the fields, bypassing the setters' null check, so nulls
     * passed here stay in the fields; the getters still return "" for them.
     */
    public CheckMessageBean(String checkId, String items, String cost) {
        this.checkId = checkId;
        this.items = items;
        this.cost = cost;
    }
}
