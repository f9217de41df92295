/*
 * Carries a prescription's id, drug text, cost text and a cancel flag as a serializable value
 * object.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class PrescriptionMessageBean implements Serializable {
    private String prescriptionId;
    private String drugs;
    private String cost; // 花费
    /**
     * Primitive boolean, so it reads false until setCancel(true); the accessor pair is
     * isCancel/setCancel.
     */
    private boolean isCancel;

    public PrescriptionMessageBean() {
    }

    public String getCost() {
        if (cost == null) {
            return "";
        }
        return cost;
    }

    public String getDrugs() {
        if (drugs == null) {
            return "";
        }
        return drugs;
    }

    public String getPrescriptionId() {
        if (prescriptionId == null) {
            return "";
        }
        return prescriptionId;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public void setDrugs(String drugs) {
        this.drugs = drugs == null ? "" : drugs;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId == null ? "" : prescriptionId;
    }

    /**
     * Stores the three arguments as given, without the null-to-empty mapping the setters apply, so
     * a null passed here stays null in the field. The getters still return "" for it.
     */
    public PrescriptionMessageBean(String prescriptionId, String drugs, String cost) {
        this.prescriptionId = prescriptionId;
        this.drugs = drugs;
        this.cost = cost;
    }
}
