/*
 * Describes one doctor schedule to create: department, doctor and organization ids, a date string,
 * a DoctorServiceVo with pricing, a list of ScheduleItemBean time slots, and int lengths for the
 * video and mobile channels. Setters only store values. The time-slot getter substitutes a new
 * empty list for null, and limitScheduleTime is mapped from null to "". internetScheduleId is a
 * boxed Integer and can stay null, while every int field reads 0 until set.
 */
package com.norrinex.net.param;

import com.norrinex.net.entity.DoctorServiceVo;
import com.norrinex.net.entity.ScheduleItemBean;

import java.util.ArrayList;
import java.util.List;

public class AddScheduleParam {

    /**
     * deptId : 3B8
     * doctorId : 1
     * doctorService : {"agencyPrice":100.00,"hospitalPrice":100.00,"miniMumPrice":50.00,"id":51,"organizationId":51,"openState":1,"reconciliationRatio":1,"deleted":0}
     * internetScheduleId : 1
     * interrogationTimeList : [{"interrogationTime":"07:00"},{"interrogationTime":"07:15"}]
     * interrogationType : 10
     * limitScheduleTime : 0
     * mobileConsultLength : 0
     * mobileInterrogationLength : 0
     * organizationId : 51
     * scheduleDate : 2019-09-23
     * scheduleSpaceLimit : 10
     * videoConsultLength : 5
     * videoInterrogationLength : 5
     */

    private String deptId;
    private String doctorId;
    /**
     * A nested service object; in the sample it carries agency, hospital and minimum prices, an
     * open state and an organization id.
     */
    private DoctorServiceVo doctorService;
    /**
     * Boxed Integer, so an unset id reads as null rather than 0, unlike the int fields below; the
     * sample uses 1.
     */
    private Integer internetScheduleId;
    /**
     * Each item holds one slot time; the sample lists 07:00 and 07:15, which are 15 minutes apart.
     */
    private List<ScheduleItemBean> interrogationTimeList;
    private int interrogationType;
    /**
     * Held as a String although the sample value is 0; its getter and setter map null to "".
     */
    private String limitScheduleTime;
    /**
     * The four length fields are primitive ints that read 0 until set. The sample sets both video
     * lengths to 5 and leaves both mobile lengths at 0.
     */
    private int mobileConsultLength;
    private int mobileInterrogationLength;
    private String organizationId;
    /**
     * The date is kept as plain text; nothing here parses or checks its format.
     */
    private String scheduleDate;
    /**
     * Primitive int with no bounds check here; the sample sets it to 10.
     */
    private int scheduleSpaceLimit;
    private int videoConsultLength;
    private int videoInterrogationLength;

    public String getDeptId() {
        return deptId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public DoctorServiceVo getDoctorService() {
        return doctorService;
    }

    public Integer getInternetScheduleId() {
        return internetScheduleId;
    }

    public List<ScheduleItemBean> getInterrogationTimeList() {
        // Returns a new empty list when none was set, so a caller can iterate without a null
        // check. Items added to that fallback list are not kept, because it is never stored in the
        // field.
        return interrogationTimeList == null ? new ArrayList<>() : interrogationTimeList;
    }

    public int getInterrogationType() {
        return interrogationType;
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

    public String getOrganizationId() {
        return organizationId;
    }

    public String getScheduleDate() {
        return scheduleDate;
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

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorService(DoctorServiceVo doctorService) {
        this.doctorService = doctorService;
    }

    public void setInternetScheduleId(Integer internetScheduleId) {
        this.internetScheduleId = internetScheduleId;
    }

    /**
     * Stores null as given; only the getter hides it, so the field itself can still be null.
     */
    public void setInterrogationTimeList(List<ScheduleItemBean> interrogationTimeList) {
        this.interrogationTimeList = interrogationTimeList;
    }

    public void setInterrogationType(int interrogationType) {
        this.interrogationType = interrogationType;
    }

    public void setLimitScheduleTime(String limitScheduleTime) {
        this.limitScheduleTime = limitScheduleTime == null ? "" : limitScheduleTime;
    }

    public void setMobileConsultLength(int mobileConsultLength) {
        this.mobileConsultLength = mobileConsultLength;
    }

    public void setMobileInterrogationLength(int mobileInterrogationLength) {
        this.mobileInterrogationLength = mobileInterrogationLength;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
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
