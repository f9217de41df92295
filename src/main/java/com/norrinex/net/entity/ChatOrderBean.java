/*
 * Holds the timing and state of a consultation order as a serializable object: three time strings,
 * interrogation status and type, order type, and three long time values. Every String getter and
 * setter turns null into an empty string. The int and long fields read as 0 when unset.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class ChatOrderBean implements Serializable {

    /**
     * appointTime, beginTimeStr and endTimeStr stay as text and are not parsed here; comparing
     * them needs the format the sender uses.
     */
    private String appointTime;      //预约时间（即患者发起请求时间）
    private String beginTimeStr;
    private String endTimeStr;
    private int interrogationStatus;
    private int interrogationType;   //图文咨询方式
    /**
     * Per the comments, localTime is the time of closing and systemTime the system time. The code
     * gives these longs no unit, so check where each is produced before comparing them with each
     * other or with reminderEndTime.
     */
    private long localTime;          //关闭时的时间
    private int orderType;
    private long reminderEndTime;
    private long systemTime;         //系统时间

    public String getAppointTime() {
        return appointTime == null ? "" : appointTime;
    }

    public String getBeginTimeStr() {
        return beginTimeStr == null ? "" : beginTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr == null ? "" : endTimeStr;
    }

    public int getInterrogationStatus() {
        return interrogationStatus;
    }

    public int getInterrogationType() {
        return interrogationType;
    }

    public long getLocalTime() {
        return localTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getReminderEndTime() {
        return reminderEndTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime == null ? "" : appointTime;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr == null ? "" : beginTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr == null ? "" : endTimeStr;
    }

    public void setInterrogationStatus(int interrogationStatus) {
        this.interrogationStatus = interrogationStatus;
    }

    public void setInterrogationType(int interrogationType) {
        this.interrogationType = interrogationType;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setReminderEndTime(long reminderEndTime) {
        this.reminderEndTime = reminderEndTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
