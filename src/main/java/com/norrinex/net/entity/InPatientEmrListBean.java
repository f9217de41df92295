/*
 * Carries the same emrId, intNo and patientID fields as InPatientEmrDetBean, but with emrName in
 * place of the emrConcent text, as a Serializable object. Every getter and setter maps null to an
 * empty string, so callers can compare or display values without null checks.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InPatientEmrListBean implements Serializable {

    private String emrId;
    private String emrName;
    private String intNo;
    private String patientID;

    public String getEmrId() {
        return emrId == null ? "" : emrId;
    }

    public String getEmrName() {
        return emrName == null ? "" : emrName;
    }

    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }

    public String getPatientID() {
        return patientID == null ? "" : patientID;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId == null ? "" : emrId;
    }

    public void setEmrName(String emrName) {
        this.emrName = emrName == null ? "" : emrName;
    }

    public void setIntNo(String intNo) {
        this.intNo = intNo == null ? "" : intNo;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID == null ? "" : patientID;
    }
}
