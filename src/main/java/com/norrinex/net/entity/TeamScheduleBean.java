/*
 * Holds one doctor's schedule for a date as a list of ScheduleItemBean entries, with text getters
 * and setters turning null into "".
 */
package com.norrinex.net.entity;

import java.util.ArrayList;
import java.util.List;

public class TeamScheduleBean {
    private String doctorId;
    private List<ScheduleItemBean> interrogationTime;
    private String scheduleDate;

    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }

    public List<ScheduleItemBean> getInterrogationTime() {
        // When no list was set, a fresh empty list is returned each call and not stored.
        return interrogationTime == null ? new ArrayList<>() : interrogationTime;
    }

    public String getScheduleDate() {
        return scheduleDate == null ? "" : scheduleDate;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }

    /**
     * Stores the reference as given, null included; the getter then masks null with an empty list.
     */
    public void setInterrogationTime(List<ScheduleItemBean> interrogationTime) {
        this.interrogationTime = interrogationTime;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate == null ? "" : scheduleDate;
    }
}
