/*
 * Describes one schedule entry: department, date, schedule names, a time limit, a space limit, and
 * durations for mobile and video consultation and interrogation. String fields pass through
 * null-to-"" guards in both getters and setters. The int durations and limits read 0 until set.
 * isOtherMonth is a separate boolean flag held alongside these fields.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class MyScheduleBean implements Serializable {



    private String deptId;
    private String deptName;
    /**
     * Boxed Integer, unlike the other numbers, so it is null when never set. Unboxing
     * getInternetScheduleId() into an int then throws NullPointerException.
     */
    private Integer internetScheduleId;
    private String limitScheduleTime;
    /**
     * The four length fields are independent ints with no unit or range check here; an unset one
     * reads as 0.
     */
    private int mobileConsultLength;
    private int mobileInterrogationLength;
    private String scheduleDate;
    private String scheduleNames;
    private int scheduleSpaceLimit;
    private int videoConsultLength;
    private int videoInterrogationLength;


    /**
     * Read with isOtherMonth() and written with setOtherMonth(boolean), so JavaBeans-style
     * introspection sees a property called otherMonth, not isOtherMonth.
     */
    private boolean isOtherMonth;

    public String getDeptId() {
        return deptId == null? "" : deptId;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public Integer getInternetScheduleId() {
        return internetScheduleId;
    }

    public String getLimitScheduleTime() {
        return limitScheduleTime == null ? "" : limitScheduleTime;
    }

    public int getMobileConsultLength() {
        return mobileConsultLength;
    }

    public int getMobileInterrogationLength() {
        return mobileInterrogationLength;
    }

    public String getScheduleDate() {
        return scheduleDate == null ? "" : scheduleDate;
    }

    public String getScheduleNames() {
        return scheduleNames == null ? "" : scheduleNames;
    }

    public int getScheduleSpaceLimit() {
        return scheduleSpaceLimit;
    }

    public int getVideoConsultLength() {
        return videoConsultLength;
    }

    public int getVideoInterrogationLength() {
        return videoInterrogationLength;
    }

    public boolean isOtherMonth() {
        return isOtherMonth;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId == null ? "" :deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setInternetScheduleId(Integer internetScheduleId) {
        this.internetScheduleId = internetScheduleId;
    }

    public void setLimitScheduleTime(String limitScheduleTime) {
        this.limitScheduleTime = limitScheduleTime == null ? "" :limitScheduleTime;
    }

    public void setMobileConsultLength(int mobileConsultLength) {
        this.mobileConsultLength = mobileConsultLength;
    }

    public void setMobileInterrogationLength(int mobileInterrogationLength) {
        this.mobileInterrogationLength = mobileInterrogationLength;
    }

    /**
     * Assigns without "this.", which works only because the parameter name otherMonth differs from
     * the field name isOtherMonth.
     */
    public void setOtherMonth(boolean otherMonth) {
        isOtherMonth = otherMonth;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate == null ? "" : scheduleDate;
    }

    public void setScheduleNames(String scheduleNames) {
        this.scheduleNames = scheduleNames == null ? "" : scheduleNames;
    }

    public void setScheduleSpaceLimit(int scheduleSpaceLimit) {
        this.scheduleSpaceLimit = scheduleSpaceLimit;
    }

    public void setVideoConsultLength(int videoConsultLength) {
        this.videoConsultLength = videoConsultLength;
    }

    public void setVideoInterrogationLength(int videoInterrogationLength) {
        this.videoInterrogationLength = videoInterrogationLength;
    }
}
