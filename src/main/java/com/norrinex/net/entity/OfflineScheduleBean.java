/*
 * Carries one offline schedule entry, a department code and doctor code on a date string with
 * total and remaining slot counts; String accessors map null to "" and the int counts default to
 * 0.
 */
package com.norrinex.net.entity;

public class OfflineScheduleBean {
    private String deptCode;
    private String doctorCode;
    private int leftNums;
    private String scheduleDate;
    private int totalNums;

    public String getDeptCode() {
        return deptCode == null ? "" : deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode == null ? "" : deptCode;
    }

    public String getDoctorCode() {
        return doctorCode == null ? "" : doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode == null ? "" : doctorCode;
    }

    public int getLeftNums() {
        return leftNums;
    }

    /**
     * Stores the count as given and never compares it with totalNums, so keeping it within range
     * is up to the caller.
     */
    public void setLeftNums(int leftNums) {
        this.leftNums = leftNums;
    }

    public String getScheduleDate() {
        return scheduleDate == null ? "" : scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate == null ? "" : scheduleDate;
    }

    public int getTotalNums() {
        return totalNums;
    }

    public void setTotalNums(int totalNums) {
        this.totalNums = totalNums;
    }
}
