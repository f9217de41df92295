/*
 * Holds one day's figures as a serializable item: the appointmentSchedueCount and count ints and a
 * workTime date string, which the sample shows in year-month-day form.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * 每天的总预约数/总号源
 */
public class AppointmentRegisteredItemBean implements Serializable {

    /**
     * appointmentSchedueCount : 9
     * count : 0
     * workTime : 2019-07-24
     */

    private int appointmentSchedueCount;
    private int count;
    private String workTime;

    /**
     * Both counts are primitives, so an unset count reads as 0, as count does in the sample.
     */
    public int getAppointmentSchedueCount() {
        return appointmentSchedueCount;
    }

    public int getCount() {
        return count;
    }

    public String getWorkTime() {
        return workTime == null ? "" : workTime;
    }

    public void setAppointmentSchedueCount(int appointmentSchedueCount) {
        this.appointmentSchedueCount = appointmentSchedueCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime == null ? "" : workTime;
    }
}
