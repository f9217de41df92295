/*
 * Generic order payload: card, clinic, doctor and executing-department fields plus a list of
 * prescription entries whose element type T the caller chooses. In the sample, each entry repeats
 * the order id and carries drug number, quantity, spec, frequency, usage and dose. Only
 * executeDeptName is null-normalised, on both get and set. Every other getter returns what was
 * stored, including null.
 */
package com.norrinex.net.param;

import java.util.List;

public class AddOrderParam<T> {

    /**
     * doctorId : 1
     * clinicNo : 20130525082151069
     * executeDept : 3A6
     * executeDeptName : 糖尿病内科
     * orderId : 5bbb076e36f04ddca6b1c16c09f8d268
     * prescInfo : [{"days":5,"doctorAdvice":" ","drugNo":"0000478","drugQuantity":10,"drugSpec":"3ml:3mg","medicineFrequency":"aaa","medicineUsage":"aaa","orderId":"5bbb076e36f04ddca6b1c16c09f8d268","orderNo":17,"usagePerDose":1},{"days":5,"doctorAdvice":" ","drugNo":"0000744","drugQuantity":10,"drugSpec":"300mg","medicineFrequency":"aaa","medicineUsage":"aaa","orderId":"5bbb076e36f04ddca6b1c16c09f8d268","orderNo":16,"usagePerDose":1}]
     */

    private String cardNo;
    /**
     * String, so a long numeric value like the 17-digit sample clinicNo keeps all its digits and
     * needs no numeric type.
     */
    private String clinicNo;
    private String doctorId;
    private String doctorName;
    private String executeDept;
    private String executeDeptName;
    private String orderId;
    /**
     * T leaves the entry shape to the caller. The list reference is stored and returned as given,
     * so later changes to the caller's list show up here.
     */
    private List<T> prescInfo;

    public String getCardNo() {
        return cardNo;
    }

    public String getClinicNo() {
        return clinicNo;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getExecuteDept() {
        return executeDept;
    }

    /**
     * Returns "" for a null name, so a caller can show it without a null check; the sibling
     * getExecuteDept does not do this.
     */
    public String getExecuteDeptName() {
        return executeDeptName == null ? "" : executeDeptName;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<T> getPrescInfo() {
        return prescInfo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setExecuteDept(String executeDept) {
        this.executeDept = executeDept;
    }

    /**
     * Maps null to "", matching the getter, so the field itself is never null once this has been
     * called.
     */
    public void setExecuteDeptName(String executeDeptName) {
        this.executeDeptName = executeDeptName == null ? "" : executeDeptName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrescInfo(List<T> prescInfo) {
        this.prescInfo = prescInfo;
    }
}
