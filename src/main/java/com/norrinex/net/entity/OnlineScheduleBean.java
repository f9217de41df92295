/*
 * Describes one online schedule for a department on a date: which of two services are open, a slot
 * length for each service on mobile and on video, a slot-count text and a time string. String
 * accessors turn null into "", the int fields read 0 until set, and internetScheduleId can stay
 * null. getScheduleNames builds a display label from the two open flags and nothing else.
 */
package com.norrinex.net.entity;

public class OnlineScheduleBean {
    //科室id
    private String deptId;
    //科室名称
    private String deptName;
    //预约时间串
    private String limitScheduleTime;
    //每个时间段的时长
    private int mobileConsultLength;
    //每个时间段的时长
    private int mobileInterrogationLength;
    //是否开通咨询
    private int openConsult;
    //是否开通问诊
    private int openInterrogation;
    //预约日期
    private String scheduleDate;
    //号源数量
    private String scheduleSpaceLimit;
    //每个时间段的时长
    private int videoConsultLength;
    //每个时间段的时长
    private int videoInterrogationLength;
    /**
     * Boxed Integer, unlike the other numbers, so getInternetScheduleId() returns null rather than
     * 0 when unset, and unboxing that null into an int throws NullPointerException.
     */
    private Integer internetScheduleId;

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId == null ? "" : deptId;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public String getLimitScheduleTime() {
        return limitScheduleTime == null ? "" : limitScheduleTime;
    }

    public void setLimitScheduleTime(String limitScheduleTime) {
        this.limitScheduleTime = limitScheduleTime == null ? "" : limitScheduleTime;
    }

    public int getMobileConsultLength() {
        return mobileConsultLength;
    }

    public void setMobileConsultLength(int mobileConsultLength) {
        this.mobileConsultLength = mobileConsultLength;
    }

    public int getMobileInterrogationLength() {
        return mobileInterrogationLength;
    }

    public void setMobileInterrogationLength(int mobileInterrogationLength) {
        this.mobileInterrogationLength = mobileInterrogationLength;
    }

    public int getOpenConsult() {
        return openConsult;
    }

    public void setOpenConsult(int openConsult) {
        this.openConsult = openConsult;
    }

    public int getOpenInterrogation() {
        return openInterrogation;
    }

    public void setOpenInterrogation(int openInterrogation) {
        this.openInterrogation = openInterrogation;
    }

    public String getScheduleDate() {
        return scheduleDate == null ? "" : scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate == null ? "" : scheduleDate;
    }

    /**
     * Only the value 1 marks a service as open; 0, 2 or any other value counts as closed. The
     * combined check must come first, since either single check would otherwise return before it.
     * Example: openConsult=1, openInterrogation=1 gives "咨询、问诊"; openConsult=0,
     * openInterrogation=1 gives "问诊"; both 0 gives "".
     */
    public String getScheduleNames() {
        if (openConsult == 1 && openInterrogation == 1) {
            return "咨询、问诊";
        }
        if (openConsult == 1) {
            return "咨询";
        }
        if (openInterrogation == 1) {
            return "问诊";
        }
        return "";
    }

    public String getScheduleSpaceLimit() {
        return scheduleSpaceLimit == null ? "" : scheduleSpaceLimit;
    }

    /**
     * The slot count is kept as text here, while OnlineScheduleListBean holds its default as an
     * int, so comparing the two needs a conversion.
     */
    public void setScheduleSpaceLimit(String scheduleSpaceLimit) {
        this.scheduleSpaceLimit = scheduleSpaceLimit == null ? "" : scheduleSpaceLimit;
    }

    public int getVideoConsultLength() {
        return videoConsultLength;
    }

    public void setVideoConsultLength(int videoConsultLength) {
        this.videoConsultLength = videoConsultLength;
    }

    public int getVideoInterrogationLength() {
        return videoInterrogationLength;
    }

    public void setVideoInterrogationLength(int videoInterrogationLength) {
        this.videoInterrogationLength = videoInterrogationLength;
    }

    public Integer getInternetScheduleId() {
        return internetScheduleId;
    }

    public void setInternetScheduleId(Integer internetScheduleId) {
        this.internetScheduleId = internetScheduleId;
    }
}
