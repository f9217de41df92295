/*
 * Carries four string fields that pair an emrId, intNo and patientID with the emrConcent text, as
 * a Serializable object. Every getter returns an empty string in place of null, and every setter
 * stores an empty string when given null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InPatientEmrDetBean implements Serializable {

    private String emrConcent;
    private String emrId;
    private String intNo;
    private String patientID;

    public String getEmrConcent() {
        return emrConcent == null ? "" : emrConcent;
    }

    public String getEmrId() {
        return emrId == null ? "" : emrId;
    }

    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }

    public String getPatientID() {
        return patientID == null ? "" : patientID;
    }

    public void setEmrConcent(String emrConcent) {
        this.emrConcent = emrConcent == null ? "" : emrConcent;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId == null ? "" : emrId;
    }

    public void setIntNo(String intNo) {
        this.intNo = intNo == null ? "" : intNo;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID == null ? "" : patientID;
    }
}
