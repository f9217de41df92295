/*
 * Holds one outpatient visit record as a serializable bean. Its seven String fields follow the
 * null-to-empty-string rule on both get and set. realName, age, gender and mobile are typed as
 * Object and passed through untouched, so they may be null or of any runtime type.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class OutPatientListBean implements Serializable {

    private String clinicNo;
    private String deptName;
    private String doctorName;
    private String diagnose;
    private String visitTime;
    private String illnessDesc;
    /**
     * Amount kept as text; it is not parsed or validated here.
     */
    private String totalAmount;
    /**
     * Typed as Object, unlike the realName String fields in the other beans; getRealName returns
     * it as stored, so callers must check for null and test its type before casting.
     */
    private Object realName;
    private Object age;
    /**
     * PatientGroupInfoBean keeps gender as an int, so moving a value between the two beans needs
     * an explicit type check and cast by the caller.
     */
    private Object gender;
    private Object mobile;

    public String getClinicNo() {
        return clinicNo == null ? "" : clinicNo;
    }

    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo == null ? "" : clinicNo;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public String getDiagnose() {
        return diagnose == null ? "" : diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose == null ? "" : diagnose;
    }

    public String getIllnessDesc() {
        return illnessDesc == null ? "" : illnessDesc;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc == null ? "" : illnessDesc;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount == null ? "" : totalAmount;
    }

    public String getVisitTime() {
        return visitTime == null ? "" : visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime == null ? "" : visitTime;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getAge() {
        return age;
    }

    public void setAge(Object age) {
        this.age = age;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }
}
