/*
 * Holds one row of patient data as a Serializable object, mixing two kinds of fields. The String
 * fields follow a null-to-empty rule: their getters return an empty string for an unset field, and
 * their setters store an empty string when passed null. The six Object-typed fields have no such
 * rule. They are stored and returned exactly as given, so their runtime type and nullness depend
 * on whoever sets them.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InPatientListBean implements Serializable {
    private String admissionTime;
    /**
     * Age, gender, mobile, nurseName, realName and totalAmount are declared as Object, so nothing
     * here fixes whether they hold a string, a number or null; a caller must check the type before
     * casting.
     */
    private Object age;
    private String bedNumber;
    private String deptName;
    private String diagnose;
    private String dischargeTime;
    private String doctorName;
    private Object gender;
    private String inhospitalStatus;
    private String intNo;
    private Object mobile;
    private Object nurseName;
    private Object realName;
    private String settlementStatus;
    private Object totalAmount;
    private String visitId;

    public String getAdmissionTime() {
        return admissionTime == null ? "" : admissionTime;
    }

    /**
     * Returns the field as is, possibly null, unlike the String getters; on a fresh bean,
     * getAge().toString() throws NullPointerException.
     */
    public Object getAge() {
        return age;
    }

    public String getBedNumber() {
        return bedNumber == null ? "" : bedNumber;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public String getDiagnose() {
        return diagnose == null ? "" : diagnose;
    }

    public String getDischargeTime() {
        return dischargeTime == null ? "" : dischargeTime;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public Object getGender() {
        return gender;
    }

    public String getInhospitalStatus() {
        return inhospitalStatus == null ? "" : inhospitalStatus;
    }

    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }

    public Object getMobile() {
        return mobile;
    }

    public Object getNurseName() {
        return nurseName;
    }

    public Object getRealName() {
        return realName;
    }

    public String getSettlementStatus() {
        return settlementStatus == null ? "" : settlementStatus;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public String getVisitId() {
        return visitId == null ? "" : visitId;
    }

    public void setAdmissionTime(String admissionTime) {
        this.admissionTime = admissionTime == null ? "" : admissionTime;
    }

    /**
     * No null mapping here: setAge(null) leaves getAge() returning null.
     */
    public void setAge(Object age) {
        this.age = age;
    }

    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber == null ? "" : bedNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose == null ? "" : diagnose;
    }

    public void setDischargeTime(String dischargeTime) {
        this.dischargeTime = dischargeTime == null ? "" : dischargeTime;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public void setInhospitalStatus(String inhospitalStatus) {
        this.inhospitalStatus = inhospitalStatus == null ? "" : inhospitalStatus;
    }

    /**
     * intNo and visitId are both plain strings; nothing in this class links them or checks one
     * against the other.
     */
    public void setIntNo(String intNo) {
        this.intNo = intNo == null ? "" : intNo;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setNurseName(Object nurseName) {
        this.nurseName = nurseName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus == null ? "" : settlementStatus;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId == null ? "" : visitId;
    }
}
