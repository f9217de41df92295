/*
 * Holds a department's code, id and name plus a doctor id as text, with setters and getters that
 * both turn null into "".
 */
package com.norrinex.net.entity;

import com.google.gson.annotations.SerializedName;

public class ScheduleDeptBean {
    /**
     * Gson fills deptCode from a JSON key named either "deptCode" or "deptNumber", and writes it
     * back only as "deptCode". Because Gson sets the field directly, a JSON null leaves the field
     * null, and getDeptCode still returns "" in that case.
     */
    @SerializedName(value = "deptCode",alternate = {"deptNumber"})
    private String deptCode;
    private String deptId;
    private String deptName;
    private String doctorId;

    public String getDeptCode() {
        if(null==deptCode)
            return "";
        return deptCode;
    }

    public String getDeptId() {
        if(null==deptId)
            return "";
        return deptId;
    }

    public String getDeptName() {
        if(null==deptName)
            return "";
        return deptName;
    }

    public String getDoctorId() {
        if(null==doctorId)
            return "";
        return doctorId;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode==null?"":deptCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId==null?"":deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName==null?"":deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId==null?"":doctorId;
    }
}
