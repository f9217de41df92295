/*
 * Wraps a list of OnlineScheduleBean entries together with a default time string and a default
 * slot count, returning "" for a null time string and an empty list for a null list on read.
 */
package com.norrinex.net.entity;

import java.util.ArrayList;
import java.util.List;

public class OnlineScheduleListBean {
    //默认预约时间串
    private String defaultLimitScheduleTime;
    //默认号源数量
    private int defaultScheduleSpaceLimit;
    //在线预约排班
    private List<OnlineScheduleBean> inquirySchedule;

    public String getDefaultLimitScheduleTime() {
        return defaultLimitScheduleTime == null ? "" : defaultLimitScheduleTime;
    }

    public void setDefaultLimitScheduleTime(String defaultLimitScheduleTime) {
        this.defaultLimitScheduleTime = defaultLimitScheduleTime == null ? "" : defaultLimitScheduleTime;
    }

    public int getDefaultScheduleSpaceLimit() {
        return defaultScheduleSpaceLimit;
    }

    public void setDefaultScheduleSpaceLimit(int defaultScheduleSpaceLimit) {
        this.defaultScheduleSpaceLimit = defaultScheduleSpaceLimit;
    }

    /**
     * When the list is null, a fresh empty ArrayList is returned on every call and is not stored,
     * so items added to it are lost; set a list first if one is to be built up.
     */
    public List<OnlineScheduleBean> getInquirySchedule() {
        return inquirySchedule == null ? new ArrayList<>() : inquirySchedule;
    }

    public void setInquirySchedule(List<OnlineScheduleBean> inquirySchedule) {
        this.inquirySchedule = inquirySchedule;
    }
}
