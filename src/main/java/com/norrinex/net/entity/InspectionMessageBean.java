/*
 * Serializable record of one inspection whose String getters and setters turn null into an empty
 * string, so callers reading through the getters do not see null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InspectionMessageBean implements Serializable {
    private String inspectionId;
    private String items;
    private String cost;
    /**
     * Exposed as the JavaBean property through isCancel and setCancel, and false until set.
     */
    private boolean isCancel;

    public InspectionMessageBean() {}

    public String getCost() {
        return this.cost == null?"":this.cost;
    }

    public String getInspectionId() {
        return this.inspectionId == null?"":this.inspectionId;
    }

    public String getItems() {
        return this.items == null?"":this.items;
    }

    public boolean isCancel() {
        return this.isCancel;
    }

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public void setCost(String cost) {
        if(cost == null) {
            cost = "";
        }

        this.cost = cost;
    }

    public void setInspectionId(String inspectionId) {
        if(inspectionId == null) {
            inspectionId = "";
        }

        this.inspectionId = inspectionId;
    }

    public void setItems(String items) {
        if(items == null) {
            items = "";
        }

        this.items = items;
    }

    /**
     * Assigns fields directly, without the null-to-empty mapping the setters apply, so fields may
     * hold null; the getters still return those as empty strings.
     */
    public InspectionMessageBean(String inspectionId, String items, String cost) {
        this.inspectionId = inspectionId;
        this.items = items;
        this.cost = cost;
    }
}
